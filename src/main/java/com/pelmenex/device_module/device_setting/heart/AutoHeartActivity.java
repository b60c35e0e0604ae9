/*
 * The switch and hour picker start from the stored statue. Each change reloads the statue,
 * overwrites all three values from the views, saves it and sends the command, so the store matches
 * the screen after every edit.
 */
package com.pelmenex.device_module.device_setting.heart;

import android.os.Bundle;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.databinding.DeviceModuleActivityAutoHeartBinding;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.device_module.device_setting.heart.bean.AutoHeartStatue;

/**
 * The watch's automatic heart-rate measuring: on or off and its hours; kept in the watch's store
 * and written to the watch (settings row 11) on each change.
 */
public class AutoHeartActivity extends DeviceModuleBaseActivity {

    private DeviceModuleActivityAutoHeartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceModuleActivityAutoHeartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_setting_auto_heart);
        AutoHeartStatue statue = DeviceUtils.autoHeartStatue();
        binding.autoHeartHr.setChecked(statue.isHeart_switch());
        // A stored end hour above 23 is shown as 23, so 24 becomes 23. The stored value itself
        // changes only at the next edit, when save takes the picker's end.
        binding.timeIntervalPickerForAutoHeart.setTime(statue.getHeart_startTime(), Math.min(23, statue.getHeart_endTime()));
        showPeriod();
        // These are attached after the views are filled, so the initial values are not saved back
        // or sent.
        binding.autoHeartHr.setOnCheckedChangeListener((button, checked) -> save());
        binding.timeIntervalPickerForAutoHeart.setOnTimeChangedListener((start, end) -> save());
    }

    private void save() {
        AutoHeartStatue statue = DeviceUtils.autoHeartStatue();
        statue.setHeart_switch(binding.autoHeartHr.isChecked());
        statue.setHeart_startTime(binding.timeIntervalPickerForAutoHeart.getStart());
        statue.setHeart_endTime(binding.timeIntervalPickerForAutoHeart.getEnd());
        DeviceUtils.saveAutoHeartStatue(statue);
        DeviceUtils.writeCommandToDevice(11);
        showPeriod();
    }

    private void showPeriod() {
        binding.timePeriod.setMessageText(binding.timeIntervalPickerForAutoHeart.getPeriod());
    }
}
