package com.pelmenex.lib_common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's text view for figures, such as the live weight on the scale search screen. */
public class OurTextView extends AppCompatTextView {

    /**
     * A plain AppCompat text view; the three constructors match those used by code and by
     * inflation.
     */
    public OurTextView(Context context) {
        super(context);
    }

    public OurTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OurTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
