package com.pelmenex.ecg.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/** The sideways scroll of one lead of the full trace; EcgFullAdapter scrolls all leads together. */
class MyHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs)
