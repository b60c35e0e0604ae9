package com.pelmenex.device_module.common.Bluetooth.receiver.iv.dao;

import android.content.Context;
import android.text.TextUtils;

import com.pelmenex.device_module.common.sql.DeviceBaseInfo;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;

import org.litepal.crud.DataSupport;

/** Per-user, per-watch values (JSON by key) of the bound IV watch. */
public class DeviceBaseInfoSqlUtil {

    public static DeviceBaseInfo getDeviceBaseInfoByKey(String key) {
        return DataSupport.where("uid=? and key=? and data_form=?", ContextUtil.getUID(), key,
                ContextUtil.getDeviceNameCurr()).findFirst(DeviceBaseInfo.class);
    }

    /** Saves the value under the key for the current user and watch; nothing with none bound. */
    public static void updateDeviceBaseInfo(Context context, String key, String content) {
        String dataForm = PrefUtil.getString(context, ContextUtil.KEY_DEVICE_NAME);
        if (TextUtils.isEmpty(dataForm)) {
            return;
        }
        DeviceBaseInfo info = getDeviceBaseInfoByKey(key);
        if (info == null) {
            info = new DeviceBaseInfo();
            info.setUid(ContextUtil.getUID());
            info.setKey(key);
            info.setData_form(dataForm);
        }
        info.setContent(content);
        info.save();
    }
}
