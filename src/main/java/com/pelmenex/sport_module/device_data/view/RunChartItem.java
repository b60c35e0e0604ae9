/*
 * Lists a workout's per-unit splits. The constructor picks kilometre or mile labels and wires a
 * list adapter, refreshChartView replaces the rows with a copy of the given list, and convert
 * turns each DataFragmentBean into index, pace and speed text.
 */
package com.pelmenex.sport_module.device_data.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.databinding.SportModuleRunActyChartItemBinding;
import com.pelmenex.sport_module.pojo.DataFragmentBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The pace of each kilometre (mile) of the workout: its number, pace and speed; the last one the part covered. */
public class RunChartItem extends LinearLayout {
    private final SportModuleRunActyChartItemBinding binding;
    private final BaseQuickAdapter<DataFragmentBean, BaseViewHolder> adapter;

    public RunChartItem(Context context, boolean metric) {
        super(context);
        setOrientation(VERTICAL);
        binding = SportModuleRunActyChartItemBinding.inflate(LayoutInflater.from(context), this, true);
        String unit = context.getString(metric ? R.string.sport_module_distance_unit_km : R.string.sport_module_distance_unit_mi);
        binding.tvDistanceUnit.setText(unit);
        binding.tvPaceUnit.setText("/" + unit);
        binding.tvSpeedUnit.setText(context.getString(metric ? R.string.sport_module_kmh : R.string.sport_module_mph));
        binding.rlvDatas.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<DataFragmentBean, BaseViewHolder>(R.layout.sport_module_item_sport_run_data_view, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, DataFragmentBean unitDone) {
                int index = helper.getAdapterPosition() + 1;
                // Pace is time scaled to a whole unit: a last part of 0.45 unit in 135 takes 300
                // per unit. A zero fraction gives pace 0, which keeps the speed from dividing by
                // zero.
                float pace = unitDone.fraction > 0 ? unitDone.time / unitDone.fraction : 0;
                // A full unit shows its 1-based position; a partial one shows the distance
                // covered, so a fifth row with fraction 0.45 reads "4.45". Speed is 3600 / pace,
                // so a pace of 300 gives "12.0".
                helper.setText(R.id.tv_index, unitDone.fraction < 1 ? String.format(Locale.US, "%.2f", index - 1 + unitDone.fraction) : String.valueOf(index))
                        .setText(R.id.tv_pace, RunMapDataItem.pace((int) pace))
                        .setText(R.id.tv_speed, pace > 0 ? String.format(Locale.US, "%.1f", 3600 / pace) : "0");
            }
        };
        binding.rlvDatas.setAdapter(adapter);
    }

    public void refreshChartView(List<DataFragmentBean> units) {
        // A null list leaves the rows as they were.
        if (units != null) {
            adapter.setNewData(new ArrayList<>(units));
        }
    }

    public List<DataFragmentBean> getUnits() {
        // Returns the list the adapter shows, not a copy.
        return adapter.getData();
    }
}
