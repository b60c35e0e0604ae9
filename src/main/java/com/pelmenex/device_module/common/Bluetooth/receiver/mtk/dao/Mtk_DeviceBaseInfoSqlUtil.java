package com.pelmenex.device_module.common.Bluetooth.receiver.mtk.dao;

import android.content.Context;

import com.pelmenex.device_module.common.sql.DeviceKeyValue;
import com.pelmenex.device_module.common.sql.Mtk_DeviceBaseInfo;

/** Per-user, per-watch values (JSON by key) of the bound MTK watch. */
public class Mtk_DeviceBaseInfoSqlUtil {

    /**
     * Reads through DeviceKeyValue with Mtk_DeviceBaseInfo; the IV, ProtoBuf and ZG helpers call
     * the same store, each with its own class.
     */
    public static Mtk_DeviceBaseInfo getDeviceBaseInfoByKey(String key) {
        return DeviceKeyValue.find(Mtk_DeviceBaseInfo.class, key);
    }

    /** Saves the value under the key for the current user and watch; nothing with none bound. */
    public static void updateDeviceBaseInfo(Context context, String key, String content) {
        DeviceKeyValue.save(Mtk_DeviceBaseInfo.class, key, content);
    }
}
