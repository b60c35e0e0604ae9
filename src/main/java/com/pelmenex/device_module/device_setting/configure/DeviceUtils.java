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

/** What the bound watch and earphone told of themselves, as their receivers kept it. */
public class DeviceUtils {

    private static final Gson GSON = new Gson();

    /** The bound watch's model and firmware version (empty when it has not told them). */
    public static FMdeviceInfo getDeviceInfo() {
        ProductInfo info = watchInfo();
        return info == null ? new FMdeviceInfo() : new FMdeviceInfo(info.getModel(), info.getVersion());
    }

    /** The bound earphone's model and firmware version (empty when it has not told them). */
    public static FMdeviceInfo getDeviceInfoEarphone() {
        PbEarphoneBaseInfo row = PbEarphoneDeviceInfoSqlUtil.getDeviceBaseInfoByKey(EarphoneDataReceiver.KEY_FIRMWARE_INFORMATION);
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
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, ProductInfo.class);
    }
}
