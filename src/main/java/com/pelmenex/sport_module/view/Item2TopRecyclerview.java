/*
 * Scrolls a given adapter position so its item sits at the top of the list, when the layout
 * manager is a LinearLayoutManager. moveToPosition picks one of three paths by comparing the
 * target with the visible range. In the farthest case it only brings the item on screen and sets a
 * flag. The scroll listener from initEvent then finishes the move on the next scroll callback,
 * using the cached layout manager and index. Only the two-argument constructor installs that
 * listener.
 */
package com.pelmenex.sport_module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class Item2TopRecyclerview extends RecyclerView {

    private int mIndex;
    private LayoutManager mLayoutManager;
    private boolean move = false;
    private boolean needNoIntercept = false;

    public Item2TopRecyclerview(Context context) {
        super(context);
    }

    public Item2TopRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEvent();
    }

    public Item2TopRecyclerview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNeedNoIntercept(boolean needNoIntercept) {
        this.needNoIntercept = needNoIntercept;
    }

    private void initEvent() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (move && mLayoutManager instanceof LinearLayoutManager) {
                    move = false;
                    // n turns the adapter position into an index among the attached children. The
                    // flag is cleared first so that the scrollBy below, which fires onScrolled
                    // again, does not repeat the move.
                    int n = mIndex - ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
                    if (0 <= n && n < getChildCount()) {
                        int top = getChildAt(n).getTop();
                        scrollBy(0, top);
                    }
                }
            }
        });
    }

    public void moveToPosition(int index) {
        mLayoutManager = getLayoutManager();
        if (getLayoutManager() instanceof LinearLayoutManager) {
            int firstItem = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
            int lastItem = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
            mIndex = index;
            System.out.println(firstItem + " " + lastItem);
            // Example: with first visible 5 and last visible 12, target 8 uses child 3 and scrolls
            // by its top, say 240 px, so it lands at the top edge. A target at or before 5 is
            // scrolled to directly.
            if (index <= firstItem) {
                // 如果跳转位置在第一个可见item之前或就是它，那就直接跳转
                scrollToPosition(index);
            } else if (index <= lastItem) {
                // 跳转位置在两者之间，直接计算距离顶部位置距离滑动
                int top = getChildAt(index - firstItem).getTop();
                scrollBy(0, top);
            } else {
                // 先滑到跳转位置，滚动回调中再把它移到顶部
                scrollToPosition(index);
                move = true;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // When this flag is set, touch events are never intercepted for scrolling and reach the
        // child views instead.
        if (needNoIntercept) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    public boolean isScrolling(){
        return getScrollState()==RecyclerView.SCROLL_STATE_IDLE;
    }
}
