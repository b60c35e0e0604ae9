package com.pelmenex.lib_common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A panel at the bottom of a screen: its first child is the bar, its second the content, which a
 * tap on the bar shows (up) or puts away (down).
 */
public class SlideUpLayout extends LinearLayout {

    public interface SlideLayoutListener {
        void onSlideLayoutListener(boolean isUp);
    }

    private SlideLayoutListener listener;

    public SlideUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must have at least two children. A tap on the bar flips the content between
        // shown and hidden.
        getChildAt(0).setOnClickListener(v -> setUp(getChildAt(1).getVisibility() != View.VISIBLE));
    }

    public void setListener(SlideLayoutListener listener) {
        this.listener = listener;
    }

    public boolean isUp() {
        // Only VISIBLE counts as up, so INVISIBLE counts as down.
        return getChildAt(1).getVisibility() == View.VISIBLE;
    }

    public void putAwayView() {
        setUp(false);
    }

    private void setUp(boolean up) {
        // Down uses GONE, so only the bar takes space. The listener hears every call, even when
        // the state stays the same.
        getChildAt(1).setVisibility(up ? View.VISIBLE : View.GONE);
        if (listener != null) {
            listener.onSlideLayoutListener(up);
        }
    }
}
