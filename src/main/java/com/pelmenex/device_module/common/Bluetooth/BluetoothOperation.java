package com.pelmenex.device_module.common.Bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelmenex.ble_module.cmd.SendBluetoothCmd;
import com.pelmenex.ble_module.mtk_ble.MTKBle;
import com.pelmenex.ble_module.mtk_ble.cmd.MtkCmdAssembler;
import com.pelmenex.ble_module.pelmenex.bean.WristBand;
import com.pelmenex.ble_module.pelmenex.bluetooth.ZeronerBle;
import com.pelmenex.ble_module.pelmenex.cmd.ZeronerSendBluetoothCmdImpl;
import com.pelmenex.ble_module.pelmenex.task.DataBean;
import com.pelmenex.ble_module.proto.ble.EarPhoneProtoBle;
import com.pelmenex.ble_module.proto.ble.ProtoBle;
import com.pelmenex.ble_module.proto.ble.WatchBle;
import com.pelmenex.ble_module.proto.cmd.ProtoBufSendBluetoothCmdImpl;
import com.pelmenex.ble_module.services.BleNewService;
import com.pelmenex.ble_module.task.ThreadExecutorManager;
import com.pelmenex.ble_module.utils.BluetoothUtils;
import com.pelmenex.ble_module.zg_ble.bluetooth.ZGBle;
import com.pelmenex.ble_module.zg_ble.cmd.ZGSendBluetoothCmdImpl;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.lib_common.log.L;

/**
 * The device module's hold on the bound watch: which one it is (name, address and SDK family, as
 * the binding saved them), its link's state, and connecting, reconnecting, dropping and writing to
 * it through the family's link that BleNewService made; and on the bound earphone (name and
 * address) and its link, EarPhoneProtoBle.
 */
public class BluetoothOperation {

    /**
     * These are PrefUtil keys. Changing a string loses what earlier installs saved under it.
     */
    public static final String KEY_DEVICE_ADDRESS = "com.pelmenex.Bluetooth_Device_Address_Current_Device";
    /** The bound watch's SDK family: 1 IV, 2 MTK, 3 ZG, 4 ProtoBuf (as BleNewService numbers them). */
    public static final String KEY_SDK_TYPE = "com.pelmenex.Bluetooth_Device_Sdk_Type_Current_Device";
    public static final String KEY_EARPHONE_NAME = "com.pelmenex.Bluetooth_Device_Name_Current_EARPHONE";
    public static final String KEY_EARPHONE_ADDRESS = "com.pelmenex.Bluetooth_Device_Address_Current_EARPHONE";

    /** How often, and how long apart, reConnect waits for BleNewService to make the links. */
    private static final int SERVICE_WAITS = 5;
    /**
     * 5 waits of 1000 ms: connect gives up about 5 s after reConnect if the links never appear.
     */
    private static final long SERVICE_WAIT = 1000;

    /**
     * One main-looper handler serves both retry chains, so reConnect's
     * removeCallbacksAndMessages(null) cancels the watch's and the earphone's pending retries
     * together.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static boolean isEnabledBluetooth() {
        return BluetoothUtils.isEnabledBluetooth(ContextUtil.app);
    }

    /** Whether a watch is bound (its name and address are saved). */
    public static boolean isBind() {
        // Both name and address are needed; one without the other counts as unbound.
        return !TextUtils.isEmpty(ContextUtil.getDeviceNameCurr()) && !TextUtils.isEmpty(getDeviceAddress());
    }

    public static String getDeviceAddress() {
        return PrefUtil.getString(ContextUtil.app, KEY_DEVICE_ADDRESS);
    }

    public static int getSdkType() {
        return PrefUtil.getInt(ContextUtil.app, KEY_SDK_TYPE);
    }

    public static boolean isIv() {
        return getSdkType() == ZeronerBle.TYPE;
    }

    public static boolean isMtk() {
        return getSdkType() == MTKBle.TYPE;
    }

    public static boolean isZg() {
        return getSdkType() == ZGBle.TYPE;
    }

    public static boolean isProtoBuf() {
        return getSdkType() == ProtoBle.TYPE;
    }

    /** The link of the bound watch's family; null before BleNewService made it or with none bound. */
    public static WatchBle getBle() {
        // Keep these cases in step with getCmd and write, because each family needs its own link,
        // commands and queue.
        switch (getSdkType()) {
            case ZeronerBle.TYPE:
                return ZeronerBle.getInstance();
            case MTKBle.TYPE:
                return MTKBle.getInstance();
            case ZGBle.TYPE:
                return ZGBle.getInstance();
            case ProtoBle.TYPE:
                return ProtoBle.getInstance();
            default:
                return null;
        }
    }

