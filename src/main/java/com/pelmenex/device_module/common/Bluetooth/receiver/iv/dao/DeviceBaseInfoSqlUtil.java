package com.pelmenex.device_module.common.Bluetooth.receiver.iv.dao;

import android.content.Context;

import com.pelmenex.device_module.common.sql.DeviceKeyValue;
import com.pelmenex.device_module.common.sql.DeviceBaseInfo;

/** Per-user, per-watch values (JSON by key) of the bound IV watch. */
public class DeviceBaseInfoSqlUtil {

    /**
     * Reads through DeviceKeyValue with DeviceBaseInfo; the MTK, ProtoBuf and ZG helpers use the
     * same store, each with its own class.
     */
    public static DeviceBaseInfo getDeviceBaseInfoByKey(String key) {
        return DeviceKeyValue.find(DeviceBaseInfo.class, key);
    }

    /** Saves the value under the key for the current user and watch; nothing with none bound. */
    public static void updateDeviceBaseInfo(Context context, String key, String content) {
        DeviceKeyValue.save(DeviceBaseInfo.class, key, content);
    }
}
