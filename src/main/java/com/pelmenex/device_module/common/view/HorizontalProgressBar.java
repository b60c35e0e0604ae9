package com.pelmenex.device_module.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A progress bar drawn as a horizontal bar (a data import, a download). */
public class HorizontalProgressBar extends ProgressBar {

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style is passed as the default attribute, so the layout's style can still
        // override parts of it; without it a ProgressBar is a spinner.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
