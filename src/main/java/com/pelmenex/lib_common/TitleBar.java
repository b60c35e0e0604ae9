package com.pelmenex.lib_common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Title bar of the base layout (lib_common_activity_base); its content comes from the layout.
 */
public class TitleBar extends RelativeLayout {

    /**
     * For building the bar in code.
     */
    public TitleBar(Context context) {
        super(context);
    }

    /**
     * For inflating the bar from a layout.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
