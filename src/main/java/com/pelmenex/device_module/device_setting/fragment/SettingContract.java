/*
 * A watch settings screen receives its presenter through setPresenter and is then told of link,
 * touch-panel, configuration and firmware changes. The presenter only reads and saves the local
 * settings.
 */
package com.pelmenex.device_module.device_setting.fragment;

import com.pelmenex.device_module.device_setting.configure.DeviceSettingLocal;

/** A watch settings screen and its presenter, which keeps the watch's local settings. */
public interface SettingContract {

    interface View {
        void connectStatue(boolean con);

        void connectingView(int type);

        void upDateCtpUi(int max, String type);

        void keyDownDismissDialog();

        void updateConfigUi(String address);

        void setPresenter(Presenter presenter);

        void upDateFirmwareUi(String version, int all, int progress);

        void updateFirmwareUpgradeSuccess();
    }

    interface Presenter {
        DeviceSettingLocal localDeviceSetting();

        void saveLocalDeviceSetting(DeviceSettingLocal local);
    }
}
