package com.pelmenex.ecg.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * A whole ECG trace (samples in mV at 250 Hz) at a paper speed (mm/s) and gain (mm/mV), as wide as
 * the trace is long: it is scrolled sideways (in a MyHorizontalScrollView).
 */
class EcgDrawViewHorizontal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val pxPerMm = resources.displayMetrics.xdpi / 25.4f
    private var speed = 25f
    private var gain = 10
    private var data: List<Float> = emptyList()
    private var single = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF222222.toInt()
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    fun setSpeed(speed: Float) {
        this.speed = speed
    }

    fun setGain(gain: Int) {
        this.gain = gain
    }

    /** The trace; a single lead (single) shows at the gain, each of several leads at half of it. */
    fun setData(data: MutableList<Float>, single: Boolean) {
        this.data = data
        this.single = single
    }

    fun refresh() {
        // A new speed or data changes the width, so refresh must follow them for the view to be
        // measured again.
        requestLayout()
        invalidate()
    }

    /**
     * At 25 mm/s and 250 Hz a sample is a tenth of a millimetre; at 50 mm/s it is a fifth.
     */
    private fun pxPerPoint() = speed * pxPerMm / 250

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // As wide as the whole trace: 2500 samples at 10 px/mm and 25 mm/s gives 2500 px.
        setMeasuredDimension((data.size * pxPerPoint()).toInt(), getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (data.isEmpty()) return
        // Several leads get half the gain: a gain of 10 gives 5 mm/mV each.
        val pxPerMv = pxPerMm * if (single) gain.toFloat() else gain / 2f
        val path = Path()
        data.forEachIndexed { i, mv ->
            val x = i * pxPerPoint()
            val y = height / 2f - mv * pxPerMv
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, paint)
    }
}
