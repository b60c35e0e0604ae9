package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** A scroll view (the root of the older settings layouts). */
open class CustomScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs)