    /** The commands of the bound watch's family; null with none bound. */
    public static SendBluetoothCmd getCmd() {
        switch (getSdkType()) {
            case ZeronerBle.TYPE:
                return ZeronerSendBluetoothCmdImpl.getInstance();
            case MTKBle.TYPE:
                return MtkCmdAssembler.getInstance();
            case ZGBle.TYPE:
                return ZGSendBluetoothCmdImpl.getInstance();
            case ProtoBle.TYPE:
                return ProtoBufSendBluetoothCmdImpl.getInstance();
            default:
                return null;
        }
    }

    /** Queues a frame (made by {@link #getCmd()}) for the bound watch. */
    public static void write(byte[] frame) {
        ThreadExecutorManager manager = ThreadExecutorManager.getInstance();
        // A type that matches no family drops the frame without notice. IV frames go wrapped in a
        // DataBean, and the other families queue the raw bytes.
        switch (getSdkType()) {
            case ZeronerBle.TYPE:
                DataBean dataBean = new DataBean();
                dataBean.addData(frame);
                manager.addWriteData(ContextUtil.app, dataBean);
                break;
            case MTKBle.TYPE:
                manager.addMtkWriteData(frame);
                break;
            case ZGBle.TYPE:
                manager.addZgWriteData(frame);
                break;
            case ProtoBle.TYPE:
                manager.addProtobufWriteData(frame);
                break;
        }
    }

    /** Whether the link to the bound watch is up (its notifications are on). */
    public static boolean isConnected() {
        WatchBle ble = getBle();
        return ble != null && ble.isConnected();
    }

    /** The health features of the bound watch's model, as last sent to it (DeviceInfoService). */
    public static final String KEY_HEALTH_CONFIG = "com.pelmenex.Health_Config_Flags";

    /** Whether the connected watch measures blood pressure: its model's health config has it (0x4). */
    public static boolean needShowBloodMeasure() {
        // False while the watch is disconnected, even when the saved config has the bit.
        return isConnected() && (PrefUtil.getInt(ContextUtil.app, KEY_HEALTH_CONFIG) & 0x4) != 0;
    }

    public static boolean isConnecting() {
        WatchBle ble = getBle();
        return ble != null && ble.isConnecting();
    }

    /**
     * Connects the bound watch unless its link is up or coming up. When BleNewService has not made
     * the links yet it is started, and the connect is tried again a little later.
     */
    public static void reConnect(Context context, String from) {
        // Cancels pending retries first, so repeated calls never stack up chains. The watch and
        // the earphone are then tried independently.
        handler.removeCallbacksAndMessages(null);
        connect(context, from, 0);
        connectEarphone(context, from, 0);
    }

    private static void connect(Context context, String from, int serviceWaits) {
        // Returns without any retry when nothing is bound, Bluetooth is off, or a link is up or
        // coming up.
        if (!isBind() || !isEnabledBluetooth() || isConnected() || isConnecting()) {
            return;
        }
        WatchBle ble = getBle();
        if (ble == null) {
            // serviceWaits is 0 on the first call. After SERVICE_WAITS retries it stops without
            // notice.
            if (serviceWaits < SERVICE_WAITS) {
                // Starting an already running service only delivers another onStartCommand, so
                // repeating this on each retry is harmless.
                startService(context);
                handler.postDelayed(() -> connect(context, from, serviceWaits + 1), SERVICE_WAIT);
            }
            return;
        }
        L.file("reconnect from " + from, 4);
        // Turned on before connecting, so an earlier setNeedReconnect(false) does not outlast a
        // reconnect request.
        ble.setNeedReconnect(true);
        WristBand band = new WristBand(ContextUtil.getDeviceNameCurr(), getDeviceAddress());
        band.setSdkType(getSdkType());
        ble.connect(band);
    }

