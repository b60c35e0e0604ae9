package com.pelmenex.sport_module.view.checkbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A row of items of which one is checked; tapping one checks it and tells the listener. */
public class ALinearCheckBar extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckChanged(int position, boolean isCheck);
    }

    private OnCheckedChangeListener listener;

    public ALinearCheckBar(Context context) {
        super(context);
    }

    public ALinearCheckBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setAdapter(AChecKBarAdapter<?> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, this);
            int position = i;
            item.setOnClickListener(v -> {
                setCheck(position);
                if (listener != null) {
                    listener.onCheckChanged(position, true);
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setCheck(adapter.getChecked());
    }

    /** Checks the item at the position (and no other), without telling the listener. */
    public void setCheck(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    /** The checked item's position, -1 none. */
    public int getCheck() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }
}
