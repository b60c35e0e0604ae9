package com.pelmenex.device_module.device_setting.configure;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmenex.device_module.common.utils.ContextUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the app knows of each device model (assets/device_models.json): its number on the firmware
 * and dial servers (model_dfu), the chip platform its firmware is for, its firmware files'
 * suffix and the settings it has. An unknown model has number 0, platform 0 and no suffix.
 */
public class DeviceSettingsBiz {

    /** Platforms: the firmware is for a Nordic or a Dialog chip. */
    public static final int PLATFORM_NORDIC = 2, PLATFORM_DIALOG = 3;

    private static DeviceSettingsBiz instance;

    private final Map<String, Model> models = new HashMap<>();

    private static class Model {
        String model;
        int model_dfu;
        int platform;
        String suffix;
        List<Integer> settings;
    }

    public static synchronized DeviceSettingsBiz getInstance() {
        if (instance == null) {
            instance = new DeviceSettingsBiz();
        }
        return instance;
    }

    private DeviceSettingsBiz() {
        try (Reader in = new InputStreamReader(ContextUtil.app.getAssets().open("device_models.json"), StandardCharsets.UTF_8)) {
            List<Model> list = new Gson().fromJson(in, new TypeToken<List<Model>>() {
            }.getType());
            for (Model m : list) {
                models.put(m.model, m);
            }
        } catch (IOException e) {
            throw new IllegalStateException("device_models.json", e);
        }
    }

    private Model model(String model) {
        Model m = model == null ? null : models.get(model);
        return m == null ? new Model() : m;
    }

    public int getModelDfu(String model) {
        return model(model).model_dfu;
    }

    public String getSuffix(String model) {
        String suffix = model(model).suffix;
        return suffix == null ? "" : suffix;
    }

    /** The settings (their types, e.g. 14 the weather) the model has; none for an unknown model. */
    public List<Integer> getSettings(String model) {
        List<Integer> settings = model(model).settings;
        return settings == null ? Collections.emptyList() : settings;
    }

    public int getDevPlatform(String model) {
        return model(model).platform;
    }
}
