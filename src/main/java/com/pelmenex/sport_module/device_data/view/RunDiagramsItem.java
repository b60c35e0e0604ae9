/*
 * Shows cadence and pace charts with their averages and peaks. The constructor sets the unit and
 * tag texts, adjustDiagramUi hides the cadence chart for a phone workout, and refreshDiagrams
 * fills the values and chart data from one DiagramsData.
 */
package com.pelmenex.sport_module.device_data.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.activity.SportAnalyseActivity;
import com.pelmenex.sport_module.databinding.SportModuleRunActyDiagramsItemBinding;
import com.pelmenex.sport_module.pojo.DiagramsData;

import java.util.Locale;

/** The workout's cadence and pace minute by minute, with the average and best of each. */
public class RunDiagramsItem extends LinearLayout {
    private final SportModuleRunActyDiagramsItemBinding binding;

    public RunDiagramsItem(Context context, boolean metric, int sportType) {
        super(context);
        setOrientation(VERTICAL);
        binding = SportModuleRunActyDiagramsItemBinding.inflate(LayoutInflater.from(context), this, true);
        String unit = context.getString(metric ? R.string.sport_module_distance_unit_km : R.string.sport_module_distance_unit_mi);
        binding.tvPaceUnit.setText("/" + unit);
        binding.tvSpeedUnit.setText(R.string.sport_module_spm);
        binding.tvRateTag.setText(R.string.sport_module_workout_rate);
        binding.tvPaceTag.setText(R.string.sport_module_workout_pace);
        binding.tvMaxTag.setText(R.string.sport_module_workout_max);
        binding.tvFastest.setText(R.string.sport_module_workout_fastest);
    }

    /** A phone counts no steps: no cadence. */
    public void adjustDiagramUi(int devType) {
        // GONE removes the chart's space from the layout, not just its drawing.
        binding.rateChartCl.setVisibility(devType == SportAnalyseActivity.DEV_TYPE_PHONE ? GONE : VISIBLE);
    }

    public void refreshDiagrams(DiagramsData data) {
        // A null result leaves every value and chart as it was.
        if (data == null) {
            return;
        }
        binding.tvRateAvgValue.setText(String.valueOf(data.getAvg_rate()));
        binding.tvMaxValue.setText(String.valueOf(data.getMax_rate()));
        binding.tvPaceAvgValue.setText(RunMapDataItem.pace(data.getPace()));
        float fastest = data.getMaxY_pace();
        // The fastest pace is a float in minutes, and its fraction becomes seconds: 4.5 gives 270
        // seconds, 270 % 60 = 30, shown as 4'30".
        binding.tvFastestValue.setText(String.format(Locale.US, "%d'%02d\"", (int) fastest, Math.round(fastest * 60) % 60));
        // Each chart is replaced only when its list is present, so a missing list keeps the
        // chart's earlier data.
        if (data.getRateDataBeans() != null) {
            binding.dlcvRate.setDatas(data.getRateDataBeans());
        }
        if (data.getPaceDataBeans() != null) {
            binding.dlcvPace.setDatas(data.getPaceDataBeans());
        }
    }

    /**
     * Gives callers direct access to the inflated views.
     */
    public SportModuleRunActyDiagramsItemBinding getBinding() {
        return binding;
    }
}
