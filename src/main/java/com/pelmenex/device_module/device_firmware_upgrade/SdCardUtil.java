package com.pelmenex.device_module.device_firmware_upgrade;

import android.os.Environment;

/** Where the phone's external storage (the "SD card") is. */
public class SdCardUtil {

    /**
     * The absolute path of the primary external storage, as Environment gives it.
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
