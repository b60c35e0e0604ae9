/*
 * Draws a one-day chart of percentage readings: a dashed grid of 8 columns by 4 rows, time labels
 * below it, percent labels to its left, and one vertical bar per hour running from that hour's
 * lowest reading to its highest. setValueList passes readings through coverData, which groups and
 * sorts them by hour, then through getLocations, which maps them to pixel positions, and finally
 * sorts the result by x into locationList for onDraw. On touch, getTransFormValue and binarySearch
 * pick the bar nearest the finger and set selectIndex. onDraw then highlights that bar and passes
 * it to the selector. dispatchTouchEvent keeps horizontal drags from being taken over by a
 * scrolling parent.
 */
package com.pelmenex.lib_common.views.chartView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.pelmenex.lib_common.date.DateUtil

class Spo2View : View {

    constructor(context: Context) : this(context, null)
    /**
     * Both shorter constructors end up here, so initView runs once however the view is created.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }
    /**
     * defStyleAttr is not passed on; this only delegates to the two-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs) {

    }

    private var touchX = 0f
    private var touchY = 0f
    private val dashColor = Color.parseColor("#66ffffff")
    private val lineColor = Color.parseColor("#99ffffff")
    private val circleUnselectColor = Color.parseColor("#81b9f8")
    private val circleColor = Color.parseColor("#ffffffff")
    private lateinit var mPaint: Paint
    private lateinit var mRawPaint: Paint
    private lateinit var mTextPaint: Paint
    private var mWidth = 0f
    private var mHeight = 0f
    /**
     * Tick offsets in seconds from zeroTime, 6 hours apart. onDraw puts two grid blocks between
     * neighbouring ticks, so the plot is 8 blocks wide and each block covers TIME_BLOCK (3) hours.
     */
    private val xAxis = arrayOf(0, 21600, 43200, 64800, 86399)
    /**
     * Percent rows from top to bottom, one block apart. fl changes scale at 70, and the 0 row is
     * the plot's bottom edge, which gets no label.
     */
    private val yAxis = arrayOf(100, 90, 80, 70, 0)
    private val blockSize = ConvertUtils.dp2px(40f)
    private val marginLineSize = ConvertUtils.dp2px(10f)
    private val marginBorderSize = ConvertUtils.dp2px(10f)
    private val textSize = ConvertUtils.dp2px(12f)


    /**
     * Sets up three paints: mPaint draws the dashed grid, mTextPaint the labels, and mRawPaint the
     * bars and dots. onDraw changes mRawPaint's colour and width for each point.
     */
    private fun initView() {

        mPaint = Paint()
        val effect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
        mPaint.color = dashColor
        mPaint.strokeWidth = ConvertUtils.dp2px(2f).toFloat()
        mPaint.style = Paint.Style.STROKE
        mPaint.pathEffect = effect

        mTextPaint = Paint()
        mTextPaint.color = Color.WHITE
        mTextPaint.isAntiAlias = true
        mTextPaint.strokeWidth = 2.5f
        mTextPaint.textSize = textSize.toFloat()


        mRawPaint = Paint()
        mRawPaint.strokeCap = Paint.Cap.ROUND
        mRawPaint.color = Color.WHITE
        mRawPaint.isAntiAlias = true
        mRawPaint.strokeWidth = ConvertUtils.dp2px(2f).toFloat()
        mRawPaint.style = Paint.Style.FILL

        initDate()
    }

