/*
 * Writes long and string account values by key into the private SharedPreferences file named by
 * PREFS. Each update is applied in the background, and this class offers no reads.
 */
package com.pelmenex.data_link.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The account values the sign-in screens keep (uid, e-mail), in SharedPreferences
 * {@link #PREFS}.
 */
public class PreferenceUtility {

    public static final String PREFS = "account_pref";

    private final SharedPreferences prefs;

    /**
     * The file name is fixed, so every instance sees the same stored values.
     */
    public PreferenceUtility(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void updateLongValueWithKey(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void updateStrValueWithKey(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
