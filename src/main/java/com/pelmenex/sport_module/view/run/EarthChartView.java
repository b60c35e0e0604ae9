/*
 * Draws a line chart of DlineDataBean values against time, with optional minute labels under it,
 * value labels on the left with dashed grid lines, and a touch marker for one point. setDatas
 * hands a list to the view after a delay. Each onDraw then respaces the points one minute apart,
 * works out the axis labels, maps every point to pixel coordinates stored back into the beans, and
 * strokes the line. onTouchEvent uses those stored x positions to pick the point under the finger
 * and keeps its index in xTransFormValue, which the next onDraw uses to draw the marker; startX,
 * startY and marginX2YLeft set the layout for the sizing helpers, the axes and the touch code
 * alike.
 */
package com.pelmenex.sport_module.view.run;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelmenex.data_link.FontChangeUtils;
import com.pelmenex.lib_common.DensityUtil;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 折线图
 */
public class EarthChartView extends View {
    /**
     * Locale.US keeps the decimal separator a '.', which number2mins splits on; the pattern always
     * gives two fraction digits.
     */
    static DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

    private Paint paint;
    //折线属性
    private Path path_src;//绘制曲线的路径
    private int default_line_size = 3;
    private int d_line_color = Color.BLACK;
    private int circlePointSize;
    private int d_show_line_color = Color.WHITE;
    /**
     * When true, the touch label shows the value through number2mins as minutes and seconds
     * instead of the raw number.
     */
    private boolean isShowmins;

    /**
     * The beans are changed in place: onDraw rewrites time, realX and realY, and may remove
     * entries from this list.
     */
    private List<DlineDataBean> datas;//传入的数据
    private Path pathLine;//绘制当前滑动的数据的竖线

    //x轴属性
    private boolean showXText = true;//展示x轴
    /**
     * Draws both axes' labels; its text size also enters the width and height helpers.
     */
    private Paint paint_text;//x轴上的文字
    /**
     * Draws the value shown above the touched point; its 25dp text size also sets startY.
     */
    private Paint paint_text_line;
    private int x_text_color = Color.parseColor("#FFFFFF");
    private int bottom_text_size = 15;

    //触摸属性
    private boolean touchShowData = false;//触摸是否展示当前触摸点的数据
    /**
     * Both zero means no touch is active; onDraw draws the marker only when either is nonzero.
     */
    private float touchX, touchY;
    /**
     * Decided on the first move beyond the slop; only USER_INTENT_LEFT_OR_RIGHT lets later moves
     * change the highlighted point.
     */
    private int userIntent;

    private float downX, downY;
    /**
     * Distance in pixels a finger must travel before a move counts as a drag.
     */
    private int mTouchSlop = 10;

    //y轴属性
    private int xTransFormValue;
    /**
     * Value mapped to the top edge of the chart (the bottom when reversed); each value is scaled
     * by value * height / maxRealYValue.
     */
    private int maxRealYValue = 15;
    //当前处在view的位置
    private int startX, startY;

    /**
     * X轴有关的辅助
     */
    private Path pathLineX;
    private Paint paint_show_line_x;
    private Paint paint_show_line, paint_show_line_x1;
    private boolean showYText = false;
    private long startTime, endTime, realSizeTime;
    private List<ShowXData> showXDatas;
    private List<ShowYData> showYDatas;


    public EarthChartView(Context context) {
        this(context, null);
    }

    public EarthChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setShowmins(boolean isShowmins) {
        this.isShowmins = isShowmins;
    }

    public void setShowYText(boolean showYText) {
        this.showYText = showYText;
    }

    /**
     * Zero is ignored so onDraw never divides by it. The left gutter is sized from the digit count
     * of the argument: 15 with a 30px label size gives 2 * 30 / 1.5 = 40px.
     */
    public void setMaxRealYValue(int maxRealYValue) {
        if (maxRealYValue != 0) this.maxRealYValue = maxRealYValue;
        marginX2YLeft = Math.round(String.valueOf(maxRealYValue).length() * paint_text.getTextSize() / 1.5f);
    }

    public void setReverse(boolean reverse) {
        isReverse = reverse;
    }