    private lateinit var dateUtil: DateUtil
    private var zeroTime: Long = 0
    private fun initDate() {
        dateUtil = DateUtil()
        zeroTime = dateUtil.zeroTime
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = 0f
        mHeight = 0f

        //宽度 xAxis.size * blockSize * 2 + marginLineSize
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // Preferred size. With blockSize 120 px and marginLineSize 30 px, this gives 5*120*2+30 =
        // 1230 wide and 5*120+2*30 = 660 high.
        val width = (xAxis.size * blockSize.toFloat() * 2) + marginLineSize
        val height = (yAxis.size * blockSize.toFloat() + marginLineSize * 2)
        // Under AT_MOST the preferred size is used unchanged, without comparing it to the size in
        // the spec.
        if (widthMode == MeasureSpec.AT_MOST
                || widthMode == MeasureSpec.UNSPECIFIED) {
            mWidth = width.toFloat()
        }

        if (widthMode == MeasureSpec.EXACTLY) {
            //match_parent , accurate
            mWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (heightMode == MeasureSpec.AT_MOST
                || heightMode == MeasureSpec.UNSPECIFIED) {
            mHeight = height.toFloat()
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            //match_parent , accurate
            mHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        }
        setMeasuredDimension(mWidth.toInt(), mHeight.toInt())
    }

    /**
     * Label for an axis tick. An offset of 0 is shown as "0"; any other offset is added to
     * zeroTime and formatted by the shared dateUtil.
     */
    private fun timeToHm(time: Int): String {
        if (time == 0) return "0"
        dateUtil.unixTimestamp = zeroTime + time
        return dateUtil.hHmmDate
    }

    /**
     * Index into locationList of the highlighted bar, or -1 for none. getTransFormValue sets it;
     * setValueList and touch up or cancel clear it.
     */
    private var selectIndex = -1


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //绘制横竖的分割
        (0 until (xAxis.size * 2 - 1)).forEach { i ->
            if (i % 2 == 0) {
                // Nine vertical lines, one per block edge. Only the even ones carry a time label,
                // xAxis[i / 2], drawn textSize*1.5 left of its line and below the grid.
                canvas?.drawText(timeToHm(xAxis[i / 2])
                        , (marginBorderSize + i * blockSize + textSize * 1.5f)
                        , marginBorderSize + marginLineSize * 2 + (yAxis.size - 1.toFloat()) * blockSize, mTextPaint)
            }

            // The plot's left edge is marginBorderSize + textSize*3, which leaves a gutter for the
            // percent labels. getLocations uses the same origin, so a bar at hour 6 falls on line
            // i = 2.
            canvas?.drawLine(marginBorderSize + i * blockSize + textSize * 3f
                    , 0f
                    , marginBorderSize + i * blockSize + textSize * 3f
                    , marginLineSize * 2 + (yAxis.size - 1.toFloat()) * blockSize
                    , mPaint)
        }

        (0..yAxis.size - 1).forEach { i ->
            if (yAxis[i] != 0) {
                // Percent labels start at x 0 in the gutter, with their baseline marginBorderSize
                // below their grid line.
                canvas?.drawText("${yAxis[i]}%",
                        0f,
                        marginBorderSize + marginLineSize + i * blockSize.toFloat(),
                        mTextPaint)
            }

            // Row i lies at marginLineSize + i*blockSize, the same offset getLocations adds to fl.
            // So row 4 (value 0) matches fl's bottom at blockSize*4.
            canvas?.drawLine(marginBorderSize + textSize * 3.toFloat(),
                    marginLineSize + i * blockSize.toFloat(),
                    marginBorderSize + (xAxis.size - 1) * 2 * blockSize.toFloat() + marginLineSize + textSize * 3.toFloat(),
                    //坐标按y为4对齐，但绘制点的时候按y为 0对齐
                    marginLineSize + i * blockSize.toFloat(),
                    mPaint)
        }

        locationList.forEachIndexed { i, point ->
            val lineColor = if (i == selectIndex) circleColor else circleUnselectColor
            // getLocations always supplies two y values. When an hour has one reading they are
            // equal, and the round cap draws the bar as a 10 dp dot under the circle.
            if (point.y.size > 1) {
                mRawPaint.color = this.lineColor
                mRawPaint.strokeWidth = ConvertUtils.dp2px(10f).toFloat()
                canvas?.drawLine(point.x, point.y[0], point.x, point.y[1], mRawPaint)
                mRawPaint.color = lineColor
                // The width must go back to 2 dp after the thick bar because mRawPaint is shared
                // by every point.
                mRawPaint.strokeWidth = ConvertUtils.dp2px(2f).toFloat()
                canvas?.drawCircle(point.x, point.y[0], ConvertUtils.dp2px(5f).toFloat(), mRawPaint)
                canvas?.drawCircle(point.x, point.y[1], ConvertUtils.dp2px(5f).toFloat(), mRawPaint)
            } else {
                mRawPaint.strokeWidth = ConvertUtils.dp2px(2f).toFloat()
                mRawPaint.color = lineColor
                canvas?.drawCircle(point.x, point.y[0], ConvertUtils.dp2px(5f).toFloat(), mRawPaint)
            }
        }

        // The selector is called on every redraw while a bar is selected, so each move that
        // redraws calls it again.
        if (selectIndex != -1) {
            selector?.invoke(locationList[selectIndex])
        }
    }

