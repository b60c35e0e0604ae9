package com.pelmenex.sport_module.util;

import android.content.Context;

/** The sport module's own preferences: when data was last downloaded, by kind. */
public class SPUtils {
    /**
     * One private file holds all the module's keys.
     */
    private static final String FILE = "sport_module";

    public static final String Stress_Data_Request_Time = "Stress_Data_Request_Time";
    public static final String Heart_Download_Requests_Time = "Heart_Download_Requests_Time";

    /**
     * 0 when nothing has been saved, that is, no download yet.
     */
    public static long getLong(Context context, String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getLong(key, 0L);
    }

    public static void save(Context context, String key, long value) {
        // apply() writes in the background; a read in the same process sees the new value at once.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
