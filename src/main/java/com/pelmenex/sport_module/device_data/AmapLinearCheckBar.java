package com.pelmenex.sport_module.device_data;

import android.content.Context;
import android.util.AttributeSet;

import com.pelmenex.sport_module.view.checkbar.ALinearCheckBar;

/** The workout analysis' check bar: which part of the analysis is shown. */
public class AmapLinearCheckBar extends ALinearCheckBar {

    /**
     * For a bar built in code.
     */
    public AmapLinearCheckBar(Context context) {
        super(context);
    }

    /**
     * For a bar inflated from a layout.
     */
    public AmapLinearCheckBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
