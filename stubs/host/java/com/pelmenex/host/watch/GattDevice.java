/*
 * Stands in for the radio between the phone and a Bluetooth LE device under Robolectric: the
 * devices (Watch, Earphone) that WatchGatt hands the app's GATT operations to, by address.
 */
package com.pelmenex.host.watch;

import android.bluetooth.BluetoothGatt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

interface GattDevice {

    /** The devices in range, by upper-case address. */
    Map<String, GattDevice> IN_RANGE = new ConcurrentHashMap<>();

    static GattDevice at(String address) {
        return IN_RANGE.get(address.toUpperCase());
    }

    /** Runs on the main looper, after what the device did before. */
    void post(Runnable runnable);

    /** The app wrote this value to one of the device's characteristics. */
    void received(byte[] value);

    /** The app disconnected or closed this connection. */
    void appDisconnected(BluetoothGatt gatt);
}
