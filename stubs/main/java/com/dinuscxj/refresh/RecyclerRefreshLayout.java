/*
 * Stand-in for com.dinuscxj.refresh.RecyclerRefreshLayout (dinuscxj's RecyclerRefreshLayout), which
 * no registry serves: the place of the pull-to-refresh layout around a list; it refreshes nothing.
 */
package com.dinuscxj.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the list it wraps. */
public class RecyclerRefreshLayout extends FrameLayout {

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
