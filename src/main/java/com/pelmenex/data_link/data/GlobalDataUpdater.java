/*
 * Writes account values into the SharedPreferences that GlobalUserDataFetcher.prefs opens. Every
 * write goes through apply, so the in-memory value changes at once and a read right after sees it,
 * while the disk write happens later.
 */
package com.pelmenex.data_link.data;

import android.content.Context;

import com.pelmenex.data_link.enumtype.EnumMeasureUnit;
import com.pelmenex.data_link.enumtype.EnumTemperature;

/** Stores the account values that GlobalUserDataFetcher reads. */
public class GlobalDataUpdater {

    /**
     * The one place int values are written, so each int key is stored the same way.
     */
    private static void put(Context context, String key, int value) {
        GlobalUserDataFetcher.prefs(context).edit().putInt(key, value).apply();
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        GlobalUserDataFetcher.prefs(context).edit().putBoolean("agree_privacy", agree).apply();
    }

    /** See GlobalUserDataFetcher.getLoginStatus. */
    public static void setLoginStatus(Context context, int status) {
        // The value is stored as given, with no check that it is one of the statuses the fetcher
        // lists.
        put(context, "login_status", status);
    }

    public static void setMeasureUnit(Context context, EnumMeasureUnit unit) {
        // The unit is stored by its ordinal and read back with values()[ordinal], so Imperial is
        // kept as 1. Reordering the enum's constants would change the meaning of stored values.
        put(context, "measure_unit", unit.ordinal());
    }

    public static void setTemperature(Context context, EnumTemperature temperature) {
        // Stored by ordinal too, so Fahrenheit is kept as 1, and the same ordering rule applies.
        put(context, "temperature", temperature.ordinal());
    }

    public static void setMineGuideStatus(Context context, int status) {
        put(context, "mine_guide_status", status);
    }

    /** The uid of the account that last logged out. */
    public static void setPrevUid(Context context, long uid) {
        // Written under its own key, apart from the signed-in uid that getCurrentUid reads from
        // "uid".
        GlobalUserDataFetcher.prefs(context).edit().putLong("prev_uid", uid).apply();
    }

    /** The device that was bound before the user unbound it. */
    public static void setPrevBindDevice(Context context, String deviceName) {
        GlobalUserDataFetcher.prefs(context).edit().putString("prev_bind_device", deviceName).apply();
    }

    public static void setRegisterDate(Context context, String date) {
        GlobalUserDataFetcher.prefs(context).edit().putString("register_date", date).apply();
    }

    public static void setRegisterTime(Context context, long time) {
        GlobalUserDataFetcher.prefs(context).edit().putLong("register_time", time).apply();
    }

    public static void setUnitSetStatus(Context context, int status) {
        put(context, "unit_set_status", status);
    }

    public static void setWeChatBindStatus(Context context, int status) {
        put(context, "wechat_bind_status", status);
    }
}
