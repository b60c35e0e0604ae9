/*
 * Builds the row in code: a square icon, then a label that takes the remaining width.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A row of the "me" tab: an icon and a label. */
class NewSelectinfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleImg = ImageView(context)
    private val label = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 32dp in pixels, so 64 at density 2; the same value sets the gap.
        val size = (32 * resources.displayMetrics.density).toInt()
        addView(titleImg, LayoutParams(size, size))
        // Width 0 with weight 1 lets the label fill what the icon leaves; its start margin is half
        // the icon, 16dp.
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = size / 2 })
    }

    fun setLaberText(text: String) {
        label.text = text
    }

    fun setTitleImg(resId: Int) {
        titleImg.setImageResource(resId)
    }
}