    public EarthChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes from R.styleable.DLineChartView override the field defaults; the array is
        // recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DLineChartView, defStyleAttr, 0);
        default_line_size = a.getDimensionPixelOffset(R.styleable.DLineChartView_d_line_size, default_line_size);
        d_line_color = a.getColor(R.styleable.DLineChartView_d_chart_color, d_line_color);
        d_show_line_color = a.getColor(R.styleable.DLineChartView_d_show_data_color, d_show_line_color);
        x_text_color = a.getColor(R.styleable.DLineChartView_d_x_text_color, x_text_color);
        showXText = a.getBoolean(R.styleable.DLineChartView_d_show_x_text, showXText);
        touchShowData = a.getBoolean(R.styleable.DLineChartView_d_show_data, touchShowData);
        a.recycle();

        path_src = new Path();
        pathLine = new Path();
        pathLineX = new Path();
        paint = new Paint();
        paint_show_line = new Paint();
        paint_show_line_x = new Paint();
        paint_cirlce = new Paint();
        paint_text = new Paint();
        paint_text_line = new Paint();
        paint_show_line_x1 = new Paint();

        paint.setAntiAlias(true);
        paint.setColor(d_line_color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The main line is a fixed 6dp stroke with round caps, so drawPoint in onDraw shows each
        // point as a round dot; the d_line_size value reaches only the grid and baseline paints.
        paint.setStrokeWidth(DensityUtil.dip2px(getContext(), 6f));

        paint_text_line.setAntiAlias(true);
        paint_text_line.setColor(Color.WHITE);
        paint_text_line.setStyle(Paint.Style.STROKE);
        paint_text_line.setTextAlign(Paint.Align.CENTER);
        paint_text_line.setTextSize(DensityUtil.dip2px(getContext(), 25f));
        paint_text_line.setTypeface(FontChangeUtils.getNumberTypeFace());//绘制顶部x上的text

        paint_cirlce.setAntiAlias(true);
        paint_cirlce.setColor(Color.WHITE);
        paint_cirlce.setStyle(Paint.Style.STROKE);
        paint_cirlce.setStrokeWidth(DensityUtil.dip2px(getContext(), 3f));

        paint_show_line = new Paint();
        paint_show_line.setAntiAlias(true);
        paint_show_line.setColor(d_show_line_color);
        paint_show_line.setStyle(Paint.Style.STROKE);
        paint_show_line.setStrokeWidth(DensityUtil.dip2px(getContext(), 1f));
        // Dashes 5px on, 15px off for the vertical marker through the touched point.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5, 15}, 0);
        paint_show_line.setPathEffect(dashPathEffect);//Dash效果

        paint_show_line_x = new Paint();
        paint_show_line_x.setAntiAlias(true);
        paint_show_line_x.setColor(Color.parseColor("#80FFFFFF"));
        paint_show_line_x.setStyle(Paint.Style.STROKE);
        paint_show_line_x.setStrokeWidth(default_line_size);
        // Dashes 5px on, 5px off for the horizontal y grid lines.
        DashPathEffect dashPathEffect2 = new DashPathEffect(new float[]{5, 5}, 0);
        paint_show_line_x.setPathEffect(dashPathEffect2);//Dash效果

        paint_show_line_x1 = new Paint();
        paint_show_line_x1.setAntiAlias(true);
        paint_show_line_x1.setColor(Color.parseColor("#80FFFFFF"));
        paint_show_line_x1.setStyle(Paint.Style.STROKE);
        paint_show_line_x1.setStrokeWidth(default_line_size);

        paint_text.setAntiAlias(true);
        paint_text.setColor(x_text_color);
        paint_text.setTextAlign(Paint.Align.CENTER);
        paint_text.setTextSize(DensityUtil.dip2px(getContext(), 10f));

        datas = new ArrayList<>();
        // Taken once from the padding at construction; startY leaves a band as tall as the touch
        // value text above the chart.
        startX = getPaddingLeft();
        startY = (int) (getPaddingTop() + paint_text_line.getTextSize());
        circlePointSize = DensityUtil.dip2px(getContext(), 2f);
        bottom_text_size = DensityUtil.dip2px(getContext(), 10f);
    }

    public void showXText(boolean show) {
        showXText = show;
    }

    public void TouchShowData(boolean show) {
        touchShowData = show;
    }


    public void setDatas(List<DlineDataBean> datas) {
        setDatas(datas, false);
    }

