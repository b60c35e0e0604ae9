/*
 * Builds today's activity summary once, in onCreate. The model's figures for the current user,
 * date and device become five title/value rows in a plain list adapter, and the title bar's action
 * carries the day's step count to the step-count feedback screen. The rows come from a single
 * read, so they don't change while the screen stays open.
 */
package com.pelmenex.sport_module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.views.TitleBar;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.databinding.SportModuleActiveTodayFragBinding;
import com.pelmenex.sport_module.model.ActiveTodayModelImpl;
import com.pelmenex.sport_module.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Today's activity from the watch: steps against the goal, distance, calories, active minutes, stand
 * hours; its title bar's action opens the step-count feedback.
 */
public class ActiveActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SportModuleActiveTodayFragBinding binding = SportModuleActiveTodayFragBinding.inflate(getLayoutInflater());
        setContentLayout(binding.getRoot(), false);
        setLeftBackTo();
        setTitleTextID(R.string.sport_module_active_activity);
        DateUtil today = new DateUtil();
        UserConfig user = UserConfig.getInstance();
        // One read of today's totals; every row and the feedback action's step count come from
        // this object.
        ActiveTodayModelImpl.ActiveToday active = new ActiveTodayModelImpl().getAllData(user.getNewUID(), today.getYear(),
                today.getMonth(), today.getDay(), user.getDevice(), false);
        // Metric shows active.distance divided by 1000, with two decimals and the km unit;
        // otherwise that same quotient goes through Util.meterToMile and gets the mile unit.
        String distance = user.isMertric()
                ? Util.doubleToFloat(2, active.distance / 1000f) + " " + getString(R.string.sport_module_distance_unit_km)
                : Util.doubleToFloat(2, Util.meterToMile(active.distance / 1000f)) + " " + getString(R.string.sport_module_distance_unit_mi);
        // Each row is {title, value}. The steps value sets the day's count against the user's
        // goal, so 4523 steps with a goal of 8000 reads "4523 / 8000".
        List<String[]> rows = new ArrayList<>(Arrays.asList(
                new String[]{getString(R.string.sport_module_steps), active.steps + " / " + user.getTarget_step()},
                new String[]{getString(R.string.sport_module_distance), distance},
                new String[]{getString(R.string.sport_module_calories), active.calorie + " " + getString(R.string.sport_module_kcal)},
                new String[]{getString(R.string.sport_module_active_minutes), active.active_time + " " + getString(R.string.sport_module_minutes)},
                new String[]{getString(R.string.sport_module_stand_hours), String.valueOf(active.stand_hours)}));
        // The day's steps were counted wrong: the step-count feedback.
        titleBar.addAction(new TitleBar.ImageAction(R.mipmap.feedback_ok3x) {
            @Override
            public void performAction(View view) {
                // The day's step count goes to the feedback screen under the extra key "mStep".
                startActivity(new Intent(ActiveActivity.this, StepFeedbackActivity.class).putExtra("mStep", active.steps));
            }
        });
        binding.activeTodayRcy.setLayoutManager(new LinearLayoutManager(this));
        binding.activeTodayRcy.setAdapter(new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.sport_module_active_value_row, rows) {
            @Override
            protected void convert(BaseViewHolder helper, String[] row) {
                // Index 0 of a row fills the title view and index 1 fills the value view.
                helper.setText(R.id.activeValueTitle, row[0]).setText(R.id.activeValue, row[1]);
            }
        });
    }
}
