/*
 * Builds the fatigue screen: days() reads up to DAYS days of records for the current user and
 * device and turns each into a bar. Each bar holds the day's lowest and highest reading, a
 * month/day label and the raw JSON, and the list goes to the chart. When the chart reports the bar
 * in its centre, the callback writes that bar's range and rebuilds the readings list from its JSON
 * through showDetails. The binding field is used by onCreate, the callback and showDetails, so it
 * must be set before the chart can call back.
 */
package com.pelmenex.sport_module.ui.fatigue;

import android.os.Bundle;
import android.view.View;

import com.pelmenex.data_link.fatigue.FatigueData;
import com.pelmenex.data_link.fatigue.FatigueShowData;
import com.pelmenex.data_link.fatigue.ModuleRouteFatigueService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.json.JsonTool;
import com.pelmenex.lib_common.views.fatigueview2.FatigueDataBean2;
import com.pelmenex.lib_common.views.fatigueview2.FatigueRecyclerView;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.databinding.SportModuleActivityFatigueBinding;
import com.pelmenex.sport_module.databinding.SportModuleItemGatigueDetailBinding;
import com.pelmenex.sport_module.ui.skin_loader.FatigueSkinHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The fatigue of the last 30 days the watch measured: a bar of each day's range, and the
 * readings of the day in the centre (at first the newest).
 */
public class FatigueActivity extends BaseActivity {

    /**
     * Passed to the fatigue service as the number of days, with the current time as the end point.
     */
    static final int DAYS = 30;

    private SportModuleActivityFatigueBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SportModuleActivityFatigueBinding.inflate(getLayoutInflater());
        setContentLayout(binding.getRoot(), false);
        setLeftBackTo();
        setTitleTextID(R.string.sport_module_fatigue_activity);
        // init reads the colour that updateBG then fetches, so it must run first; otherwise the
        // title bar gets the handler's unset value of 0.
        FatigueSkinHandler.getInstance().init();
        updateBG();
        binding.ivDataFrom.setVisibility(View.GONE);
        binding.rlvChart.setCallBack(new FatigueRecyclerView.CallBack() {
            @Override
            public void onCenterPosition(FatigueDataBean2 bean) {
                // Shown as min-max: a bar whose readings are 20, 65 and 40 reads "20-65".
                binding.tvValue.setText(bean.min_value + "-" + bean.max_value);
                showDetails(bean.json_details);
            }

            @Override
            public void onStartPosition() {
            }
        });
        List<FatigueDataBean2> days = days();
        // With no days the empty notice shows and the value text is hidden but keeps its space.
        binding.tvNoData.setVisibility(days.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvValue.setVisibility(days.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        binding.rlvChart.setData(days);
    }

    @Override
    public void updateBG() {
        setTitleBarBG(FatigueSkinHandler.getInstance().getSkinTitleBarBG());
    }

    /** The days with readings, oldest first. */
    private static List<FatigueDataBean2> days() {
        List<FatigueShowData> rows = ModuleRouteFatigueService.getIsnatnce().getFatigueDatas(UserConfig.getInstance().getNewUID(),
                UserConfig.getInstance().getDev_mac(), System.currentTimeMillis(), DAYS);
        List<FatigueDataBean2> days = new ArrayList<>();
        for (FatigueShowData row : rows) {
            // The start values bracket the 0 to 100 range so the first reading replaces both; a
            // day whose JSON holds no readings keeps max 0 and min 100.
            int max = 0, min = 100;
            for (FatigueData reading : JsonTool.getListJson(row.getFatigues(), FatigueData.class)) {
                max = Math.max(max, reading.getValue());
                min = Math.min(min, reading.getValue());
            }
            DateUtil day = new DateUtil(row.getTime(), false);
            // The label is month/day without padding, for example "3/7".
            FatigueDataBean2 bean = new FatigueDataBean2(max, min, day.getMonth() + "/" + day.getDay(), row.getData_from());
            // The raw JSON travels with the bar so showDetails can list the readings when this bar
            // reaches the centre.
            bean.json_details = row.getFatigues();
            days.add(bean);
        }
        return days;
    }

    private void showDetails(String json) {
        // Clears the previous bar's rows; without this, each centre change would append to the old
        // list.
        binding.llRlvDetails.removeAllViews();
        List<FatigueData> readings = JsonTool.getListJson(json, FatigueData.class);
        // Walks backwards, so the last reading in the JSON becomes the top row.
        for (int i = readings.size() - 1; i >= 0; i--) {
            SportModuleItemGatigueDetailBinding row = SportModuleItemGatigueDetailBinding.inflate(getLayoutInflater(), binding.llRlvDetails, true);
            row.tvTime.setText(readings.get(i).getMeasuretime());
            row.tvValue.setText(String.valueOf(readings.get(i).getValue()));
        }
    }
}
