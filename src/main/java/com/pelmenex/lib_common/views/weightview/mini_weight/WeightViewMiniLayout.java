package com.pelmenex.lib_common.views.weightview.mini_weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Small weight chart block; its children come from the layout.
 */
public class WeightViewMiniLayout extends LinearLayout {

    /**
     * Constructors only pass through to LinearLayout; no children are added in code.
     */
    public WeightViewMiniLayout(Context context) {
        super(context);
    }

    public WeightViewMiniLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
