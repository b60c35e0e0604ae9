package com.pelmenex.sport_module.device_data;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * The analysis' scroll view: tells its listener where it scrolled to, and leaves touches in the
 * map at its top (mapHeight) to the map while the view is at its top.
 */
public class AmapScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    private OnScrollListener listener;
    private int mapHeight;

    public AmapScrollView(Context context) {
        super(context);
    }

    public AmapScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public void setMapHeight(int mapHeight) {
        this.mapHeight = mapHeight;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Touch y plus the scroll offset gives the point's place in the content. Inside the first
        // mapHeight pixels the view does not take the touch, so the map can pan. With mapHeight 0,
        // the default, every touch goes on to super.
        if (event.getY() + getScrollY() < mapHeight) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first, so the listener sees the scroll already applied.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // t is the new vertical scroll offset in pixels.
            listener.onScroll(t);
        }
    }
}
