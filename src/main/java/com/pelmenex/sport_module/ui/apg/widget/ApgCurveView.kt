/*
 * Draws a smoothed curve of a short series of signed values across the view, with a filled-head
 * arrow laid along the two points lowest on screen, or a centred placeholder bitmap when there is
 * no data. setData turns the values into screen points against the current size, brackets them
 * with fixed points at the left and right edges on the mid-height line, clears both paths and
 * requests a redraw. onDraw then computes Bezier control points from those points, appends the
 * baseline and the curve to the line path, and picks the two lowest points to place the arrow. The
 * view's size must be known before setData, because the points are not recomputed when the size
 * changes.
 */
package com.pelmenex.sport_module.ui.apg.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.pelmenex.sport_module.R
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.tan

/**
 * @title  APG 显示
 */

class ApgCurveView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0)
    : View(context,attrs,defStyleAttr){

    /**
     * Latest size from onSizeChanged; setData reads it to place points, so both stay 0 until the
     * first layout.
     */
    private var mWidth = 0
    private var mHeight = 0
    private var mLineColor = 0
    private var mLineSize = 0
    private var mArrowColor = 0
    private var mArrowSize = 0
    private lateinit var mLinePaint: Paint
    private lateinit var mArrowPaint: Paint
    private lateinit var mBitmapPaint: Paint
    private lateinit var mErrorBitmap: Bitmap
    /**
     * Fraction of the horizontal gap to a neighbour at which each Bezier control point sits; with
     * neighbours 100 px apart the control is 30 px out.
     */
    private val SMOOTHNESS = 0.3f
    /**
     * Both paths are cleared only in setData; the draw methods append to them.
     */
    private val mLinePath = Path()
    private val mTrianglePath = Path()
    /**
     * Screen points of the curve in increasing x, including the two added edge points; an empty
     * list means the placeholder is drawn.
     */
    private val mDataList = ArrayList<PointF>()
    /**
     * Rebuilt on each drawLine: two entries per segment, the right control of the segment's start
     * followed by the left control of its end.
     */
    private var mControlList = ArrayList<PointF>()

    /**
     * Attributes must be read before initPaint, which copies the colours and sizes into the
     * paints.
     */
    init {
        initAttribute(context,attrs)
        initPaint()
        initBitmap()
    }

    /**
     * 初始化属性
     */
    private fun initAttribute(context: Context?, attrs: AttributeSet?) {
        val array = context?.obtainStyledAttributes(attrs,R.styleable.ApgCurveView)
        array?.apply {
            mLineColor = getColor(R.styleable.ApgCurveView_lineColor,resources.getColor(R.color.apg_border))
            mLineSize = getDimensionPixelSize(R.styleable.ApgCurveView_lineSize,SizeUtils.dp2px(2f))
            // -0x1 is 0xFFFFFFFF, opaque white; the 1dp arrow size default becomes the shaft's
            // stroke width, while the head is filled.
            mArrowColor = getColor(R.styleable.ApgCurveView_arrowColor,-0x1)
            mArrowSize = getDimensionPixelSize(R.styleable.ApgCurveView_arrowSize,SizeUtils.dp2px(1f))
            recycle()
        }
    }

    /**
     * 初始化画笔
     */
    private fun initPaint() {
        mLinePaint = Paint()
        mLinePaint.color = mLineColor
        mLinePaint.strokeWidth = mLineSize.toFloat()
        mLinePaint.isAntiAlias = true
        mLinePaint.style = Paint.Style.STROKE

        mArrowPaint = Paint()
        mArrowPaint.color = mArrowColor
        mArrowPaint.strokeWidth = mArrowSize.toFloat()
        mArrowPaint.isAntiAlias = true
        mArrowPaint.style = Paint.Style.FILL

        mBitmapPaint = Paint()
        mBitmapPaint.isAntiAlias = true
    }

    /**
     * 初始化位图
     */
    private fun initBitmap() {
        mErrorBitmap = ImageUtils.getBitmap(R.mipmap.ic_apg_chart_error)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // A non-empty list holds at least three points because setData adds both edge points,
        // which drawArrow relies on when it reads the second-to-last entry.
        if (mDataList.isNotEmpty()) {
            drawLine(canvas)
            drawArrow(canvas)
        } else {
            drawErrorBitmap(canvas)
        }
    }

    /**
     * 错误位图
     */
    private fun drawErrorBitmap(canvas: Canvas?) {
        // The source is the whole bitmap and the destination is the same size centred in the view,
        // so the image is drawn unscaled and extends equally past both sides of a smaller view.
        val src = Rect(0,0,mErrorBitmap.width,mErrorBitmap.height)
        val dst = RectF(
                (mWidth - mErrorBitmap.width)/2.0f,
                (mHeight - mErrorBitmap.height)/2.0f,
                (mWidth + mErrorBitmap.width)/2.0f,
                (mHeight + mErrorBitmap.height)/2.0f)
        canvas?.drawBitmap(mErrorBitmap,src,dst,mBitmapPaint)
    }

    /**
     * 画线
     */
    private fun drawLine(canvas: Canvas?) {
        // 计算贝塞尔曲线控制点
        mControlList = calculateControlPoint()
        // 起始点
        val startPoint = mDataList.first()
        // 绘制基线直到最后
        mLinePath.moveTo(startPoint.x,startPoint.y)
        // Horizontal reference line at the start point's height across the whole width, then the
        // pen returns to the start without drawing so the curve begins there.
        mLinePath.lineTo(mWidth.toFloat(),startPoint.y)
        mLinePath.moveTo(startPoint.x,startPoint.y)

        var i = 0
        // Each pass draws the segment from point i/2 to point i/2+1; for 4 points the loop runs i
        // = 0, 2, 4 over 6 control points.
        while (i < (mDataList.size-1)*2) {
            val c0 = mControlList[i]
            val c1 = mControlList[i+1]
            val e = mDataList[1+i/2]
            // 绘制三次贝塞尔曲线
            mLinePath.cubicTo(c0.x,c0.y,c1.x,c1.y,e.x,e.y)
            i+=2
        }
        // 曲线描边
        canvas?.drawPath(mLinePath,mLinePaint)
    }

    /**
     * 画箭头
     */
    private fun drawArrow(canvas: Canvas?) {
        // Sorting a copy keeps mDataList in x order for drawLine. Largest y is lowest on screen,
        // which is the most negative value, or an edge point at mid-height when no value is
        // negative.
        val tempList = ArrayList<PointF>()
        tempList.addAll(mDataList)
        if (tempList.size>1) {
            // 按 y 坐标升序排列 APG 曲线的点
            tempList.sortBy { it.y }
        }
        // 找到 y 最大的那个点
        val maxPoint = tempList.last()
        // 找到 y 第二大的那个点
        val secondMaxPoint = tempList[tempList.size-2]
        // Distance the shaft extends past each of the two points; it also sets the head size.
        val increment = SizeUtils.dp2px(20f)
        // 如果最大点和次大点的坐标是升序，则需要斜率为负的箭头
        // 如果最大点和次大点的坐标是降序，则需要斜率为正的箭头
        if (maxPoint.x < secondMaxPoint.x) {
            drawUpArrow(maxPoint,secondMaxPoint,increment,canvas)
        } else {
            drawDownArrow(maxPoint,secondMaxPoint,increment,canvas)
        }
    }

    /**
     * 画升序箭头
     */
    private fun drawUpArrow(maxPoint: PointF,
                            secondMaxPoint: PointF,
                            increment: Int,
                            canvas: Canvas?) {
        // 计算箭头与水平线的角度
        val atan = if (secondMaxPoint.y == maxPoint.y) {
            0f
        } else {
            // Shaft angle from horizontal, in 0..π/2. Equal y is handled above to avoid 0/0; equal
            // x with different y divides by zero to infinity, and atan gives π/2, a vertical
            // shaft.
            atan(abs((secondMaxPoint.y-maxPoint.y)/abs(secondMaxPoint.x-maxPoint.x)))
        }
        // 箭头柄的增量坐标
        val dx = cos(atan)*increment
        val dy = sin(atan)*increment
        // The shaft runs from 20dp before maxPoint to 20dp past secondMaxPoint along their joining
        // line; screen y grows downward, so rising means subtracting dy.
        val point1 = PointF(maxPoint.x-dx,maxPoint.y+dy)
        val point2 = PointF(secondMaxPoint.x+dx,secondMaxPoint.y-dy)
        // 绘制箭头柄
        canvas?.drawLine(point1.x,point1.y,point2.x,point2.y,mArrowPaint)
        // 箭头两个分支与箭头延长线的垂角为30°
        val angle = PI/6.0
        // 箭头两个分支的长度
        val branch = increment*tan(angle)
        // 用于绘制箭头的轨迹点
        val travel0 = point2
        // The head's sides are the reversed shaft direction turned by -30° and +30° (sin(60°-a)
        // equals cos(a+30°)), each branch long; with a = 0 the corners are at x - 0.866·branch, y
        // ∓ 0.5·branch, an equilateral triangle of side branch, about 11.5dp for 20dp.
        val travel1 = PointF(
                (travel0.x-branch*cos(atan-angle)).toFloat(),
                (travel0.y+branch*sin(atan-angle)).toFloat())
        val travel2 = PointF(
                (travel0.x-branch*sin((PI/3.0)-atan)).toFloat(),
                (travel0.y+branch*cos((PI/3.0)-atan)).toFloat())
        mTrianglePath.moveTo(travel0.x,travel0.y)
        mTrianglePath.lineTo(travel1.x,travel1.y)
        mTrianglePath.lineTo(travel2.x,travel2.y)
        mTrianglePath.close()
        // 绘制箭头头
        canvas?.drawPath(mTrianglePath,mArrowPaint)
    }

    /**
     * 画降序箭头
     */
    private fun drawDownArrow(maxPoint: PointF,
                              secondMaxPoint: PointF,
                              increment: Int,
                              canvas: Canvas?) {
        // 计算箭头与水平线的角度
        val atan = if (secondMaxPoint.y == maxPoint.y) {
            0f
        } else {
            // Same angle as in drawUpArrow, but here the shaft falls left to right from
            // secondMaxPoint to maxPoint.
            atan(abs((maxPoint.y-secondMaxPoint.y)/abs(maxPoint.x-secondMaxPoint.x)))
        }
        // 箭头柄的增量坐标
        val dx = cos(atan)*increment
        val dy = sin(atan)*increment
        // The shaft starts 20dp before secondMaxPoint and ends 20dp past maxPoint, where the head
        // sits pointing down and right.
        val point1 = PointF(secondMaxPoint.x-dx,secondMaxPoint.y-dy)
        val point2 = PointF(maxPoint.x+dx,maxPoint.y+dy)
        // 绘制箭头柄
        canvas?.drawLine(point1.x,point1.y,point2.x,point2.y,mArrowPaint)
        // 箭头两个分支与箭头延长线的垂角为30°
        val angle = PI/6.0
        // 箭头两个分支的长度
        val branch = increment*tan(angle)
        // 用于绘制箭头的轨迹点
        val travel0 = point2
        // Same ±30° corners as in drawUpArrow with the y offsets negated, since the reversed shaft
        // now points up and left.
        val travel1 = PointF(
                (travel0.x-branch*cos(atan-angle)).toFloat(),
                (travel0.y-branch*sin(atan-angle)).toFloat())
        val travel2 = PointF(
                (travel0.x-branch*sin((PI/3.0)-atan)).toFloat(),
                (travel0.y-branch*cos((PI/3.0)-atan)).toFloat())
        mTrianglePath.moveTo(travel0.x,travel0.y)
        mTrianglePath.lineTo(travel1.x,travel1.y)
        mTrianglePath.lineTo(travel2.x,travel2.y)
        mTrianglePath.close()
        // 绘制箭头头
        canvas?.drawPath(mTrianglePath,mArrowPaint)
    }

    /**
     * 贝塞尔曲线控制点
     */
    private fun calculateControlPoint(): ArrayList<PointF> {
        val tempControlList = ArrayList<PointF>()
        // Fewer than two points form no segment, so no controls are produced.
        if (mDataList.size<=1) {
            return tempControlList
        }

        for (i in mDataList.indices) {
            val currentPoint = mDataList[i]
            // 如果是第一个点则计算右控制点
            if (i==0) {
                val nextPoint = mDataList[i+1]
                // End points get a horizontal tangent: the control keeps the point's own y.
                val x0: Float = currentPoint.x+(nextPoint.x-currentPoint.x)* SMOOTHNESS
                val y0: Float = currentPoint.y
                tempControlList.add(PointF(x0,y0))
                continue
            }
            // 如果是最后一个点则计算左控制点
            if (i == mDataList.size-1) {
                val previousPoint = mDataList[i-1]
                val xN: Float = currentPoint.x-(currentPoint.x-previousPoint.x)* SMOOTHNESS
                val yN: Float = currentPoint.y
                tempControlList.add(PointF(xN,yN))
                continue
            }
            // 如果是中间的点计算左右控制点
            val previousPoint = mDataList[i-1]
            val nextPoint = mDataList[i+1]
            // The middle tangent is parallel to the chord from the previous to the next point and
            // passes through the current point, so both controls lie on one line and the curve
            // stays smooth there. Example: previous (0,100), current (100,50), next (200,190) give
            // slope 0.45, b 5, controls (70,36.5) and (130,63.5).
            val slope: Float = (nextPoint.y-previousPoint.y)/(nextPoint.x-previousPoint.x)
            val b: Float = currentPoint.y-slope*currentPoint.x
            // 左控制点
            val x1: Float = currentPoint.x-(currentPoint.x-previousPoint.x)* SMOOTHNESS
            tempControlList.add(PointF(x1,slope*x1+b))
            // 右控制点
            val x2: Float = currentPoint.x+(nextPoint.x-currentPoint.x)* SMOOTHNESS
            tempControlList.add(PointF(x2,slope*x2+b))
        }

        return tempControlList
    }

    /**
     * 设置数据
     */
    fun setData(points: List<Float>) {
        // Empty input leaves the list empty, so the next draw shows the placeholder.
        mDataList.clear()
        mLinePath.reset()
        mTrianglePath.reset()
        if (points.isNotEmpty()) {
            // 定义每个 APG 点显示 X 方向的坐标间隔
            val increaseX = mWidth/6f;
            // 找到 Y 方向最大的点
            val maxY = getAbsMaxPoint(points)
            maxY?.apply {
                // y is mHeight/2 times (1 - v/maxY) with integer halving: positive values rise
                // above mid-height and negative ones fall below. Example: h 200 with values 5 and
                // -10 gives maxY 11, y ≈ 54.5 and ≈ 190.9; for an odd h such as 201 the half is
                // 100 while the edge points use 100.5.
                points.forEachIndexed { index, element ->
                    // 当前点 Y 方向的坐标
                    val y = mHeight/2*(1-element/this)
                    // 当前点 X 方向的坐标
                    val x = (index+1)*increaseX
                    mDataList.add(PointF(x,y))
                }
            }
            // 最终显示的曲线由 APG 点加上起始点和结束点组成
            // 调整起始点的坐标
            mDataList.add(0,PointF(0f,mHeight/2f))
            // 调整结束点的坐标
            mDataList.add(PointF(mWidth.toFloat(),mHeight/2f))
        }
        // The redraw runs even for empty input, so the placeholder replaces any earlier curve.
        invalidate()
    }

    /**
     * Y 方向最大点坐标
     */
    private fun getAbsMaxPoint(dataList: List<Float>): Float? {
        // Starts as null so the first element seeds the largest magnitude.
        var maxPoint: Float? = null
        dataList.forEach {
            maxPoint = if (maxPoint==null) abs(it) else max(maxPoint!!, abs(it))
        }
        // The 1.1 factor keeps the value of largest magnitude about 9% inside the top or bottom
        // edge instead of touching it. An empty list returns null.
        return maxPoint?.times(1.1f)
    }

}
