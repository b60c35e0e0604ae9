package com.pelmenex.device_module.common.Bluetooth.receiver.zg;

import com.pelmenex.device_module.common.sql.ZG_BaseInfo;
import com.pelmenex.device_module.common.utils.ContextUtil;

import org.litepal.crud.DataSupport;

/** Per-user, per-watch values (JSON by key) of the bound ZG watch. */
public class ZGDataParsePresenter {

    public static ZG_BaseInfo getZGBaseInfoByKey(String key) {
        return DataSupport.where("uid=? and key=? and data_form=?", ContextUtil.getUID(), key,
                ContextUtil.getDeviceNameCurr()).findFirst(ZG_BaseInfo.class);
    }

    /** Saves the value under the key for the current user and watch; nothing with none bound. */
    public static void updateZGBaseInfo(String key, String content) {
        String dataForm = ContextUtil.getDeviceNameCurr();
        if (dataForm.isEmpty()) {
            return;
        }
        ZG_BaseInfo info = getZGBaseInfoByKey(key);
        if (info == null) {
            info = new ZG_BaseInfo();
            info.setUid(ContextUtil.getUID());
            info.setKey(key);
            info.setData_form(dataForm);
        }
        info.setContent(content);
        info.save();
    }
}
