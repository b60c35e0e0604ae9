/*
 * An AppCompat text field that adds nothing of its own; with only the attribute constructor, it is
 * made from layout XML.
 */
package com.pelmenex.lib_common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A text field (the Wi-Fi password). */
public class ClearableEditText extends AppCompatEditText {

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
