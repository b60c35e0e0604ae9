package com.pelmenex.device_module.device_setting.configure;

import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.device_module.device_setting.heart.bean.AutoHeartStatue;
import com.pelmenex.device_module.device_setting.heart.bean.HeartGuidanceStatue;

import org.litepal.crud.DataSupport;

import java.util.List;

/** The users' preferences per watch model (DevicePref), kept in step with the local settings. */
public class DevicePrefBiz {

    private static final DevicePrefBiz instance = new DevicePrefBiz();

    public static DevicePrefBiz getInstance() {
        return instance;
    }

    /** The user's preferences for the model, or null. */
    public DevicePref queryByUidModel(long uid, String model) {
        // Both values are bound as strings. findFirst gives null when no row matches.
        return DataSupport.where("uid = ? and model = ?", String.valueOf(uid), String.valueOf(model))
                .findFirst(DevicePref.class);
    }

    /**
     * Takes each setting's value from the local settings and the watch's heart-rate settings (first
     * saving those given, when not null) and saves them in the preferences.
     */
    public void updatePrefToLocal(List<SettingDefault> settings, DeviceSettingLocal local, DevicePref pref,
                                  AutoHeartStatue autoHeart, HeartGuidanceStatue guidance) {
        // The given heart-rate settings are saved before any value is read.
        if (autoHeart != null) {
            DeviceUtils.saveAutoHeartStatue(autoHeart);
        }
        if (guidance != null) {
            DeviceUtils.saveHeartGuidanceStatue(guidance);
        }
        for (SettingDefault setting : settings) {
            int value = DeviceUtils.settingValue(setting.getType(), local);
            // Only a non-negative value replaces the setting's value. A negative one leaves the
            // value it had.
            if (value >= 0) {
                setting.setValue(value);
            }
        }
        // The whole list is serialised and replaces the stored JSON. pref must not be null.
        pref.setSetting(JsonUtils.toJson(settings));
        pref.save();
    }
}
