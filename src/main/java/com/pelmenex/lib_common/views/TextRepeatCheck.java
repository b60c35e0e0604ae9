/*
 * A horizontal row built in code. The title takes the spare width, and the content text and a
 * check box sit at the right.
 */
package com.pelmenex.lib_common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row to choose: its title, a text beside it and a check box. A tap asks for the other state (the
 * listener gets it); the owner sets the state with setChecked.
 */
public class TextRepeatCheck extends LinearLayout {

    public interface CheckChange {
        void onCheckChange(boolean isCheck);
    }

    private final TextView title;
    private final TextView content;
    private final CheckBox check;
    private CheckChange listener;

    public TextRepeatCheck(Context context) {
        this(context, null);
    }

    public TextRepeatCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        content = new TextView(context);
        check = new CheckBox(context);
        // The box takes no taps itself, so every tap reaches the row's click listener and the box
        // never toggles on its own.
        check.setClickable(false);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(content);
        addView(check);
        setOnClickListener(v -> {
            if (listener != null) {
                // The listener is offered the opposite of the box's state. The box stays as it is
                // until the owner calls setChecked.
                listener.onCheckChange(!check.isChecked());
            }
        });
    }

    public void setLeftTitle(String text) {
        title.setText(text);
    }

    public void setContentTv1(String text) {
        content.setText(text);
    }

    public String getContentTv1() {
        return content.getText().toString();
    }

    /**
     * Changes the box without calling the listener.
     */
    public void setChecked(boolean checked) {
        check.setChecked(checked);
    }

    public boolean isChecked() {
        return check.isChecked();
    }

    public void setCheckChange(CheckChange listener) {
        this.listener = listener;
    }
}
