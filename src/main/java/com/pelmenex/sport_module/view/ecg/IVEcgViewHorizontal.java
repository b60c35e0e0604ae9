package com.pelmenex.sport_module.view.ecg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The ECG paper behind the landscape ECG trace. */
public class IVEcgViewHorizontal extends View {

    public IVEcgViewHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
