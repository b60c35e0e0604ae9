package com.pelmenex.ble_module.zg_ble.data;

/**
 * The Bluetooth layer's name for {@link com.pelmenex.lib_common.date.DateUtil}; its times and
 * formats are the same.
 */
public class DateUtil extends com.pelmenex.lib_common.date.DateUtil {

    public DateUtil() {
    }

    /** The given time: seconds when isUnix, else milliseconds. */
    public DateUtil(long time, boolean isUnix) {
        super(time, isUnix);
    }
}
