package com.pelmenex.device_module.common.Bluetooth.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.pelmenex.ble_module.mtk_ble.MTKBle;
import com.pelmenex.ble_module.pelmenex.bluetooth.ZeronerBle;
import com.pelmenex.ble_module.proto.ble.ProtoBle;
import com.pelmenex.ble_module.zg_ble.bluetooth.ZGBle;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;

/**
 * Receives BleNewService's local broadcasts about the bound watch, whatever its SDK family, and
 * turns them into four hooks: the link is up (notifications on), the link is gone, a frame came
 * (IV, ZG, ProtoBuf) and parsed data came (MTK). Broadcasts about another device (the earphone
 * shares the ProtoBuf actions) are left alone.
 */
public abstract class BluetoothCallbackReceiver extends BroadcastReceiver {

    private static final String[][] ACTIONS = {
            // ready, disconnected, data; per family
            {"com.zeroner.sdk.ble.characteristic_notification_iv", "com.zeroner.sdk.ble.gatt_disconnected_iv",
                    "com.zeroner.sdk.ble.characteristic_changed_iv"},
            {"com.zeroner.sdk.zg.ble.characteristic_notification", "com.zeroner.sdk.zg.ble.gatt_disconnected",
                    "com.zeroner.sdk.zg.ble.characteristic_changed"},
            {"com.zeroner.sdk.i7b.ble.characteristic_notification_iv", "com.zeroner.sdk.i7b.ble.gatt_disconnected_iv",
                    "com.zeroner.sdk.i7b.ble.characteristic_changed_iv"},
    };
    private static final int[] TYPES = {ZeronerBle.TYPE, ZGBle.TYPE, ProtoBle.TYPE};
    private static final String MTK_READY = "com.zeroner_pro.sdk.ble.CAN_WRITE_DATA_TO_DEV";
    private static final String MTK_STATE = "com.zeroner.sdk.ble.gatt_connected_with_state";
    private static final String MTK_DATA = "com.zeroner_pro.sdk.ble.DATA_RESULT";

    /** The actions to register this receiver for with LocalBroadcastManager. */
    public static IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        for (String[] family : ACTIONS) {
            for (String action : family) {
                filter.addAction(action);
            }
        }
        filter.addAction(MTK_READY);
        filter.addAction(MTK_STATE);
        filter.addAction(MTK_DATA);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        for (int family = 0; family < ACTIONS.length; family++) {
            for (int kind = 0; kind < 3; kind++) {
                if (action.equals(ACTIONS[family][kind])) {
                    int type = TYPES[family];
                    if (isBoundWatch(type, intent.getStringExtra("ADDRESS"))) {
                        dispatch(type, kind, intent);
                    }
                    return;
                }
            }
        }
        if (BluetoothOperation.getSdkType() != MTKBle.TYPE) {
            return;
        }
        if (MTK_READY.equals(action)) {
            onConnected(MTKBle.TYPE);
        } else if (MTK_STATE.equals(action) && !intent.getBooleanExtra("CONNECTED", false)) {
            onDisconnected(MTKBle.TYPE);
        } else if (MTK_DATA.equals(action)) {
            onMtkDataArrived(intent.getIntExtra("DATA_TYPE", 0), intent.getStringExtra("RESULT_PARSED"));
        }
    }

    private void dispatch(int type, int kind, Intent intent) {
        if (kind == 0) {
            // Reported once for the write characteristic, when the watch can be written to.
            onConnected(type);
        } else if (kind == 1) {
            onDisconnected(type);
        } else {
            onDataArrived(type, intent.getByteArrayExtra("VALUE"));
        }
    }

    private static boolean isBoundWatch(int type, String address) {
        return BluetoothOperation.getSdkType() == type && address != null
                && address.equalsIgnoreCase(BluetoothOperation.getDeviceAddress());
    }

    /** The link to the bound watch is up: it can be written to. */
    protected abstract void onConnected(int sdkType);

    /** The link to the bound watch is gone. */
    protected abstract void onDisconnected(int sdkType);

    /** A checked frame from the bound watch (IV, ZG and ProtoBuf families). */
    protected abstract void onDataArrived(int sdkType, byte[] frame);

    /** Data from the bound MTK watch, parsed to JSON; dataType is command &lt;&lt; 8 | control. */
    protected abstract void onMtkDataArrived(int dataType, String json);
}
