package com.pelmenex.device_module.common.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

/** Tags laid out in rows, wrapping to the next row when a row is full. */
public class TagFlowLayout extends FlexboxLayout {

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without WRAP, FlexboxLayout puts every tag on a single line and shrinks them to fit.
        setFlexWrap(FlexWrap.WRAP);
    }
}
