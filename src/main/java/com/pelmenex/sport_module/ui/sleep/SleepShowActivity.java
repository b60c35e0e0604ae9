/*
 * Shows the sleep of one day, starting with today. show() asks the sleep service for the night
 * stored for the current user and device at the selected date, then fills the chart, the bed time
 * and the stage rows, or shows the empty notice. The two buttons move the date by one day through
 * moveDay, which refuses any day after today and calls show() again. beans() turns the night's
 * stretches into a total row followed by one row each for deep, light, awake and REM.
 */
package com.pelmenex.sport_module.ui.sleep;

import android.os.Bundle;
import android.view.View;

import com.pelmenex.data_link.sleep_data.ModuleRouteSleepService;
import com.pelmenex.data_link.sleep_data.SleepDataDay;
import com.pelmenex.data_link.sleep_data.SleepDownData1;
import com.pelmenex.data_link.sleep_data.SleepDownData2;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.databinding.SportModuleActivitySleepShowBinding;
import com.pelmenex.sport_module.databinding.SportModuleItemSleepTodayBinding;
import com.pelmenex.sport_module.ui.skin_loader.SleepSkinHandler;
import com.pelmenex.sport_module.ui.sleep.data.SleepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A night's sleep (the night that ended on the day shown, at first today): its stretches as a
 * chart, and the time in each stage with its share and judgement; a stage's row opens its
 * explanation. The buttons go to the day before and after.
 */
public class SleepShowActivity extends BaseActivity {

    /** The stages as the watch numbers them. */
    static final int DEEP = 3, LIGHT = 4, AWAKE = 6, REM = 7;

    /**
     * Set once in onCreate and used by show() for the date label.
     */
    private SportModuleActivitySleepShowBinding binding;
    /**
     * The day layout, added once to the content container and refilled by each call to show().
     */
    private SportModuleItemSleepTodayBinding day;
    /**
     * The day on screen; moveDay replaces it rather than changing it in place.
     */
    private DateUtil date = new DateUtil();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SportModuleActivitySleepShowBinding.inflate(getLayoutInflater());
        setContentLayout(binding.getRoot(), false);
        setLeftBackTo();
        setTitleTextID(R.string.sport_module_sleep_activity);
        SleepSkinHandler.getInstance().init();
        updateBG();
        day = SportModuleItemSleepTodayBinding.inflate(getLayoutInflater(), binding.idContent, true);
        binding.btD.setOnClickListener(v -> moveDay(-1));
        binding.btT.setOnClickListener(v -> moveDay(1));
        show();
    }

    @Override
    public void updateBG() {
        setTitleBarBG(SleepSkinHandler.getInstance().getSkinTitleBarBG());
    }

    private void moveDay(int days) {
        // Works on a copy so that a rejected move leaves date untouched.
        DateUtil next = new DateUtil(date.getTimestamp(), false);
        next.addDay(days);
        // Allows today and any past day but not tomorrow: from today, +1 gives a zero time after
        // today's, and nothing happens.
        if (next.getZeroTime() <= new DateUtil().getZeroTime()) {
            date = next;
            show();
        }
    }

    private void show() {
        binding.tvCalendarShow.setText(date.isToday() ? getString(R.string.sport_module_today) : date.getY_M_D());
        SleepDataDay night = new SleepDataDay();
        night.uid = UserConfig.getInstance().getNewUID();
        night.data_from = UserConfig.getInstance().getDevice();
        night.time_unix = date.getUnixTimestamp();
        // The service fills sleepDownData1 on the request; null means no night is stored for that
        // day.
        ModuleRouteSleepService.getInstance().getDaySleep(night);
        SleepDownData1 sleep = night.sleepDownData1;
        boolean has = sleep != null;
        day.tbDcvNoData.setVisibility(has ? View.GONE : View.VISIBLE);
        // INVISIBLE keeps the chart's space, so the layout does not jump between days.
        day.newDcvSleep.setVisibility(has ? View.VISIBLE : View.INVISIBLE);
        // Rows are built even without data; all their times are then zero.
        day.sleepTimeRecycler.setViewData(beans(sleep));
        if (has) {
            day.newDcvSleep.setChartData(sleep, true, true);
            day.tvBedTime.setText(new DateUtil(sleep.getStart_time(), true).getHHmmDate() + " - "
                    + new DateUtil(sleep.getEnd_time(), true).getHHmmDate());
        } else {
            day.tvBedTime.setText("");
        }
    }

    /** The rows: the night's total, then each stage's time as a share of it. */
    static List<SleepBean> beans(SleepDownData1 sleep) {
        // Indexed by stage number; the eight slots cover the numbers up to REM (7), and the range
        // check drops any other type.
        int[] minutes = new int[8];
        if (sleep != null) {
            for (SleepDownData2 stretch : sleep.getSleep_segment()) {
                if (stretch.getType() >= 0 && stretch.getType() < minutes.length) {
                    // Each stretch adds its end minus its start to its stage.
                    minutes[stretch.getType()] += stretch.getEt() - stretch.getSt();
                }
            }
        }
        // Time asleep leaves awake time out.
        int asleep = minutes[DEEP] + minutes[LIGHT] + minutes[REM];
        List<SleepBean> beans = new ArrayList<>();
        // The total row uses stage number 0 and measures the time asleep against itself.
        SleepBean total = new SleepBean(0, asleep);
        total.setPercentageAndProposalType(asleep, asleep);
        beans.add(total);
        for (int stage : new int[]{DEEP, LIGHT, AWAKE, REM}) {
            SleepBean bean = new SleepBean(stage, minutes[stage]);
            // Awake is a share of asleep plus awake, the other stages a share of asleep alone. For
            // example, deep 60, light 200, REM 40 and awake 20 give deep 60 of 300 and awake 20 of
            // 320.
            bean.setPercentageAndProposalType(stage == AWAKE ? asleep + minutes[AWAKE] : asleep, minutes[stage]);
            beans.add(bean);
        }
        return beans;
    }
}
