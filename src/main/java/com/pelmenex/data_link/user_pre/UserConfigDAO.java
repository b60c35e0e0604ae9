/*
 * Reads and writes single long or int numbers by key in one SharedPreferences file, opened by name
 * on each call. A missing key reads as 0 for a long, or as the caller's default for an int.
 */
package com.pelmenex.data_link.user_pre;

import android.content.Context;

/** Single numbers the app keeps by key (e.g. when a feedback was last sent, seconds). */
public class UserConfigDAO {
    /**
     * Both the long and int overloads use this file, so a key must be read with the type it was
     * saved with; otherwise SharedPreferences throws ClassCastException.
     */
    private static final String FILE = "user_config_dao";

    public static long getOneConfig(Context context, String key) {
        return context.getSharedPreferences(FILE, 0).getLong(key, 0);
    }

    public static int getOneConfig(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(FILE, 0).getInt(key, defaultValue);
    }

    /**
     * apply() writes to disk in the background, and the new value can be read at once in this
     * process.
     */
    public static void saveOneConfig(Context context, String key, long value) {
        context.getSharedPreferences(FILE, 0).edit().putLong(key, value).apply();
    }

    public static void saveOneConfig(Context context, String key, int value) {
        context.getSharedPreferences(FILE, 0).edit().putInt(key, value).apply();
    }
}
