/*
 * A plain ScrollView with only the two-argument constructor, which the layout inflater uses.
 */
package com.pelmenex.device_module.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The earphone settings' scrolling area. */
public class BounceScrollView extends ScrollView {

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
