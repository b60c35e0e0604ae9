package com.pelmenex.sport_module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** A one-line warning of the home screen: shown with a text, hidden without one. */
public class ErrorTipTextView2 extends AppCompatTextView {

    public ErrorTipTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showTip(CharSequence text) {
        setText(text);
        setVisibility(View.VISIBLE);
    }

    public void hideTip() {
        setVisibility(View.GONE);
    }
}
