package com.pelmenex.sport_module.view;

import android.content.Context;
import android.util.AttributeSet;

/** The sport module's number text: lib_common's MyTextView under the name its layouts use. */
public class MyTextView extends com.pelmenex.lib_common.views.MyTextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
