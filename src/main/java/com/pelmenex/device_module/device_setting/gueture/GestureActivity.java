/*
 * One screen edits either of two settings that share the same fields. The TYPE extra picks which
 * local-settings getters and setters are used and which watch command is sent. onCreate fills the
 * switch and hour picker from the stored values and only then attaches listeners. Every later
 * change runs save, which reads the stored settings afresh, copies the switch and both hours into
 * them, stores them, writes to the watch and refreshes the shown period.
 */
package com.pelmenex.device_module.device_setting.gueture;

import android.os.Bundle;
import android.view.View;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.databinding.DeviceModuleActivityGestureBinding;
import com.pelmenex.device_module.device_setting.configure.DeviceSettingLocal;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.device_module.device_setting.fragment.repository.DataRepository;

/**
 * The watch's palm gesture (raise to light the screen), or with extra TYPE 1 its do-not-disturb:
 * on or off and, when extra timeSelect, the hours it applies. Each change is kept in the local
 * settings and written to the watch (settings row 1, or 39).
 */
public class GestureActivity extends DeviceModuleBaseActivity {

    private final DataRepository repository = new DataRepository();
    private DeviceModuleActivityGestureBinding binding;
    /**
     * True when the intent's TYPE extra is 1; it is fixed for the screen's life and read by both
     * onCreate and save to choose the do-not-disturb fields over the gesture ones.
     */
    private boolean noDisturb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceModuleActivityGestureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        noDisturb = getIntent().getIntExtra("TYPE", 0) == 1;
        setTitleText(noDisturb ? R.string.device_module_setting_no_disturb : R.string.device_module_setting_palming_gesture);
        binding.noDisturbRemindTxt.setVisibility(noDisturb ? View.VISIBLE : View.GONE);
        binding.sensibilityLayout.setVisibility(View.GONE);
        binding.layoutAutoHeart.setVisibility(getIntent().getBooleanExtra("timeSelect", false) ? View.VISIBLE : View.GONE);
        DeviceSettingLocal local = repository.localDeviceSetting();
        binding.autoGestureSwitch.setChecked(noDisturb ? local.isNoDisturb() : local.isPalmingGesture());
        binding.timeIntervalPickerForAutoGesture.setTime(noDisturb ? local.getStartNoDisturbTime() : local.getPalmingGestureStart(),
                noDisturb ? local.getEndNoDisturbTime() : local.getPalmingGestureEnd());
        showPeriod();
        // Listeners are attached only after the initial values are set, so filling the views does
        // not store or send anything.
        binding.autoGestureSwitch.setOnCheckedChangeListener((button, checked) -> save());
        binding.timeIntervalPickerForAutoGesture.setOnTimeChangedListener((start, end) -> save());
    }

    private void save() {
        DeviceSettingLocal local = repository.localDeviceSetting();
        int start = binding.timeIntervalPickerForAutoGesture.getStart();
        int end = binding.timeIntervalPickerForAutoGesture.getEnd();
        // The switch state and both hours are written together whichever control changed, so what
        // save stores matches the whole screen.
        if (noDisturb) {
            local.setNoDisturb(binding.autoGestureSwitch.isChecked());
            local.setStartNoDisturbTime(start);
            local.setEndNoDisturbTime(end);
        } else {
            local.setPalmingGesture(binding.autoGestureSwitch.isChecked());
            local.setPalmingGestureStart(start);
            local.setPalmingGestureEnd(end);
        }
        repository.saveLocalDeviceSetting(local);
        DeviceUtils.writeCommandToDevice(noDisturb ? 39 : 1);
        showPeriod();
    }

    private void showPeriod() {
        binding.timePeriod.setMessageText(binding.timeIntervalPickerForAutoGesture.getPeriod());
    }
}
