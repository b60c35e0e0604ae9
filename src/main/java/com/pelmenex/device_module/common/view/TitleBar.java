package com.pelmenex.device_module.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The title bar of the device module's screens (device_module_activity_base); its back arrow and
 * title come from the layout.
 */
public class TitleBar extends RelativeLayout {

    /**
     * Lets a screen build the bar in code; inflation uses the two-argument constructor.
     */
    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