    /**
     * Bars in view pixels. setValueList keeps them sorted by x, because getTransFormValue and
     * binarySearch rely on that order.
     */
    private val locationList = mutableListOf<Location>()
    /**
     * 将按小时分组的数据转换为坐标点
     */
    private fun getLocations(map: HashMap<Int, MutableList<Float>>)
            : List<Location> {
        val locationList = mutableListOf<Location>()
        // x is the plot's left edge plus blockSize/TIME_BLOCK pixels per hour. With blockSize 120
        // that is 40 px per hour, so hour 6 sits 240 px in, on the third vertical line.
        map.forEach { entry ->
            val timeData = entry.key
            val pressureList = entry.value
            // 起始点 + 小时 * 每小时的宽度
            val x = marginBorderSize + textSize * 3 + //起始点
                    (blockSize / TIME_BLOCK).toFloat() * timeData

            // coverData sorts each hour's values ascending, so the last value is the hour's
            // maximum and the first its minimum. y1, from the maximum, is the upper end of the
            // bar.
            val max1Value = pressureList.last()
            val min2Value = pressureList.first()
            // min is 70 and max is 100; fl spreads this span over the upper three rows.
            val min = yAxis[yAxis.size - 2]
            val max = yAxis[0]
            val y1 = marginLineSize + (fl(max1Value, min, max))
            val y2 = marginLineSize + (fl(min2Value, min, max))
            locationList.add(
                    Location(x, mutableListOf(y1, y2), timeData, max1Value.toInt(), min2Value.toInt()))
        }

        return locationList
    }

    private val TIME_BLOCK = 3

    /**
     * Turns a value into a y offset below the top row. At or above 70, the 30-point span covers
     * three blocks: 100 gives 0, 90 gives blockSize, and 70 gives blockSize*3. The ratio uses the
     * min and max arguments, but the branch test reads yAxis directly.
     */
    private fun fl(max1Value: Float, min: Int, max: Int): Float {
        return if (max1Value >= yAxis[yAxis.size - 2]) {
            //y轴：成比转换为高度
            blockSize * 4 -
                    (blockSize + blockSize * 3 *
                            ((max1Value - min) / (max - min)))
        } else {
            // Below the threshold the range from 0 up to min is squeezed into one block, so values
            // under 70 sit in the bottom band. A value of 0 gives blockSize*4, the bottom of the
            // plot.
            blockSize * 4 -
                    (blockSize * (max1Value / min))
        }
    }


    /**
     * Groups readings by the hour of their timestamp, after cutting the timestamp down to a whole
     * multiple of 3600. It then sorts each hour's values ascending for getLocations; for example,
     * readings 95 and 92 in one hour become [92, 95].
     */
    private fun coverData(dataList: List<ChartEntity>)
            : HashMap<Int, MutableList<Float>> {
        val dateUtil = DateUtil()
        val map = hashMapOf<Int, MutableList<Float>>()
        dataList.forEach {
            //归整h
            dateUtil.unixTimestamp = (it.timestamp / 3600) * 3600L
            val hourOfDay = dateUtil.hour

            if (map[hourOfDay] == null) {
                val list = arrayListOf<Float>()
                list.add(it.value)
                map[hourOfDay] = list
            } else {
                val list = map[hourOfDay]
                list?.add(it.value)
                map[hourOfDay] = list!!
            }
        }
        map.forEach { entry ->
            entry.value?.sort()
        }
        return map
    }

