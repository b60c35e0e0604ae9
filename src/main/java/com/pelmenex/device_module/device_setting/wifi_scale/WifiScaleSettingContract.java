package com.pelmenex.device_module.device_setting.wifi_scale;

import com.pelmenex.device_module.device_setting.ble_scale.contract.LFScaleSettingContract;

/** The Wi-Fi scale settings tab: told, as the LF scale settings are, when its settings were stored. */
public interface WifiScaleSettingContract {

    /**
     * Adds nothing to the LF scale view; it exists as its own type.
     */
    interface View extends LFScaleSettingContract.View {
    }
}
