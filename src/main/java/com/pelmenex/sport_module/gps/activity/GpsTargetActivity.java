package com.pelmenex.sport_module.gps.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;

/**
 * The start of a phone-GPS workout of the kind chosen (extra sport_type: 0 run, 1 ride, 2 walk);
 * the workout itself (target, tracking) is not part of the app yet.
 */
public class GpsTargetActivity extends BaseActivity {

    static final int[] TITLES = {R.string.sport_name_running, R.string.sport_module_riding, R.string.sport_name_outdoor_walk};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText(R.string.sport_module_gps_workout_missing);
        setContentLayout(text, true);
        setLeftBackTo();
        setTitleTextID(TITLES[getIntent().getIntExtra("sport_type", 0)]);
    }
}
