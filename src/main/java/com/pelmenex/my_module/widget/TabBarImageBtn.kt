package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A tab button of the older profile layout. */
open class TabBarImageBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
