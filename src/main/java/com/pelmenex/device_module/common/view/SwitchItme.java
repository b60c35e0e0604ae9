/*
 * Builds a row in code: a title that takes the free width and a Switch at the right end. The title
 * starts from the layout's android:text, and the screen reads, sets and listens to the switch only
 * through this class's methods, which pass straight to the Switch.
 */
package com.pelmenex.device_module.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/** A settings row with a switch: its title (android:text in the layout) and the switch. */
public class SwitchItme extends LinearLayout {

    private final TextView title;
    private final Switch toggle;

    public SwitchItme(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        toggle = new Switch(context);
        // Width 0 with weight 1 pushes the switch to the right edge.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A missing android:text leaves the title empty until setTitle.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title.setText(a.getText(0));
        a.recycle();
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public boolean isChecked() {
        return toggle.isChecked();
    }

    /**
     * Setting the value the switch already has does not call the listener, while a new value does,
     * the same as a tap. Set the listener after the first setChecked so that a screen does not
     * react to its own initial state.
     */
    public void setChecked(boolean checked) {
        toggle.setChecked(checked);
    }

    /** Called when the user (or setChecked) turns the switch. */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        toggle.setOnCheckedChangeListener(listener);
    }
}
