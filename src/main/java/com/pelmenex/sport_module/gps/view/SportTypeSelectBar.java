package com.pelmenex.sport_module.gps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The bar of sport kinds over the workout history. */
public class SportTypeSelectBar extends LinearLayout {

    /**
     * Only the constructor that layout inflation calls exists, so the bar is built from XML.
     */
    public SportTypeSelectBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
