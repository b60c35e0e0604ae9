package com.pelmenex.lib_common.views.heartview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Heart-rate chart area, as laid out; nothing in the app hands it data yet.
 */
public class DHeartChartView extends View {

    /**
     * Constructors for code and for layout inflation only; the view keeps no state.
     */
    public DHeartChartView(Context context) {
        super(context);
    }

    public DHeartChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
