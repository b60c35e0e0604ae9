package com.pelmenex.device_module.device_blood;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A number field of the blood-pressure reference (a pressure in mmHg). */
public class LineEditText extends AppCompatEditText {

    /**
     * Adds nothing to AppCompatEditText; the layout's attributes go straight to it.
     */
    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
