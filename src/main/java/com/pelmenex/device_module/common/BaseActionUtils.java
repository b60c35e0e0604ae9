package com.pelmenex.device_module.common;

import android.content.IntentFilter;

import com.pelmenex.ble_module.pelmenex.bluetooth.LFBle;
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothCallbackReceiver;

/** The local-broadcast actions the device module's receivers listen to. */
public class BaseActionUtils {

    /** What BleNewService tells of the bound watch's and earphone's links (BluetoothCallbackReceiver). */
    public static IntentFilter getIntentFilter() {
        // Built by BluetoothCallbackReceiver itself, so the actions match what that receiver
        // handles.
        return BluetoothCallbackReceiver.getIntentFilter();
    }

    /** What LFBle tells of an LF scale: its link, a settling weight and a locked weighing. */
    public static IntentFilter getLFIntentFilter() {
        // A new filter on each call, so a caller may add actions without changing anyone else's.
        IntentFilter filter = new IntentFilter();
        filter.addAction(LFBle.ACTION_LF_CONNECT);
        filter.addAction(LFBle.ACTION_LF_PRO_WEIGHT);
        filter.addAction(LFBle.ACTION_LF_WEIGHT);
        return filter;
    }
}
