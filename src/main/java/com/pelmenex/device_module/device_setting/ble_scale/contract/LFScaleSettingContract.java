package com.pelmenex.device_module.device_setting.ble_scale.contract;

import com.pelmenex.device_module.device_setting.wifi_scale.bean.WifiScaleSetting;

/**
 * The LF scale settings page and its presenter.
 */
public interface LFScaleSettingContract {

    interface View {
        /** The settings were stored. */
        void saveStatueSuccess();
    }

    interface Presenter {
        /**
         * Stores the scale settings passed in; the page reads them back when saveStatueSuccess is
         * called.
         */
        void saveLFScaleStatue(WifiScaleSetting setting);

        /**
         * The page reads this before every change, so each edit starts from the stored values.
         */
        WifiScaleSetting wifiScaleSettingStatue();
    }
}
