/*
 * A content provider whose only work happens at creation: onCreate passes the application context
 * to zzt.zzaU. Every data operation does nothing, with delete and update reporting zero rows and
 * getType, insert and query returning null.
 */
package com.google.android.gms.measurement;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.gms.measurement.internal.zzt;

public class AppMeasurementContentProvider extends ContentProvider {
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    public String getType(Uri uri) {
        return null;
    }

    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    /**
     * Android creates content providers during process startup, before Application.onCreate, so
     * the zzt.zzaU call runs that early.
     */
    public boolean onCreate() {
        zzt.zzaU(getContext());
        return false;
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
