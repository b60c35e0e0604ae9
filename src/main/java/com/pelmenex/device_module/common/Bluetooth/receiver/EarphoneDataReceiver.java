package com.pelmenex.device_module.common.Bluetooth.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.pelmenex.ble_module.model.ProductInfo;
import com.pelmenex.ble_module.model.WatchData;
import com.pelmenex.ble_module.proto.ble.Constants;
import com.pelmenex.ble_module.proto.ble.ProtoBle;
import com.pelmenex.ble_module.proto.cmd.ProtoBufSendBluetoothCmdImpl;
import com.pelmenex.ble_module.proto.earphone.task.EarphoneBackgroundThreadManager;
import com.pelmenex.ble_module.utils.ByteUtil;
import com.pelmenex.ble_module.utils.Util;
import com.pelmenex.data_link.eventbus.EarPhoneEvent;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.receiver.proto.dao.PbEarphoneDeviceInfoSqlUtil;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.lib_common.log.L;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

/**
 * The app's receiver of the bound earphone's link (registered by the app with
 * LocalBroadcastManager; the earphone shares the ProtoBuf actions of BleNewService and is told
 * apart by its address). Once the link is up it asks the earphone for its hardware features; each
 * frame the earphone sends answers the write at the head of the earphone's queue, which then moves
 * on. Hardware features are kept (model and version in the earphone's store, the battery in the
 * preferences) and posted as EarPhoneEvent, as is the earphone's answer to a firmware image.
 */
public class EarphoneDataReceiver extends BroadcastReceiver {

    public static final String KEY_FIRMWARE_INFORMATION = "com.pelmenex.Firmware_Information";
    /** The earphone's battery level, percent, as it last told. */
    public static final String KEY_BATTERY = "com.pelmenex.Bluetooth_Earphone_Battery";

    private static final String ACTION_READY = "com.zeroner.sdk.i7b.ble.characteristic_notification_iv";
    private static final String ACTION_DATA = "com.zeroner.sdk.i7b.ble.characteristic_changed_iv";
    private static final Gson GSON = new Gson();

    /**
     * Only one instance is kept registered. Two would each pop the earphone's queue for the same
     * frame.
     */
    private static EarphoneDataReceiver registered;

    /** Registers the receiver with LocalBroadcastManager in place of any registered before. */
    public static synchronized void register(Context context) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        if (registered != null) {
            manager.unregisterReceiver(registered);
        }
        registered = new EarphoneDataReceiver();
        IntentFilter filter = new IntentFilter(ACTION_READY);
        filter.addAction(ACTION_DATA);
        manager.registerReceiver(registered, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String address = intent.getStringExtra("ADDRESS");
        // Watch broadcasts on the same ProtoBuf actions fall out here, as do those with no
        // address.
        if (address == null || !address.equalsIgnoreCase(BluetoothOperation.getEarphoneAddress())) {
            return;
        }
        String uuid = intent.getStringExtra("CHARACTER_UUID");
        if (ACTION_READY.equals(intent.getAction())
                && Constants.SportVoicePbUuid.BAND_CHARACT_WRITE_UUID.toString().equals(uuid)) {
            EarphoneBackgroundThreadManager.getInstance().addWriteData(ContextUtil.app,
                    ProtoBufSendBluetoothCmdImpl.getInstance().getHardwareFeaturesByVoice());
        } else if (ACTION_DATA.equals(intent.getAction())
                && Constants.SportVoicePbUuid.BAND_CHARACT_NOTIFY_UUID.toString().equals(uuid)) {
            byte[] frame = intent.getByteArrayExtra("VALUE");
            // A bad frame does not move the queue, so the write at its head keeps waiting for a
            // real answer.
            if (!isFrame(frame)) {
                L.file("earphone frame dropped: " + Util.bytesToString(frame), 4);
                return;
            }
            // Pops the head write before the frame is decoded. Every valid notify frame is taken
            // as the answer to that write, whatever its type.
            EarphoneBackgroundThreadManager.getInstance().removeTask();
            handle(WatchData.decode(ProtoBle.cmd(frame), ProtoBle.payload(frame)));
        }
    }

    /** A whole "DT" frame whose payload matches its CRC. */
    private static boolean isFrame(byte[] frame) {
        // The header takes 8 bytes: "DT", a length in bytes 2–3 and a CRC-16 in bytes 4–5. The
        // length counts only the bytes after the header, so a 20-byte frame must declare 12. Null
        // or shorter-than-header input is rejected.
        return frame != null && frame.length >= 8 && frame[0] == 'D' && frame[1] == 'T'
                && frame.length - 8 == ByteUtil.bytesToInt(Arrays.copyOfRange(frame, 2, 4))
                && Util.crc16Modem(ProtoBle.payload(frame)) == ByteUtil.bytesToInt(Arrays.copyOfRange(frame, 4, 6));
    }

    private void handle(WatchData data) {
        // Types other than these two are decoded and then dropped.
        switch (data.type) {
            case WatchData.DEVICE_INFO:
                PbEarphoneDeviceInfoSqlUtil.updateDeviceBaseInfo(ContextUtil.app, KEY_FIRMWARE_INFORMATION,
                        GSON.toJson(new ProductInfo(data.model, data.version, data.sn, data.ctp)));
                PrefUtil.save(ContextUtil.app, KEY_BATTERY, data.battery);
                EventBus.getDefault().post(new EarPhoneEvent(data.battery, data.version));
                break;
            case WatchData.FIRMWARE_END:
                // The event says success only when the first value is 0.
                EventBus.getDefault().post(new EarPhoneEvent(data.value(0) == 0));
                break;
        }
    }
}
