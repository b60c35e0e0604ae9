package com.pelmenex.device_module.device_setting.configure;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelmenex.ble_module.model.ProductInfo;
import com.pelmenex.ble_module.pelmenex.bean.FMdeviceInfo;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.receiver.EarphoneDataReceiver;
import com.pelmenex.device_module.common.Bluetooth.receiver.WatchDataReceiver;
import com.pelmenex.device_module.common.Bluetooth.receiver.iv.dao.DeviceBaseInfoSqlUtil;
import com.pelmenex.device_module.common.Bluetooth.receiver.mtk.dao.Mtk_DeviceBaseInfoSqlUtil;
import com.pelmenex.device_module.common.Bluetooth.receiver.proto.dao.PbDeviceInfoSqlUtil;
import com.pelmenex.device_module.common.Bluetooth.receiver.proto.dao.PbEarphoneDeviceInfoSqlUtil;
import com.pelmenex.device_module.common.Bluetooth.receiver.zg.ZGDataParsePresenter;
import com.pelmenex.device_module.common.sql.DeviceBaseInfo;
import com.pelmenex.device_module.common.sql.Mtk_DeviceBaseInfo;
import com.pelmenex.device_module.common.sql.PbBaseInfo;
import com.pelmenex.device_module.common.sql.PbEarphoneBaseInfo;
import com.pelmenex.device_module.common.sql.ZG_BaseInfo;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;
import com.pelmenex.device_module.device_setting.fragment.repository.DataRepository;
import com.pelmenex.device_module.device_setting.heart.bean.AutoHeartStatue;
import com.pelmenex.device_module.device_setting.heart.bean.HeartGuidanceStatue;

/**
 * What the bound watch and earphone told of themselves, as their receivers kept it, and the bound
 * watch's settings: kept in the watch family's store and written to the watch.
 */
public class DeviceUtils {

    /**
     * One shared instance, since Gson holds no state between calls.
     */
    private static final Gson GSON = new Gson();
    /**
     * Keys of the rows in the watch family's store that hold these settings as JSON.
     */
    public static final String KEY_AUTO_HEART = "com.pelmenex.Firmware_Message_Auto_Heart_Rate";
    public static final String KEY_HEART_GUIDANCE = "com.pelmenex.Firmware_Message_Auto_Heart_Guidance";

    /** The bound watch's serial number, first; empty when it has not told it. */
    public static String[] getDeviceSn() {
        ProductInfo info = watchInfo();
        // An array of one element, never null.
        return new String[]{info == null || info.getSn() == null ? "" : info.getSn()};
    }

    public static AutoHeartStatue autoHeartStatue() {
        // Gson gives null for a null string, so nothing stored yields a default AutoHeartStatue.
        AutoHeartStatue statue = GSON.fromJson(getValue(KEY_AUTO_HEART), AutoHeartStatue.class);
        return statue == null ? new AutoHeartStatue() : statue;
    }

    public static void saveAutoHeartStatue(AutoHeartStatue statue) {
        saveValue(KEY_AUTO_HEART, GSON.toJson(statue));
    }

    public static HeartGuidanceStatue heartGuidanceStatue() {
        HeartGuidanceStatue statue = GSON.fromJson(getValue(KEY_HEART_GUIDANCE), HeartGuidanceStatue.class);
        return statue == null ? new HeartGuidanceStatue() : statue;
    }

    public static void saveHeartGuidanceStatue(HeartGuidanceStatue statue) {
        saveValue(KEY_HEART_GUIDANCE, GSON.toJson(statue));
    }

