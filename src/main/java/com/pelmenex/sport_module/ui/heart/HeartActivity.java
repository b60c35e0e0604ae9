/*
 * Shows one horizontal page per day for DAYS days and opens on the last page, which is today. Each
 * bound page builds a request for the current user and device and lets the heart service fill that
 * day's values. It then derives the average, highest and lowest from the values above zero and
 * hands the full list to the chart.
 */
package com.pelmenex.sport_module.ui.heart;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.data_link.heart.ModuleRouteHeartService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.databinding.SportModuleActivityHeartBinding;
import com.pelmenex.sport_module.databinding.SportModuleFragmentHeartBinding;

/**
 * The heart rate of the last week, a page a day (today's first shown): the day's chart (a value
 * per 10 minutes) and its average, highest and lowest.
 */
public class HeartActivity extends BaseActivity {

    static final int DAYS = 7;

    private SportModuleActivityHeartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SportModuleActivityHeartBinding.inflate(getLayoutInflater());
        setContentLayout(binding.getRoot(), false);
        setLeftBackTo();
        setTitleTextID(R.string.sport_module_heart_rate);
        binding.rvpHearts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvpHearts.setAdapter(new RecyclerView.Adapter<Page>() {
            @NonNull
            @Override
            public Page onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                SportModuleFragmentHeartBinding page = SportModuleFragmentHeartBinding.inflate(getLayoutInflater(), parent, false);
                // Each page takes the list's width so that one day fills the view; before the list
                // is measured its width is 0, and MATCH_PARENT is used instead.
                page.getRoot().setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth()
                        : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new Page(page);
            }

            @Override
            public void onBindViewHolder(@NonNull Page holder, int position) {
                DateUtil date = new DateUtil();
                // Turns the position into a day offset: with DAYS at 7, position 6 is today
                // (offset 0) and position 0 is six days back.
                date.addDay(position - (DAYS - 1));
                holder.show(date);
            }

            @Override
            public int getItemCount() {
                return DAYS;
            }
        });
        // Opens on the last position, today, which matches the label set on the next line.
        binding.rvpHearts.scrollToPosition(DAYS - 1);
        binding.tvCalendarShow.setText(R.string.sport_module_today);
    }

    /** One day's page. */
    static class Page extends RecyclerView.ViewHolder {
        final SportModuleFragmentHeartBinding page;

        Page(SportModuleFragmentHeartBinding page) {
            super(page.getRoot());
            this.page = page;
        }

        void show(DateUtil date) {
            HeartShowData data = new HeartShowData();
            data.uid = UserConfig.getInstance().getNewUID();
            data.data_from = UserConfig.getInstance().getDevice();
            data.dateUtil = date;
            // The service fills detail_data on this same object, which is read right after the
            // call.
            ModuleRouteHeartService.getInstance().getHeartByTime(data);
            // min starts at Integer.MAX_VALUE so any reading lowers it; min and max are only shown
            // when count is above zero.
            int sum = 0, count = 0, max = 0, min = Integer.MAX_VALUE;
            for (int value : data.detail_data) {
                // Values of zero or below are slots without a reading and are left out of every
                // statistic, while the chart still receives them.
                if (value > 0) {
                    sum += value;
                    count++;
                    max = Math.max(max, value);
                    min = Math.min(min, value);
                }
            }
            page.tvDateCenter.setText(date.getY_M_D());
            page.hcvChart.setDatas(data.detail_data);
            page.tvNoData.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
            // The average is rounded from a float division: readings of 70 and 75 give 72.5, shown
            // as 73.
            page.tvAvgValue.setText(count == 0 ? "--" : String.valueOf(Math.round(sum / (float) count)));
            page.tvHighestValue.setText(count == 0 ? "--" : String.valueOf(max));
            page.tvLowestValue.setText(count == 0 ? "--" : String.valueOf(min));
        }
    }
}
