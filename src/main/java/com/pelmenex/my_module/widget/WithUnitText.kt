package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A value with its unit in the older goal layout. */
open class WithUnitText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
