/*
 * Stand-in for SmartRefreshLayout (io.github.scwang90:refresh-layout-kernel): the served builds are
 * made against the old support library (android.support.v4 NestedScrollingParent and others), which
 * the app's androidx can't take without jetifying. A pull-to-refresh container: a header child (a
 * RefreshHeader) over one content child. Pulling the content down from its top past the header's
 * height and letting go starts a refresh, which the listener hears; finishRefresh ends it.
 */
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private OnRefreshListener listener;
    private RefreshState state = RefreshState.None;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header().setVisibility(GONE);
    }

    private View header() {
        return getChildAt(0);
    }

    private View content() {
        return getChildAt(1);
    }

    public RefreshState getState() {
        return state;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state == RefreshState.Refreshing) {
            return false;
        }
        setState(RefreshState.Refreshing);
        if (listener != null) {
            listener.onRefresh(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Goes straight to None, whereas SmartRefreshLayout first passes through RefreshFinish, a
        // state this stub never enters.
        setState(RefreshState.None);
        return this;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        header().setVisibility(newState == RefreshState.None ? GONE : VISIBLE);
        if (header() instanceof RefreshHeader && old != newState) {
            ((RefreshHeader) header()).onStateChanged(this, old, newState);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && state == RefreshState.None
                && ev.getY() > downY && !content().canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float pulled = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state != RefreshState.Refreshing) {
                    setState(pulled > threshold() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (state == RefreshState.ReleaseToRefresh) {
                    autoRefresh();
                } else if (state != RefreshState.Refreshing) {
                    setState(RefreshState.None);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** How far a pull goes before letting go refreshes: 60dp. */
    private float threshold() {
        // A fixed 60dp in this stub, whereas SmartRefreshLayout triggers at the header's height
        // times its trigger rate.
        return 60 * getResources().getDisplayMetrics().density;
    }
}
