/*
 * Reads the earlier references from the intent and lists them in pairs. Row n shows names[n] with
 * values 2n and 2n + 1 of the int array. The button opens the reference setting for the current
 * device model and closes this page.
 */
package com.pelmenex.device_module.device_blood;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelmenex.data_link.RouteUtils;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.databinding.DeviceModuleActivityBloodOldlistBinding;
import com.pelmenex.device_module.databinding.DeviceModuleActivityBloodOldsetBinding;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;

/**
 * The blood-pressure references set before (extra "bloodOld": first and second reference, then
 * the watch's measurement, systolic and diastolic each) and when (extra "bloodOld_Measured_time");
 * the button sets them again.
 */
public class BloodOldsetActivity extends DeviceModuleBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceModuleActivityBloodOldsetBinding binding = DeviceModuleActivityBloodOldsetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_setting_blood_pressure);
        // This may be null, and the list is then empty.
        int[] blood = getIntent().getIntArrayExtra("bloodOld");
        String[] names = getResources().getStringArray(R.array.device_module_blood_references);
        binding.bloodCalibrationTime.setText(getIntent().getStringExtra("bloodOld_Measured_time"));
        binding.deviceMoudleBloodlist.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // One row per pair of values: six values give three rows. An odd last value is not
                // shown. names needs at least as many entries as there are rows.
                return blood == null ? 0 : blood.length / 2;
            }

            @Override
            public Object getItem(int position) {
                return names[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                DeviceModuleActivityBloodOldlistBinding row = DeviceModuleActivityBloodOldlistBinding.inflate(getLayoutInflater(), parent, false);
                row.tvBloodName.setText(names[position]);
                // Systolic is at the even index and diastolic at the odd one; row 1 reads indices
                // 2 and 3.
                row.etBloodOldheigh.setText(String.valueOf(blood[2 * position]));
                row.etBloodOldlow.setText(String.valueOf(blood[2 * position + 1]));
                return row.getRoot();
            }
        });
        binding.btnChangeblood.setOnClickListener(v -> {
            // Closes this page after starting the setting page, so going back skips these values.
            RouteUtils.startBloodSettingActivity(DeviceUtils.getDeviceInfo().getModel());
            finish();
        });
    }
}
