/*
 * Draws a bitmap inset inside the view with a stroked arc around it, and runs a looping three-step
 * arc animation. Both draw helpers read the shared Arc, whose angles the ObjectAnimators set by
 * property name through the setters of its Kotlin vars; each animation frame calls invalidate to
 * redraw. Step one grows the end from the top, step two turns start and end together by 360
 * degrees, and step three closes the arc before restarting. playAnimation starts the cycle, and
 * cancelAnimation stops it and resets the arc to zero sweep.
 */
package com.pelmenex.my_module.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.pelmenex.my_module.R

class LoginAnimationView : View {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private lateinit var mSrcRect: Rect
    private var mDstRect: Rect? = null

    private lateinit var mBitmap: Bitmap
    private lateinit var mBitmapPaint: Paint

    private lateinit var mLinePaint: Paint

    private lateinit var mArc: Arc
    private var mOvalRectF: RectF? = null

    private var mArcStartAnimator: ObjectAnimator? = null
    private var mArcEndAnimator: ObjectAnimator? = null
    private var mAnimatorSet: AnimatorSet? = null

    private var mWidth = 0
    private var mHeight = 0

    private fun init() {
        mBitmap = ImageUtils.getBitmap(R.mipmap.ic_btn_login)
        mSrcRect = Rect(0, 0, mBitmap.width, mBitmap.height)

        mBitmapPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
        }

        mLinePaint = Paint().apply {
            color = ColorUtils.getColor(R.color.login_btn)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = ConvertUtils.dp2px(2f).toFloat()
            isAntiAlias = true
        }

        mArc = Arc()
        mAnimatorSet = AnimatorSet()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBitmap(canvas)
        drawArc(canvas)
    }

    private fun drawBitmap(canvas: Canvas?) {
        val scale = 3
        // The inset is three stroke widths; for example, with a 6px stroke the inset is 18px, so
        // in a 300x300 view the bitmap fills 18..282 on both axes.
        val distance = mLinePaint.strokeWidth.toInt() * scale
        // The destination rect is built once, on the first draw, from the size known at that
        // moment.
        if (mDstRect == null) {
            mDstRect = Rect(distance, distance, mWidth - distance, mHeight - distance)
        }
        canvas?.drawBitmap(mBitmap, mSrcRect, mDstRect!!, mBitmapPaint)
    }

    private fun drawArc(canvas: Canvas?) {
        val distance = mLinePaint.strokeWidth
        if (mOvalRectF == null) {
            // The stroke is centred on the oval, so insetting by a full stroke width keeps the
            // stroke inside the view's bounds.
            mOvalRectF = RectF(distance, distance, mWidth - distance, mHeight - distance)
        }
        canvas?.drawArc(mOvalRectF!!, mArc.startAngle, mArc.sweepAngle, false, mLinePaint)
    }

    // Grows the arc's end from the top; hands over to the second step once it reaches 210 degrees.
    private fun stepFirstAnimator() {
        mArc.startAngle = -90f
        mArcEndAnimator = ObjectAnimator.ofFloat(mArc, "endAngle", -90f, 210f).also {
            it.duration = 800
            it.addUpdateListener { animation ->
                if (animation.animatedValue as Float == 210f) {
                    animation.removeAllListeners()
                    stepSecondAnimator()
                }
                invalidate()
            }
            it.start()
        }
    }

    private fun stepSecondAnimator() {
        mArcStartAnimator = ObjectAnimator.ofFloat(mArc, "startAngle", -90f, 270f)
        // Both properties move by exactly 360, so the sweep stays at 300 degrees for the whole
        // step, for example -90 to 210 at the start and 270 to 570 at the end.
        mArcEndAnimator = ObjectAnimator.ofFloat(mArc, "endAngle", 210f, 570f).also {
            it.addUpdateListener { invalidate() }
        }
        mAnimatorSet?.run {
            playTogether(mArcStartAnimator, mArcEndAnimator)
            duration = 800
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // The same AnimatorSet is reused in each cycle, so its listener is removed
                    // here to keep listeners from piling up on the next pass.
                    animation?.removeAllListeners()
                    stepThirdAnimator()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
            // This adds a 200ms pause between step one and step two.
            startDelay = 200
            start()
        }
    }

    // Closes the arc by moving its start up to its end, then restarts the cycle after a short pause.
    private fun stepThirdAnimator() {
        mArcStartAnimator = ObjectAnimator.ofFloat(mArc, "startAngle", 270f, 570f).also {
            it.duration = 800
            it.addUpdateListener { animation ->
                if (animation.animatedValue as Float == 570f) {
                    animation.removeAllListeners()
                    // The end stays at 570 while the start reaches it, so the sweep falls from 300
                    // to 0 before the loop restarts.
                    postDelayed({ stepFirstAnimator() }, 200)
                }
                invalidate()
            }
            it.startDelay = 200
            it.start()
        }
    }

    fun playAnimation() {
        // cancelAnimation sets the set to null, so it is rebuilt here before stepSecondAnimator
        // uses it.
        if (mAnimatorSet == null) {
            mAnimatorSet = AnimatorSet()
        }
        // A new cycle is not started while a step's animator is still running; this check applies
        // only when both animators exist.
        if (mArcStartAnimator != null && mArcEndAnimator != null) {
            if (mArcStartAnimator!!.isRunning) return
            if (mArcEndAnimator!!.isRunning) return
        }
        stepFirstAnimator()
    }

    fun cancelAnimation() {
        mArcStartAnimator?.pause()
        mArcStartAnimator?.removeAllListeners()
        mArcStartAnimator = null
        mArcEndAnimator?.pause()
        mArcEndAnimator?.removeAllListeners()
        mArcEndAnimator = null
        mAnimatorSet?.pause()
        mAnimatorSet?.removeAllListeners()
        mAnimatorSet = null
        // Equal angles give a sweep of zero, so no arc is drawn until the next cycle.
        mArc.startAngle = -90f
        mArc.endAngle = -90f
        invalidate()
    }

    fun setBitmap(resId: Int) {
        // The new bitmap is drawn with the existing source and destination rects.
        mBitmap = ImageUtils.getBitmap(resId)
        invalidate()
    }

    /**
     * sweepAngle is derived from the two angles, not stored, so onDraw always uses the current
     * pair of angles.
     */
    inner class Arc {
        var startAngle: Float = -90f
        var endAngle: Float = -90f

        val sweepAngle: Float
            get() = endAngle - startAngle
    }
}
