/*
 * Answers the other modules' questions about the bound watch and passes their requests on to it.
 * State queries read BluetoothOperation, WatchDataReceiver and UserConfig, and settings questions
 * read DeviceSettingsBiz. Commands go through write(), which builds bytes from the bound watch's
 * command set and does nothing when there is none. Some calls first touch storage: preferences,
 * the LitePal tables in RECORD_TABLES or the temporary ECG table. Step and distance feedback goes
 * to the server as JSON, and its outcome comes back as a StepAndDisBackEvent.
 */
package com.pelmenex.device_module.interactive_service;

import android.content.ContentValues;
import android.content.Context;

import com.pelmenex.ble_module.cmd.SendBluetoothCmd;
import com.pelmenex.data_link.TB_ecg_data;
import com.pelmenex.data_link.device.DeviceModelSetting;
import com.pelmenex.data_link.TB_ecg_data_temporary;
import com.pelmenex.data_link.device.IDeviceInfoService;
import com.pelmenex.data_link.enumtype.EnumMeasureUnit;
import com.pelmenex.data_link.eventbus.StepAndDisBackEvent;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.receiver.WatchDataReceiver;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.sql.TB_fatigue;
import com.pelmenex.device_module.common.sql.TB_ppg_data;
import com.pelmenex.device_module.common.sql.Tb_mood;
import com.pelmenex.device_module.common.sql.TB_rri_data;
import com.pelmenex.device_module.common.sql.TB_spo2_data;
import com.pelmenex.device_module.common.sql.TB_temperature;
import com.pelmenex.device_module.common.sql.blood.TB_bp_data;
import com.pelmenex.device_module.common.sql.blood_oxygen.TableBloodOxygen;
import com.pelmenex.device_module.common.sql.heart.TB_v3_heartRate_data_hours;
import com.pelmenex.device_module.common.sql.sleep.TB_v3_sleep_segment;
import com.pelmenex.device_module.common.sql.sport.TB_v3_sport_data;
import com.pelmenex.device_module.common.sql.walk.TB_v3_walk;
import com.pelmenex.device_module.common.network.data.resp.DeviceSettingsDownCode;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.device_setting.configure.DeviceSettingsBiz;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import org.greenrobot.eventbus.EventBus;

import org.litepal.crud.DataSupport;

/** The bound watch for the other modules: its state, its settings and the sync of its records. */
public class DeviceInfoService implements IDeviceInfoService {

    /** The tables of the watch's records, each keyed by the user's id. */
    private static final Class<?>[] RECORD_TABLES = {TB_v3_walk.class, TB_v3_sleep_segment.class,
            TB_v3_heartRate_data_hours.class, TableBloodOxygen.class, TB_temperature.class, TB_bp_data.class,
            TB_rri_data.class, TB_spo2_data.class, TB_fatigue.class, TB_ecg_data.class, TB_v3_sport_data.class,
            TB_ppg_data.class, Tb_mood.class};

    /**
     * Nothing to prepare; each method reads the shared singletons when it is called.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isBind() {
        return BluetoothOperation.isBind();
    }

    @Override
    public boolean isWristConnected() {
        return BluetoothOperation.isConnected();
    }

    @Override
    public boolean isSyncDataInfo() {
        return WatchDataReceiver.isSyncing();
    }

    @Override
    public String getDevicemodel() {
        return UserConfig.getInstance().getDev_model();
    }

    @Override
    public String getDataFrom() {
        return ContextUtil.getDeviceNameNoClear();
    }

    /** Writes a command of the bound watch's family; nothing with none bound. */
    private static void write(Function<SendBluetoothCmd, byte[]> command) {
        // The command set is fetched on every call, so a watch bound or unbound since the last
        // call is taken into account.
        SendBluetoothCmd cmd = BluetoothOperation.getCmd();
        if (cmd != null) {
            BluetoothOperation.write(command.apply(cmd));
        }
    }

    @Override
    public void getRtSensorData(int operation, int type) {
        if (operation == 0 && type == 256) {
            // A new ECG stream: the packets of an earlier one are not its own.
            DataSupport.deleteAll(TB_ecg_data_temporary.class);
        }
        // The command is written whether or not the table was cleared; with no command set, only
        // the clearing happens.
        write(cmd -> cmd.getRtSensorData(operation, type));
    }

    /**
     * After the user's id changed the watch's records are all synced again (under the new id), not
     * only those since the last sync.
     */
    @Override
    public void syncDataInfo(boolean withUid) {
        if (withUid) {
            // The mark is stored per current device name, so only that watch's sync starts over.
            PrefUtil.save(ContextUtil.app, WatchDataReceiver.KEY_LAST_SYNC + ContextUtil.getDeviceNameCurr(), 0L);
        }
        WatchDataReceiver.startSync();
    }

    @Override
    public void updateTargetStep(int targetStep, float targetCalorie) {
        // Only the step target is sent; targetCalorie is not passed to the watch.
        write(cmd -> cmd.setTargetStep(targetStep));
    }

