/*
 * Builds a three-part bar in code: back and right text buttons pinned to the start and end, and
 * the title centred. All three share one style set in init. The side buttons stay hidden until
 * setBack or setRight gives them an action and makes them visible. The views are public, so
 * screens can restyle them directly.
 */
package com.pelmenex.my_module.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelmenex.my_module.R

/** The title bar of the my module's screens: a back button, the title and a text button. */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    val backView = TextView(context)
    val titleView = TextView(context)
    val rightView = TextView(context)

    init {
        // 12dp of horizontal padding in pixels, so 36 px at density 3.
        val padding = (12 * resources.displayMetrics.density).toInt()
        for (view in listOf(backView, titleView, rightView)) {
            view.gravity = Gravity.CENTER_VERTICAL
            view.setTextColor(Color.WHITE)
            view.setPadding(padding, 0, padding, 0)
            // 16sp applies to all three; the title is raised to 18sp just after the loop, so that
            // call has to come later.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        backView.setText(R.string.my_module_back)
        backView.visibility = View.GONE
        rightView.visibility = View.GONE
        // Start and end rules follow layout direction, so in right-to-left languages the back
        // button sits on the right.
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply { addRule(ALIGN_PARENT_START) })
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply { addRule(CENTER_IN_PARENT) })
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply { addRule(ALIGN_PARENT_END) })
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /** Shows the back button, which runs back. */
    fun setBack(back: () -> Unit) {
        backView.visibility = View.VISIBLE
        // A later call replaces the earlier listener.
        backView.setOnClickListener { back() }
    }

    /** Shows the text button, which runs click. */
    fun setRight(text: String, click: () -> Unit) {
        rightView.text = text
        rightView.visibility = View.VISIBLE
        // Calling again replaces both the text and the action.
        rightView.setOnClickListener { click() }
    }
}
