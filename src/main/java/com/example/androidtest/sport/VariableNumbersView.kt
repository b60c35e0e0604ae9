/*
 * A text view that counts its displayed integer from a start value to an end value over one
 * second, with a decelerating animation. On construction it applies the module's text color and
 * typeface and shows "0". setCurrentNum rejects ranges whose start exceeds the end; otherwise it
 * builds and starts a ValueAnimator. Each animation update stores the value in currentNumbers and
 * writes it to the text.
 */
package com.example.androidtest.sport

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.SportInitUtils

class VariableNumbersView : AppCompatTextView {
    private var mWidth = 0f
    private var mHeight = 0f
    private var numTextPaint: Paint? = null
    //当前数字
    private var currentNumbers = 10
    //动画时长
    private var animDuration: Long = 1000
    private var mContext: Context

    constructor(context: Context) : this(context, null) {}
    /**
     * Discards defStyleAttr and delegates to the two-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs) {}
    // 带2个参数的构造函数（属性参数）
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Must be assigned before initView, which reads it to resolve the color.
        mContext = context
        initView()
        //设置初始值
        text = "0"
    }

    private fun initView() {
        setTextColor(ContextCompat.getColor(mContext, R.color.textColor))
        typeface = SportInitUtils.dinProFont
    }

    /**
     * 设置开始和结束
     * @param startProgress
     * @param endProgress
     */
    fun setCurrentNum(startProgress: Int, endProgress: Int) {
        // Equal start and end values still pass and animate a single constant value.
        if (startProgress > endProgress) {
            return
        }
        initAnim(startProgress, endProgress)
    }

    private fun initAnim(startProgress: Int, endProgress: Int) {
        val animator = ValueAnimator.ofInt(startProgress, endProgress)
        animator.addUpdateListener { animation ->
            currentNumbers = animation.animatedValue as Int
            // With a range of 0 to 5000, each frame writes the current integer as text, for
            // example "0", then "2731", then "5000".
            refreshNumber()
        }
        animator.duration = animDuration
        // The number climbs quickly at first and slows as it nears the end value.
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    private fun refreshNumber() {
        text = currentNumbers.toString()
    }
}
