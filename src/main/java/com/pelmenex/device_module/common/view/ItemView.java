/*
 * Builds a one-line row in code: a title that takes the free width and a right-aligned message.
 * The title is read once from the layout's android:text, and afterwards screens set and read only
 * the message through the public methods.
 */
package com.pelmenex.device_module.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A settings row: its title (android:text in the layout) on the left, a message on the right. */
public class ItemView extends LinearLayout {

    private final TextView title;
    private final TextView message;

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Clickable so the row takes touches and gives feedback when a screen sets a click
        // listener.
        setClickable(true);
        title = new TextView(context);
        message = new TextView(context);
        message.setGravity(Gravity.END);
        // Width 0 with weight 1 lets the title fill whatever the message leaves after taking its
        // own width.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A missing android:text gives null, which the title shows as empty. The TypedArray is
        // recycled right after the read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title.setText(a.getText(0));
        a.recycle();
    }

    public void setMsgColor(int color) {
        message.setTextColor(color);
    }

    public void setMessageText(String text) {
        message.setText(text);
    }

    public CharSequence getMessageText() {
        return message.getText();
    }
}
