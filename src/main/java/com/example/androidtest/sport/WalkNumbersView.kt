/*
 * A RelativeLayout that shows a walk count with an animated number, a target, a type label and an
 * icon. The two-argument constructor reads the icon, target and type from XML attributes and
 * recycles the typed array. It then inflates the layout into itself and binds the child views by
 * id. After construction, setNumbersView passes a start/end range to the embedded
 * VariableNumbersView, and setTarget and setIcon replace the shown target and icon.
 */
package com.example.androidtest.sport

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.pelmenex.sport_module.R

class WalkNumbersView : RelativeLayout {
    private lateinit var view: View
    private lateinit var numbersView: VariableNumbersView
    private lateinit var tvTarget: TextView
    private lateinit var typeTx: TextView
    private lateinit var ivIcon: ImageView
    private val DEFAULT_VALUE = 5000


    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.WalkNumbersView)
        var icon = typedArray.getDrawable(R.styleable.WalkNumbersView_sport_module_walkNumber_icon)
        // When the layout XML gives no target, 5000 is shown.
        var target = typedArray.getInteger(R.styleable.WalkNumbersView_sport_module_walkNumber_target, DEFAULT_VALUE)
        var type = typedArray.getString(R.styleable.WalkNumbersView_sport_module_walkNumber_type)
        // Every attribute is read into locals before recycling, because the typed array must not
        // be used afterwards.
        typedArray.recycle()

        // The layout is attached to this view, so the lookups below find its children.
        view = inflate(context, R.layout.sport_module_custom_walk_number, this)
        numbersView = view.findViewById(R.id.walkNumber)
        tvTarget = view.findViewById(R.id.tv_target)
        ivIcon = view.findViewById(R.id.iv_icon)
        typeTx = view.findViewById(R.id.tv_type)
        typeTx.text = type
        // Without an icon attribute, the image view keeps whatever the inflated layout sets.
        icon?.let {
            ivIcon.setImageDrawable(icon)
        }
        tvTarget.text = target.toString()
    }

    /**
     * Ignores defStyleAttr and delegates to the two-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs) {}

    /**
     * 设置开始和结束
     * @param startProgress
     * @param endProgress
     */

    fun setNumbersView(startProgress: Int, endProgress: Int) {
        numbersView.setCurrentNum(startProgress, endProgress)
    }

    /**
     * 设置目标
     */
    fun setTarget(target: Int) {
        tvTarget.text = target.toString()
    }

    /**
     * 设置Icon
     */
    fun setIcon(resourceId: Int) {
        ivIcon.setImageResource(resourceId)
    }
}
