package com.pelmenex.device_module.device_setting.configure;

import org.litepal.crud.DataSupport;

/** A user's preferences for a watch model: its settings (a JSON list of SettingDefault). */
public class DevicePref extends DataSupport {
    /**
     * One row per user and model, looked up by both in DevicePrefBiz.
     */
    private long uid;
    private String model;
    /**
     * JSON text of the SettingDefault list, replaced whole on each update.
     */
    private String setting;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }
}
