/*
 * Lets the user set a whole-kilometre distance goal before a phone-tracked workout, then opens
 * MapActivity. The screen is the goal layout with a start button added below it. The plus and
 * minus buttons go through setKm, which clamps the goal. start either asks for fine location or
 * launches the workout and closes this screen, and a granted permission result runs start again.
 */
package com.pelmenex.sport_module.gps.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.databinding.SportModuleGpsModelOtherBinding;

/**
 * The start of a workout the phone's GPS tracks, of the kind chosen (extra sport_type: 0 run,
 * 1 ride, 2 walk): its distance target (0 none), set a kilometre at a time, then the start, which
 * asks for the location permission first.
 */
public class GpsTargetActivity extends BaseActivity {

    /**
     * This array is indexed by the sport_type extra, so that extra must be 0, 1 or 2.
     */
    static final int[] TITLES = {R.string.sport_name_running, R.string.sport_module_riding, R.string.sport_name_outdoor_walk};
    private static final int MAX_KM = 100;

    private SportModuleGpsModelOtherBinding binding;
    private int km;
    private int sportType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sportType = getIntent().getIntExtra("sport_type", 0);
        binding = SportModuleGpsModelOtherBinding.inflate(getLayoutInflater());
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(binding.getRoot());
        Button start = new Button(this);
        start.setId(R.id.gps_target_start);
        start.setText(R.string.sport_module_gps_start);
        content.addView(start);
        setContentLayout(content, true);
        setLeftBackTo();
        // A sport_type outside 0 to 2 throws here.
        setTitleTextID(TITLES[sportType]);
        binding.modelGoalTxt.setText(R.string.sport_module_gps_target_distance);
        binding.modelGoalUnit.setText(R.string.sport_module_distance_unit_km);
        binding.modelGoalTip.setText(R.string.sport_module_gps_target_tip);
        binding.modelGoalAdd.setOnClickListener(v -> setKm(km + 1));
        binding.modelGoalSubtract.setOnClickListener(v -> setKm(km - 1));
        // The goal starts at 0, which means no target, and is shown right away.
        setKm(0);
        start.setOnClickListener(this::start);
    }

    private void setKm(int km) {
        // The goal is kept within 0 to 100; for example, 101 becomes 100 and -1 becomes 0.
        this.km = Math.max(0, Math.min(MAX_KM, km));
        binding.modelGoalNum.setText(String.valueOf(this.km));
    }

    private void start(View view) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The request uses code 1, and its answer arrives in onRequestPermissionsResult, which
            // does not check the code.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }
        // target_type is 1 only when a goal was set, and the kilometres are passed as a float
        // target.
        startActivity(new Intent(this, MapActivity.class).putExtra("sport_type", sportType)
                .putExtra("target_type", km > 0 ? 1 : 0).putExtra("target", (float) km));
        // Finishing here means going back from the workout does not return to this screen.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. start reads nothing from its view argument, so null is
        // passed.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            start(null);
        }
    }
}
