package com.pelmenex.sport_module.view.ecg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An ECG trace of the ECG record screen. */
public class EcgChartView extends View {

    public EcgChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
