package com.pelmenex.device_module.common.Bluetooth.receiver.proto.dao;

import android.content.Context;

import com.pelmenex.device_module.common.sql.DeviceKeyValue;
import com.pelmenex.device_module.common.sql.PbBaseInfo;

/** Per-user, per-watch values (JSON by key) of the bound ProtoBuf watch. */
public class PbDeviceInfoSqlUtil {

    /**
     * Reads through DeviceKeyValue with PbBaseInfo, the class updateDeviceBaseInfo saves under, so
     * a key written here is read back here.
     */
    public static PbBaseInfo getDeviceBaseInfoByKey(String key) {
        return DeviceKeyValue.find(PbBaseInfo.class, key);
    }

    /** Saves the value under the key for the current user and watch; nothing with none bound. */
    public static void updateDeviceBaseInfo(Context context, String key, String content) {
        DeviceKeyValue.save(PbBaseInfo.class, key, content);
    }
}
