package com.pelmenex.lib_common.views.fatigueview2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Fatigue line chart area, as laid out; nothing in the app hands it data yet.
 */
public class FatigueLineView extends View {

    /**
     * Constructors for code and for layout inflation only; the view keeps no state.
     */
    public FatigueLineView(Context context) {
        super(context);
    }

    public FatigueLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
