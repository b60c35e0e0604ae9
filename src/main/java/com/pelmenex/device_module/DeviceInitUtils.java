package com.pelmenex.device_module;

import android.app.Application;

import com.pelmenex.device_module.common.utils.ContextUtil;

/** The device module's start-up state: the app it runs in. */
public class DeviceInitUtils {

    private static final DeviceInitUtils instance = new DeviceInitUtils();

    public static DeviceInitUtils getInstance() {
        return instance;
    }

    public Application getMyApplication() {
        // Reads ContextUtil.app on every call, so it returns whatever is set there at that moment.
        return ContextUtil.app;
    }
}
