/*
 * Shows the names as equal-width items in one horizontal row and keeps the index of the selected
 * one. setItems must come first; a tap on an item marks it selected, dims the others to half
 * alpha, then passes its index to the listener.
 */
package com.pelmenex.device_module.device_setting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A row of names (the bound devices) of which one is selected; a tap selects it. */
public class HorizontalPickerView extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private OnItemSelectedListener listener;
    /**
     * -1 means nothing is selected; setItems sets it back to -1 for each new list of names.
     */
    private int selected = -1;

    public HorizontalPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setItems(List<String> names) {
        removeAllViews();
        for (int i = 0; i < names.size(); i++) {
            TextView item = new TextView(getContext());
            item.setText(names.get(i));
            item.setGravity(Gravity.CENTER);
            item.setPadding(24, 16, 24, 16);
            final int index = i;
            // The item is selected before the listener runs, so getSelected already returns the
            // new index inside onItemSelected.
            item.setOnClickListener(v -> {
                setSelected(index);
                if (listener != null) {
                    listener.onItemSelected(index);
                }
            });
            // Width 0 with weight 1 gives every name an equal share of the row, however long its
            // text.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        selected = -1;
    }

    /**
     * Any index is taken: one with no child, such as -1, leaves every item unselected at half
     * alpha, while selected still holds that index.
     */
    public void setSelected(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
            getChildAt(i).setAlpha(i == index ? 1f : 0.5f);
        }
    }

    public int getSelected() {
        return selected;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
