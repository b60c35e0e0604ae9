package com.pelmenex.device_module.common.network.data.resp;

import com.pelmenex.data_link.base.RetCode;

/**
 * The settings a device model supports; each SettingBean's type picks a row or section of the
 * device settings screen (e.g. 44 dials, 17 and 36 sports, 18 shortcuts). The list is stored as
 * JSON and read back into SettingBeans.
 */
public class DeviceSettingsDownCode extends RetCode {

    public static class DataBean {

        public static class SettingBean {
            /**
             * Stored lists are read back into this class, so renaming the field loses the type of
             * saved settings.
             */
            private int type;

            public int getType() {
                return type;
            }
        }
    }
}
