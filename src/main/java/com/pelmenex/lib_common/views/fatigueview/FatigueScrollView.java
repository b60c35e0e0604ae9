package com.pelmenex.lib_common.views.fatigueview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontally scrolling holder of a fatigue chart; the chart is its child in the layout.
 */
public class FatigueScrollView extends HorizontalScrollView {

    public FatigueScrollView(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor lets XML inflate it; the scrolling is HorizontalScrollView's
     * own.
     */
    public FatigueScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
