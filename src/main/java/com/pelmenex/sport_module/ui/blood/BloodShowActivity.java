/*
 * Builds the blood-pressure overview in onCreate from one query over the last DAYS days. The same
 * list feeds the chart, the header with the latest reading and a reversed copy shown as the list.
 * The header takes the query's last reading and the list shows the reverse order, so the query's
 * order decides which reading counts as latest. grade maps each row's reading to one of three
 * string resources, and the button opens BPMeasureGuideActivity.
 */
package com.pelmenex.sport_module.ui.blood;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.pelmenex.data_link.sport_data.Bp_data_sport;
import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.databinding.SportModuleActiveBloodListBinding;
import com.pelmenex.sport_module.databinding.SportModuleFragmentBloodBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The blood pressure of the last week: the latest reading on top, the readings as a chart and as
 * a list (newest first) each with its grade, and the button to measure.
 */
public class BloodShowActivity extends BaseActivity {

    /**
     * Days shown with today included: the range starts DAYS - 1 days back, e.g. 6 days before
     * today for 7.
     */
    static final int DAYS = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SportModuleFragmentBloodBinding binding = SportModuleFragmentBloodBinding.inflate(getLayoutInflater());
        setContentLayout(binding.getRoot(), false);
        setLeftBackTo();
        setTitleTextID(R.string.sport_module_blood_rate);
        DateUtil from = new DateUtil();
        from.addDay(-(DAYS - 1));
        // From midnight of the first day (getZeroTime) up to the current moment, in unix seconds.
        List<Bp_data_sport> readings = ModuleRouteSportService.getInstance().getAllDataBlood(UserConfig.getInstance().getNewUID(),
                from.getZeroTime(), new DateUtil().getUnixTimestamp());
        // Each reading becomes a pair {sbp, dbp} for the chart, in the query's order.
        int[][] chart = new int[readings.size()][];
        for (int i = 0; i < readings.size(); i++) {
            chart[i] = new int[]{readings.get(i).getSbp(), readings.get(i).getDbp()};
        }
        binding.hcvBloodchart.setDatas(chart);
        binding.tvBPdateCenter.setText(from.getMMddDate() + " - " + new DateUtil().getMMddDate());
        // With no readings the header shows the no-data text and clears the time, while the chart
        // and the list get empty data.
        if (readings.isEmpty()) {
            binding.tvBloodHight.setText(R.string.sport_module_no_data);
            binding.tvBloodBPtime.setText("");
        } else {
            Bp_data_sport last = readings.get(readings.size() - 1);
            binding.tvBloodHight.setText(last.getSbp() + "/" + last.getDbp());
            binding.tvBloodBPtime.setText(new DateUtil(last.getBpTime(), true).getMMdd_HHmmDate());
        }
        // Reversed on a copy so that readings keeps the order the chart and header were built
        // from.
        List<Bp_data_sport> newestFirst = new ArrayList<>(readings);
        Collections.reverse(newestFirst);
        binding.sportModuleBloodlist.setAdapter(new ArrayAdapter<Bp_data_sport>(this, 0, newestFirst) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // Binds to a recycled row when the list hands one over and inflates a new one only
                // when it does not.
                SportModuleActiveBloodListBinding row = convertView == null
                        ? SportModuleActiveBloodListBinding.inflate(getLayoutInflater(), parent, false)
                        : SportModuleActiveBloodListBinding.bind(convertView);
                Bp_data_sport reading = getItem(position);
                row.tvBloodNum.setText(reading.getSbp() + "/" + reading.getDbp());
                row.tvBloodUnit.setText(R.string.sport_module_bp_unit);
                row.tvBloodTime.setText(new DateUtil(reading.getBpTime(), true).getMMdd_HHmmDate());
                row.tvBloodGrade.setText(grade(reading.getSbp(), reading.getDbp()));
                return row.getRoot();
            }
        });
        binding.bloodPressureBtn.setOnClickListener(v -> startActivity(new Intent(this, BPMeasureGuideActivity.class)));
        BloodUtil.checkBloodAdjustDay30(this);
    }

    /** The grade of a reading: normal under 120/80, elevated under 140/90, else high. */
    static int grade(int sbp, int dbp) {
        // High is checked first, so a reading that falls in two bands takes the higher grade:
        // 135/92 is high because dbp reaches 90, 125/70 is elevated, and 118/79 is normal.
        if (sbp >= 140 || dbp >= 90) {
            return R.string.sport_module_bp_grade_high;
        }
        if (sbp >= 120 || dbp >= 80) {
            return R.string.sport_module_bp_grade_elevated;
        }
        return R.string.sport_module_bp_grade_normal;
    }
}
