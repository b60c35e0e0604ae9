package com.pelmenex.device_module.device_setting.wifi_scale.util;

import com.pelmenex.device_module.device_setting.ble_scale.presenter.LFScalePresenter;
import com.pelmenex.device_module.device_setting.wifi_scale.WifiScaleSettingContract;
import com.pelmenex.device_module.device_setting.wifi_scale.bean.WifiScaleSetting;

/** The scale settings of the Wi-Fi scale tab, kept where the LF scale's are (LFScalePresenter). */
public class WifiScaleSettingPresenter extends LFScalePresenter {

    public WifiScaleSettingPresenter(WifiScaleSettingContract.View view) {
        super(view);
    }

    /**
     * This passes the setting to saveLFScaleStatue, so the Wi-Fi scale's settings go to the same
     * store as the LF scale's.
     */
    public void saveWifiScaleStatue(WifiScaleSetting setting) {
        saveLFScaleStatue(setting);
    }
}
