/*
 * Stand-in for com.bigkoo.pickerview.lib.WheelView of Android-PickerView (com.bigkoo:pickerview),
 * which no registry serves. lib_common's picker layouts only place it and call none of its members.
 */
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A picker wheel's place in a layout.
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
