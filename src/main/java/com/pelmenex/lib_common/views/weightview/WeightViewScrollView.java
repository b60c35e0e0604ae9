package com.pelmenex.lib_common.views.weightview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontally scrolling holder of a weight chart; the chart is its child in the layout.
 */
public class WeightViewScrollView extends HorizontalScrollView {

    /**
     * Both constructors only pass through; the scrolling is HorizontalScrollView's own.
     */
    public WeightViewScrollView(Context context) {
        super(context);
    }

    public WeightViewScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
