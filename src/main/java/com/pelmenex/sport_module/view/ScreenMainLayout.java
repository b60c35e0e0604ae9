package com.pelmenex.sport_module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The content of the lock-screen page of a running workout. */
public class ScreenMainLayout extends RelativeLayout {

    public ScreenMainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
