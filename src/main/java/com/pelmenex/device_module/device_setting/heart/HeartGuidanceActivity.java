/*
 * Four tags are built from ZONES. Tapping one saves that zone with the switch's state, while
 * toggling the switch saves the stored zone again with the new state. Both go through save, which
 * stores the statue, sends the command and redraws the zone text and tag highlights.
 */
package com.pelmenex.device_module.device_setting.heart;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.databinding.DeviceModuleActivityHeartGuidanceBinding;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.device_module.device_setting.heart.bean.HeartGuidanceStatue;

/**
 * The watch's heart-rate guidance during exercise: on or off and the heart-rate zone it keeps the
 * user in (a tag each); kept in the watch's store and written to the watch (settings row 13).
 */
public class HeartGuidanceActivity extends DeviceModuleBaseActivity {

    /** The zones offered, lowest and highest beats per minute. */
    static final int[][] ZONES = {{90, 110}, {110, 130}, {130, 150}, {150, 170}};

    private DeviceModuleActivityHeartGuidanceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceModuleActivityHeartGuidanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_setting_heart_guidance);
        binding.heartRateIntervalPicker.setVisibility(View.GONE);
        HeartGuidanceStatue statue = DeviceUtils.heartGuidanceStatue();
        binding.heartRateGuide.setChecked(statue.isHeart_guidance_switch());
        for (int[] zone : ZONES) {
            TextView tag = new TextView(this);
            tag.setText(zone[0] + "-" + zone[1]);
            tag.setPadding(24, 12, 24, 12);
            // Each lambda captures its own zone array, so tag i saves ZONES[i]; for example, the
            // third tag saves 130 and 150.
            tag.setOnClickListener(v -> save(zone[0], zone[1]));
            binding.tagLayout.addView(tag);
        }
        // This is called after all tags are added, since showZone looks the tags up by child
        // index.
        showZone(statue);
        binding.heartRateGuide.setOnCheckedChangeListener((button, checked) -> {
            HeartGuidanceStatue current = DeviceUtils.heartGuidanceStatue();
            save(current.getMinHeart(), current.getMaxHeart());
        });
    }

    private void save(int min, int max) {
        HeartGuidanceStatue statue = DeviceUtils.heartGuidanceStatue();
        statue.setHeart_guidance_switch(binding.heartRateGuide.isChecked());
        statue.setMinHeart(min);
        statue.setMaxHeart(max);
        DeviceUtils.saveHeartGuidanceStatue(statue);
        DeviceUtils.writeCommandToDevice(13);
        showZone(statue);
    }

    private void showZone(HeartGuidanceStatue statue) {
        binding.setRemindZone.setMessageText(statue.getMinHeart() + "-" + statue.getMaxHeart());
        for (int i = 0; i < ZONES.length; i++) {
            // Child i is taken as the tag for ZONES[i], which holds while the tags are the
            // layout's first children in ZONES order. A stored zone outside the list, such as a
            // fresh statue's 100-150, highlights no tag but still shows as text.
            binding.tagLayout.getChildAt(i).setSelected(ZONES[i][0] == statue.getMinHeart() && ZONES[i][1] == statue.getMaxHeart());
        }
    }
}
