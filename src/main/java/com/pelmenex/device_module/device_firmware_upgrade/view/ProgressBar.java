package com.pelmenex.device_module.device_firmware_upgrade.view;

import android.content.Context;
import android.util.AttributeSet;

/** The progress of a firmware upgrade, a horizontal bar. */
public class ProgressBar extends android.widget.ProgressBar {

    public ProgressBar(Context context, AttributeSet attrs) {
        // The horizontal bar's theme style is the default; a style set in the layout overrides it.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
