package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row with a switch of the older debug layout. */
open class ShSwitchViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
