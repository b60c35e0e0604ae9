package com.pelmenex.sport_module.zxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The frame over the camera picture of the QR-code scan. */
public class ViewfinderView extends View {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
