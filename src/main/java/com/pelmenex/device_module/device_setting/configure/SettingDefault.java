package com.pelmenex.device_module.device_setting.configure;

/** One setting of a watch model's preferences: a settings row (its type) and its value. */
public class SettingDefault {
    /**
     * Type is a settings row type as DeviceUtils.settingValue reads it. Both default to 0.
     */
    private int type;
    private int value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
