package com.pelmenex.lib_common.views.sleepview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Sleep chart area, as laid out; nothing in the app hands it data yet.
 */
public class DSleepChartView extends View {

    /**
     * Constructors for code and for layout inflation only; the view keeps no state.
     */
    public DSleepChartView(Context context) {
        super(context);
    }

    public DSleepChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
