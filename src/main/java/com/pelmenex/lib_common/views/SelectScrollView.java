package com.pelmenex.lib_common.views;

import android.content.Context;

import com.bigkoo.pickerview.lib.WheelView;

/** A wheel of texts to pick one from (a digit of a number, say). */
public class SelectScrollView extends WheelView {

    public SelectScrollView(Context context) {
        // Without a (Context, AttributeSet) constructor it cannot be inflated from XML.
        super(context, null);
    }

    public void setSeletion(int index) {
        setCurrentItem(index);
    }

    public int getSeletedIndex() {
        return getCurrentItem();
    }
}
