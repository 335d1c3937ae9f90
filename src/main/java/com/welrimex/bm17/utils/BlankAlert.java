/*
 * Returns a plain AlertDialog builder bound to the given context.
 */
package com.welrimex.bm17.utils;

import android.app.AlertDialog;
import android.content.Context;

public class BlankAlert {

    public static AlertDialog.Builder getBuilder(Context ctx) {
        return new AlertDialog.Builder(ctx);
    }
}
