package com.pelmenex.sport_module.ui.blood;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A pager that the user can't swipe: only the screen turns its pages. */
public class NoViewPager extends ViewPager {

    public NoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Never intercepting leaves touches to the page's own views.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Ignoring touches stops swipes, while setCurrentItem still turns the pages.
        return false;
    }
}
