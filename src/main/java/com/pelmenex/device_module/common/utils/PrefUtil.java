package com.pelmenex.device_module.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device module's stored values (bound device, user id, firmware checks, ...), one
 * SharedPreferences file keyed by the names the callers give. A key that was never saved reads as
 * "", 0 or false; saving a null String removes it.
 */
public class PrefUtil {

    public static final String PREFS = "device_module_pref";

    private static SharedPreferences prefs(Context context) {
        // Android keeps one SharedPreferences object per file name in a process, so every caller
        // shares the same values.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, String value) {
        // apply() writes to disk in the background, but a read right after it already sees the new
        // value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void save(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void save(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void save(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key returns "", so a caller can't tell a saved "" from no value at all.
        return prefs(context).getString(key, "");
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    /**
     * Reading a key that was saved as another type, e.g. an int, throws ClassCastException.
     */
    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }
}
