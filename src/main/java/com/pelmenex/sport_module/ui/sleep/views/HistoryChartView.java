package com.pelmenex.sport_module.ui.sleep.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The chart of a sleep history item. */
public class HistoryChartView extends View {

    /**
     * Only the layout constructor, so it can be made only from XML. It adds no drawing of its own.
     */
    public HistoryChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
