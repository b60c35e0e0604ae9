package com.pelmenex.data_link.data;

import android.content.Context;

/** Keeps values about the user and the app that several modules read, in SharedPreferences PREFS. */
public class GlobalDataUpdater {

    public static final String PREFS = "global_data";

    /** The device that was bound before the user unbound it. */
    public static void setPrevBindDevice(Context context, String deviceName) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("prev_bind_device", deviceName).apply();
    }
}
