package com.pelmenex.data_link.device;

import com.google.gson.JsonElement;

/**
 * What the app knows of a device model: its number on the firmware, dial and weather servers
 * (model_dfu), the chip platform its firmware is for, its firmware files' suffix and the settings
 * it supports.
 */
public class DeviceModelSetting {
    public String model;
    /**
     * A number, separate from the model name above.
     */
    public int model_dfu;
    public int platform;
    public String suffix;
    /** The supported settings: a list of {"type": n}, each a row or section of the device settings. */
    private JsonElement setting;

    /** The supported settings as JSON, or null when none are known. */
    public String getSetting() {
        // Returns JSON text such as [{"type":3}], not the element itself.
        return setting == null ? null : setting.toString();
    }
}
