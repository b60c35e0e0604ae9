package com.pelmenex.device_module.common.view.iosStyle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The list of the reminder and data screens. */
public class SwipeMenuListView extends ListView {

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        // A plain ListView, built from a layout through this constructor.
        super(context, attrs);
    }
}
