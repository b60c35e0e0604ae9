/*
 * Restores the reminder from its JSON in the watch's store into the switches and the hour picker.
 * Every later change rebuilds the whole record from the widgets, stores it, writes it to the watch
 * and updates the shown period.
 */
package com.pelmenex.device_module.device_long_sit.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.databinding.DeviceModuleActivitySendentaryAcitvityBinding;
import com.pelmenex.device_module.device_long_sit.iv.IvLongSit;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;

/**
 * The sedentary reminder: on or off, its hours and whether it pauses over the lunch break; kept in
 * the watch's store and written to the watch (IvLongSit) on each change, its window split around
 * the lunch break when it pauses; off, an empty window.
 */
public class LongSeatActivity extends DeviceModuleBaseActivity {

    public static final String KEY_SEDENTARY = "com.pelmenex.Firmware_Message_Sedentary";

    /** The reminder as kept. */
    public static class Sedentary {
        /**
         * Defaults: off, pausing over lunch, 9 to 17.
         */
        public boolean on;
        public boolean lunchBreak = true;
        public int start = 9;
        public int end = 17;
    }

    private DeviceModuleActivitySendentaryAcitvityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceModuleActivitySendentaryAcitvityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_setting_sedentary_reminder);
        // When no JSON is kept, Gson gives null and the defaults are used.
        Sedentary kept = new Gson().fromJson(DeviceUtils.getValue(KEY_SEDENTARY), Sedentary.class);
        Sedentary sedentary = kept == null ? new Sedentary() : kept;
        binding.remindSwitch.setChecked(sedentary.on);
        binding.lunchBreak.setChecked(sedentary.lunchBreak);
        // The picker shows the last hour of the window, so a stored end of 17 appears as 16.
        binding.timeIntervalPicker.setTime(sedentary.start, sedentary.end - 1);
        binding.repeat.setMessageText(getString(R.string.device_module_every_day));
        showPeriod();
        // The listeners are set only after the restore, so filling in the widgets does not write
        // to the watch.
        binding.remindSwitch.setOnCheckedChangeListener((button, checked) -> save());
        binding.lunchBreak.setOnCheckedChangeListener((button, checked) -> save());
        binding.timeIntervalPicker.setOnTimeChangedListener((start, end) -> save());
    }

    private void save() {
        // Built fresh from the widgets, not from the kept record, so every field is rewritten on
        // each change.
        Sedentary sedentary = new Sedentary();
        sedentary.on = binding.remindSwitch.isChecked();
        sedentary.lunchBreak = binding.lunchBreak.isChecked();
        sedentary.start = binding.timeIntervalPicker.getStart();
        // The picker's end is the hour that ends (01:00 for 0).
        sedentary.end = binding.timeIntervalPicker.getEnd() + 1;
        DeviceUtils.saveValue(KEY_SEDENTARY, new Gson().toJson(sedentary));
        IvLongSit sit = IvLongSit.getInstance();
        if (sedentary.on) {
            sit.writeSedentaryIfLunchBreak(sedentary.start, sedentary.end,
                    sit.judgeWhatState(sedentary.start, sedentary.end), sedentary.lunchBreak, 1);
        } else {
            sit.writeSedentaryAccordingApi(0, 0, 0, 0);
        }
        // Called after writing so the period text follows the picker's current hours.
        showPeriod();
    }

    private void showPeriod() {
        binding.timePeriod.setMessageText(binding.timeIntervalPicker.getPeriod());
    }
}
