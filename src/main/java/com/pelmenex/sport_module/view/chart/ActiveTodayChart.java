package com.pelmenex.sport_module.view.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The chart of the day's activity by hour. */
public class ActiveTodayChart extends View {

    public ActiveTodayChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
