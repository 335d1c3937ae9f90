/*
 * Stores and reads int values in the application's default SharedPreferences under string keys,
 * giving the default when a key is absent.
 */
package com.welrimex.library.commons;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class BlankPreferences {

    private static SharedPreferences getPreferences(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    public static void setInt(Context ctx, String key, int value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // following getInt already sees the new value.
        getPreferences(ctx).edit().putInt(key, value).apply();
    }

    public static int getInt(Context ctx, String key, int defaultValue) {
        return getPreferences(ctx).getInt(key, defaultValue);
    }
}
