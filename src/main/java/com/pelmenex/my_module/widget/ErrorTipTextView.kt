package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** A notice across the top of a screen that hides itself after a few seconds. */
class ErrorTipTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val hide = Runnable { visibility = View.GONE }

    fun show(message: String) {
        text = message
        visibility = View.VISIBLE
        // A new message restarts the 3 s timer, so each stays its full time.
        removeCallbacks(hide)
        postDelayed(hide, 3000)
    }
}
