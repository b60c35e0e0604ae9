package com.pelmenex.device_module.common.Bluetooth.receiver;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.pelmenex.ble_module.cmd.SendBluetoothCmd;
import com.pelmenex.ble_module.model.ProductInfo;
import com.pelmenex.ble_module.model.WatchData;
import com.pelmenex.ble_module.mtk_ble.MTKBle;
import com.pelmenex.ble_module.pelmenex.bluetooth.ZeronerBle;
import com.pelmenex.ble_module.proto.ble.ProtoBle;
import com.pelmenex.ble_module.proto.model.ProtoBufHardwareInfo;
import com.pelmenex.ble_module.zg_ble.bluetooth.ZGBle;
import com.pelmenex.data_link.MultipleEcgData;
import com.pelmenex.data_link.TB_ecg_data_temporary;
import com.pelmenex.data_link.blood.BpMeasureEvent;
import com.pelmenex.data_link.eventbus.HaveGetModelEvent;
import com.pelmenex.data_link.eventbus.StartSyncDataEvent;
import com.pelmenex.data_link.eventbus.SyncDataEvent;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.sync.proto.ProtoBufUpdate;
import com.pelmenex.device_module.common.Bluetooth.receiver.iv.dao.DeviceBaseInfoSqlUtil;
import com.pelmenex.device_module.common.Bluetooth.receiver.mtk.MtkDataParse;
import com.pelmenex.device_module.common.Bluetooth.receiver.mtk.dao.Mtk_DeviceBaseInfoSqlUtil;
import com.pelmenex.device_module.common.Bluetooth.receiver.proto.dao.PbDeviceInfoSqlUtil;
import com.pelmenex.device_module.common.Bluetooth.receiver.proto.utils.CameraAudioUtil;
import com.pelmenex.device_module.common.Bluetooth.receiver.zg.ZGDataParsePresenter;
import com.pelmenex.device_module.common.sql.blood.BpMeasure;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.device_setting.configure.eventbus.UpdateConfigUI;
import com.pelmenex.healthy.UploadSnPresenter;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.log.L;

import com.pelmenex.data_link.eventbus.RtHeartEvent;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * The app's receiver of the bound watch's link (registered by the app with LocalBroadcastManager).
 * Once the link is up it sets the watch's clock, asks for its model, firmware version and battery,
 * and syncs its records into the database; it reads every frame the watch sends, whatever its SDK
 * family: records go to the tables (WatchDataParse, MtkDataParse), the watch's keys to
 * CameraAudioUtil, the real-time ECG and blood-pressure samples to EventBus. StartSyncDataEvent and
 * SyncDataEvent tell the screens when a sync starts and ends; a link lost mid-sync ends it without
 * moving the time the next sync starts from.
 */
public class WatchDataReceiver extends BluetoothCallbackReceiver {

    /** The last complete sync (seconds), per device name. */
    public static final String KEY_LAST_SYNC = "com.pelmenex.Bluetooth_Last_Sync_Time_";
    public static final String KEY_FIRMWARE_INFORMATION = "com.pelmenex.Firmware_Information";
    public static final String KEY_FACTORY_VERSION = "com.pelmenex.Firmware_Factory_Version_Time";
    /** The bound watch's battery level, percent, as it last told. */
    public static final String KEY_BATTERY = "com.pelmenex.Bluetooth_Device_Battery";

    private static final Gson GSON = new Gson();
    /**
     * Static, so the state outlives any one registered instance. register resets it.
     */
    private static boolean syncing;
    /** The watch sent the end of its records; an MTK sync still waits for its sample ranges. */
    private static boolean recordsSent;

    private static WatchDataReceiver registered;

