/*
 * Shows, for six reminder kinds, how many times the watch vibrates, and lets each count be picked
 * from 1 to 10. The counts come from counts() and live in the counts array, indexed by the kind
 * constants. A confirmed pick updates that entry and saves the whole array as JSON under
 * KEY_VIBRATION. It then writes the new count to the watch when a command set is available, and
 * updates the row's text.
 */
package com.pelmenex.device_module.device_vibration;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.common.view.ItemView;
import com.pelmenex.device_module.databinding.DeviceModuleActivityVibrationSettingBinding;
import com.pelmenex.device_module.device_alarm_schedule.view.dialog.ShakeNumDialog;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;

/**
 * How many times the watch vibrates for each reminder (alarm, call, message, schedule, sedentary,
 * heart-rate guidance), 1 to 10: picked on a wheel, kept in the watch's store and written to the
 * watch.
 */
public class VibrationSettingActivity extends DeviceModuleBaseActivity {

    public static final String KEY_VIBRATION = "com.pelmenex.Firmware_Message_Vibration";
    /** The reminders' kinds on the watch: alarm, call, message, schedule, sedentary, heart-rate guidance. */
    public static final int CLOCK = 0, PHONE = 1, SMS = 2, SCHEDULE = 3, SEDENTARY = 4, HEART_GUIDE = 5;

    /**
     * Indexed by kind in the order of the constants, which is also the order of the number rows in
     * onCreate.
     */
    private int[] counts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceModuleActivityVibrationSettingBinding binding = DeviceModuleActivityVibrationSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_setting_vibration);
        counts = counts();
        ItemView[] numbers = {binding.settingClockShakeNum, binding.settingPhoneShakeNum, binding.settingSmsShakeNum,
                binding.settingScheduleShakeNum, binding.settingSedentaryShakeNum, binding.heartGuideShakeNum};
        for (ItemView mode : new ItemView[]{binding.settingClockShakeMode, binding.settingPhoneShakeMode, binding.settingSmsShakeMode,
                binding.settingScheduleShakeMode, binding.settingSedentaryShakeMode, binding.heartGuideShakeMode}) {
            // The mode rows are hidden, so each kind shows only its count.
            mode.setVisibility(View.GONE);
        }
        for (int kind = 0; kind < numbers.length; kind++) {
            final int k = kind;
            ItemView number = numbers[kind];
            number.setMessageText(String.valueOf(counts[kind]));
            number.setOnClickListener(v -> {
                ShakeNumDialog dialog = new ShakeNumDialog(this, 1, 10);
                dialog.setCurrPosition(counts[k]);
                dialog.setOnConfirmListener(position -> {
                    counts[k] = position;
                    // The whole array is stored: picking 5 on the SMS row turns [3,3,3,3,3,3] into
                    // [3,3,5,3,3,3]. Saving comes before the write, so the choice is kept even
                    // with no command set.
                    DeviceUtils.saveValue(KEY_VIBRATION, new Gson().toJson(counts));
                    // With no command set, nothing is written to the watch.
                    if (BluetoothOperation.getCmd() != null) {
                        BluetoothOperation.write(BluetoothOperation.getCmd().setVibration(k, position));
                    }
                    number.setMessageText(String.valueOf(position));
                });
                dialog.show();
            });
        }
    }

    /** The counts kept, by kind; 3 each before any was set. */
    static int[] counts() {
        int[] kept = new Gson().fromJson(DeviceUtils.getValue(KEY_VIBRATION), int[].class);
        // A missing value, or one with other than six entries, falls back to the defaults, so
        // indexing by the six kinds stays in range.
        return kept != null && kept.length == 6 ? kept : new int[]{3, 3, 3, 3, 3, 3};
    }
}
