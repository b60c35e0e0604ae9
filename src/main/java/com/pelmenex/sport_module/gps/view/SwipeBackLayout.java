package com.pelmenex.sport_module.gps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A screen's frame that a swipe from its edge closes. */
public class SwipeBackLayout extends FrameLayout {

    /**
     * Only the inflation constructor exists, so the frame is declared in layout XML.
     */
    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
