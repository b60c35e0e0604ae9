package com.pelmenex.ecg.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * ECG paper under a trace, white with a thin line every millimetre (a small grid), a thicker one every 5 mm.
 * With setMaxSize it is as wide as that many samples at setPointByGrid samples a small grid (a
 * horizontally scrolled trace); otherwise as its layout makes it.
 */
class EcgBgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Pixels per millimetre, xdpi / 25.4. At 254 dpi a small grid is 10 px.
     */
    private val gridWidth = resources.displayMetrics.xdpi / 25.4f
    private var pointByGrid = 10
    private var maxSize = 0
    private val thin = Paint().apply { color = 0xFFF6C9CF.toInt(); strokeWidth = 1f }
    private val thick = Paint().apply { color = 0xFFE88A96.toInt(); strokeWidth = 2f }

    fun setMaxSize(maxSize: Int) {
        this.maxSize = maxSize
    }

    fun setPointByGrid(pointByGrid: Int) {
        // At least 1, so the width below never divides by zero.
        this.pointByGrid = maxOf(1, pointByGrid)
    }

    fun refresh() {
        // requestLayout is needed for a new size to be measured, and invalidate repaints.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (maxSize > 0) {
            // Example: 2500 samples at 10 a grid on a 10 px grid gives 2500 px. The height follows
            // the layout.
            setMeasuredDimension((maxSize * gridWidth / pointByGrid).toInt(), getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
        var i = 0
        while (i * gridWidth <= width) {
            // Every fifth line, counting from the edge, is thick and marks the 5 mm boxes.
            canvas.drawLine(i * gridWidth, 0f, i * gridWidth, height.toFloat(), if (i % 5 == 0) thick else thin)
            i++
        }
        i = 0
        while (i * gridWidth <= height) {
            canvas.drawLine(0f, i * gridWidth, width.toFloat(), i * gridWidth, if (i % 5 == 0) thick else thin)
            i++
        }
    }
}
