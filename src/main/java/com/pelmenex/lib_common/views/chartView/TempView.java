/*
 * Draws a chart of readings against clock time over a 24-hour axis and a value axis, and lets the
 * user touch the chart to pick the nearest plotted reading. XML attributes set the axis counts,
 * range, unit and modes. onMeasure turns the view size into drawing bounds and row and column
 * spacing. initData, run from onLayout, setxyText and after setTempValueList, turns that spacing
 * into tick positions and maps each ChartEntity into a Location sorted by x. onDraw reads those
 * shared lists to paint the axes, labels, grid lines, the line or dots and the selected point, and
 * tells the listener which reading is selected. Touches pick the selected point by binary search
 * over the sorted points, and detaching releases paints and lists that attaching builds again.
 */
package com.pelmenex.lib_common.views.chartView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.pelmenex.lib_common.R;
import com.pelmenex.lib_common.date.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 使用本控件注意：
 *                  1.添加数据集合调用：setTempValueList(List<ChartEntity> list)方法，实体类：ChartEntity
 * */
public class TempView extends View {

    /**
     * Right and bottom drawing bounds, not the view size: onMeasure sets each to the spec size
     * minus marginBorder in dp, or to that negative margin when the spec is UNSPECIFIED.
     */
    private float mWidth, mHeight;
    //X轴坐标开始点与屏幕边到距离,值越大margin值越大
    private float marginBorder = 20;
    private Paint mHorLinePaint;                                            //xy轴操作
    private Paint mHorTextPaint;                                            //xy轴字体操作
    private Paint mTempLinePaint;                                           //温度画笔操作
    private Paint mTempPointPaint;                                          //温度点操作
    private Paint mHorDottedPaint;                                          //水平(竖直)虚线画笔
    private Paint mVerDottedPaint;                                          //竖直虚线画笔
    private Paint mBitmapPaint;
    private float startX, marginTextX, marginTextY, commonMargin;           //第一个X坐标点，x轴坐标文字间距，y轴坐标文字间距,来文字控件边距

    /**
     * Must be at least 2, because getXText and onMeasure divide by numX - 1.
     */
    private int numX = 3;                                                   //x轴坐标数量(平均显示x轴)
    /**
     * The default is replaced by getYText, which derives the row count from numMax, numMin and
     * numInterval before onMeasure uses it.
     */
    private int numY = 8;                                                   //y轴坐标数量(平均显示y轴，y轴范围最小数以及最大数之间的间隔)
    private float numMax = 41;                                              //y轴最大坐标
    private float numMin = 35;                                              //y轴最小坐标
    private float numInterval = 1;                                          //y轴坐标间隔数
    private boolean isShowDotted = true;                                    //是否显示虚线(默认显示)
    private int baseDotted = 0;                                             //基准虚线(0:显示所有的虚线 其他整数:显示到基准虚线 y值对应的)
    private int numScale = 1;                                               //y轴坐标保留小数位数
    private String numUnit = "";                                            //控制显示y值的单位
    private List<String> xText;                                             //x轴坐标
    private List<Float> yText;                                              //y轴坐标
    private List<Float> tempYRangeList;                                     //温度演示y值(y值实际显示位置)
    private List<Float> tempXRangeList;                                     //温度演示x值(x值实际显示位置)
    /**
     * Plotted points built by getLocation, kept sorted by x for the touch search and read by
     * onDraw.
     */
    private List<Location> tempLocation;
    private List<ChartEntity> tempValueList;                                 //体温真实数据(上面的yValue/xValue需要跟真实数据一一映射)
    private OnChangeTemperListener listener;
    private Path mPath;

    private boolean isTouchAble = true;
    private boolean isDrawPoint = false;

    /**
     * Raw screen coordinates of the current touch; both zero means no selection is shown, so
     * ACTION_UP and ACTION_CANCEL reset them to hide it.
     */
    private float touchX = 0.0000f, touchY = 0.0000f;

    /**
     * The point currently selected by touch; onDraw marks it and passes its reading to the
     * listener.
     */
    private Location location;
    private Context mContext;


    private Bitmap mBitmap;
    private DashPathEffect dashPathEffect;


    public TempView(Context context) {
        this(context, null);
    }