    /** A value (JSON) of the bound watch kept under the key in its family's store; null if none. */
    public static String getValue(String key) {
        // Only the first family that matches is read; when none matches the result is null, and
        // callers fall back to defaults.
        if (BluetoothOperation.isIv()) {
            DeviceBaseInfo row = DeviceBaseInfoSqlUtil.getDeviceBaseInfoByKey(key);
            return row == null ? null : row.getContent();
        } else if (BluetoothOperation.isMtk()) {
            Mtk_DeviceBaseInfo row = Mtk_DeviceBaseInfoSqlUtil.getDeviceBaseInfoByKey(key);
            return row == null ? null : row.getContent();
        } else if (BluetoothOperation.isZg()) {
            ZG_BaseInfo row = ZGDataParsePresenter.getZGBaseInfoByKey(key);
            return row == null ? null : row.getContent();
        } else if (BluetoothOperation.isProtoBuf()) {
            PbBaseInfo row = PbDeviceInfoSqlUtil.getDeviceBaseInfoByKey(key);
            return row == null ? null : row.getContent();
        }
        return null;
    }

    /**
     * When no family matches, nothing is saved.
     */
    public static void saveValue(String key, String json) {
        if (BluetoothOperation.isIv()) {
            DeviceBaseInfoSqlUtil.updateDeviceBaseInfo(ContextUtil.app, key, json);
        } else if (BluetoothOperation.isMtk()) {
            Mtk_DeviceBaseInfoSqlUtil.updateDeviceBaseInfo(ContextUtil.app, key, json);
        } else if (BluetoothOperation.isZg()) {
            ZGDataParsePresenter.updateZGBaseInfo(key, json);
        } else if (BluetoothOperation.isProtoBuf()) {
            PbDeviceInfoSqlUtil.updateDeviceBaseInfo(ContextUtil.app, key, json);
        }
    }

    /**
     * Writes the setting of a settings row (its type) to the bound watch, as the local settings
     * hold it; a row that the watch keeps no value for writes nothing.
     */
    public static void writeCommandToDevice(int type) {
        // Read fresh on each call, so the watch gets what was last saved; -1 or no command builder
        // writes nothing.
        int value = settingValue(type, new DataRepository().localDeviceSetting());
        if (value >= 0 && BluetoothOperation.getCmd() != null) {
            BluetoothOperation.write(BluetoothOperation.getCmd().setDeviceSetting(type, value));
        }
    }

    /**
     * The value the watch takes for a settings row: 1 or 0 for a switch; for a switch with hours,
     * on | start hour &lt;&lt; 8 | end hour &lt;&lt; 16 (heart-rate guidance: on | lowest &lt;&lt; 8 |
     * highest &lt;&lt; 16); the language code; the screen-on seconds; -1 for a row without one.
     */
    public static int settingValue(int type, DeviceSettingLocal local) {
        // Cases are settings row types; any type not listed, such as 4 or 8, gives -1.
        switch (type) {
            case 0:
                return on(local.isLed());
            case 1:
                return range(local.isPalmingGesture(), local.getPalmingGestureStart(), local.getPalmingGestureEnd());
            case 2:
                return on(local.isUnit());
            case 3:
                return on(local.isTimeFormat());
            case 5:
                // The backlight is always packed as on; only its hours vary.
                return range(true, local.getBackLightStartTime(), local.getBackLightEndTime());
            case 6:
                return on(local.isScreenColor());
            case 7:
                // Passed unpacked; a negative code would count as no value and not be written.
                return local.getLanguage();
            case 9:
                return on(local.isDateFormat());
            case 11:
                AutoHeartStatue heart = autoHeartStatue();
                // Taken from its own JSON row under KEY_AUTO_HEART, not from the local settings.
                return range(heart.isHeart_switch(), heart.getHeart_startTime(), heart.getHeart_endTime());
            case 13:
                HeartGuidanceStatue guidance = heartGuidanceStatue();
                // The lowest and highest rates are cut to one byte each, so rates above 255 wrap.
                return range(guidance.isHeart_guidance_switch(), guidance.getMinHeart(), guidance.getMaxHeart());
            case 14:
                return on(local.isWeatherFormat());
            case 24:
                return on(local.isAutoRecognitionMotion());
            case 27:
                return on(local.isWearingManager());
            case 32:
                return on(local.isDouble_touch_switch());
            case 33:
                return on(local.isWear_recognize_switch());
            case 39:
                return range(local.isNoDisturb(), local.getStartNoDisturbTime(), local.getEndNoDisturbTime());
            case 41:
                return on(local.isIs24AfSwitch());
            case 48:
                return local.getBright_screen_light();
            case 49:
                return on(local.isTempFormat());
            default:
                return -1;
        }
    }

