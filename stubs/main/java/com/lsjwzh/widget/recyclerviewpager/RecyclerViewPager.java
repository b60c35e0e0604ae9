/*
 * Stand-in for com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager (lsjwzh's RecyclerViewPager,
 * JitPack only, no registry serves it): a RecyclerView that turns one whole item (page) at a time.
 */
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPager extends RecyclerView {

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
