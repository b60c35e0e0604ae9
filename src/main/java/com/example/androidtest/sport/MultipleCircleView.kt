/*
 * Draws concentric progress rings, one for each SportColorInfo, each as a tinted full circle
 * behind an arc. setProgress replaces the items and starts one animator per item; each frame
 * writes that item's animatorValue and requests a redraw, which onDraw reads. Items are sorted by
 * type value, so the lowest type gets the innermost ring, and that value indexes both color
 * arrays. onMeasure stores the size that onDraw uses as the center.
 */
package com.example.androidtest.sport

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.pelmenex.sport_module.R

class MultipleCircleView(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {

    private lateinit var mCirclePaint: Paint
    private var circleColor: Int
    private var circleWidth = 12
    private var mWidth = 0f
    private var mHeight = 0f
    /**
     * Radius in dp of the innermost ring; each further ring adds one stroke width in dp plus 2 px.
     */
    private var circleRadius = 25
    private var animDuration: Long = 1000
    private lateinit var rectF: RectF
    private var mContext: Context
    private lateinit var mCircleBgPaint: Paint
    private lateinit var mCirclePointPaint: Paint
    private val colorList = mutableListOf<SportColorInfo>()
    /**
     * Ring colors are indexed by SportColorType.value, so their order and count must match the
     * enum's four values; colorArray_trans holds the background tints at the same indices.
     */
    private val colorArray = arrayOf(
        R.color.dodger_blue, R.color.cyan_aqua, R.color.lime, R.color.red_ribbon
    )
    private val colorArray_trans = arrayOf(
        R.color.dodger_blue_trans, R.color.cyan_aqua_trans, R.color.lime_trans, R.color.red_ribbon_trans
    )

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs)

    init {
        circleColor = ContextCompat.getColor(context!!, R.color.red)
        this.mContext = context
        val ta =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.MultipleCircleView
            )
        circleColor = ta.getColor(
            R.styleable.MultipleCircleView_sport_module_multipleCircle_color,
            circleColor
        )
        circleWidth = ta.getInteger(
            R.styleable.MultipleCircleView_sport_module_multipleCircle_width,
            circleWidth
        )
        ta.recycle()
        // Must run after the attributes are read, because the paint stroke widths come from
        // circleWidth.
        initView()
    }

    private fun initView() {

        //计步环画笔
        mCirclePaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeWidth = ConvertUtils.dp2px(circleWidth.toFloat()).toFloat()
            color = circleColor
            strokeCap = Paint.Cap.ROUND
        }

        //背景画笔
        mCircleBgPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeWidth = ConvertUtils.dp2px(circleWidth - 1.0f).toFloat()
            color = ContextCompat.getColor(mContext, R.color.shark_gray_1)
            strokeCap = Paint.Cap.ROUND
        }

        //小圆点
        mCirclePointPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            // drawPoint sizes the dot by this width with a round cap, so the dot is half as wide
            // as the background ring.
            strokeWidth = ConvertUtils.dp2px(circleWidth - 1.0f).toFloat() / 2
            color = ContextCompat.getColor(mContext, R.color.shark_gray_1)
            strokeCap = Paint.Cap.ROUND
        }

        rectF = RectF()
    }

    /**
     * 确定View大小（这里就是圆环的大小）
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = 0f
        mHeight = 0f

        //宽
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        // Room for four rings plus the inner radius: with the defaults, about 4 × 12 + 25 = 73 dp,
        // so a wrap_content view is about 146 dp across.
        val maxSize = colorArray.size * ConvertUtils.dp2px(circleWidth.toFloat()) + ConvertUtils.dp2px(circleRadius.toFloat())

        if (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.UNSPECIFIED) {
            mWidth = 2 * maxSize.toFloat()
        }
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            mWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        }

        //高
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            mHeight = 2 * maxSize.toFloat()
        }
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            mHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        }

        setMeasuredDimension(mWidth.toInt(), mHeight.toInt())
    }

    private fun initAnim() {
        colorList.forEach {
            // Each item animates from 0 to its currentValue. The listener writes into the caller's
            // own SportColorInfo object, since the list keeps references, and postInvalidate makes
            // onDraw read the new value.
            val anim = ObjectAnimator.ofFloat(0f, it.currentValue)
            anim.addUpdateListener { a ->
                val value = a.animatedValue as Float
                it.animatorValue = value
                postInvalidate()
            }
            anim.duration = animDuration
            anim.interpolator = DecelerateInterpolator()
            anim.start()
        }
    }

    /**
     * 这里就要开始绘画了
     */
    override fun onDraw(canvas: Canvas?) {
        // sortedBy works on a copy, so colorList keeps the caller's order. The index after sorting
        // sets the ring size, so missing types leave no gap between rings.
        colorList.sortedBy {
            it.type.value
        }.forEachIndexed { index, sportColorInfo ->
            mCirclePaint.color = ContextCompat.getColor(mContext, colorArray[sportColorInfo.type.value])
            // Radius grows with the index: with default sizes, index 0 gives 25 dp and index 1
            // gives 25 dp + 12 dp + 2 px.
            val maxSize = index * (ConvertUtils.dp2px(circleWidth.toFloat()) + 2) + ConvertUtils.dp2px(
                circleRadius.toFloat()
            )
            rectF.left = mWidth / 2 - maxSize
            rectF.right = mWidth / 2 + maxSize
            rectF.top = mHeight / 2 - maxSize
            rectF.bottom = mHeight / 2 + maxSize

            mCircleBgPaint.color = ContextCompat.getColor(mContext, colorArray_trans[sportColorInfo.type.value])
            canvas?.drawCircle(mWidth / 2, mHeight / 2, maxSize.toFloat(), mCircleBgPaint)

            // Progress is the animated value over the goal, capped at a full ring; for example,
            // 6000 of 8000 gives 0.75, a sweep of -270 degrees.
            var progress = sportColorInfo.animatorValue / sportColorInfo.targetValue
            if (progress > 1) {
                progress = 1.0f
            }
            // A start angle of -90 degrees puts the start at the top, and the negative sweep runs
            // counterclockwise.
            canvas?.drawArc(rectF, -90f, -360 * progress, false, mCirclePaint)
            canvas?.drawPoint(mWidth / 2, rectF.top, mCirclePointPaint)
        }

    }

    fun setProgress(sportColorList: List<SportColorInfo>) {
        // Replaces the items rather than merging them, then restarts every animation from zero.
        colorList.clear()
        colorList.addAll(sportColorList)
        initAnim()
    }

}