    private static int on(boolean on) {
        return on ? 1 : 0;
    }

    /**
     * Example: on, 22 to 7 gives 1 | 5632 | 458752 = 464385. The masks keep each hour to its byte,
     * so the result is never negative and never -1.
     */
    private static int range(boolean on, int start, int end) {
        return on(on) | (start & 0xFF) << 8 | (end & 0xFF) << 16;
    }

    /** The bound watch's model and firmware version (empty when it has not told them). */
    public static FMdeviceInfo getDeviceInfo() {
        ProductInfo info = watchInfo();
        return info == null ? new FMdeviceInfo() : new FMdeviceInfo(info.getModel(), info.getVersion());
    }

    /** The bound earphone's model and firmware version (empty when it has not told them). */
    public static FMdeviceInfo getDeviceInfoEarphone() {
        PbEarphoneBaseInfo row = PbEarphoneDeviceInfoSqlUtil.getDeviceBaseInfoByKey(EarphoneDataReceiver.KEY_FIRMWARE_INFORMATION);
        // The earphone is read from the ProtoBuf store only, whatever the watch's family.
        ProductInfo info = row == null ? null : GSON.fromJson(row.getContent(), ProductInfo.class);
        return info == null ? new FMdeviceInfo() : new FMdeviceInfo(info.getModel(), info.getVersion());
    }

    /** The bound watch's battery level, percent, as it last told (0 before it told). */
    public static int getBattery() {
        return PrefUtil.getInt(ContextUtil.app, WatchDataReceiver.KEY_BATTERY);
    }

    /** The earphone's battery level, percent, as it last told (0 before it told). */
    public static int getEarphoneBattery() {
        return PrefUtil.getInt(ContextUtil.app, EarphoneDataReceiver.KEY_BATTERY);
    }

    /** The code of the bound watch's touch-panel package; empty for none. */
    public static String getDeviceCtp() {
        ProductInfo info = watchInfo();
        return info == null || info.getCtp() == null ? "" : info.getCtp();
    }

    /**
     * Each family keeps this under its own key; MTK watches keep it under KEY_FACTORY_VERSION.
     * ProtoBuf is checked first here.
     */
    private static ProductInfo watchInfo() {
        String json = null;
        if (BluetoothOperation.isProtoBuf()) {
            PbBaseInfo row = PbDeviceInfoSqlUtil.getDeviceBaseInfoByKey(WatchDataReceiver.KEY_FIRMWARE_INFORMATION);
            json = row == null ? null : row.getContent();
        } else if (BluetoothOperation.isMtk()) {
            Mtk_DeviceBaseInfo row = Mtk_DeviceBaseInfoSqlUtil.getDeviceBaseInfoByKey(WatchDataReceiver.KEY_FACTORY_VERSION);
            json = row == null ? null : row.getContent();
        } else if (BluetoothOperation.isIv()) {
            DeviceBaseInfo row = DeviceBaseInfoSqlUtil.getDeviceBaseInfoByKey(WatchDataReceiver.KEY_FIRMWARE_INFORMATION);
            json = row == null ? null : row.getContent();
        } else if (BluetoothOperation.isZg()) {
            ZG_BaseInfo row = ZGDataParsePresenter.getZGBaseInfoByKey(WatchDataReceiver.KEY_FIRMWARE_INFORMATION);
            json = row == null ? null : row.getContent();
        }
        // Null or empty JSON gives null without parsing.
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, ProductInfo.class);
    }
}
