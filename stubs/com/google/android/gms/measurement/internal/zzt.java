package com.google.android.gms.measurement.internal;

import android.content.Context;

/**
 * Stand-in for Google Play services' measurement service, which no registry reached here serves
 * and which is not rebuilt: it keeps the context it is started with, nothing more.
 */
public class zzt {

    private static Context context;

    public static void zzaU(Context ctx) {
        context = ctx;
    }
}
