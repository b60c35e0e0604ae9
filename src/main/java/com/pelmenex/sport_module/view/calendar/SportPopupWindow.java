package com.pelmenex.sport_module.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The pop-up strip of the history calendar (the data kind shown). */
public class SportPopupWindow extends LinearLayout {

    public SportPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