    /**
     * Attributes are read before initView so the first labels use the XML range and counts;
     * numUnit may come back null when the attribute is absent, and onDraw turns that into an empty
     * string.
     */
    public TempView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Common_TempView);
        numX = typedArray.getInteger(R.styleable.Common_TempView_temper_num_x, numX);
        numMax = typedArray.getFloat(R.styleable.Common_TempView_temper_num_y_max, numMax);
        numMin = typedArray.getFloat(R.styleable.Common_TempView_temper_num_y_min, numMin);
        numInterval = typedArray.getFloat(R.styleable.Common_TempView_temper_num_interval, numInterval);
        isShowDotted = typedArray.getBoolean(R.styleable.Common_TempView_temper_isShow_dotted, isShowDotted);
        baseDotted = typedArray.getInteger(R.styleable.Common_TempView_temper_base_dotted, baseDotted);
        numScale = typedArray.getInteger(R.styleable.Common_TempView_temper_y_Scale, numScale);
        numUnit = typedArray.getString(R.styleable.Common_TempView_temper_y_unit);
        isTouchAble = typedArray.getBoolean(R.styleable.Common_TempView_temper_touchable,true);
        isDrawPoint = typedArray.getBoolean(R.styleable.Common_TempView_temper_draw_point,false);
        typedArray.recycle();
        initView();
    }

    public void setOnChangeTemperListener(OnChangeTemperListener listener) {
        this.listener = listener;
    }

    /**
     * Creates the paints, the shared path, both label lists and empty data lists; it runs again
     * from onAttachedToWindow after a detach released them.
     */
    private void initView() {
        mHorLinePaint = new Paint();
        mHorLinePaint.setStyle(Paint.Style.STROKE);
        mHorLinePaint.setColor(Color.WHITE);
        mHorLinePaint.setAntiAlias(true);
        mHorLinePaint.setStrokeWidth(5);// 笔刷

        mHorTextPaint = new Paint();
        mHorTextPaint.setColor(Color.WHITE);
        mHorTextPaint.setAntiAlias(true);
        mHorTextPaint.setStrokeWidth(2.5f);// 笔刷
        mHorTextPaint.setTextSize(ConvertUtils.sp2px(12));

        mTempLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTempLinePaint.setStyle(Paint.Style.STROKE);
        mTempLinePaint.setColor(Color.WHITE);
        mTempLinePaint.setAntiAlias(true);

        mTempLinePaint.setStrokeWidth(3);

        mTempPointPaint = new Paint();
        mTempPointPaint.setStyle(Paint.Style.STROKE);
        mTempPointPaint.setColor(Color.WHITE);
        mTempPointPaint.setAntiAlias(true);
        mTempPointPaint.setStrokeWidth(10);
        mTempPointPaint.setStrokeCap(Paint.Cap.ROUND);

        mHorDottedPaint = new Paint();
        mHorDottedPaint.setStyle(Paint.Style.STROKE);
        mHorDottedPaint.setColor(Color.WHITE);
        mHorDottedPaint.setAntiAlias(true);
        mHorDottedPaint.setStrokeWidth(2);
        // 5 px dashes with 15 px gaps, shared by the grid lines and the selection line.
        dashPathEffect = new DashPathEffect(
                new float[]{5, 15}, 0);
        mHorDottedPaint.setPathEffect(dashPathEffect);
        mPath = new Path();

        mBitmapPaint = new Paint();

        mVerDottedPaint = new Paint();
        mVerDottedPaint.setStyle(Paint.Style.STROKE);
        mVerDottedPaint.setColor(Color.WHITE);
        mVerDottedPaint.setAntiAlias(true);
        mVerDottedPaint.setStrokeWidth(1);
        mVerDottedPaint.setPathEffect(dashPathEffect);


        // Labels are fixed when this runs and rebuilt only by setxyText or a reattach, so the time
        // labels do not advance on their own.
        xText = getXText();
        yText = getYText();

        tempValueList = new ArrayList<>();
        tempYRangeList = new ArrayList<>();
        tempXRangeList = new ArrayList<>();
        tempLocation = new ArrayList<>();
    }

    /***
     * 初始化数据
     */
    private void initData() {
        // After a detach the lists are null; they are made again here, which also leaves no
        // readings.
        if (tempYRangeList == null) {
            tempValueList = new ArrayList<>();
            tempYRangeList = new ArrayList<>();
            tempXRangeList = new ArrayList<>();
            tempLocation = new ArrayList<>();
        }
        tempYRangeList.clear();
        tempXRangeList.clear();
        tempLocation.clear();

        // Column positions: the first tick sits at startX + commonMargin, the others at startX +
        // marginTextX * i - commonMargin. With startX 40, commonMargin 30 and marginTextX 460 this
        // gives 70, 470 and 930.
        for (int i = 0; i < xText.size(); i++) {
            float value = startX + marginTextX * i - commonMargin;
            if (i == 0) {
                tempXRangeList.add(value + commonMargin * 2);
            } else {
                tempXRangeList.add(value);
            }
        }
        // Row positions are label baselines: row 0 sits half a margin above the axis line at
        // mHeight - commonMargin, and row i (i >= 1) sits (i + 1) row spacings above that line.
        // With mHeight 560, commonMargin 30 and marginTextY 58.75, row 0 is 515 and row 1 is
        // 412.5.
        for (int i = 0; i < yText.size(); i++) {
            float value = mHeight - commonMargin;
            float xValue = startX - commonMargin;
            if (i < 1) {
                tempYRangeList.add(value - (commonMargin / 2));
            } else {
                value = value - (marginTextY * (i + 1));
                mPath.moveTo(xValue + (commonMargin * 2), value);
                mPath.lineTo(mWidth, value);
                tempYRangeList.add(value);
            }
        }
        // Points depend on both range lists above, so they are mapped only after those are filled.
        tempLocation = getLocation();
        // The slider image is decoded on each run; the selection marker in onDraw draws it.
        mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.iv_slider);


    }

    /***
     * x轴坐标
     */
    private List<String> getXText() {
        // Labels span 86400 seconds from DateUtil.getZeroTime() in numX - 1 equal steps; with numX
        // 3 the step is 43200, and the last label is taken one second before the end of the span.
        List<String> xText = new ArrayList<>();
        int timeFrame = 24 * 3600;
        int interval = timeFrame / (numX - 1);
        DateUtil dateUtil = new DateUtil();
        long l = dateUtil.getZeroTime();
        for (int i = 0; i < numX; i++) {
            if (i == numX - 1) {
                dateUtil.setUnixTimestamp(l + (i * interval) - 1);
            } else {
                dateUtil.setUnixTimestamp(l + (i * interval));
            }
            xText.add(dateUtil.getHHmmDate());
        }
        return xText;
    }

    /**
     * Y轴坐标
     */
    private List<Float> getYText() {
        List<Float> yText = new ArrayList<>();
        // Rows count whole intervals plus one: the defaults give (41 - 35) / 1 + 1 = 7. Index 0 is
        // always labelled 0.0 and acts as the baseline row, index numY - 1 is numMax, and index i
        // between them is numMin + numInterval * i, so numMin itself gets no label; the defaults
        // give 0.0, 36.0, 37.0, 38.0, 39.0, 40.0 and 41.0.
        numY = (int) ((numMax - numMin) / numInterval) + 1;
        for (int i = 0; i < numY; i++) {
            if (i == 0) {
                yText.add(0.00f);
            } else if (i == numY - 1) {
                // Labels are rounded half up to numScale decimals, and onDraw prints them in that
                // form.
                yText.add(new BigDecimal(numMax).setScale(numScale, BigDecimal.ROUND_HALF_UP).floatValue());
            } else {
                yText.add(new BigDecimal(numMin + (numInterval * i)).setScale(numScale, BigDecimal.ROUND_HALF_UP).floatValue());
            }
        }
        return yText;
    }

    /**
     * 设置Y轴最大值最小值以及间隔 (0.5容错处理)
     */
    public void setMaxAndMinInterval(float aDouble, float aDouble1, float aDouble2) {
        // Widens the range by 0.5 on each side; (40, 36, 1) gives numMin 35.5, numMax 40.5, six
        // rows and labels 0.0, 36.5, 37.5, 38.5, 39.5 and 40.5.
        this.numMax = aDouble + 0.50f;
        this.numMin = aDouble1 - 0.50f;
        this.numInterval = aDouble2;
        setxyText();
    }

    private void setxyText() {
        xText = getXText();
        yText = getYText();
        // numY may have changed, so the row spacing from onMeasure is computed again.
        requestLayout();
        // Runs now with the spacing from the last measure; the layout pass that follows the
        // request runs it again through onLayout with the new spacing.
        initData();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size itself comes from super.onMeasure; the rest only derives drawing
        // bounds and spacing.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = 0;
        mHeight = 0;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);          // 1.获得x轴的模式
        if (widthMode == MeasureSpec.AT_MOST) {                         // 2.wrap_content
            mWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        if (widthMode == MeasureSpec.EXACTLY) {                         // 3.match_parent, 精确值
            mWidth = MeasureSpec.getSize(widthMeasureSpec);             // 精确值
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST) {
            mHeight = MeasureSpec.getSize(heightMeasureSpec);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = MeasureSpec.getSize(heightMeasureSpec);
        }
        //预留边距
        startX = ConvertUtils.dp2px(marginBorder);
        mWidth = mWidth - ConvertUtils.dp2px(marginBorder);     //总宽度-尾坐标间隔
        mHeight = mHeight - ConvertUtils.dp2px(marginBorder);   //总高度-头坐标间偏
        // Column spacing over numX - 1 gaps; e.g. a 1000 px exact width at a density that makes 20
        // dp 40 px gives mWidth 960 and (960 - 40) / 2 = 460 for three labels.
        marginTextX = (mWidth - startX) / (numX - 1);           //计算X轴文字间距
        //15dp边距
        commonMargin = ConvertUtils.dp2px(15);
        // Row spacing divides mHeight less three margins into numY + 1 parts, so the top row, numY
        // - 1, sits numY spacings above the axis line; e.g. (560 - 90) / 8 = 58.75 for seven rows.
        marginTextY = (mHeight - commonMargin - commonMargin * 2) / (numY + 1);       //计算Y轴文字间距
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputes tick positions and points on every layout pass, since they depend on the
        // spacing from onMeasure.
        initData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画X轴线
        canvas.drawLine(startX, mHeight - commonMargin, mWidth, mHeight - commonMargin, mHorLinePaint);
        //画X轴线文字
        for (int i = 0; i < xText.size(); i++) {
            // The first label is drawn 2 * commonMargin left of its tick, at startX -
            // commonMargin, the same x the value labels use.
            if (i == 0) {
                // 根据纵坐标文字最多占多少位调整脚标左右位置
                canvas.drawText(xText.get(i), tempXRangeList.get(i) - (2 * commonMargin), mHeight + commonMargin, mHorTextPaint);
            } else {
                canvas.drawText(xText.get(i), tempXRangeList.get(i), mHeight + commonMargin, mHorTextPaint);
            }
        }
        // The shared path is cleared before each of the three groups drawn with it.
        mPath.reset();
        if (numUnit==null){
            numUnit = "";
        }
        //画Y轴线文字+虚线
        for (int i = 0; i < yText.size(); i++) {
            float value = startX - commonMargin;
            if (i >= 1) {
                // Grid lines sit commonMargin / 3 above each label baseline and start at startX +
                // 2 * commonMargin; getLocation uses the same offset so points line up with them.
                canvas.drawText(String.valueOf(yText.get(i))+numUnit, value, tempYRangeList.get(i), mHorTextPaint);
                if (isShowDotted) {
                    if (baseDotted == 0) {
                        mPath.moveTo(value + (commonMargin * 3), tempYRangeList.get(i) - (commonMargin / 3));
                        mPath.lineTo(mWidth, tempYRangeList.get(i) - (commonMargin / 3));
                        canvas.drawPath(mPath, mVerDottedPaint);
                    } else {
                        // The Float label is unboxed and compared with baseDotted as a float, so
                        // only an exact match draws; 37 matches the label 37.0 but not 37.5.
                        if (yText.get(i) == baseDotted) {
                            mPath.moveTo(value + (commonMargin * 3), tempYRangeList.get(i) - (commonMargin / 3));
                            mPath.lineTo(mWidth, tempYRangeList.get(i) - (commonMargin / 3));
                            canvas.drawPath(mPath, mVerDottedPaint);
                        }
                    }
                }
            } else {
                // Row 0, the 0.0 baseline label, never gets a dotted line.
                canvas.drawText(String.valueOf(yText.get(i))+numUnit, value, tempYRangeList.get(i), mHorTextPaint);
            }
        }
        mPath.reset();
        //画体温线  1、(isDrawPoint ==false)画线|(isDrawPoint==true)画点
        //        2、体温点距离比较
        for (int i = 0; i < tempLocation.size(); i++) {
            Location kv1 = tempLocation.get(i);

            // In dot mode every point is drawn on its own, with no gap check.
            if (isDrawPoint){
                canvas.drawPoint(kv1.getX(), kv1.getY(), mTempPointPaint);
            }else {
                if (i > 0) {
                    Location kv0 = tempLocation.get(i - 1);
                    //用于体温断点处理
                    int i0_Timestamp = kv0.entity.getTimestamp();
                    int i1_Timestamp = kv1.entity.getTimestamp();

                    // Two readings no more than 600 s apart are joined by a line. A larger gap
                    // breaks the line, so a reading with no close neighbour on either side is
                    // drawn as a lone dot instead. Timestamps are those of the plotted points'
                    // own readings.
                    if ((i1_Timestamp - i0_Timestamp) <= 600) {
                        mPath.moveTo(kv0.getX(), kv0.getY());
                        // The control point equals the start point, so each segment is drawn as a
                        // straight line between the two readings.
                        mPath.quadTo(kv0.getX(), kv0.getY(), kv1.getX(), kv1.getY());
                        canvas.drawPath(mPath, mTempLinePaint);
                    } else if ((i + 1) < tempLocation.size()) {
                        int i2_Timestamp = tempLocation.get(i + 1).entity.getTimestamp();
                        // A reading after a long gap is dotted only when the next gap is also
                        // long; otherwise the next iteration's line starts from it.
                        if ((i2_Timestamp - i1_Timestamp) > 600) {
                            canvas.drawPoint(kv1.getX(), kv1.getY(), mTempPointPaint);
                        }
                    } else {
                        canvas.drawPoint(kv1.getX(), kv1.getY(), mTempPointPaint);
                    }
                } else {
                    // The first point gets no line of its own; it is drawn as a dot only when a
                    // second point exists more than 600 later, so with a single point nothing is
                    // drawn here.
                    if (tempLocation.size() > 1) {
                        if (tempLocation.get(i + 1).entity.getTimestamp() - kv1.entity.getTimestamp() > 600) {
                            canvas.drawPoint(kv1.getX(), kv1.getY(), mTempPointPaint);
                        }
                    }
                }
            }
        }
        mPath.reset();
        //画选中点的竖直虚线
        if (touchX != 0 || touchY != 0) {
            if (location != null) {
                mPath.moveTo(location.getX(), mHeight - commonMargin);
                mPath.lineTo(location.getX(), location.getY());
                canvas.drawPath(mPath, mHorDottedPaint);

                // The slider image is centred on the point's x with its top on the axis line.
                canvas.drawBitmap(mBitmap, location.getX() - mBitmap.getWidth() / 2f, mHeight - commonMargin, mBitmapPaint);

                // mBitmapPaint keeps its default fill style, so these two circles form a white
                // ring of width 2 around a coloured dot.
                mBitmapPaint.setColor(Color.WHITE);
                canvas.drawCircle(location.getX(), location.getY(), 10, mBitmapPaint);
                mBitmapPaint.setColor(ContextCompat.getColor(mContext, R.color.color_999AFF));
                canvas.drawCircle(location.getX(), location.getY(), 8, mBitmapPaint);
                Float value = location.getValue();
                canvas.drawText(String.valueOf(value), location.getX() + commonMargin / 2, location.getY() - commonMargin / 2, mHorTextPaint);

                // Called on every draw while a point is selected, so the listener can receive the
                // same reading many times during one touch.
                if (listener != null) {
                    listener.onTemperValue(location.entity);
                }
            }
        }
    }


    /***
     *  将体温值和时间值和Y轴、X转化为坐标点
     */
    private List<Location> getLocation() {
        DateUtil dateUtil = new DateUtil();
        List<Location> locations = new ArrayList<>();
        for (ChartEntity kv : tempValueList) {
            float value = -1;
            // Finds the first label above the value and interpolates between its row and the one
            // below, both shifted up commonMargin / 3 like the grid lines. With the default
            // labels, 36.5 falls between 36.0 and 37.0 at v = 0.5, halfway between those rows;
            // values below the first nonzero label interpolate from the 0.0 row, and values at or
            // above the top label find no row, keep -1 and are left out.
            for (int i = 1; i < yText.size(); i++) {
                if (kv.getValue() < yText.get(i)) {
                    float maxValue = tempYRangeList.get(i) - (commonMargin / 3);
                    float minValue = tempYRangeList.get(i - 1) - (commonMargin / 3);
                    float max = yText.get(i);
                    float min = yText.get(i - 1);

                    float position =  kv.getValue() - min;
                    float frame = max - min;
                    float v = position / frame;

                    float heightFrame =minValue - maxValue;
                    float heightLength = v * heightFrame;
                    value = minValue - heightLength;
                    break;
                }
            }
            if (value == -1) {
                continue;
            } else {
                float positionX = -1;
                // Only the clock time matters: the timestamp is formatted as HH:mm, so date and
                // seconds are dropped. With tick labels 00:00, 12:00 and 23:59 at x 70, 470 and
                // 930, a reading at 06:00 gives 21600 / 43200 = 0.5 and x = 70 + 0.5 * 400 = 270;
                // readings at or after the last tick's minute find no column and are left out.
                for (int j = 1; j < xText.size(); j++) {
                    //得到体温时间
                    dateUtil.setUnixTimestamp(kv.getTimestamp());
                    String time = dateUtil.getHHmmDate();
                    float maxValueX = tempXRangeList.get(j);
                    float minValueX = tempXRangeList.get(j - 1);
                    int current = timeToInt(time);

                    int maxValue = timeToInt(xText.get(j));
                    int minValue = timeToInt(xText.get(j - 1));

                    if (current < maxValue) {
                        int i = current - minValue;
                        int i1 = maxValue - minValue;

                        positionX = i * 1.00f / i1;

                        float window = maxValueX - minValueX;
                        positionX = positionX * window;
                        positionX = minValueX + positionX;

                        if (j == 1) {
                            LogUtils.i("current:" + current + "--" + "firstPosition:" + minValueX + "--" + "lastPosition:" + maxValueX + "--" + "maxValue:" + maxValue + "--" + "minValue:" + minValue + "--" + "locationX:" + positionX);
                        }
                        break;
                    }
                }
                if (positionX == -1) {
                    continue;
                }
                Location location = new Location();
                location.setX(positionX);
                location.setY(value);
                location.setValue(kv.getValue());
                location.entity = kv;
                locations.add(location);
            }
        }
        // Points are ordered by x, which the binary search on touch relies on. Equal x values keep
        // their list order.
        Collections.sort(locations);
        return locations;
    }

    /**
     * Turns an "HH:mm" string into seconds since midnight, e.g. "12:30" gives 45000; a string
     * without a colon or with non-numeric parts throws.
     */
    private int timeToInt(String time) {

        String[] split = time.split(":");

        int hour = Integer.parseInt(split[0]);
        int minute = Integer.parseInt(split[1]);

        return hour * 60 * 60 + minute * 60;
    }

    /**
     * 添加体温图表数据
     */
    public void setTempValueList(List<ChartEntity> list) {
        // The list is kept by reference, not copied, so later changes to it show up at the next
        // initData.
        this.tempValueList = list;
        // The listener hears the last reading in the list at once, or an empty ChartEntity for an
        // empty list, before the points are rebuilt.
        if (listener!=null){
            if (tempValueList.size()>0){
                listener.onTemperValue(tempValueList.get(tempValueList.size()-1));
            }else {
                listener.onTemperValue(new ChartEntity());
            }
        }
        // Points are rebuilt 200 ms later on the UI thread; draws before then still show the
        // previous points.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipped once the view has been detached and released what this uses.
                if (mPath == null) return;
                initData();
                invalidate();
            }
        }, 200L);
    }

    /**
     * Maps a view-local x to the nearest plotted point, or null when there are no points.
     */
    private Location getTransFormValue(float locationX) {

        // Touches left of the first point or right of the last one clamp to that end point.
        if (tempLocation.size() <= 0) return null;

        Location end = tempLocation.get(tempLocation.size() - 1);
        Location first = tempLocation.get(0);
        if (locationX > end.getX()) {
            return end;
        } else if (locationX < first.getX()) {
            return first;
        }
        // Inside the range the search returns the nearer of the two points around x.
        int i = binarySearch(locationX);
        LogUtils.i("" + i);
        if (i >= 0) {
            return tempLocation.get(i);
        }
        return null;
    }

    /**
     * Searches adjacent pairs rather than single points: each step checks whether x lies between
     * points mIndex - 1 and mIndex and, if so, returns the nearer one, a tie going to mIndex - 1.
     * For x values 100, 200, 300 and a touch at 260, the first step checks 100..200 and moves
     * right, the second checks 200..300 and returns index 2 since 40 < 60.
     */
    private int binarySearch(float locationX) {
        int count = 0;
        int startIndex = 0;
        int endIndex = tempLocation.size() - 1;
        while (startIndex <= endIndex) {
            count++;
            // Rounded up, so the pair (0, 1) is checked before index 0 is returned.
            int mIndex = (startIndex + endIndex + 1) >>> 1;
            //返回第一个数据
            if (mIndex == 0) {
                return mIndex;
            }
            float maxValue = tempLocation.get(mIndex).getX();
            float minValue = tempLocation.get(mIndex - 1).getX();
            if (locationX <= maxValue && locationX >= minValue) {
                LogUtils.i("查询到的次数: " + count);
                float t1 = Math.abs(locationX - maxValue);
                float t2 = Math.abs(locationX - minValue);
                if (t1 < t2) {
                    return mIndex;
                } else {
                    return mIndex - 1;
                }
            } else if (locationX > maxValue) {
                startIndex = mIndex + 1;
            } else if (locationX < minValue) {
                endIndex = mIndex - 1;
            }
        }
        return -1;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Lookup uses the view-local x from getX, while the raw screen coordinates only mark that
        // a touch is in progress.
        if (isTouchAble) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Called on each ACTION_DOWN, so a click listener set on the view runs at the
                    // start of every touch.
                    performClick();
                    touchX = event.getRawX();
                    touchY = event.getRawY();
                    location = getTransFormValue(event.getX());
                    if (location != null) {
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float yy = event.getRawY();
                    float xx = event.getRawX();
                    Location transFormValue = getTransFormValue(event.getX());
                    // A move redraws only when the nearest point changes, as judged by isNotMatch.
                    if (transFormValue != null && isNotMatch(transFormValue)) {
                        location = transFormValue;
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touchX = 0;
                    touchY = 0;
                    invalidate();
                    break;
            }
            // Returning true for every action keeps the rest of the gesture coming to this view.
            return true;
        } else {
            // With touch turned off, default View handling applies and no point is selected.
            return super.onTouchEvent(event);
        }
    }

    /**
     * Compares hash codes only, so two points with the same x, y and value, or any whose hashes
     * collide, count as the same and cause no redraw.
     */
    private boolean isNotMatch(Location location) {
        if (this.location == null) {
            return true;
        }

        int firstCode = location.hashCode();
        int endCode = this.location.hashCode();

        return firstCode != endCode;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Made again after a detach released them, keeping readings set while detached.
        if (mPath == null) {
            List<ChartEntity> list = tempValueList;
            mContext = getContext();
            initView();
            if (list != null) tempValueList = list;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Everything is released, including the listener and any readings set before detaching;
        // after reattaching the listener must be set again, and readings must be set again to be
        // shown.
        super.onDetachedFromWindow();
        mHorLinePaint = null;
        mHorTextPaint = null;
        mTempLinePaint = null;
        mTempPointPaint = null;
        mHorDottedPaint = null;
        mVerDottedPaint = null;
        mBitmapPaint = null;

        xText = null;
        yText = null;
        tempValueList = null;
        tempYRangeList = null;
        tempXRangeList = null;
        tempLocation = null;
        mPath = null;
        location = null;
        dashPathEffect = null;
        listener = null;

        mBitmap = null;
        mContext = null;
    }

    /**
     * Called from setTempValueList with the newest reading or an empty entity, and from onDraw
     * with the selected point's reading.
     */
    public interface OnChangeTemperListener {
        void onTemperValue(ChartEntity value);
    }


    /**
     * One plotted point: its pixel position, the value drawn as its label and the reading it came
     * from.
     */
    private static class Location implements Comparable<Location> {
        private float x;
        private float y;
        private float value;
        private ChartEntity entity;                                          //the reading drawn here

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }

        @Override
        public int compareTo(Location location) {
            // Orders by x alone, so points with equal x compare as equal even when their y
            // differs, unlike equals.
            return Float.compare(this.x, location.x);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Location)) return false;
            Location location = (Location) o;
            return Float.compare(location.getX(), getX()) == 0 &&
                    Float.compare(location.getY(), getY()) == 0 &&
                    Float.compare(location.getValue(), getValue()) == 0;
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields equals compares, keeping the two consistent;
            // Objects.hash needs API 19, so older versions sum the hashes of the fields' string
            // forms.
            if (Build.VERSION.SDK_INT>=19) {
                return Objects.hash(getX(), getY(), getValue());
            }else {
                return String.valueOf(getX()).hashCode()+String.valueOf(getY()).hashCode()+String.valueOf(getValue()).hashCode();
            }
        }
    }
}
