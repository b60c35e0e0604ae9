/*
 * Reads one systolic and diastolic pair from the two fields and checks its range. The same pair
 * goes into all three reference and measurement slots of a BpPreUpload with the user's id. It is
 * also written under the matching keys in the "bloodhistory" preferences with today's date. The
 * upload is then started and the page closes. Values that fail the check show an error and keep
 * the page open.
 */
package com.pelmenex.device_module.device_blood;

import android.content.Context;
import android.os.Bundle;

import com.pelmenex.data_link.blood.BpPreUpload;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.databinding.DeviceModuleActivityBloodSettingBinding;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.toast.ToastUtils;

/**
 * Sets the blood-pressure reference (route /device/BloodSettingActivity, extra "model"): the
 * user's cuff reading, systolic above diastolic, goes for both references and the measurement
 * into the preferences "bloodhistory" with the day, and up to the server.
 */
public class BloodSettingActivity extends DeviceModuleBaseActivity {

    private DeviceModuleActivityBloodSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceModuleActivityBloodSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_setting_blood_pressure);
        binding.btnBloodNext1.setOnClickListener(v -> save());
    }

    private void save() {
        // An empty field, or one that is not a number, becomes 0 and so fails the range check
        // below.
        int sbp = number(String.valueOf(binding.etBloodHeigh.getText()));
        int dbp = number(String.valueOf(binding.etBloodLow.getText()));
        // Systolic must be 70 to 250, and diastolic must be at least 40 and below systolic. 120/80
        // passes, while 120/120 and 60/40 fail.
        if (sbp < 70 || sbp > 250 || dbp < 40 || dbp >= sbp) {
            ToastUtils.showShortToast(getString(R.string.device_module_blood_input_error));
            return;
        }
        BpPreUpload reference = new BpPreUpload();
        // The chained assignment gives all three systolic fields the same value, and the next line
        // does the same for diastolic.
        reference.standard_sbp_1st = reference.standard_sbp_2nd = reference.measured_sbp = sbp;
        reference.standard_dbp_1st = reference.standard_dbp_2nd = reference.measured_dbp = dbp;
        reference.uid = UserConfig.getInstance().getNewUID();
        // apply writes the preferences in the background, so finish does not wait for the disk.
        getSharedPreferences("bloodhistory", Context.MODE_PRIVATE).edit()
                .putInt("Onesbp_lb", sbp).putInt("Onedbp_lb", dbp)
                .putInt("Twosbp_lb", sbp).putInt("Twodbp_lb", dbp)
                .putInt("src_sbp", sbp).putInt("src_dbp", dbp)
                .putString("Measured_time", new DateUtil().getY_M_D())
                .apply();
        // The page finishes right after this call, without looking at any result of it.
        NetFactory.getInstance().getClient(null).uploadBloodpressure(reference);
        finish();
    }

    /**
     * Spaces around the digits are trimmed first. Any text parseInt rejects, such as "12a" or
     * "null", gives 0.
     */
    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
