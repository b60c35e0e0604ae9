package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The place of a wheel in the older profile and picker layouts. */
open class WangWheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
