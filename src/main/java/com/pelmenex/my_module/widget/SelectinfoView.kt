package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of the older settings and profile layouts. */
open class SelectinfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
