package com.pelmenex.lib_common.views.cropimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image being chosen in the colour and photo picker: a plain image view. */
public class MyChooseImageView extends AppCompatImageView {

    public MyChooseImageView(Context context) {
        super(context);
    }

    /**
     * Adds nothing to AppCompatImageView; both constructors pass straight through for code and
     * XML.
     */
    public MyChooseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
