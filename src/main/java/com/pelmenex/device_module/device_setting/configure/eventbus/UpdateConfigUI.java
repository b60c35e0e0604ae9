package com.pelmenex.device_module.device_setting.configure.eventbus;

/**
 * EventBus event: what the device settings show changed, named like
 * "UpdateConfigUI.Config_Battery_Update" (the watch told its battery) or
 * "UpdateConfigUI.Config_Model_Down" (it told its model and version).
 */
public class UpdateConfigUI {
    /**
     * Subscribers match it as a string, so renaming it breaks them silently.
     */
    public final String action;

    public UpdateConfigUI(String action) {
        this.action = action;
    }
}
