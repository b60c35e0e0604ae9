package com.pelmenex.data_link.blestat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Bluetooth link statistics: failed connections counted per device type and attempt count,
 * kept in the app's preferences ("ble_stat") for the statistics upload.
 */
public class BleEventPublisher {

    private final SharedPreferences prefs;

    private BleEventPublisher(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ble_stat", Context.MODE_PRIVATE);
    }

    public static BleEventPublisher getInstance(Context context) {
        // Each call makes a new publisher, but all of them use one preferences file, so the counts
        // add up.
        return new BleEventPublisher(context);
    }

    /** Counts one failed connection of a device type after the given number of attempts. */
    public void uploadConnFailEvent(int deviceType, int times) {
        // One counter per pair: type 2 failing after 3 attempts counts under conn_fail_2_3.
        String key = "conn_fail_" + deviceType + "_" + times;
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}
