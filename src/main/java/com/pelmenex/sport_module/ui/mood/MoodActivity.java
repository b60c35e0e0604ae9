/*
 * Builds today's mood screen. It loads the day's mood records once through MoodModel, counts how
 * many fall on each of the five moods for the bar chart, and lists every record with its icon,
 * name and HH:mm time. Mood values run from 1 to 5 and are used minus one as indexes into
 * MOOD_ICONS, MOOD_NAMES and the counts, so all three keep the same order. The chart helper is
 * kept in a field because onDestroy must release it.
 */
package com.pelmenex.sport_module.ui.mood;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.BarEntry;
import com.pelmenex.device_module.common.sql.Tb_mood;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.databinding.SportModuleActivityMoodBinding;
import com.pelmenex.sport_module.databinding.SportModuleMoodRecItemBinding;
import com.pelmenex.sport_module.ui.mood.mvp.model.MoodModel;
import com.pelmenex.sport_module.ui.mood.mvp.view.ui.BarChartView;

import java.util.ArrayList;
import java.util.List;

/** Today's moods from the watch: how often each mood came (a bar each) and the readings, newest first. */
public class MoodActivity extends BaseActivity {

    /** The moods' names and icons, 1 (best) to 5. */
    public static final int[] MOOD_NAMES = {R.string.sport_module_mood_1, R.string.sport_module_mood_2,
            R.string.sport_module_mood_3, R.string.sport_module_mood_4, R.string.sport_module_mood_5};
    /**
     * Same order and length as MOOD_NAMES; the index is the mood value minus one.
     */
    static final int[] MOOD_ICONS = {R.drawable.sport_module_mood_1, R.drawable.sport_module_mood_2,
            R.drawable.sport_module_mood_3, R.drawable.sport_module_mood_4, R.drawable.sport_module_mood_5};

    /**
     * Created in onCreate and released in onDestroy.
     */
    private BarChartView chart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SportModuleActivityMoodBinding binding = SportModuleActivityMoodBinding.inflate(getLayoutInflater());
        setContentLayout(binding.getRoot(), false);
        setLeftBackTo();
        setTitleTextID(R.string.sport_module_mood_activity);
        binding.tvCalendarShow.setText(R.string.sport_module_today);
        binding.ivIcon1.setImageResource(MOOD_ICONS[0]);
        binding.ivIcon2.setImageResource(MOOD_ICONS[1]);
        binding.ivIcon3.setImageResource(MOOD_ICONS[2]);
        binding.ivIcon4.setImageResource(MOOD_ICONS[3]);
        binding.ivIcon5.setImageResource(MOOD_ICONS[4]);
        // Passes the current day as yyyyMMdd; the returned list is captured by the adapter below
        // and is never reloaded.
        List<Tb_mood> moods = new MoodModel().getListData(new DateUtil().getSyyyyMMddDate());
        chart = new BarChartView(binding.barChart, this);
        chart.initChartView();
        int[] counts = new int[MOOD_NAMES.length];
        for (Tb_mood mood : moods) {
            // Mood 3, for example, increments counts[2].
            counts[mood.getMood() - 1]++;
        }
        List<BarEntry> bars = new ArrayList<>();
        // Starts at 1, so the chart gets a top of at least 1 even when no mood was recorded.
        int max = 1;
        for (int i = 0; i < counts.length; i++) {
            // Adds one bar per mood, with x as the mood index 0 to 4, including moods whose count
            // is 0.
            bars.add(new BarEntry(i, counts[i]));
            max = Math.max(max, counts[i]);
        }
        chart.setData(bars, max);
        binding.moodList.setLayoutManager(new LinearLayoutManager(this));
        binding.moodList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(SportModuleMoodRecItemBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Binds the existing row view on every bind instead of keeping the binding in the
                // holder.
                SportModuleMoodRecItemBinding row = SportModuleMoodRecItemBinding.bind(holder.itemView);
                Tb_mood mood = moods.get(position);
                row.ivMoodIcon.setImageResource(MOOD_ICONS[mood.getMood() - 1]);
                row.tvMoodStatus.setText(MOOD_NAMES[mood.getMood() - 1]);
                // The row's time is the record's timestamp formatted as hours and minutes.
                row.tvMoodTime.setText(new DateUtil(mood.getTimestamp(), true).getHHmmDate());
            }

            @Override
            public int getItemCount() {
                return moods.size();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the chart helper created in onCreate.
        chart.distroy();
    }
}
