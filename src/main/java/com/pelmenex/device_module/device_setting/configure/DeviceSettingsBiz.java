package com.pelmenex.device_module.device_setting.configure;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmenex.data_link.device.DeviceModelSetting;
import com.pelmenex.device_module.common.utils.ContextUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the app knows of each device model (assets/device_models.json): its number on the firmware
 * and dial servers (model_dfu), the chip platform its firmware is for, its firmware files' suffix
 * and the settings it supports. An unknown model has number 0, platform 0, no suffix and no
 * settings.
 */
public class DeviceSettingsBiz {

    /** Platforms: the firmware is for a Nordic or a Dialog chip. */
    public static final int PLATFORM_NORDIC = 2, PLATFORM_DIALOG = 3;

    /**
     * Built on first use; getInstance is synchronized, so the asset is read and parsed only once.
     */
    private static DeviceSettingsBiz instance;

    private final Map<String, DeviceModelSetting> models = new HashMap<>();

    public static synchronized DeviceSettingsBiz getInstance() {
        if (instance == null) {
            instance = new DeviceSettingsBiz();
        }
        return instance;
    }

    private DeviceSettingsBiz() {
        // The whole asset is read here, so a missing or unreadable file makes the first
        // getInstance throw IllegalStateException.
        try (Reader in = new InputStreamReader(ContextUtil.app.getAssets().open("device_models.json"), StandardCharsets.UTF_8)) {
            List<DeviceModelSetting> list = new Gson().fromJson(in, new TypeToken<List<DeviceModelSetting>>() {
            }.getType());
            for (DeviceModelSetting m : list) {
                // When two entries share a model, the later one replaces the earlier.
                models.put(m.model, m);
            }
        } catch (IOException e) {
            throw new IllegalStateException("device_models.json", e);
        }
    }

    private DeviceModelSetting model(String model) {
        // A null or unknown model gives a fresh DeviceModelSetting, so the getters below read its
        // defaults instead of throwing.
        DeviceModelSetting m = model == null ? null : models.get(model);
        return m == null ? new DeviceModelSetting() : m;
    }

    /** What is known of the model, or null for an unknown one. */
    public DeviceModelSetting getDeviceSetting(String model) {
        return model == null ? null : models.get(model);
    }

    /** The bound watch's model with the settings it supports, or null when they are not known. */
    public DeviceModelSetting queryDevSettings() {
        DeviceModelSetting m = getDeviceSetting(DeviceUtils.getDeviceInfo().getModel());
        return m == null || m.getSetting() == null ? null : m;
    }

    public int getModelDfu(String model) {
        return model(model).model_dfu;
    }

    public String getSuffix(String model) {
        String suffix = model(model).suffix;
        // Never null, so callers can append it to a file name as is.
        return suffix == null ? "" : suffix;
    }

    public int getDevPlatform(String model) {
        return model(model).platform;
    }
}
