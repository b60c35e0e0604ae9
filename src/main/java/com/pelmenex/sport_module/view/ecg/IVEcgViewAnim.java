package com.pelmenex.sport_module.view.ecg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The animated ECG trace of the ECG record screen. */
public class IVEcgViewAnim extends View {

    public IVEcgViewAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