    /** Connects the bound earphone the same way, unless its link is up or coming up. */
    private static void connectEarphone(Context context, String from, int serviceWaits) {
        EarPhoneProtoBle ble = EarPhoneProtoBle.getInstance();
        // ble may be null here. The null case falls through to the retry below instead of
        // returning.
        if (!isSportVoice() || !isEnabledBluetooth() || (ble != null && (ble.isConnected() || ble.isConnecting()))) {
            return;
        }
        if (ble == null) {
            if (serviceWaits < SERVICE_WAITS) {
                startService(context);
                handler.postDelayed(() -> connectEarphone(context, from, serviceWaits + 1), SERVICE_WAIT);
            }
            return;
        }
        L.file("earphone reconnect from " + from, 4);
        ble.setNeedReconnect(true);
        // Unlike the watch's band, no SDK type is set on this one.
        ble.connect(new WristBand(PrefUtil.getString(ContextUtil.app, KEY_EARPHONE_NAME), getEarphoneAddress()));
    }

    /** Whether an earphone is bound (its name and address are saved); its link is the SportVoice one. */
    public static boolean isSportVoice() {
        return !TextUtils.isEmpty(PrefUtil.getString(ContextUtil.app, KEY_EARPHONE_NAME))
                && !TextUtils.isEmpty(getEarphoneAddress());
    }

    /** The app links no MTK earphone (its earphone link is EarPhoneProtoBle), so none is bound. */
    public static boolean isMTKEarphone() {
        // Always false, so callers branching on it always take the non-MTK path.
        return false;
    }

    public static String getEarphoneAddress() {
        return PrefUtil.getString(ContextUtil.app, KEY_EARPHONE_ADDRESS);
    }

    public static boolean isEarPhoneConnected() {
        EarPhoneProtoBle ble = EarPhoneProtoBle.getInstance();
        return ble != null && ble.isConnected();
    }

    /**
     * True when Bluetooth is on; otherwise asks the user to turn it on, the answer coming to the
     * activity's onActivityResult with requestCode.
     */
    public static boolean checkBluetooth(Activity activity, int requestCode) {
        if (isEnabledBluetooth()) {
            return true;
        }
        // Returns false at once. The user's answer comes later, in onActivityResult.
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), requestCode);
        return false;
    }

    /**
     * Starts BleNewService, which makes the links to the devices. A start the system refuses (the
     * app is in the background) is logged; the next reconnect tries again.
     */
    public static void startService(Context context) {
        // Newer Android versions refuse a background start with IllegalStateException. Catching it
        // keeps the reconnect retry chain alive.
        try {
            context.startService(new Intent(context, BleNewService.class));
        } catch (IllegalStateException e) {
            L.file("BleNewService not started: " + e, 4);
        }
    }

    /**
     * Lets a link that gave up reconnecting try again; fromUser tells a user's request from the
     * system's (only logged).
     */
    public static void clearBleConnectTimes(boolean fromUser) {
        WatchBle ble = getBle();
        if (ble != null) {
            L.file("connect times cleared" + (fromUser ? " by the user" : ""), 4);
            ble.clearConnectTimes();
        }
    }

    /** Drops the link to the bound watch (it may reconnect later). */
    public static void disconnect() {
        WatchBle ble = getBle();
        if (ble != null) {
            ble.disconnect(getDeviceAddress(), true);
        }
    }

    /** Scans a while, which wakes the phone's Bluetooth up before the earphone is reconnected. */
    public static void startScan(Context context) {
        EarPhoneProtoBle ble = EarPhoneProtoBle.getInstance();
        if (ble != null) {
            ble.startScan(false);
        }
    }

    /** Whether the links (the watch's and the earphone's) reconnect once lost. */
    public static void setNeedReconnect(boolean needReconnect) {
        // Only links that exist now are changed. A link made later does not get this setting.
        WatchBle ble = getBle();
        if (ble != null) {
            ble.setNeedReconnect(needReconnect);
        }
        EarPhoneProtoBle earphone = EarPhoneProtoBle.getInstance();
        if (earphone != null) {
            earphone.setNeedReconnect(needReconnect);
        }
    }

    /** Drops the earphone's link; it reconnects later only if needReconnect. */
    public static void disconnectEarPhone(boolean needReconnect) {
        EarPhoneProtoBle ble = EarPhoneProtoBle.getInstance();
        if (ble != null) {
            // Set before disconnect, so the drop that follows is handled with the new setting.
            ble.setNeedReconnect(needReconnect);
            ble.disconnect();
        }
    }

    /** Drops the link and stops reconnecting to the watch, which is being unbound. */
    public static void unbindDevice() {
        WatchBle ble = getBle();
        if (ble != null) {
            // Reconnect is turned off first, so the drop from unbinding does not start a new
            // connect.
            ble.setNeedReconnect(false);
            ble.unbindDevice();
        }
    }
}
