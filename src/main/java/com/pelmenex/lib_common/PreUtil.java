package com.pelmenex.lib_common;

import android.content.Context;
import android.content.SharedPreferences;

/** A named preferences file of the app. */
public class PreUtil {

    public static SharedPreferences getSharedPreferences(String name, Context context) {
        // MODE_PRIVATE: only this app can read or write the file.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
