/*
 * Keeps one DataRepository per presenter and passes each read and save of the local settings
 * straight through it.
 */
package com.pelmenex.device_module.device_setting.fragment;

import com.pelmenex.device_module.device_setting.configure.DeviceSettingLocal;
import com.pelmenex.device_module.device_setting.fragment.repository.DataRepository;

/** Reads and saves the watch's local settings for a settings screen (through DataRepository). */
public class SettingPresenter implements SettingContract.Presenter {

    private final DataRepository repository = new DataRepository();

    public SettingPresenter(SettingContract.View view) {
        // The presenter hands itself to the view as soon as it is built; no reference to the view
        // is kept.
        view.setPresenter(this);
    }

    @Override
    public DeviceSettingLocal localDeviceSetting() {
        return repository.localDeviceSetting();
    }

    @Override
    public void saveLocalDeviceSetting(DeviceSettingLocal local) {
        repository.saveLocalDeviceSetting(local);
    }
}
