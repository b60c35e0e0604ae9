package com.pelmenex.lib_common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmenex.lib_common.R;

/** The dots under a pager: one per page, the current one stronger. */
public class SlideVpIndicator extends LinearLayout {

    public SlideVpIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setCount(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(R.drawable.lib_common_indicator_dot);
            LayoutParams params = new LayoutParams(16, 16);
            params.setMargins(8, 0, 8, 0);
            addView(dot, params);
        }
    }

    public void setCurrent(int page) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == page ? 1f : 0.3f);
        }
    }
}