    /**
     * Registers the receiver with LocalBroadcastManager in place of any registered before, and
     * starts with no sync running.
     */
    public static synchronized void register(Context context) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        if (registered != null) {
            manager.unregisterReceiver(registered);
        }
        registered = new WatchDataReceiver();
        manager.registerReceiver(registered, getIntentFilter());
        // A sync that was running is dropped here without a SyncDataEvent.
        syncing = false;
        recordsSent = false;
    }

    public static boolean isSyncing() {
        return syncing;
    }

    /**
     * Asks the watch for what it recorded since the day of the last complete sync (that day is
     * sent again, as its records may have grown). False when there is no link or a sync runs.
     */
    public static boolean startSync() {
        // A refused start still posts StartSyncDataEvent(false), so a screen waiting on it is
        // answered.
        if (syncing || !BluetoothOperation.isConnected()) {
            EventBus.getDefault().post(new StartSyncDataEvent(false));
            return false;
        }
        // syncing is set before the request goes out, so a second startSync before the answer is
        // refused.
        syncing = true;
        recordsSent = false;
        EventBus.getDefault().post(new StartSyncDataEvent(true));
        long last = PrefUtil.getLong(ContextUtil.app, KEY_LAST_SYNC + ContextUtil.getDeviceNameCurr());
        // Zero means never synced, and everything is asked for. Otherwise the request goes back to
        // midnight of that day: a last sync at 14:20 asks from 00:00 of the same day.
        long since = last == 0 ? 0 : new DateUtil(last, true).getZeroTime();
        BluetoothOperation.write(BluetoothOperation.getCmd().syncData(since));
        return true;
    }

    /**
     * Runs at most once per sync. Both outcomes post SyncDataEvent(true), but only a complete one
     * moves the next start.
     */
    private static void finishSync(boolean complete) {
        if (!syncing) {
            return;
        }
        syncing = false;
        if (complete) {
            // Stored in seconds, like the timestamps DateUtil is given in startSync.
            PrefUtil.save(ContextUtil.app, KEY_LAST_SYNC + ContextUtil.getDeviceNameCurr(), System.currentTimeMillis() / 1000);
        }
        L.file("sync " + (complete ? "done" : "broken off"), 9);
        EventBus.getDefault().post(new SyncDataEvent(true));
    }

    private static WatchDataParse parse() {
        return new WatchDataParse(ContextUtil.getLUID(), ContextUtil.getDeviceNameNoClear());
    }

    @Override
    protected void onConnected(int sdkType) {
        UserConfig config = UserConfig.getInstance();
        // The bound device is saved to the user config before any command goes out.
        config.setDevice(ContextUtil.getDeviceNameCurr());
        config.setDev_mac(BluetoothOperation.getDeviceAddress());
        config.save();
        SendBluetoothCmd cmd = BluetoothOperation.getCmd();
        // Written in this order: clock, then device info, then the sync request.
        BluetoothOperation.write(cmd.setTime());
        BluetoothOperation.write(cmd.getDeviceInfo());
        startSync();
    }

    @Override
    protected void onDisconnected(int sdkType) {
        finishSync(false);
    }

    @Override
    protected void onDataArrived(int sdkType, byte[] frame) {
        if (frame == null) {
            return;
        }
        switch (sdkType) {
            case ZeronerBle.TYPE:
                handle(WatchData.decode(ZeronerBle.cmd(frame), ZeronerBle.payload(frame)));
                break;
            case ZGBle.TYPE:
                handle(WatchData.decode(ZGBle.cmd(frame), ZGBle.payload(frame)));
                break;
            case ProtoBle.TYPE:
                handle(WatchData.decode(ProtoBle.cmd(frame), ProtoBle.payload(frame)));
                break;
        }
    }

    @Override
    protected void onMtkDataArrived(int dataType, String json) {
        // dataType packs the command above the control byte: 0x1203 gives cmd 0x12 and ctrl 0x03.
        int cmd = dataType >> 8;
        int ctrl = dataType & 0xFF;
        boolean samples = cmd == MTKBle.RRI_DATA || cmd == MTKBle.SPO2_DATA;
        if (samples && ctrl == MTKBle.CTRL_INDEX) {
            MtkDataParse.onIndexTable(cmd, json);
        } else if (samples && ctrl == MTKBle.CTRL_DATA) {
            MtkDataParse.onRangeData(cmd, GSON.fromJson(json, WatchData.class), parse(),
                    ContextUtil.getLUID(), ContextUtil.getDeviceNameNoClear());
            // An MTK sync ends once the records' end has arrived and the range requests are done,
            // whichever comes last. This covers ranges finishing after the SYNC message.
            if (recordsSent && MtkDataParse.isDone()) {
                finishSync(true);
            }
        } else {
            handle(GSON.fromJson(json, WatchData.class));
        }
    }

    private void handle(WatchData data) {
        switch (data.type) {
            case WatchData.DEVICE_INFO:
                saveDeviceInfo(data);
                break;
            case WatchData.KEY:
                new CameraAudioUtil().sendCameraAndAudioPlay(ContextUtil.app, data.value(0));
                break;
            case WatchData.RT_ECG:
                // Samples alternate lead 1, lead 2. With an odd count the last sample is dropped:
                // 7 values make 3 pairs.
                int[] lead1 = new int[data.values.length / 2];
                int[] lead2 = new int[lead1.length];
                for (int i = 0; i < lead1.length; i++) {
                    lead1[i] = data.values[2 * i];
                    lead2[i] = data.values[2 * i + 1];
                }
                TB_ecg_data_temporary packet = new TB_ecg_data_temporary();
                // The seq is the row count before saving, so packets number 0, 1, 2… in arrival
                // order.
                packet.setSeq(DataSupport.count(TB_ecg_data_temporary.class));
                // The packet keeps all values as received, interleaved, including any odd last
                // one.
                packet.setDataList(GSON.toJson(data.values));
                packet.save();
                EventBus.getDefault().post(new MultipleEcgData(lead1, lead2));
                break;
            case WatchData.SYNC:
                recordsSent = true;
                // For MTK the sync waits here if range requests are still running.
                // onMtkDataArrived ends it when they finish.
                if (!BluetoothOperation.isMtk() || MtkDataParse.isDone()) {
                    finishSync(true);
                }
                break;
            case WatchData.RT_BP:
                saveBpSample(data);
                break;
            case WatchData.RT_HEART:
                // The watch time is in seconds and the event takes milliseconds.
                EventBus.getDefault().post(new RtHeartEvent(data.value(0), data.time * 1000));
                break;
            case WatchData.DIAL:
            case WatchData.DIAL_END:
            case WatchData.CUSTOM_DIAL:
            case WatchData.CUSTOM_DIAL_ID:
                ProtoBufUpdate.getInstance().onDialAnswer(data);
                break;
            default:
                // Anything else is tried as a health record. save returns false for other types,
                // which are then ignored.
                parse().save(data);
        }
    }

    /**
     * A sample of a blood-pressure measurement: kept for the measurement's file (led4 orders the
     * samples) and handed to the measuring screen.
     */
    private void saveBpSample(WatchData data) {
        BpMeasure sample = new BpMeasure();
        sample.setTimeStamp(data.time);
        sample.setProgress(data.value(0));
        sample.setLed1(data.value(1));
        // Numbered from 1 by the rows already stored, so the first sample gets 1.
        sample.setLed4(DataSupport.count(BpMeasure.class) + 1);
        sample.setSbPressure(data.value(2));
        sample.setDbPressure(data.value(3));
        sample.setHeart(data.value(4));
        sample.setSpo2(data.value(5));
        sample.save();
        EventBus.getDefault().post(new BpMeasureEvent(data.value(1), data.value(2), data.value(3), data.value(4),
                data.value(5)));
    }

    /**
     * Keeps the watch's model, firmware version, serial number and touch-panel code, sends the
     * serial number once and tells the device settings the model came (they show its settings).
     */
    private void saveDeviceInfo(WatchData data) {
        UserConfig config = UserConfig.getInstance();
        config.setDev_model(data.model);
        config.save();
        // The battery is kept for every family, before the per-family store below.
        PrefUtil.save(ContextUtil.app, KEY_BATTERY, data.battery);
        switch (BluetoothOperation.getSdkType()) {
            case ProtoBle.TYPE:
                PbDeviceInfoSqlUtil.updateDeviceBaseInfo(ContextUtil.app, KEY_FIRMWARE_INFORMATION,
                        GSON.toJson(new ProtoBufHardwareInfo(data.model, data.version, data.sn, data.ctp)));
                break;
            case MTKBle.TYPE:
                Mtk_DeviceBaseInfoSqlUtil.updateDeviceBaseInfo(ContextUtil.app, KEY_FACTORY_VERSION,
                        GSON.toJson(new ProductInfo(data.model, data.version, data.sn, data.ctp)));
                break;
            case ZeronerBle.TYPE:
                DeviceBaseInfoSqlUtil.updateDeviceBaseInfo(ContextUtil.app, KEY_FIRMWARE_INFORMATION,
                        GSON.toJson(new ProductInfo(data.model, data.version, data.sn, data.ctp)));
                break;
            case ZGBle.TYPE:
                ZGDataParsePresenter.updateZGBaseInfo(KEY_FIRMWARE_INFORMATION,
                        GSON.toJson(new ProductInfo(data.model, data.version, data.sn, data.ctp)));
                break;
        }
        EventBus.getDefault().post(new HaveGetModelEvent(data.model));
        EventBus.getDefault().post(new UpdateConfigUI("UpdateConfigUI.Config_Model_Down"));
        UploadSnPresenter.Companion.getInstance().uploadSnCode();
    }
}
