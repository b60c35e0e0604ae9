package com.pelmenex.sport_module.view.checkbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** An item of a check bar; checked is its selected state, which its children's selectors show. */
public class CheckbleItemContainer extends LinearLayout {

    public CheckbleItemContainer(Context context) {
        super(context);
    }

    public CheckbleItemContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
