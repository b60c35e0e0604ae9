package com.pelmenex.data_link.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelmenex.data_link.enumtype.EnumMeasureUnit;
import com.pelmenex.data_link.enumtype.EnumTemperature;
import com.pelmenex.data_link.utils.PreferenceUtility;

/**
 * Reads the signed-in account's values that the sign-in screens and GlobalDataUpdater keep (in
 * PreferenceUtility's preferences).
 */
public class GlobalUserDataFetcher {

    /**
     * Package-private, so that GlobalDataUpdater writes to this very same file.
     */
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PreferenceUtility.PREFS, Context.MODE_PRIVATE);
    }

    /** The signed-in user's uid, 0 when nobody is signed in. */
    public static long getCurrentUid(Context context) {
        // 0 when the key is absent.
        return prefs(context).getLong("uid", 0L);
    }

    public static String getEmail(Context context) {
        // null when no email was saved.
        return prefs(context).getString("email", null);
    }

    /**
     * Where the user stands: 0 logged out, 1 registered, 4 profile done, 2 BP baseline set, 3 goals
     * set (the main screen).
     */
    public static int getLoginStatus(Context context) {
        return prefs(context).getInt("login_status", 0);
    }

    public static EnumMeasureUnit getPreferredMeasureUnit(Context context) {
        // The stored ordinal indexes values(); an ordinal past the end of the enum throws.
        return EnumMeasureUnit.values()[prefs(context).getInt("measure_unit", EnumMeasureUnit.Metric.ordinal())];
    }

    public static EnumTemperature getPreferredTemperature(Context context) {
        // Same rule: the ordinal must fall within EnumTemperature.values().
        return EnumTemperature.values()[prefs(context).getInt("temperature", EnumTemperature.Centigrade.ordinal())];
    }

    /** 1 when the account is bound to WeChat Sport. */
    public static int getWechatBindStatus(Context context) {
        return prefs(context).getInt("wechat_bind_status", 0);
    }
}