    @Override
    public void updateMeasureUnit(EnumMeasureUnit unit) {
        // Imperial sends true; every other unit sends false.
        write(cmd -> cmd.setUnit(unit == EnumMeasureUnit.Imperial));
    }

    @Override
    public void saveRealUid(long localUid, long realUid) {
        // The real uid is saved first. Then, in each record table, the rows stored under the local
        // uid are moved to it; rows of any other uid are not touched.
        PrefUtil.save(ContextUtil.app, ContextUtil.KEY_USER_UID, realUid);
        ContentValues values = new ContentValues();
        values.put("uid", realUid);
        for (Class<?> table : RECORD_TABLES) {
            DataSupport.updateAll(table, values, "uid=?", "" + localUid);
        }
    }

    @Override
    public void setHealthConfig(int flags) {
        // Kept in preferences before the write, so the flags stay stored even when no command set
        // is available.
        PrefUtil.save(ContextUtil.app, BluetoothOperation.KEY_HEALTH_CONFIG, flags);
        write(cmd -> cmd.setHealthConfig(flags));
    }

    /** The watch keeps one stride for every kind of sport. */
    @Override
    public void sendStrideToDevice(int stridePercent, int sportType) {
        write(cmd -> cmd.setStride(stridePercent));
    }

    @Override
    public void setStepLevelToDevice(int level) {
        write(cmd -> cmd.setStepLevel(level));
    }

    @Override
    public DeviceModelSetting getDeviceSetting(String model) {
        return DeviceSettingsBiz.getInstance().getDeviceSetting(model);
    }

    @Override
    public boolean supportSomeSetting(int type) {
        DeviceModelSetting settings = DeviceSettingsBiz.getInstance().queryDevSettings();
        // With no settings stored for the watch, no feature counts as supported.
        if (settings == null) {
            return false;
        }
        for (DeviceSettingsDownCode.DataBean.SettingBean setting
                : JsonUtils.getListJson(settings.getSetting(), DeviceSettingsDownCode.DataBean.SettingBean.class)) {
            // The first entry of that type answers true; an empty list answers false.
            if (setting.getType() == type) {
                return true;
            }
        }
        return false;
    }

    /** An empty or unreadable value is sent as 0. */
    @Override
    public void writeWeather(String temperature, int weatherType, String pm25) {
        write(cmd -> cmd.setWeather(number(temperature), weatherType, number(pm25)));
    }

    private static int number(String value) {
        try {
            // Rounded to the nearest whole number: "21.6" sends 22. An empty string throws
            // NumberFormatException and null throws NullPointerException, and both give 0.
            return (int) Math.round(Double.parseDouble(value));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    @Override
    public void uploadStepFeedbackService(int deviceStep, int handStep, String from, String scene, int level) {
        // The common sender fields come first, then the watch's and the hand-counted steps with
        // their source, scene and level, uploaded as feedback type 1.
        Map<String, Object> feedback = feedback();
        feedback.put("device_step", deviceStep);
        feedback.put("hand_step", handStep);
        feedback.put("from", from);
        feedback.put("scene", scene);
        feedback.put("level", level);
        uploadFeedback(1, "step", feedback);
    }

    @Override
    public void uploadDistanceFeedbackService(float recordedMetres, float realKm, int sportType) {
        Map<String, Object> feedback = feedback();
        // Both distances are sent as given, recorded metres beside real kilometres, with no
        // conversion, as feedback type 2.
        feedback.put("distance", recordedMetres);
        feedback.put("real_distance", realKm);
        feedback.put("sport_type", sportType);
        uploadFeedback(2, "distance", feedback);
    }

    /** Who sends it: the user and the watch (its name and model). */
    private Map<String, Object> feedback() {
        // A LinkedHashMap keeps insertion order, so the JSON lists uid, data_from and model before
        // each kind's own fields.
        Map<String, Object> feedback = new LinkedHashMap<>();
        feedback.put("uid", UserConfig.getInstance().getNewUID());
        feedback.put("data_from", getDataFrom());
        feedback.put("model", getDevicemodel());
        return feedback;
    }

    /** The server's answer goes out as a StepAndDisBackEvent of the type: 0 taken, else failed. */
    private static void uploadFeedback(int type, String kind, Map<String, Object> feedback) {
        NetFactory.getInstance().getClient(new MyCallback<Object>() {
            @Override
            public void onSuccess(Object retCode) {
                // The event carries the upload's type, 1 for steps or 2 for distance, so its
                // listener can tell which feedback was answered.
                EventBus.getDefault().post(new StepAndDisBackEvent(type, 0));
            }

            @Override
            public void onFail(Throwable e) {
                EventBus.getDefault().post(new StepAndDisBackEvent(type, 1));
            }
        }).uploadFeedback(kind, new com.google.gson.Gson().toJson(feedback));
    }
}
