package com.pelmenex.device_module.device_firmware_upgrade;

import android.text.TextUtils;

import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;

/** Helpers of the firmware checks. */
public class Util {

    /** device_type of a firmware check: 0 no device, 1 a watch, 2 the earphone. */
    public static final int TYPE_NONE = 0, TYPE_WATCH = 1, TYPE_EARPHONE = 2;

    /** The kind of device with this Bluetooth name: the bound earphone's name gives TYPE_EARPHONE. */
    public static int device_type(String name) {
        // A null or empty name is no device, and the stored earphone name is not read.
        if (TextUtils.isEmpty(name)) {
            return TYPE_NONE;
        }
        // Any name other than the stored earphone name counts as a watch, bound or not.
        String earphone = PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Name_Current_EARPHONE");
        return name.equals(earphone) ? TYPE_EARPHONE : TYPE_WATCH;
    }
}
