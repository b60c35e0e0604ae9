package com.pelmenex.device_module.common.Bluetooth;

import com.pelmenex.device_module.common.Bluetooth.receiver.WatchDataReceiver;

/** Requests to the bound watch that the screens make, and its sync state. */
public class CommandOperation {

    /** Whether the watch's records are being synced. */
    public static boolean isSync() {
        return WatchDataReceiver.isSyncing();
    }

    /** Asks the watch for its device information, which tells its battery level. */
    public static void getBattery() {
        // Until a command set exists for the bound watch, getCmd() is null, so nothing is written
        // and no answer follows.
        if (BluetoothOperation.getCmd() != null) {
            BluetoothOperation.write(BluetoothOperation.getCmd().getDeviceInfo());
        }
    }
}
