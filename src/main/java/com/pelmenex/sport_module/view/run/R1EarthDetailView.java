package com.pelmenex.sport_module.view.run;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The detail bar of a run's ground-contact analysis. */
public class R1EarthDetailView extends View {

    public R1EarthDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
