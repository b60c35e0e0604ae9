package com.pelmenex.sport_module.view.run;

import android.content.Context;
import android.util.AttributeSet;

/** The line chart the layouts name DLineChartView (whose attributes EarthChartView reads). */
public class DLineChartView extends EarthChartView {

    public DLineChartView(Context context) {
        super(context);
    }

    public DLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
