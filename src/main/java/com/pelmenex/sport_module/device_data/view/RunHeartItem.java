/*
 * Shows a workout's heart-rate figures as a vertical stack built in code: a title, a summary line,
 * a line chart and a list of zones. refreshHeartDataViews fills all three from one HeartData, and
 * the two getters read back the text it last set.
 */
package com.pelmenex.sport_module.device_data.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmenex.data_link.heart.HeartData;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.run.DLineChartView;
import com.pelmenex.sport_module.view.run.DlineDataBean;

import java.util.ArrayList;
import java.util.List;

/** The workout's heart rate: its average, highest and lowest, the minutes in each zone, and its line a minute. */
public class RunHeartItem extends LinearLayout {
    private final TextView summary;
    private final TextView zones;
    private final DLineChartView chart;

    public RunHeartItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setText(R.string.sport_module_heart_rate);
        summary = new TextView(context);
        zones = new TextView(context);
        chart = new DLineChartView(context);
        addView(title);
        addView(summary);
        // The chart spans the full width at a fixed height of 300 pixels, while the text rows wrap
        // their content.
        addView(chart, new LayoutParams(LayoutParams.MATCH_PARENT, 300));
        addView(zones);
    }

    public void refreshHeartDataViews(HeartData data) {
        // Null data leaves the previous summary, zones and chart exactly as they were.
        if (data == null) {
            return;
        }
        Context c = getContext();
        summary.setText(c.getString(R.string.sport_module_workout_heart_summary, data.getAvg(), data.getMax_bpm(), data.getMin_bpm()));
        StringBuilder text = new StringBuilder();
        // Zones are listed from 5 down to 0, one line each, so getMins() must hold at least six
        // entries.
        for (int zone = 5; zone >= 0; zone--) {
            text.append(c.getString(R.string.sport_module_workout_heart_zone, zone, data.getMins()[zone])).append('\n');
        }
        // The trim removes the newline that follows the last zone.
        zones.setText(text.toString().trim());
        List<DlineDataBean> line = new ArrayList<>();
        if (data.getHeInt() != null) {
            for (int i = 0; i < data.getHeInt().size(); i++) {
                Integer value = data.getHeInt().get(i);
                // Each sample's x value is its offset in seconds, one sample a minute; for
                // example, the third value sits at 120. A null sample is plotted as 0 rather than
                // skipped, which keeps the spacing even.
                line.add(new DlineDataBean(i * 60L, value == null ? 0 : value));
            }
        }
        // When getHeInt() is null, the chart gets an empty list, which clears it.
        chart.setDatas(line);
    }

    /**
     * Returns an empty string until the first refresh with non-null data.
     */
    public String getSummary() {
        return summary.getText().toString();
    }

    public String getZones() {
        return zones.getText().toString();
    }
}
