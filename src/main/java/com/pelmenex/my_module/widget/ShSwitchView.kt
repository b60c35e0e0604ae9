package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The place of a switch in the older check layout. */
open class ShSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
