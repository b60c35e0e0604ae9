package com.pelmenex.sport_module.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal strip whose items snap to its centre; the item that comes to the centre is the
 * selected one, told to the OnItemSelected listener.
 */
public class RecyclerCoverFlow extends RecyclerView {

    public interface OnItemSelected {
        void onItemSelected(int position);
    }

    private OnItemSelected listener;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();

    public RecyclerCoverFlow(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void setOnItemSelectedListener(OnItemSelected listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            View centre = snapHelper.findSnapView(getLayoutManager());
            if (centre != null) {
                select(getChildAdapterPosition(centre));
            }
        }
    }

    /** Scrolls the item to the centre, where it is selected. */
    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);
        select(position);
    }

    private void select(int position) {
        if (listener != null && position != NO_POSITION) {
            listener.onItemSelected(position);
        }
    }
}