    /**
     * Rebuilds every bar from scratch and drops any selection before redrawing.
     */
    fun setValueList(lists: List<ChartEntity>) {
        this.selectIndex = -1
        //处理过的数据
        val map = coverData(lists)
        val locations = getLocations(map)
        locationList.clear()
        locationList.addAll(locations)

        // HashMap iteration order is not chronological, so the bars are sorted by x here.
        if (locationList.size > 1) {
            locationList.sortBy {
                it.x
            }
        }
        invalidate()
    }

    /**
     * Returning true for every event keeps this view receiving the move and up events of the
     * gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                performClick()
                this.touchX = event.x
                this.touchY = event.y
                // x is in view coordinates, the same coordinates as the point x values.
                location = getTransFormValue(event.x)
                // getTransFormValue also sets selectIndex. The redraw then highlights the bar and
                // calls the selector.
                if (null != location) {
                    invalidate()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // These locals shadow the fields, so the fields keep the down position.
                val touchY = event.y
                val touchX = event.x
                val transFormValue = getTransFormValue(touchX)
                if (null != transFormValue) {
                    location = transFormValue

                    invalidate()
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {

                // Clearing selectIndex removes the highlight and stops onDraw from calling the
                // selector.
                touchY = 0f
                touchX = 0f
                location = null
                selectIndex = -1
                invalidate()
            }
        }
        return true
    }

    private var location: Location? = null

    /**
     * Maps a touch x to a bar. A touch left of the first bar or right of the last snaps to that
     * end bar; otherwise the nearer neighbour from binarySearch is used. If the search returns -1,
     * null is returned and selectIndex keeps its old value.
     */
    private fun getTransFormValue(touchX: Float): Location? {

        //触摸点右侧
        if (locationList.size <= 0) return null
        val rightLocation = locationList[locationList.size - 1]
        val minLocation = locationList[0]
        if (touchX > rightLocation.x) {
            selectIndex = locationList.size - 1
            return rightLocation
        } else if (touchX < minLocation.x) {
            selectIndex = 0
            return minLocation
        }

        val index = binarySearch(touchX)
        LogUtils.i("" + index)
        if (index >= 0) {
            selectIndex = index
            return locationList[index]
        }
        return null
    }


    /**
     * @param key ：要查询的值
     * @return match key's index | -1
     */
    private fun binarySearch(key: Float): Int {
        // Looks for the neighbouring pair middle - 1 and middle whose x values enclose key, and
        // returns the closer one, or the left one on a tie. With x = [10, 40, 70] and key 50:
        // middle 1 gives the pair 10..40, key is greater, so low becomes 2. Middle 2 gives 40..70
        // with distances 20 and 10, so 1 is returned.
        var low = 0
        var high = locationList.size - 1
        var count = 0
        while (low <= high) {
            count++
            val middle = (low + high).ushr(1)
            // Index 0 has no left neighbour, so reaching it returns 0 without comparing.
            if (middle == 0) {
                return 0
            }
            val midValue = locationList[middle].x
            val leftValue = locationList[middle - 1].x

            if (key in leftValue..midValue) {
                LogUtils.i("查询到的次数: $count")
                return if (Math.abs(key - midValue) < Math.abs(key - leftValue)) {
                    middle
                } else {
                    middle - 1
                }
            } else if (key > midValue) {
                low = middle + 1
            } else if (key < leftValue) {
                high = middle - 1
            }
        }
        return -1
    }


    /**
     * selector receives the selected Location on each redraw while a bar is selected;
     * selectorCancel is stored alongside it.
     */
    fun setListener(selector: (Location) -> Unit, selectorCancel: () -> Unit) {
        this.selector = selector
        this.selectorCancel = selectorCancel
    }

    private var selector: ((Location) -> Unit)? = null
    private var selectorCancel: (() -> Unit)? = null


    private var lastX = 0
    private var lastY = 0
    /**
     * Records the down position. Once a move drifts 15 px or more horizontally from it, the parent
     * is asked not to intercept the rest of the gesture, so a horizontal drag along the chart
     * stays with this view.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {

                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {

                // lastX is set only on down, so this measures the total horizontal distance of the
                // gesture so far. Smaller moves leave interception to the parent.
                if (Math.abs(x - lastX) < 15) {

                    return super.dispatchTouchEvent(event)
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP -> {
                LogUtils.i("child-up--${event.x}---${event.y}")
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
