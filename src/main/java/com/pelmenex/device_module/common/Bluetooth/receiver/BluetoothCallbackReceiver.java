package com.pelmenex.device_module.common.Bluetooth.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.pelmenex.ble_module.mtk_ble.MTKBle;
import com.pelmenex.ble_module.pelmenex.bluetooth.ZeronerBle;
import com.pelmenex.ble_module.proto.ble.Constants;
import com.pelmenex.ble_module.proto.ble.ProtoBle;
import com.pelmenex.ble_module.zg_ble.bluetooth.ZGBle;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;

/**
 * Receives BleNewService's local broadcasts about the bound watch, whatever its SDK family, and
 * turns them into four hooks: the link is up (notifications on), the link is gone, a frame came
 * (IV, ZG, ProtoBuf) and parsed data came (MTK). Broadcasts about another device (the earphone
 * shares the ProtoBuf actions) are left alone, but for the screens' two hooks: a link (the watch's
 * or the bound earphone's) is ready, onBluetoothInit, or changed, connectStatue.
 */
public abstract class BluetoothCallbackReceiver extends BroadcastReceiver {

    /**
     * Rows line up by index with TYPES. Columns are always ready, disconnected, data, since
     * dispatch treats the column index as the kind. Row 2 is the ProtoBuf family, whose actions
     * the earphone shares.
     */
    private static final String[][] ACTIONS = {
            // ready, disconnected, data; per family
            {"com.zeroner.sdk.ble.characteristic_notification_iv", "com.zeroner.sdk.ble.gatt_disconnected_iv",
                    "com.zeroner.sdk.ble.characteristic_changed_iv"},
            {"com.zeroner.sdk.zg.ble.characteristic_notification", "com.zeroner.sdk.zg.ble.gatt_disconnected",
                    "com.zeroner.sdk.zg.ble.characteristic_changed"},
            {"com.zeroner.sdk.i7b.ble.characteristic_notification_iv", "com.zeroner.sdk.i7b.ble.gatt_disconnected_iv",
                    "com.zeroner.sdk.i7b.ble.characteristic_changed_iv"},
    };
    /**
     * Same order as the rows of ACTIONS. Reordering either array sends frames to the wrong parser.
     */
    private static final int[] TYPES = {ZeronerBle.TYPE, ZGBle.TYPE, ProtoBle.TYPE};
    private static final String MTK_READY = "com.zeroner_pro.sdk.ble.CAN_WRITE_DATA_TO_DEV";
    private static final String MTK_STATE = "com.zeroner.sdk.ble.gatt_connected_with_state";
    private static final String MTK_DATA = "com.zeroner_pro.sdk.ble.DATA_RESULT";
    private static final String EARPHONE_WRITE = Constants.SportVoicePbUuid.BAND_CHARACT_WRITE_UUID.toString();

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
        // The earphone is checked before the family loop. That way an earphone broadcast on the
        // ProtoBuf actions never reaches onConnected, onDisconnected or onDataArrived.
        String address = intent.getStringExtra("ADDRESS");
        if (address != null && address.equalsIgnoreCase(BluetoothOperation.getEarphoneAddress())) {
            // Only the notification for the write characteristic counts as ready. Notifications
            // for the earphone's other characteristics, and its data frames, are ignored here.
            if (action.equals(ACTIONS[2][0]) && EARPHONE_WRITE.equals(intent.getStringExtra("CHARACTER_UUID"))) {
                connectStatue(true);
                onBluetoothInit();
            } else if (action.equals(ACTIONS[2][1])) {
                connectStatue(false);
            }
            return;
        }
        for (int family = 0; family < ACTIONS.length; family++) {
            for (int kind = 0; kind < 3; kind++) {
                if (action.equals(ACTIONS[family][kind])) {
                    int type = TYPES[family];
                    // The broadcast is dropped if the bound watch uses another family or it comes
                    // from another address. The return below still runs, so a family action is
                    // never tried as an MTK one.
                    if (isBoundWatch(type, intent.getStringExtra("ADDRESS"))) {
                        dispatch(type, kind, intent);
                    }
                    return;
                }
            }
        }
        // The MTK actions only count while the bound watch is MTK.
        if (BluetoothOperation.getSdkType() != MTKBle.TYPE) {
            return;
        }
        if (MTK_READY.equals(action)) {
            ready(MTKBle.TYPE);
        } else if (MTK_STATE.equals(action) && !intent.getBooleanExtra("CONNECTED", false)) {
            lost(MTKBle.TYPE);
        } else if (MTK_DATA.equals(action)) {
            // With no DATA_TYPE extra this passes 0, so the command and control both read 0.
            onMtkDataArrived(intent.getIntExtra("DATA_TYPE", 0), intent.getStringExtra("RESULT_PARSED"));
        }
    }

    private void dispatch(int type, int kind, Intent intent) {
        if (kind == 0) {
            // Reported once for the write characteristic, when the watch can be written to.
            ready(type);
        } else if (kind == 1) {
            lost(type);
        } else {
            onDataArrived(type, intent.getByteArrayExtra("VALUE"));
        }
    }

    /**
     * The subclass hook runs before the screens' hooks, so they see its effects, e.g. the sync
     * already started.
     */
    private void ready(int type) {
        onConnected(type);
        connectStatue(true);
        onBluetoothInit();
    }

    private void lost(int type) {
        onDisconnected(type);
        connectStatue(false);
    }

    private static boolean isBoundWatch(int type, String address) {
        return BluetoothOperation.getSdkType() == type && address != null
                && address.equalsIgnoreCase(BluetoothOperation.getDeviceAddress());
    }

    /** The link to the bound watch is up: it can be written to. */
    protected void onConnected(int sdkType) {
    }

    /** The link to the bound watch is gone. */
    protected void onDisconnected(int sdkType) {
    }

    /** A checked frame from the bound watch (IV, ZG and ProtoBuf families). */
    protected void onDataArrived(int sdkType, byte[] frame) {
    }

    /** Data from the bound MTK watch, parsed to JSON; dataType is command &lt;&lt; 8 | control. */
    protected void onMtkDataArrived(int dataType, String json) {
    }

    /** A link (the bound watch's or earphone's) came up (true) or went down (false). */
    public void connectStatue(boolean isConnect) {
    }

    /** A link (the bound watch's or earphone's) is ready to be written to. */
    public void onBluetoothInit() {
    }
}
