package com.pelmenex.sport_module.view.run;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A point chart of a run's analysis (pace, cadence, ground contact). */
public class DPointChartView extends View {

    public DPointChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
