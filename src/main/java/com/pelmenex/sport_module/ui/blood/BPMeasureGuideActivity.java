/*
 * Shows the blood-pressure guide picture and tip; its measure button opens the measuring screen
 * for the connected device model through RouteUtils, but only when the wrist device is connected.
 */
package com.pelmenex.sport_module.ui.blood;

import android.os.Bundle;

import com.pelmenex.data_link.RouteUtils;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.lib_common.toast.ToastUtils;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.databinding.SportModuleActivityBPMeatureBinding;

/** How to sit for a blood-pressure measurement, and the button that starts it on the watch. */
public class BPMeasureGuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SportModuleActivityBPMeatureBinding binding = SportModuleActivityBPMeatureBinding.inflate(getLayoutInflater());
        setContentLayout(binding.getRoot(), false);
        setLeftBackTo();
        setTitleTextID(R.string.sport_module_activity_bp_2);
        binding.bpTopImg.setImageResource(R.mipmap.bp_guide_1);
        binding.tipInfo.setText(R.string.sport_module_bp_guide_tip);
        binding.tvMeasure.setText(R.string.home_data_lf_weight);
        // Without a connected watch the tap only shows a toast and the guide stays open; after
        // starting the measurement the guide finishes, so going back from the measuring screen
        // does not land on it again.
        binding.tvMeasure.setOnClickListener(v -> {
            if (!ModuleRouteDeviceInfoService.getInstance().isWristConnected()) {
                ToastUtils.showShortToast(R.string.sport_module_activity_bp_28);
                return;
            }
            RouteUtils.startMeasureActivity(ModuleRouteDeviceInfoService.getInstance().getDevicemodel());
            finish();
        });
    }
}
