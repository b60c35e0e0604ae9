package com.pelmenex.device_module.common.Bluetooth.receiver.zg;

import com.pelmenex.device_module.common.sql.DeviceKeyValue;
import com.pelmenex.device_module.common.sql.ZG_BaseInfo;

/** Per-user, per-watch values (JSON by key) of the bound ZG watch. */
public class ZGDataParsePresenter {

    /**
     * Reads through DeviceKeyValue with ZG_BaseInfo, the class updateZGBaseInfo saves under;
     * unlike the other helpers it takes no Context.
     */
    public static ZG_BaseInfo getZGBaseInfoByKey(String key) {
        return DeviceKeyValue.find(ZG_BaseInfo.class, key);
    }

    /** Saves the value under the key for the current user and watch; nothing with none bound. */
    public static void updateZGBaseInfo(String key, String content) {
        DeviceKeyValue.save(ZG_BaseInfo.class, key, content);
    }
}
