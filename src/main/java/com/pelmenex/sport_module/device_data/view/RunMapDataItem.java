/*
 * Fills one inflated layout with a workout's base figures. The constructor fixes the date, the
 * unit system and whether pace is shown. refreshMapDataViews then writes every figure from a
 * MapHealthyData through value(). refreshPace can later overwrite the pace row with a pace derived
 * from an average speed.
 */
package com.pelmenex.sport_module.device_data.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.databinding.SportModuleActiveValueItemBinding;
import com.pelmenex.sport_module.databinding.SportModuleRunActyMapHealthyDataItemBinding;
import com.pelmenex.sport_module.pojo.MapHealthyData;
import com.pelmenex.sport_module.util.Util;

import java.util.Locale;

/** The workout's base figures: when, distance (and the track's), time, calories, heart rate, pace, cadence, speed, stride, steps. */
public class RunMapDataItem extends LinearLayout {
    private final SportModuleRunActyMapHealthyDataItemBinding binding;
    private final DateUtil date;
    private final boolean metric;
    private final boolean showPace;

    public RunMapDataItem(Context context, boolean showMap, DateUtil date, boolean metric, int sportType, boolean showPace, int type) {
        super(context);
        setOrientation(VERTICAL);
        this.date = date;
        this.metric = metric;
        this.showPace = showPace;
        binding = SportModuleRunActyMapHealthyDataItemBinding.inflate(LayoutInflater.from(context), this, true);
        // When there is no map, both the track-distance group and its value are hidden. The help
        // view is hidden in every case.
        binding.gpsDisLayout.setVisibility(showMap ? VISIBLE : GONE);
        binding.distanceTvGps.setVisibility(showMap ? VISIBLE : GONE);
        binding.helpShowView.getRoot().setVisibility(GONE);
    }

    public void refreshMapDataViews(MapHealthyData data) {
        Context c = getContext();
        // The same unit label, km or mi, is used for distance, track distance and the pace suffix.
        String km = c.getString(metric ? R.string.sport_module_distance_unit_km : R.string.sport_module_distance_unit_mi);
        // The date comes from the DateUtil given at construction, shown as year-month-day followed
        // by hour and minute.
        binding.timeTv.setText(date.getY_M_D() + " " + date.getHHmmDate());
        binding.distanceTv.setText(String.format(Locale.US, "%.2f", data.getDistance()), km);
        // The track's length comes in miles (SportLocationImpl).
        float gps = metric ? data.getDistanceGps() / (float) Util.meterToMile(1) : data.getDistanceGps();
        binding.distanceTvGps.setText(String.format(Locale.US, "%.2f", gps), km);
        int t = data.getActive_time();
        // The active time in seconds is split into hours, minutes and seconds; for example, 3725 s
        // shows as 01:02:05.
        value(binding.time, R.string.sport_module_workout_time, String.format(Locale.US, "%02d:%02d:%02d", t / 3600, t / 60 % 60, t % 60), "");
        value(binding.cal, R.string.sport_module_calories, String.valueOf(data.getCal()), c.getString(R.string.sport_module_kcal));
        value(binding.hr, R.string.sport_module_workout_hr, String.valueOf(data.getHr()), c.getString(R.string.sport_module_bpm));
        // getPace() is taken as seconds per distance unit and shown as m'ss" with a "/km" or "/mi"
        // suffix.
        value(binding.pace, R.string.sport_module_workout_pace, pace(data.getPace()), "/" + km);
        // The pace row is still filled but stays hidden unless showPace was set.
        binding.pace.getRoot().setVisibility(showPace ? VISIBLE : GONE);
        value(binding.rate, R.string.sport_module_workout_rate, String.valueOf(data.getRate()), c.getString(R.string.sport_module_spm));
        value(binding.speed, R.string.sport_module_workout_speed, String.valueOf(data.getSpeed()),
                c.getString(metric ? R.string.sport_module_kmh : R.string.sport_module_mph));
        value(binding.stride, R.string.sport_module_workout_stride, String.valueOf(data.getStride()),
                c.getString(metric ? R.string.sport_module_cm : R.string.sport_module_inch));
        value(binding.totalStep, R.string.sport_module_steps, String.valueOf(data.getTotal_step()), "");
    }

    /** The pace of an R1 device's average speed (km/h). */
    public void refreshPace(float speedAvg) {
        // 3600 / speed in km/h gives seconds per km; for example, 12 km/h gives 300, shown as
        // 5'00". A speed of zero or less shows "--". The unit already on the row is kept, so it is
        // the one the last refreshMapDataViews set.
        binding.pace.value.setText(speedAvg > 0 ? pace((int) (3600 / speedAvg)) : "--", binding.pace.value.getUnit());
    }

    /** Seconds a unit as m'ss". */
    public static String pace(int seconds) {
        // Whole minutes, then the remaining seconds padded to two digits; for example, 305 gives
        // 5'05".
        return String.format(Locale.US, "%d'%02d\"", seconds / 60, seconds % 60);
    }

    /**
     * Sets a row's title from a string resource, then its value together with its unit.
     */
    private void value(SportModuleActiveValueItemBinding item, int title, String value, String unit) {
        item.title.setText(title);
        item.value.setText(value, unit);
    }
}
