/*
 * Renders one calendar day of temperature samples as a rounded polyline, with time labels
 * underneath, temperature labels on the left and a dashed touch indicator. setDatas waits until
 * the view has a width. After a short post it derives the midnight-to-midnight window from the
 * first sample, builds the x and y label lists, and converts each sample into pixel coordinates in
 * filterDatas; onDraw only reads those precomputed fields. Touches store the finger position and
 * redraw, and onDraw picks the sample near that x and hands it to the listener. Range checks
 * convert Celsius limits to Fahrenheit through getTemp when isCentigrade is false.
 */
package com.pelmenex.lib_common.views.body_temperature;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.lib_common.DensityUtil;
import com.pelmenex.lib_common.R;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.views.utils.DataTimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BodyTemperatureChartView extends View {
    private Path path_src;      //数据折线
    private Paint paint_data_line;
    private Paint paint_data_line_X;
    private Paint paint_cirlce;
    private Paint paint_show_line_touch;
    private Paint paint_text,paint_text_z_y;
    private Path pathLine;      //触摸时的竖直指示线
    private Path pathLineX;     //坐标轴的 数据显示 y轴的点连线
    private Path pathLineY;     //坐标轴的 时间显示 x轴的点连线
    private boolean showXText = true;
    private boolean touchShowData = false;


    private int default_line_size = 3;
    private int d_line_color = Color.BLACK;     //画线颜色
    private int d_show_line_color = Color.BLACK;//数据的显示 线的颜色
    private int x_text_color = Color.BLACK;     //数据说明文字
    private int circlePointSize; //原点大小

    private int startX = 0;     //起始 x轴坐标
    private int startY = 0;     //原点 起始 y轴坐标


    private long startTime;     //起始 时间戳
    private long endTime;       //结束 时间戳
    private long realSizeTime;  //结束 时间戳 - 起始 时间戳
    private List<LineDataBean> datas;       //传入的用于绘图的数据
    private List<ShowXData> showXDatas;
    private List<ShowYData> showYDatas;
    private boolean isDraw;     //完成绘图

    private TouchCallbackListener listener;
    private int mTouchSlop = 10;    //T滑动监测的阈值点
    private float touchX, touchY;   //点击位置数据
    private float downX, downY;     //按下位置
    private int userIntent;         //用户滑动意图

    private int maxRealYValue = 57;

    private boolean showYText = true;
    private static final long time_12_min = 12 * 60;     //12分钟
    /**
     * Pixel gap left of the plot area, where the y labels are drawn; it is added to every x
     * coordinate and subtracted from the plot width.
     */
    private int marginX2YLeft = 30;

    private LineDataBean firstDline;
    private int y_size = 8;
    private float y_size_max_show_precent = 0.65f; //最高的值达到多少比例

    private boolean hasLine = false;

    boolean flag = false;

    private boolean isCentigrade = true;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public BodyTemperatureChartView(Context context) {
        this(context, null);
    }

    public BodyTemperatureChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setCentigrade(boolean centigrade) {
        isCentigrade = centigrade;
    }

    public BodyTemperatureChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DLineChartView, defStyleAttr, 0);
        default_line_size = array.getDimensionPixelOffset(R.styleable.DLineChartView_d_line_size, default_line_size);
        d_line_color = array.getColor(R.styleable.DLineChartView_d_chart_color, d_line_color);
        d_show_line_color = array.getColor(R.styleable.DLineChartView_d_show_data_color, d_show_line_color);
        x_text_color = array.getColor(R.styleable.DLineChartView_d_x_text_color, x_text_color);
        showXText = array.getBoolean(R.styleable.DLineChartView_d_show_x_text, showXText);
        touchShowData = array.getBoolean(R.styleable.DLineChartView_d_show_data, touchShowData);

        array.recycle();
        path_src = new Path();
        pathLine = new Path();
        pathLineX = new Path();
        pathLineY = new Path();
        paint_data_line = new Paint();
        paint_cirlce = new Paint();
        paint_text = new Paint();
        paint_text_z_y = new Paint();

        paint_data_line.setAntiAlias(true);
        paint_data_line.setColor(d_line_color);

        paint_data_line.setStyle(Paint.Style.STROKE);
        paint_data_line.setStrokeWidth(default_line_size);

        // Rounds the joins between segments with a 30 px radius, so the polyline looks smoothed.
        paint_data_line.setPathEffect(new CornerPathEffect(30f));

        paint_text_z_y.setAntiAlias(true);
        paint_text_z_y.setColor(d_line_color);
        paint_text_z_y.setStyle(Paint.Style.FILL);
        paint_text_z_y.setTextSize(DensityUtil.dip2px(getContext(),20));

        paint_cirlce.setAntiAlias(true);
        paint_cirlce.setColor(Color.WHITE);

        paint_cirlce.setStrokeWidth(default_line_size);


        paint_data_line_X = new Paint();
        paint_data_line_X.setAntiAlias(true);
        paint_data_line_X.setColor(d_show_line_color);
        paint_data_line_X.setStyle(Paint.Style.STROKE);
        paint_data_line_X.setStrokeWidth(default_line_size);


        paint_show_line_touch = new Paint();
        paint_show_line_touch.setAntiAlias(true);
        paint_show_line_touch.setColor(d_line_color);
        paint_show_line_touch.setStyle(Paint.Style.STROKE);
        paint_show_line_touch.setStrokeWidth(default_line_size);

        // Dash pattern for the touch indicator: 8 px on, 10 px off.
        PathEffect effect = new DashPathEffect(new float[]{8, 10}, 0);
        paint_show_line_touch.setPathEffect(effect);


        paint_text.setAntiAlias(true);
        paint_text.setColor(x_text_color);
        paint_text.setTextAlign(Paint.Align.CENTER);
        paint_text.setTextSize(DensityUtil.dip2px(getContext(),10));

        datas = new ArrayList<>();

        // The origin is captured from the padding once, at construction, so padding changed later
        // does not move the chart.
        startX = getPaddingLeft();
        startY = getPaddingTop();

        circlePointSize = DensityUtil.dip2px(getContext(),2);
    }

    public void showXText(boolean showXText) {
        this.showXText = showXText;
    }

    public void TouchShowData(boolean touchShowData) {
        this.touchShowData = touchShowData;
    }

    //过滤绘图用的数据 以及 绘图数据
    private void filterDatas() {
        // Maps each sample to pixels and drops the unusable ones, removing them from datas itself
        // rather than from a copy.
        Iterator<LineDataBean> iterator = datas.iterator();
        boolean hasFirst = false;
        while (iterator.hasNext()) {
            LineDataBean next = iterator.next();

            if (realSizeTime == 0) {
                next.realX = marginX2YLeft + startX;
            } else {
                // x is proportional to the time elapsed in the day window: with a 600 px plot, a
                // sample 21600 s into an 86400 s window lands 150 px right of the axis start.
                next.realX = marginX2YLeft + startX + (int) ((next.time - startTime) * getRealChartWidth() / (endTime - startTime));
            }

            
            // y is proportional to the value within minTemperature..maxTemperature: with 33..41
            // and a 400 px plot, 37 rises 200 px above the bottom. Values below the minimum map
            // below the axis.
            float realY = (next.value - minTemperature) * 1.0f * getRealChartHeight() / (maxTemperature - minTemperature);
            next.realY = getChartBottomY() - realY;

            // Rejects points above the top edge or outside 30 to 42 degrees (86.0 to 107.6 in
            // Fahrenheit mode). Points between 30 and the chart minimum are kept here but skipped
            // in onDraw. Resetting hasFirst makes the next kept sample start a new segment, so the
            // line breaks at a gap instead of bridging it.
            if (next.realY <= 0 //筛选 超出部分数据
            ||  next.value < getTemp(30) || next.value > getTemp(42)) {
                iterator.remove();
                //移除后下一个点重新开始一段折线
                hasFirst = false;
            } else {
                // The first kept sample, and the first one after each removal, is flagged as a
                // segment start.
                if (!hasFirst) {
                    next.isBegin = true;
                    hasFirst = true;
                }
            }
        }
    }

    /**
     * Builds one label per y_title entry, placed with the same height mapping as the samples. It
     * adds a horizontal grid segment to pathLineX for every title not below the first. Two or
     * fewer titles produce no labels at all. The text is the float's string, so 36.5 gives "36.5".
     */
    private void createYDatas(List<Float> y_title) {
        pathLineX.reset();
        if (y_title == null || y_title.size() <= 2) return;
        float xMin = y_title.get(0);
        for (int i = 0; i < y_title.size(); i++) {
            ShowYData data = new ShowYData();
            float temp = y_title.get(i);
            float realY = (temp - minTemperature) * getRealChartHeight() / (maxTemperature - minTemperature);
            data.realY = getChartBottomY() - realY;
            data.text = "" + temp;
            if (temp >= xMin) {
                pathLineX.moveTo(startX + marginX2YLeft, data.realY);
                pathLineX.lineTo((startX + marginX2YLeft) + getRealChartWidth(), data.realY);
            }
            showYDatas.add(data);
        }
    }

    /**
     * Spaces time labels so that about four fit across the window. The span in whole hours is
     * divided by four and rounded up, and that count multiplies DateUtil.Hour_S_Min to give the
     * step. For a 24 h window, h is 24 and the step is six times Hour_S_Min. A span under one hour
     * leaves i at 0 and the base step unchanged.
     */
    private void createXDatas() {
        long factor = DateUtil.Hour_S_Min;
        int h = (int) ((endTime - startTime) / 3600);
        int i = h / 4;
        if (h % 4 != 0)
            i++;
        if (i != 0){
            factor *= i;
        }

        // The upper bound is inclusive, so a label lands on endTime when the step divides the
        // span; that label is written as 23:59.
        for (long time = startTime; time <= endTime; time += factor) {
            ShowXData data = new ShowXData();
            if (realSizeTime == 0) {
                data.realX = 0;
                data.text = DataTimeUtils.getH(time * 1000);
            } else {
                data.realX =   marginX2YLeft + startX + (int) ((time - startTime) * getRealChartWidth() / (realSizeTime));
                if (time == endTime) {
                    data.text = "23:59";
                } else {
                    data.text = DataTimeUtils.getHM(time * 1000);
                }
            }

            //如果时间显示超出左侧一个字
            if (data.realX - paint_text.getTextSize() < 0) {
                // Skips any label whose x minus one text size falls left of the view edge.
                continue;
            }

            pathLineY.moveTo( data.realX, getChartBottomY());
            pathLineY.lineTo( data.realX, 0);
            showXDatas.add(data);
        }
    }

    /**
     * Entry point for new data. Every pixel mapping depends on the measured size, so until layout
     * gives the view a width, the method re-posts itself every 200 ms. The list is kept by
     * reference, and filterDatas later removes rejected samples from it.
     */
    public void setDatas(final List<LineDataBean> datas, final List<Float> y_titles) {
        initData();
        if (getWidth() == 0) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setDatas(datas, y_titles);
                }
            }, 200);
            
            
            return;
        }
        this.datas = datas;
        if (this.datas == null)
            this.datas = new ArrayList<>();

        // The window runs from midnight of the first sample's day to the next midnight; with no
        // samples, a default DateUtil sets the day. The label lists are rebuilt before filterDatas
        // and invalidate, so onDraw sees one consistent set.
        postDelayed(() -> {
            DateUtil dateUtil = new DateUtil();
            if (this.datas.size() > 0) {
                dateUtil = new DateUtil(this.datas.get(0).time, true);
            }
            dateUtil.setHour(0);
            dateUtil.setMinute(0);
            dateUtil.setSecond(0);
            startTime = dateUtil.getUnixTimestamp();
            dateUtil.addDay(1);
            endTime = dateUtil.getUnixTimestamp(); //初始化 开始和结束时间
            dateUtil.addDay(-1); //恢复


            realSizeTime = endTime - startTime;
            if (startTime > endTime) {
                return;
            }

            showXDatas = new ArrayList<>();
            showYDatas = new ArrayList<>();
            if (showXText) {
                createXDatas();
            }

            if (showYText) {
                createYDatas(y_titles);
            }

            filterDatas();
            invalidate();
        }, 100);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    /**
     * Clears the labels, the time window and the grid paths before a new setDatas pass. isDraw
     * stays false until the next onDraw finishes.
     */
    private void initData() {
        if (showXDatas != null) {
            showXDatas.clear();
        }

        if (showYDatas != null) {
            showYDatas.clear();
        }

        startTime = 0;
        endTime = 0;
        isDraw = false;

        pathLineY.reset();
        pathLineX.reset();
    }

    /**
     * Plot width is the measured width minus horizontal padding, one label text size and the left
     * margin. For example, 1080 px with no padding, 30 px text and the 30 px margin leaves 1020
     * px.
     */
    private float getRealChartWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - paint_text.getTextSize() -marginX2YLeft;
    }

    /**
     * Leaves one label text size at the bottom for the time labels.
     */
    private float getRealChartHeight() {
        return getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - paint_text.getTextSize();
    }

    public boolean isDraw() {
        return isDraw;
    }

    /**
     * Pixel y of the time axis; every value-to-y mapping subtracts from this.
     */
    private int getChartBottomY() {
        return (int) (startY + getRealChartHeight());
    }

    private int getChartTopY() {
        return startY;
    }

    /**
     * Returns the index of the first sample within 10 px of touchX horizontally, or -1. When
     * several samples are close, the earlier one in the list wins.
     */
    private int getXTransFormValue(float touchX) {
        int index = 0;
        for (LineDataBean next : datas) {
            if (Math.abs(touchX - next.realX) <= 10) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Rebuilds the polyline from the precomputed realX/realY on every frame. Samples below the
     * axis or above the view are logged and skipped rather than drawn. A segment start moves the
     * pen, and every other sample draws a segment to itself.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        path_src.reset();
        pathLine.reset();
        hasLine = false;
        firstDline = null;

        paint_data_line.setStyle(Paint.Style.STROKE);


        path_src.moveTo(startX,getChartBottomY());

        if (datas.size() > 0) {
            LineDataBean firstData = datas.get(0);
            path_src.moveTo(firstData.realX, firstData.realY); //指定第一个点开始
        }
        for (LineDataBean d : datas) {
            if (d.realY > getChartBottomY()) {
                AwLog.i("TempChart", d);
            } else if (d.realY < 0) {
                AwLog.i("TempChart", d.realY);
            } else {
                if (d.isBegin) {
                    firstDline = d;
                    path_src.moveTo(d.realX, d.realY);
                } else {

                    // hasLine and firstDline are cleared at the start of every draw.
                    hasLine = true;

                    path_src.lineTo(d.realX, d.realY);
                }
            }
        }

        if (showXText && showXDatas != null) {
            for (ShowXData d : showXDatas) {
                canvas.drawText(d.text, d.realX, getChartBottomY() + paint_text.getTextSize() + 15, paint_text);

            }
        }

        if (showYText && showYDatas != null) {
            for (ShowYData d : showYDatas) {
                //只显示y轴 数据说明
                canvas.drawText(d.text, startX, d.realY + paint_text.getTextSize() / 4, paint_text);
            }
        }

        // When no segment was drawn, only the last segment start is shown, as a filled 5 px dot,
        // because firstDline is overwritten by each start. Otherwise the path is stroked when
        // there are at least two samples.
        if (!hasLine && firstDline != null) {
            paint_data_line.setStyle(Paint.Style.FILL);
            canvas.drawCircle(firstDline.realX,firstDline.realY,5,paint_data_line);
        }else if (datas.size() >= 2)
            canvas.drawPath(path_src, paint_data_line);



        // Restores STROKE because the dot branch switched this shared paint to FILL.
        paint_data_line.setStyle(Paint.Style.STROKE);

        // Zero in both touch coordinates means no touch, which is what resetData sets when a
        // gesture ends.
        if (touchX != 0 || touchY != 0) {
            if (touchX > startX && touchX < (startX + marginX2YLeft + getRealChartWidth())) {

                int transFormValue = getXTransFormValue(touchX);
                if (transFormValue != -1) {
                    pathLine.moveTo(datas.get(transFormValue).realX,startY + datas.get(transFormValue).realY);
                    pathLine.lineTo(datas.get(transFormValue).realX,getChartBottomY());


                    canvas.drawPath(pathLine, paint_show_line_touch);
                    // arm selects a filled or a hollow marker at the touched sample.
                    if(datas.get(transFormValue).arm){
                        paint_cirlce.setStyle(Paint.Style.FILL);
                    }else{
                        paint_cirlce.setStyle(Paint.Style.STROKE);
                    }

                    canvas.drawCircle(datas.get(transFormValue).realX, datas.get(transFormValue).realY, 6, paint_cirlce);

                    // The listener is called from onDraw, so it fires on every redraw while a
                    // sample is under the finger.
                    if (listener != null) {
                        listener.showValue(datas.get(transFormValue));
                    }
                }
            }
        }

        //实现 x轴
        canvas.drawLine(startX + marginX2YLeft, getChartBottomY(), startX + marginX2YLeft +getRealChartWidth(), getChartBottomY(), paint_data_line_X);

        isDraw = true;
    }

    /**
     * When touchShowData is off, touches go to the default handling. Otherwise DOWN asks the
     * parent not to intercept, so the gesture stays with the chart, and returning true keeps the
     * events coming.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchShowData) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                firstDown2Move = true;
                downX = touchX;
                downY = touchY;
                getParent().requestDisallowInterceptTouchEvent(true);
                userIntent = 0;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Early moves within mTouchSlop on both axes are treated as a tap and ignored.
                // Once the finger leaves that box, every later move updates the indicator.
                if (firstDown2Move) {
                    //检测是 滑动 还是点击
                    float dif_y = event.getY() - downY;
                    if (Math.abs(event.getX() - downX) < mTouchSlop) {
                        if (Math.abs(dif_y) < mTouchSlop) { //点击
                            return true;
                        }
                    }
                    firstDown2Move = false;
                }

                touchX = event.getX();
                touchY = event.getY();
                // userIntent is only ever set to 0 here, so every move redraws.
                if (userIntent == 0) { //标记为 用户意图
                    invalidate();
                }
                break;
            // Ending the gesture zeroes the touch point, which hides the indicator on the next
            // draw; only UP notifies the listener.
            case MotionEvent.ACTION_CANCEL:
                resetData();
                break;
            case MotionEvent.ACTION_UP:
                resetData();
                if (listener != null) {
                    listener.touchUp();
                }
                break;
        }
        return true;
    }

    private void resetData() {
        touchX = 0;
        touchY = 0;
        downY = 0;
        downX = 0;
        firstDown2Move = false;
        invalidate();
    }

    /**
     * Evaluated at construction while isCentigrade still holds its initial true, so these start at
     * 33 and 41. setCentigrade leaves them unchanged; only the setters alter them.
     */
    private float minTemperature = getTemp(33);
    private float maxTemperature = getTemp(41);

    public float getMinTemperature() {
        return minTemperature;
    }

    public void setMinTemperature(float minTemperature) {
        this.minTemperature = minTemperature;
    }

    public float getMaxTemperature() {
        return maxTemperature;
    }

    public void setMaxTemperature(float maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public TouchCallbackListener getListener() {
        return listener;
    }

    public void setListener(TouchCallbackListener listener) {
        this.listener = listener;
    }

    public interface TouchCallbackListener {
        void touchUp();
        void showValue(LineDataBean bean);
    }



    private boolean firstDown2Move;

    /**
     * Converts a Celsius limit to Fahrenheit when isCentigrade is false, rounding half-up to one
     * decimal: 42 becomes 107.6 and 30 becomes 86.0.
     */
    private float getTemp(float value) {
        if (isCentigrade) {
            return value;
        } else {
            return new BigDecimal(value * 1.8f + 32).setScale(1, RoundingMode.HALF_UP).floatValue();
        }
    }

    /**
     * Precomputed time label and its x position, built by createXDatas.
     */
    public static class ShowXData {
        public String text;
        public int realX;
    }

    /**
     * Temperature label and its y position, built by createYDatas.
     */
    public static class ShowYData {
        public String text;
        public float realY;

        @Override
        public String toString() {
            return "ShowYData{" +
                    "realY=" + realY +
                    ", text='" + text + '\'' +
                    '}';
        }
    }
}
