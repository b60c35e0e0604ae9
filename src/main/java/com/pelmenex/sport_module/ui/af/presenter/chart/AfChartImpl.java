package com.pelmenex.sport_module.ui.af.presenter.chart;

import android.graphics.Color;
import android.widget.TextView;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The AF screen's scatter chart of the RR intervals: each interval (x) against the next (y), a
 * Poincaré plot, whose points spread when the rhythm is irregular.
 */
public class AfChartImpl implements IChart {

    private List<Entry> entries = new ArrayList<>();
    private String caption = "";

    /** The points of consecutive intervals (ms). */
    public static List<Entry> poincare(double[] rri) {
        List<Entry> points = new ArrayList<>();
        // The loop stops one short of the end, so n intervals give n-1 points, and fewer than two
        // give none.
        for (int i = 0; i + 1 < rri.length; i++) {
            points.add(new Entry((float) rri[i], (float) rri[i + 1]));
        }
        return points;
    }

    /** The points, and (withCaption) the number of intervals as the chart's caption. */
    @Override
    public void setData(List<Entry> list, boolean withCaption) {
        entries = list;
        // The caption counts intervals, not points: 5 points come from 6 intervals. An empty list
        // shows 0, even when a single interval existed.
        caption = withCaption ? String.valueOf(list.isEmpty() ? 0 : list.size() + 1) : "";
    }

    @Override
    public void showChat(ScatterChart chart, TextView starTime) {
        ScatterDataSet set = new ScatterDataSet(entries, "RRI");
        set.setColor(Color.rgb(243, 71, 54));
        set.setDrawValues(false);
        chart.setData(new ScatterData(Collections.singletonList(set)));
        starTime.setText(caption);
    }

    @Override
    public void onDestroy() {
        // The list is replaced, not cleared, so a list handed in by the caller is not emptied.
        entries = new ArrayList<>();
    }
}
