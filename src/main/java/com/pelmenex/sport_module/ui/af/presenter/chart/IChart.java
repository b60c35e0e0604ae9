/*
 * Contract for a chart presenter: it takes chart entries with a flag, draws them into a
 * ScatterChart with a time label, and has a destroy hook.
 */
package com.pelmenex.sport_module.ui.af.presenter.chart;

import android.widget.TextView;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IChart {
    void setData(List<Entry> list, boolean z);
    void showChat(ScatterChart mChartView, TextView starTime);
    void onDestroy();
}
