/*
 * Reads the stored backlight hours into the interval picker and the period label at start-up. Each
 * change from the picker re-reads the local settings, stores the new start and end hours, sends
 * settings row 5 to the watch and refreshes the label.
 */
package com.pelmenex.device_module.device_setting.backlight;

import android.os.Bundle;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.databinding.DeviceModuleActivityBackLightBinding;
import com.pelmenex.device_module.device_setting.configure.DeviceSettingLocal;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.device_module.device_setting.fragment.repository.DataRepository;

/**
 * The hours the watch's backlight may come on; kept in the local settings and written to the
 * watch (settings row 5) on each change.
 */
public class BackLightActivity extends DeviceModuleBaseActivity {

    private final DataRepository repository = new DataRepository();
    private DeviceModuleActivityBackLightBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceModuleActivityBackLightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_setting_back_light_time);
        DeviceSettingLocal local = repository.localDeviceSetting();
        // Starts the picker at the stored hours, which are 8 and 19 on a fresh DeviceSettingLocal.
        binding.timeIntervalPickerForBackLight.setTime(local.getBackLightStartTime(), local.getBackLightEndTime());
        showPeriod();
        binding.timeIntervalPickerForBackLight.setOnTimeChangedListener((start, end) -> {
            // Reads the settings again instead of reusing the earlier local object, so fields
            // changed elsewhere since onCreate are not overwritten with old values.
            DeviceSettingLocal changed = repository.localDeviceSetting();
            changed.setBackLightStartTime(start);
            changed.setBackLightEndTime(end);
            repository.saveLocalDeviceSetting(changed);
            // Sent only after the new hours are saved.
            DeviceUtils.writeCommandToDevice(5);
            showPeriod();
        });
    }

    private void showPeriod() {
        // The label text comes from the picker, so this must run after the picker has its hours.
        binding.timePeriod.setMessageText(binding.timeIntervalPickerForBackLight.getPeriod());
    }
}
