package com.pelmenex.device_module.device_setting.wifi_scale.eventbus;

/**
 * Tells the scale screens that something they show has changed (3: a weighing was archived).
 */
public class EventbusFinish {
    private final int action;

    /**
     * 2 is posted by WifiUserListActivity after the user list has been reloaded.
     */
    public EventbusFinish(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