    /**
     * The axis lists and times are cleared at once, but the list is installed and redrawn only
     * 200ms later through the view's message queue, so a draw in between still uses the previous
     * list.
     */
    public void setDatas(final List<DlineDataBean> datas, boolean showLine2Start) {
        initData();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                EarthChartView.this.datas = datas;
                invalidate();
            }
        }, 200L);
    }

    private void initData() {
        if (showXDatas != null) showXDatas.clear();
        if (showYDatas != null) showYDatas.clear();
        startTime = 0;
        endTime = 0;
    }

    /**
     * Left gutter in pixels for the y labels, added to every x position; setMaxRealYValue
     * recomputes it.
     */
    private int marginX2YLeft = 10, marginX2YRgiht = 8;
    private Paint paint_cirlce;
    /**
     * When true, larger values sit lower: zero maps to startY and the maximum to the bottom.
     */
    private boolean isReverse = false;//是否反转y轴,由大到小

    /**
     * @return x方向的宽度
     */
    private int getRealChartWidth() {
        // Width left for the plot after the padding, one label text size and the y label gutter.
        return (int) (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - paint_text.getTextSize() - marginX2YLeft);
    }

    /**
     * @return y方向的高度
     */
    private int getRealChartHeight() {
        // Height from startY down, leaving room at the bottom for one line of x labels plus
        // bottom_text_size spacing.
        return (int) (getMeasuredHeight() - startY - getPaddingBottom() - paint_text.getTextSize() - bottom_text_size);
    }

    /**
     * @return 底部Y值
     */
    private int getChartBottomY() {
        return startY + getRealChartHeight();
    }

    /**
     * @return 顶部Y值
     */
    private int getChartTopY() {
        return startY;
    }

    /**
     * @param showX 触摸点的x坐标
     * @return 触摸点附近的数据下标,没有则返回-1
     */
    private int getXTransFormValue(float showX) {
        // Scans in order and returns the first point whose realX from the last onDraw lies within
        // 10px of the touch; before the first draw, or between widely spaced points, the result is
        // -1.
        int index;
        index = 0;
        for (DlineDataBean currentDays : datas) {
            if (Math.abs(showX - currentDays.realX) <= 10) {
                return index;
            }
            index++;
        }
        return -1;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //初始状态
        if (datas.size() == 0) {
            // With no data it asks for another frame at once, so the view keeps redrawing until
            // setDatas delivers a list.
            invalidate();
            return;
        }

        startTime = datas.get(0).time;
        // Times after the first are overwritten one minute apart, so the x axis follows point
        // order, not the given timestamps; endTime - startTime becomes (n-1) * 60 seconds.
        for (int i = 0; i < datas.size(); i++) {
            if (i > 0) {
                datas.get(i).time = startTime + i * 60;
            }
        }

        endTime = datas.get(datas.size() - 1).time;
        realSizeTime = endTime - startTime;

        if (startTime > endTime) {
            return;
        }

        showXDatas = new ArrayList<>();
        showYDatas = new ArrayList<>();
        // The axis is split into six label steps of whole minutes, rounded up: 10 points give
        // sizeTimeOrigin 10, part 1 and remainder 4, so timeChai is 120s and the axis spans 720s
        // with labels at 0, 2, ..., 12 min.
        long sizeTimeOrigin = realSizeTime / 60 + 1;//最大的分钟数目
        long part = (int) (sizeTimeOrigin / 6);//将分钟分成6份,最小整除
        int yu = (int) (sizeTimeOrigin % 6);
        long timeChai = 0;
        if (yu != 0) {//有余数,除不尽
            timeChai = (part + 1) * 60;
        } else {
            timeChai = part * 60;
        }

        if (timeChai == 0) {//假如=0,手动设为1分钟
            timeChai = 60;//单位秒
        }

        long mins = startTime;//开始
        // The axis end can lie past the last point; labels and points are both scaled against temp
        // - startTime, so with 10 points the line ends at 540/720 of the width.
        long temp = startTime + timeChai * 6;//最终结束时间
        if (showXText) {
            while (mins <= temp) {
                ShowXData showXData = new ShowXData();
                showXData.realX = marginX2YLeft + startX + ((int) ((mins - startTime) * getRealChartWidth() / (temp - startTime)));
                showXData.text = DateUtil.getMarginMin(mins, startTime);
                // A label whose centre is closer to the left edge than one text size is dropped so
                // it is not clipped.
                if (showXData.realX - paint_text.getTextSize() >= 0) {
                    showXDatas.add(showXData);
                }
                mins += timeChai;
            }
        }
        if (showYText) {
            // Four steps by integer division: the default 15 gives step 3 and labels 0, 3, ...,
            // 15; a maximum below 4 steps by 1.
            int step = Math.max(1, maxRealYValue / 4);
            int currentStep = 0;
            while (currentStep <= maxRealYValue) {
                ShowYData showYData = new ShowYData();
                if (isReverse) {
                    showYData.realY = startY + currentStep * 1f * getRealChartHeight() / maxRealYValue;
                } else {
                    showYData.realY = getChartBottomY() - currentStep * 1f * getRealChartHeight() / maxRealYValue;
                }
                showYData.text = currentStep + "";
                showYDatas.add(showYData);
                currentStep += step;
            }
        }


        for (Iterator iterator = datas.iterator(); iterator.hasNext(); ) {
            DlineDataBean currentDays = (DlineDataBean) iterator.next();
            // A single point has zero span and is pinned to the left edge of the plot.
            if (realSizeTime == 0) {
                currentDays.realX = marginX2YLeft + startX;
            } else {
                currentDays.realX = marginX2YLeft + startX + ((int) ((currentDays.time - startTime) * getRealChartWidth() / (temp - startTime)));
            }
            float tranY = (currentDays.value * 1f * getRealChartHeight() / maxRealYValue);
            if (!isReverse) {
                currentDays.realY = (int) (getChartBottomY() - tranY);
            } else {
                currentDays.realY = (int) (startY + tranY);
            }
            // Points whose value maps above the view top are removed from the list itself, so
            // later draws and touch indices no longer see them.
            if (currentDays.realY < 0) {
                iterator.remove();
            }
        }

        path_src.reset();
        pathLine.reset();
        pathLineX.reset();
        // When there are at least two points the second moveTo replaces this one, so the line
        // begins at index 1 and index 0 is neither stroked nor dotted.
        path_src.moveTo(startX, getChartBottomY());
        if (datas.size() > 1) {
            DlineDataBean currentDay = datas.get(1);
            path_src.moveTo(currentDay.realX, currentDay.realY);
        }
        for (int i = 2; i < datas.size(); i++) {
            DlineDataBean currentDay = datas.get(i);
            // Stops at the first point that falls below the chart bottom, such as a negative
            // value, leaving every later point undrawn.
            if (currentDay.realY > getChartBottomY()) {
                break;
            }
            if (currentDay.realY >= 0) {
                path_src.lineTo(currentDay.realX, currentDay.realY);
                canvas.drawPoint(currentDay.realX, currentDay.realY, paint);
            }
        }
        canvas.drawPath(path_src, paint);

        if (showXText && showXDatas != null) {
            for (ShowXData data : showXDatas) {
                canvas.drawText(data.text, data.realX, getChartBottomY() + paint_text.getTextSize() + bottom_text_size, paint_text);
            }
        }


        if (showYText && showYDatas != null) {
            for (ShowYData data : showYDatas) {
                // Each label is centred in the left gutter; adding a quarter of the text size to
                // the baseline puts the text roughly level with its grid line.
                canvas.drawText(data.text, marginX2YLeft / 2, data.realY + paint_text.getTextSize() / 4, paint_text);
                // Grid lines are skipped for 0, the last label and the maximum, so only inner
                // values get dashed lines.
                if (TextUtils.equals("0", data.text)) continue;
                if (TextUtils.equals(showYDatas.get(showYDatas.size() - 1).text, data.text))
                    continue;
                if (TextUtils.equals("" + maxRealYValue, data.text)) continue;
                pathLineX.moveTo(startX + marginX2YLeft, data.realY);
                pathLineX.lineTo(startX + marginX2YLeft + getRealChartWidth(), data.realY);
            }
            canvas.drawPath(pathLineX, paint_show_line_x);
        }

        if (touchX != 0 || touchY != 0) {//触摸显示折线数据
            // Uses the index stored by the last touch event; the value text has its baseline at
            // the paint's text size from the view top, inside the band kept free by startY.
            if (touchX > startX && touchX < startX + getRealChartWidth()) {
                int xTransFormValue = this.xTransFormValue;
                if (xTransFormValue != -1) {
                    pathLine.moveTo(datas.get(xTransFormValue).realX, startY);
                    pathLine.lineTo(datas.get(xTransFormValue).realX, getChartBottomY());
                    canvas.drawPath(pathLine, paint_show_line);

                    if (isShowmins) {
                        //当前的分钟数
                        canvas.drawText(number2mins(datas.get(xTransFormValue).value), datas.get(xTransFormValue).realX, paint_text_line.getTextSize(), paint_text_line);//text不需要padding top
                    } else {
                        canvas.drawText("" + datas.get(xTransFormValue).value, datas.get(xTransFormValue).realX, paint_text_line.getTextSize(), paint_text_line);//text不需要padding top
                    }

                    canvas.drawCircle(datas.get(xTransFormValue).realX, datas.get(xTransFormValue).realY, DensityUtil.dip2px(getContext(), 4f), paint_cirlce);
                }
            }
        }
        // A solid baseline along the chart bottom, drawn last so it sits over the line.
        canvas.drawLine(startX + marginX2YLeft, getChartBottomY(), startX + marginX2YLeft + getRealChartWidth(), getChartBottomY(), paint_show_line_x1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchShowData) {
            return super.onTouchEvent(event);
        } else {
            // Returning false on the down event means the view gets no further events of that
            // gesture.
            if (!canTouch) return false;
            int touchEventId = event.getAction();

            switch (touchEventId) {
                case MotionEvent.ACTION_DOWN:
                    touchX = event.getX();
                    touchY = event.getY();
                    firstDown2Move = true;
                    downX = touchX;
                    downY = touchY;
                    xTransFormValue = getXTransFormValue(downX);
                    if (xTransFormValue != -1) {
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    resetData();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The first move sets the intent. Movement under mTouchSlop on both axes is
                    // swallowed; past that, a mostly horizontal drag stops the parent from
                    // intercepting so it cannot take over the gesture, while a vertical one leaves
                    // scrolling to the parent.
                    if (firstDown2Move) {
                        float dy = event.getY() - downY;
                        float dx = event.getX() - downX;
                        if (Math.abs(dx) < mTouchSlop && Math.abs(dy) < mTouchSlop) {
                            return true;
                        }
                        if (Math.abs(dx) > Math.abs(dy)) {
                            userIntent = USER_INTENT_LEFT_OR_RIGHT;
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            userIntent = USER_INTENT_UP_OR_DOWN;
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        firstDown2Move = false;
                    }
                    touchX = event.getX();
                    touchY = event.getY();
                    // Only horizontal drags move the highlight, and only when a point is within
                    // reach, so the marker stays on the last matched point while the finger is
                    // between points.
                    if (userIntent == USER_INTENT_LEFT_OR_RIGHT) {
                        xTransFormValue = getXTransFormValue(touchX);
                        if (xTransFormValue != -1) {
                            invalidate();
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    resetData();
                    break;
            }
            //返回true表明处理方法已经处理该事件
            return true;
        }
    }

    /**
     * 点击的属性
     */
    private boolean firstDown2Move;
    private static final int USER_INTENT_LEFT_OR_RIGHT = 0;
    private static final int USER_INTENT_UP_OR_DOWN = 1;

    /**
     * Clears the touch state so the redraw it requests shows no marker.
     */
    private void resetData() {
        touchX = 0;
        touchY = 0;
        downY = 0;
        downX = 0;
        firstDown2Move = false;
        xTransFormValue = -1;
        invalidate();
    }


    private boolean showCorner;

    /**
     * CornerPathEffect(30) rounds the joints of the line with a 30px radius.
     */
    public void setShowCorner(boolean showCorner) {
        if (showCorner) {
            paint.setPathEffect(new CornerPathEffect(30));//加圆角
        } else {
            paint.setPathEffect(null);
        }
    }

    /**
     * Touch handling also needs touchShowData; while this is false, touches are declined.
     */
    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    private boolean canTouch = false;

    /**
     * Splits the two-decimal text into whole and fraction parts and turns the fraction into
     * sixtieths: 5.5 gives "5.50" and 50 / 100 * 60 = 30, so "5'30''"; 5.25 gives "5'15''". A
     * parse failure returns the plain number.
     */
    public static String number2mins(float current_value) {
        try {
            String[] s = decimalFormat.format(current_value).split("\\.");
            int min = (int) (Integer.parseInt(s[1]) * 1f / (Math.pow(10, s[1].length())) * 60);
            return s[0] + "'" + min + "''";
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return current_value + "";
        }
    }

    /**
     * Position and text of one y label, rebuilt on every onDraw.
     */
    public static class ShowYData {
        public float realY;
        public String text;

        @Override
        public String toString() {
            return "ShowYData{" +
                    "realY=" + realY +
                    ", text='" + text + '\'' +
                    '}';
        }
    }

    /**
     * Position and text of one x label, rebuilt on every onDraw when showXText is set.
     */
    public static class ShowXData {
        public int realX;
        public String text;
    }
}
