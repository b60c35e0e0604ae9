package com.pelmenex.sport_module.view.ecg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The ECG trace of the landscape ECG screen. */
public class ECGHorizontalView extends View {

    public ECGHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
