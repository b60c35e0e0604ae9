/*
 * Draws one night's sleep as stepped, rounded blocks on four rows (wake at the top, then REM,
 * light and deep), each block as wide as its duration. Each block is joined to the next by a
 * vertical colour-gradient connector, with an hourly time axis at the bottom and optional row
 * labels on the left. setChartData turns SleepDownData1 into SleepChartData entries and axis
 * ticks, then invalidates. onDraw recomputes all pixel geometry from the current view size and
 * draws blocks, axis and touch marker in that order. While drawing, each block's start x is
 * recorded in two sorted maps that showOneTime searches to find the block under the finger and
 * show its time range with a dashed line, so touch lookup works only after a draw with data.
 */
package com.pelmenex.sport_module.ui.sleep.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.sleep_data.SleepDownData1;
import com.pelmenex.data_link.sleep_data.SleepDownData2;
import com.pelmenex.lib_common.DensityUtil;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * <p>睡眠视图</p>
 *
 * <li>1. 设置数据</li>
 * <li>0=空,6=清醒,7=眼动,4=浅度,3=深度</li>
 */

public class NewSleepChartView extends View {

    private Paint textPaint;
    private Paint mPaint;//区块
    private Paint discretePaint; //虚线
    private Path discretePath;

    private int firstType; //第一条区块的类型
    /**
     * Fill paint for blocks whose type matches firstType; drawSleepView sets its colour on every
     * draw and it never gets a shader.
     */
    private Paint firstPaint;
    /**
     * 每一条数据的代表的全天数据的区块Y位置
     */
    private int weakY = 1;
    private int lightY = 1;
    private int deepY = 1;
    private int eyeY= 1;
    /**
     * 区块的高度
     */
    private int blockHeight = 70;
    /**
     * 基本的倒角的值
     */
    private int baseAngle = 15;
    /**
     * 每个区块的间隔距离
     */
    private int lineWidth = 3;

    /**
     * Type codes as returned by SleepDownData2.getType(); blockNull also marks a missing neighbour
     * for the first and last segment.
     */
    public static final int blockNull = 0;
    public static final int blockTop = 6;
    public static final int blockMinden2 = 4;
    public static final int blockBottom = 3;
    public static final int blockMinden1 = 7;

    private int weakColor ;
    private int lightColor ;
    private int deepColor ;
    private int eyeColor ;

    //图表绘制宽度
    private int maxWidth = 4600;
    /**
     * Derived in setChartData from end minus start time in seconds, divided by 60.
     */
    private int allMinute = 400; //睡眠总分钟数
    /**
     * Also the left x where the time axis starts and an offset added to every block x;
     * setChartData sets it to 100 px or 16 dp.
     */
    private int textMaxMin = 100; //醒睡状态的最大像素

    private int textColor;

    private List<SleepLineTimeData> lineTimeList = new ArrayList<>();
    private int lastX = -1; //上次数据结束X坐标，为了倒角
    /**
     * minX and maxX are recomputed on each draw from the first block's start and the last block's
     * end; touches outside (minX, maxX] are ignored.
     */
    private int minX = 0;  //点击时的最小像素值
    private int maxX = 4600; //点击时的最大像素值
    private String showTimeStr = "";
    private long stTime = 0;
    private long edTime = 0;
    /**
     * Values of 0 or below mean no marker; drawChooseTime draws nothing for them.
     */
    private int showTimeLine = 0; //虚线x坐标
    /**
     * Both maps are cleared and refilled on every drawSleepView with the same keys, so floorEntry
     * on either returns the same block.
     */
    NavigableMap<Integer, String> map1 = new TreeMap<>(); //区块起始x坐标-时间段文字
    NavigableMap<Integer, Integer> map2 = new TreeMap<>(); //区块起始x坐标-区块中心x坐标

    private boolean showText;//是否显示左侧文字

    private boolean canShowTimeLine = false; //是否可以显示虚线

    private int textHeight = 20;

    public NewSleepChartView(Context context) {
        super(context);
        initData(context);
    }

    public NewSleepChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public NewSleepChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    private void initData(Context context) {
        weakColor = ContextCompat.getColor(context,R.color.sleep_color_text_bg_wake_p);
        lightColor = ContextCompat.getColor(context,R.color.sleep_color_text_bg_light_p);
        deepColor = ContextCompat.getColor(context,R.color.sleep_color_text_bg_deep_p);
        eyeColor = ContextCompat.getColor(context,R.color.sleep_color_text_bg_eye_p);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        firstPaint = new Paint();
        firstPaint.setStyle(Paint.Style.FILL);
        firstPaint.setAntiAlias(true);

        textPaint = new Paint();
        // textColor is still 0 here, which as an ARGB int is fully transparent, so text stays
        // invisible until setMyTextColor is called.
        textPaint.setColor(textColor);
        textPaint.setTextSize(DensityUtil.dip2px(getContext(), 12));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(1);
        textPaint.setAntiAlias(true);


        discretePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        discretePaint.setStyle(Paint.Style.STROKE);//不填充
        discretePaint.setStrokeWidth(3);  //线的宽度
        discretePaint.setColor(Color.WHITE);
        // Dashes of 15 px separated by 8 px gaps for the touch marker line.
        PathEffect effects = new DashPathEffect(new float[]{15, 8}, 0);
        discretePaint.setPathEffect(effects);
        discretePath = new Path();

        // Height of the strip above the wake row where the touch label is drawn; drawSleepView
        // derives weakY from it.
        textHeight = DensityUtil.dip2px(context, 10);
    }

    /**
     * Maps a type code to its row colour; any other code yields -1, which as an ARGB int is opaque
     * white.
     */
    private int parseColor(int blockType) {
        int color = -1;
        switch (blockType) {
            case blockTop:
                color = weakColor;
                break;
            case blockBottom:
                color = deepColor;
                break;
            case blockMinden2:
                color = lightColor;
                break;
            case blockMinden1:
                color = eyeColor;
                break;
        }

        return color;
    }

    /**
     * Returns the top y of the type's row, using the values drawSleepView last computed; unknown
     * codes fall back to y = 60.
     */
    private int parseBlockHeight(int blockType) {
        int Height = 60;
        switch (blockType) {
            case blockTop:
                Height = weakY;
                break;
            case blockBottom:
                Height = deepY;
                break;
            case blockMinden2:
                Height = lightY;
                break;
            case blockMinden1:
                Height = eyeY;
                break;
        }

        return Height;
    }


    /**
     * Fills one block as a closed path with curved corners and, when a next segment exists, draws
     * the connector to it. startMinute and minutes are already pixels here (start x and width).
     * fourA holds one flag per corner, clockwise from top-left: true rounds the corner inward,
     * false curves it outward past the edge by viewangle so the block flares into a vertical
     * connector.
     */
    private void drawBlock(Canvas canvas, int blockType, int nextBlockType, int startMinute,
                           int minutes, boolean[] fourA) {
        if (fourA == null || fourA.length < 4) return;

        int color = parseColor(blockType);
        mPaint.setColor(color);
        mPaint.setShader(null);

        int l = 0;
        // Every block after the first starts lineWidth left of the previous block's right edge, so
        // neighbours overlap slightly and integer rounding of x values leaves no gap.
        if (lastX != -1) {
            l = lastX - lineWidth;
        } else {
            l = startMinute - lineWidth;
        }
        int t = parseBlockHeight(blockType);
        int r = startMinute + minutes;
        // Kept for the next call; drawSleepView resets it to -1 before the first block of each
        // draw.
        lastX = r;
        int b = t + blockHeight;

        int viewangle = baseAngle;
        // Corners shrink on narrow blocks so both fit in the width: a 14 px block gets 14 * 15 /
        // 28 = 7 px corners, while 28 px or wider keeps the full 15.
        if (minutes < 28) {
            viewangle = minutes * baseAngle / 28;
        }

        Path p = new Path();

        //左上角

        if (fourA[0]) {
            // Rounded: starts below the top edge and curves to it. Outward: starts above the top
            // edge, so the fill extends upward along the left side to blend into a connector from
            // a higher previous block.
            p.moveTo(l, t + viewangle);
            p.quadTo(l, t,l + viewangle, t);
        } else {
            p.moveTo(l, t - viewangle);
            p.quadTo(l, t, l + viewangle, t);
        }

        //右上角
        if (fourA[1]) {
            p.lineTo(r - viewangle, t);
            p.quadTo(r, t, r, t + viewangle);
        } else {
            p.lineTo(r - viewangle, t);
            p.quadTo(r, t, r, t - viewangle);
        }

        //右下角
        if (fourA[2]) {
            p.lineTo(r, b - viewangle);
            p.quadTo(r, b, r - viewangle, b);
        } else {
            p.lineTo(r, b + viewangle);
            p.quadTo(r, b, r - viewangle, b);
        }

        //左下角
        if (fourA[3]) {
            p.lineTo(l + viewangle, b);
            p.quadTo(l, b, l, b - viewangle);
        } else {
            p.lineTo(l + viewangle, b);
            p.quadTo(l, b, l, viewangle + b);
        }
        p.close();


        // Blocks of the same type as the first segment use firstPaint, which never receives a
        // shader. mPaint's connector shader is cleared above before each fill, so fills with
        // mPaint use the solid block colour.
        if (blockType == firstType) {
            canvas.drawPath(p, firstPaint);
        } else {
            canvas.drawPath(p, mPaint);
        }

        //右竖线
        if (nextBlockType != blockNull) {
            // The connector fills the vertical gap between the two rows at x = r - lineWidth/2,
            // inside the overlap the next block will cover. If the next row is higher (smaller y)
            // it runs from this block's top up to the next block's bottom, otherwise from this
            // block's bottom down to the next block's top. Example: rows at y 95 and 40 with
            // blockHeight 33 give top 95, bom 73.
            int nextT = parseBlockHeight(nextBlockType);
            int[] gColor = new int[]{color, parseColor(nextBlockType)};
            float[] gPosition = new float[]{0, 1};

            int top = t;
            int bom = t + blockHeight;
            if (t > nextT) {
                //当前-->上面区块
                top = t;
                bom = nextT + blockHeight;
            } else {
                //当前-->下面区块
                top = b;
                bom = nextT;
            }
            // The gradient spans the same segment as the line, so the colour fades from this
            // block's colour to the next one's even when top lies below bom.
            LinearGradient lineGradient = new LinearGradient(r - lineWidth / 2.0F, top, r - lineWidth / 2.0F, bom,
                    gColor, gPosition, Shader.TileMode.CLAMP);
            mPaint.setShader(lineGradient);
            mPaint.setStrokeWidth(lineWidth);
            canvas.drawLine(r - lineWidth / 2.0F, top, r - lineWidth / 2.0F, bom, mPaint);
        }

    }

    /**
     * 设置文字颜色
     *
     * @param textColor
     */
    public void setMyTextColor(int textColor) {
        // Applied to textPaint at once; drawChooseTime restores this colour after drawing its
        // white label.
        this.textColor = textColor;
        textPaint.setColor(textColor);
    }

    /**
     * Replaces the chart contents and requests a redraw. Null data or an empty segment list leaves
     * no blocks but keeps the previous axis ticks, stTime, edTime and allMinute. start_time and
     * end_time are treated as seconds, segment st and et as minutes from the start.
     */
    public void setChartData(SleepDownData1 derverSleepData, boolean showText, boolean canShowTimeLine) {
        this.canShowTimeLine = canShowTimeLine;

        this.showText = showText;
        // With labels the left margin is a fixed 100 px; without them it is only 16 dp.
        if (showText) {
            textMaxMin = 100;
        } else {
            textMaxMin = DensityUtil.dip2px(getContext(), 16);
        }
        if (chartDataList == null) {
            chartDataList = new ArrayList<>();
        }
        chartDataList.clear();

        if (derverSleepData != null && derverSleepData.getSleep_segment() != null
                && derverSleepData.getSleep_segment().size() > 0) {

            List<SleepDownData2> sledData = derverSleepData.getSleep_segment();
            stTime = derverSleepData.getStart_time();
            edTime = derverSleepData.getEnd_time();
            allMinute = (int) ((derverSleepData.getEnd_time() - derverSleepData.getStart_time()) / 60);

            // Entries of type 1 or 2 are removed from the list getSleep_segment returned,
            // iterating backwards so each removal leaves the indices still to be checked
            // unchanged; only the remaining segments take part in neighbour and corner decisions.
            for (int i = sledData.size() - 1; i >= 0; i--) {
                if (sledData.get(i).getType() == 1 || sledData.get(i).getType() == 2) {
                    sledData.remove(i);
                }
            }
            int size = sledData.size();
            for (int i = 0; i < size; i++) {
                SleepChartData csdata = new SleepChartData();
                SleepDownData2 sleepDownData2 = sledData.get(i);
                csdata.setStartMinute(sleepDownData2.getSt());
                // Duration in minutes; a segment whose et equals st gives a zero-width block.
                csdata.setMinutes(sleepDownData2.getEt() - sleepDownData2.getSt());
                csdata.setBlockType(sleepDownData2.getType());

                // Neighbour types come from the filtered list, so only the first block has no
                // previous and only the last has no next.
                int beforeBlockType = blockNull;
                if ((i - 1) >= 0) {
                    int prveIndex = i - 1;
                    beforeBlockType = sledData.get(prveIndex).getType();
                }
                int nextBlockType = blockNull;
                if ((i + 1) < size) {
                    int nextIndex = i + 1;
                    nextBlockType = sledData.get(nextIndex).getType();
                }
                csdata.setNextType(nextBlockType);
                boolean[] fourAngles = getFourAngles(sleepDownData2.getType(), beforeBlockType, nextBlockType);
                csdata.setFourAngles(fourAngles);

                chartDataList.add(csdata);
            }

            // The hourly loop compares against allMinute, so this call must follow the assignment
            // above.
            setIntegerTime(derverSleepData.getStart_time(), derverSleepData.getEnd_time());
        }
        invalidate();
    }

    /**
     * One block ready to draw: start offset and length in minutes from the night's start, its
     * type, the next segment's type for the connector, and corner flags from getFourAngles.
     */
    public class SleepChartData {
        private int startMinute;
        private int minutes;
        private int blockType;
        private boolean[] fourAngles;

        //下一条区块信息,如果有的话,用于画渐变条,为空时不用渐变
        private int nextType;

        public int getStartMinute() {
            return startMinute;
        }

        public void setStartMinute(int startMinute) {
            this.startMinute = startMinute;
        }

        public int getMinutes() {
            return minutes;
        }

        public void setMinutes(int minutes) {
            this.minutes = minutes;
        }

        public int getBlockType() {
            return blockType;
        }

        public void setBlockType(int blockType) {
            this.blockType = blockType;
        }


        public boolean[] getFourAngles() {
            return fourAngles;
        }

        public void setFourAngles(boolean[] fourAngles) {
            this.fourAngles = fourAngles;
        }

        public int getNextType() {
            return nextType;
        }

        public void setNextType(int nextType) {
            this.nextType = nextType;
        }
    }

    /**
     * Built by setChartData and read by drawSleepView; null until the first setChartData call.
     */
    private List<SleepChartData> chartDataList;

    private void drawSleepView(Canvas canvas) {
        if (chartDataList == null || chartDataList.size() <= 0) {
            return;
        }
        // Sizes are converted from dp on every draw, so the field defaults are overwritten before
        // any block is drawn.
        int padding = DensityUtil.dip2px(getContext(), 7);
        blockHeight = DensityUtil.dip2px(getContext(), 11);
        lineWidth = DensityUtil.dip2px(getContext(), 1);

        // Rows are spaced evenly from the wake row to the deep row, leaving 60 px at the bottom
        // for the axis. Example: height 300, textHeight 30 and blockHeight 33 give weakY 40, mb
        // 167, eyeY 95, lightY 151, deepY 207.
        weakY = textHeight + 10;
        int mb = getHeight() - blockHeight - weakY - 60;
        eyeY = mb / 3 + weakY;
        lightY = mb * 2 / 3 + weakY;
        deepY = mb + weakY;
        // Drawable width excludes the padding on both sides and the left label margin.
        maxWidth = getWidth() - padding * 2 - textMaxMin;
        // Keeps the divisor below from being zero.
        if (allMinute == 0) {
            allMinute = 1;
        }
        lastX = -1;//用于记录倒角的前一个点坐标
        drawSleepText(canvas);
        map1.clear();
        map2.clear();

        // Example: maxWidth 600 and allMinute 480 give 1.25 px per minute, so a block starting at
        // minute 96 begins at x = 120 + lineWidth + textMaxMin.
        float pxPerMinute = maxWidth * 1.0F / allMinute;
        if (chartDataList != null && chartDataList.size() > 0) {
            // Uses the same formula as the loop below, so minX and maxX match the drawn block
            // edges.
            int startTime = (int) (chartDataList.get(0).getStartMinute() * pxPerMinute) + lineWidth + textMaxMin;
            minX = startTime;
            int size = chartDataList.size();
            int endTime = (int) (chartDataList.get(size - 1).getStartMinute() * pxPerMinute) + lineWidth + textMaxMin
                    + (int) (chartDataList.get(size - 1).getMinutes() * pxPerMinute);
            maxX = endTime;
        }
        // Each block of the first segment's type is filled with firstPaint, coloured here once per
        // draw.
        firstType = chartDataList.get(0).getBlockType();
        firstPaint.setColor(parseColor(firstType));
        for (SleepChartData csdata : chartDataList) {
            int s = (int) (csdata.getStartMinute() * pxPerMinute) + lineWidth + textMaxMin;
            int l = (int) (csdata.getMinutes() * pxPerMinute);

            // Labels come from stTime in seconds plus the minute offsets times 60, formatted by
            // getHHmmDate as start-end.
            DateUtil startDateUtil = new DateUtil(stTime + csdata.getStartMinute() * 60, true);
            DateUtil endDateUtil = new DateUtil(stTime + (csdata.getStartMinute() + csdata.getMinutes()) * 60, true);
            map1.put(s, startDateUtil.getHHmmDate() + "-" + endDateUtil.getHHmmDate());

            // The marker for a touched block is drawn at its horizontal centre.
            map2.put(s, s + l / 2);
            drawBlock(canvas, csdata.getBlockType(), csdata.getNextType(), s, l, csdata.getFourAngles());
        }
    }

    /**
     * Labels are drawn at x 0, left of the blocks, with baselines near the middle of each row; the
     * wake label sits 5 px lower than the others.
     */
    private void drawSleepText(Canvas canvas) {
        if (!showText) {
            return;
        }
        String text = getContext().getString(R.string.sport_module_sleep_char_awake);
        float leftSpace = 0;
        drawMyText(canvas, text, leftSpace, weakY + blockHeight / 2 + 10 + 5, textPaint);

        text = getContext().getString(R.string.sport_module_sleep_char_rem);
        drawMyText(canvas, text, leftSpace, eyeY + blockHeight / 2 + 10, textPaint);

        text = getContext().getString(R.string.sport_module_sleep_char_light);
        drawMyText(canvas, text, leftSpace, lightY + blockHeight / 2 + 10, textPaint);

        text = getContext().getString(R.string.sport_module_sleep_char_deep);
        drawMyText(canvas, text, leftSpace, deepY + blockHeight / 2 + 10, textPaint);

    }

    /**
     * Text wider than 90 px is split at its middle character into two lines, 12 px above and 24 px
     * below the given baseline; narrower text stays on one line.
     */
    private void drawMyText(Canvas canvas, String text, float leftSpace, float y, Paint textpaint) {
        float tl = textpaint.measureText(text);
        if (tl > 90) {
            String t1 = text.substring(0, text.length() / 2);
            String t2 = text.substring(text.length() / 2);
            canvas.drawText(t1, leftSpace, y - 12, textpaint);
            canvas.drawText(t2, leftSpace, y + 24, textpaint);
        } else {
            canvas.drawText(text, leftSpace, y, textpaint);
        }
    }

    /**
     * One axis tick: timeX is its offset in minutes from the start time, timeS the label from
     * getHHmmDate, and showTime whether the label is drawn or only the tick mark.
     */
    public class SleepLineTimeData {
        private int timeX;
        private String timeS;
        private boolean showTime;

        public SleepLineTimeData() {

        }

        public SleepLineTimeData(int timeX, String timeS, boolean showTime) {
            this.timeX = timeX;
            this.timeS = timeS;
            this.showTime = showTime;
        }

        public int getTimeX() {
            return timeX;
        }

        public void setTimeX(int timeX) {
            this.timeX = timeX;
        }

        public String getTimeS() {
            return timeS;
        }

        public void setTimeS(String timeS) {
            this.timeS = timeS;
        }

        public boolean isShowTime() {
            return showTime;
        }

        public void setShowTime(boolean showTime) {
            this.showTime = showTime;
        }
    }

    /**
     * 画最下面的时间轴
     *
     * @param canvas
     */
    private void drawBottomTimeLine(Canvas canvas) {
        // Uses the same px-per-minute scale as the blocks, but starts at textMaxMin without the
        // lineWidth offset added to block x values.
        int height = getHeight();
        float kh = maxWidth * 1.0F / allMinute;
        int left = textMaxMin;
        // Half the width of a time label; subtracting it centres each label under its tick, and
        // adding it back puts the tick itself at the exact minute.
        int dd = (int) textPaint.measureText("00:00") / 2;
        canvas.drawLine(left, height - 45, left + maxWidth, height - 50, textPaint);
        int index = 0;
        for (SleepLineTimeData id : lineTimeList) {
            int timeX = (int) (id.getTimeX() * kh) - dd;
            index++;
            canvas.drawLine(timeX + left + dd, height - 55, timeX + left + dd, height - 45, textPaint);
            if (id.isShowTime()) {
                // The last label, the end time, is moved a further 5 px left.
                if (index == lineTimeList.size()) {
                    canvas.drawText(id.getTimeS(), timeX + left - 5, height, textPaint);
                } else {
                    canvas.drawText(id.getTimeS(), timeX + left, height, textPaint);
                }

            }
        }
    }

    private boolean needShowClickView = false;

    /**
     * 画虚拟的垂直线以及时间轴点击值
     *
     * @param canvas
     */
    private void drawChooseTime(Canvas canvas) {
        // Nothing is drawn until a touch selects a block; showOneTime sets -1 when the finger
        // lifts.
        if (showTimeLine <= 0) {
            return;
        }
        // The label is shifted left by the width of "00:00" and drawn at y = textHeight, in the
        // strip above the wake row.
        int ww = (int) textPaint.measureText("00:00");
        // textPaint is shared with the axis and row labels, so white is set only for this label
        // and textColor is restored at the end.
        textPaint.setColor(Color.WHITE);
        canvas.drawText(showTimeStr, showTimeLine - ww, textHeight, textPaint);

        discretePath.reset();
        // The dashed line runs from just below the wake row's top to 70 px above the view bottom,
        // clear of the axis.
        discretePath.moveTo(showTimeLine, weakY + 10);
        discretePath.lineTo(showTimeLine, getHeight() - 70);
        //绘制路径虚线
        canvas.drawPath(discretePath, discretePaint);
        textPaint.setColor(textColor);
    }

    /**
     * 设置整点时间轴
     *
     * @param stTime
     * @param edTime
     */
    private void setIntegerTime(long stTime, long edTime) {
        lineTimeList.clear();
        DateUtil startDateUtil = new DateUtil(stTime, true);
        lineTimeList.add(new SleepLineTimeData(0, startDateUtil.getHHmmDate(), true));
        int minu = startDateUtil.getMinute();
        int minute = 60 - minu;
        // If the start is less than 10 minutes before the next hour, that hour is skipped so its
        // tick stays clear of the start label. Example: start 23:55 gives 65, so the first hour
        // tick is 01:00; start 23:20 gives 40, which is 00:00.
        if (minu > 50) {
            minute = 120 - minu;
        }

        DateUtil endDateUtil = new DateUtil(minute * 60 + stTime, true);
        lineTimeList.add(new SleepLineTimeData(minute, endDateUtil.getHHmmDate(), false));
        minute = minute + 60;
        while (minute < allMinute) {
            endDateUtil = new DateUtil(minute * 60 + stTime, true);
            lineTimeList.add(new SleepLineTimeData(minute, endDateUtil.getHHmmDate(), false));
            minute = minute + 60;
        }
        endDateUtil = new DateUtil(edTime, true);
        // Dropping the last hourly tick keeps it from crowding the end label; the size check keeps
        // the start tick.
        if (lineTimeList.size() > 1 && endDateUtil.getMinute() < 30) {//结束时间分钟数小于30时去掉最后一个整点
            lineTimeList.remove(lineTimeList.size() - 1);
        }
        // The end tick sits at the exact span in minutes, matching allMinute.
        lineTimeList.add(new SleepLineTimeData((int) (edTime - stTime) / 60, endDateUtil.getHHmmDate(), true));

        // Example: five ticks give index 2, which gets a label; with only start and end, index 1
        // is the end and nothing changes.
        int hh = lineTimeList.size() / 2;
        if (hh < lineTimeList.size() - 1) {
            lineTimeList.get(hh).setShowTime(true);
        }
    }

    public boolean isShowText() {
        return showText;
    }

    /**
     * Leaves textMaxMin and the display unchanged; the left margin keeps the value from the last
     * setChartData until data is set again.
     */
    public void setShowText(boolean showText) {
        this.showText = showText;
    }

    /**
     * Order matters: drawSleepView computes the row positions and maxWidth used by the axis and
     * the marker, and refills the maps the touch code reads.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        drawSleepView(canvas);
        drawBottomTimeLine(canvas);
        drawChooseTime(canvas);
        super.onDraw(canvas);
    }

    ///////////////事件相关///////////////////////////////
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // With the marker disabled, touches go to the default View handling.
        if (!canShowTimeLine) {//当前不能显示虚线
            return super.onTouchEvent(event);
        }

        int eventX = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                showOneTime(eventX);
                return true;
            // Lifting the finger hides the marker; 0 is the hide signal for showOneTime.
            case MotionEvent.ACTION_UP:
                showOneTime(0);
                return super.onTouchEvent(event);

        }
        return super.onTouchEvent(event);
    }

    /**
     * x == 0 clears the selection. Otherwise the touch must lie in (minX, maxX], and floorEntry
     * picks the block with the greatest start x not above x. Example: with blocks starting at 110
     * and 200, x = 150 selects the block at 110 and moves the line to its centre.
     */
    private void showOneTime(int x) {
        AwLog.i("ZhaoXiaoLin", "选中的x: " + x+" - "+minX+" - "+maxX);
        if (x == 0) {
            needShowClickView = false;
            showTimeStr = "";
            showTimeLine = -1;
            postInvalidate();
            return;
        }
        if (x > minX && x <= maxX && map1.floorEntry(x) != null) {
            needShowClickView = true;
            // Text and line change only when a different block is hit; a redraw is posted either
            // way.
            if (map2.floorEntry(x).getValue() != showTimeLine) {
                showTimeStr = map1.floorEntry(x).getValue();
                showTimeLine = map2.floorEntry(x).getValue();
            }
            postInvalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Keeps scrolling parents from intercepting while the finger is down, so
                // horizontal drags reach onTouchEvent; this also happens when canShowTimeLine is
                // false.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Chooses corner shapes from the row order wake, REM, light, deep, top to bottom. A corner
     * facing a neighbour's row curves outward to meet the connector; the others are rounded.
     * Indexes 0 to 3 run clockwise from top-left; 0 and 3 depend on prevType, 1 and 2 on nestType,
     * and 0 means no neighbour.
     */
    public boolean[] getFourAngles(int nowType, int prevType, int nestType) {

            boolean[] da = new boolean[4]; //顺时针
            // Wake is the top row, so any neighbour lies below: top corners stay rounded and a
            // bottom corner flares only toward an existing neighbour.
            if (nowType == 6) {
                da[0] = true;
                da[1] = true;
                if (prevType == 0) {
                    da[3] = true;
                } else {
                    da[3] = false;
                }
                if (nestType == 0) {
                    da[2] = true;
                } else {
                    da[2] = false;
                }
            } else if (nowType == 3) {
                // Deep mirrors wake as the bottom row: bottom corners stay rounded and a top
                // corner flares toward an existing neighbour.
                da[2] = true;
                da[3] = true;
                if (prevType == 0) {
                    da[0] = true;
                } else {
                    da[0] = false;
                }
                if (nestType == 0) {
                    da[1] = true;
                } else {
                    da[1] = false;
                }
            }else if(nowType == 4){
                // Light treats a deep neighbour as below and any other as above. Example: previous
                // deep and next wake give top-left rounded, bottom-left outward, top-right outward
                // and bottom-right rounded.
                if(prevType == 0){
                    da[0] = true;
                    da[3] = true;
                }else if(prevType == 3){
                    da[0] = true;
                    da[3] = false;
                }else{
                    da[0] = false;
                    da[3] = true;
                }

                if(nestType == 0){
                    da[1] = true;
                    da[2] = true;
                }else if(nestType == 3){
                    da[1] = true;
                    da[2] = false;
                }else{
                    da[1] = false;
                    da[2] = true;
                }



            }else{
                // REM and any unlisted type treat a wake neighbour as above and any other
                // neighbour as below.
                if(prevType == 0){
                    da[0] = true;
                    da[3] = true;
                }else if(prevType == 6){
                    da[0] = false;
                    da[3] = true;
                }else{
                    da[0] = true;
                    da[3] = false;
                }

                if(nestType == 0){
                    da[1] = true;
                    da[2] = true;
                }else if(nestType == 6){
                    da[1] = false;
                    da[2] = true;
                }else{
                    da[1] = true;
                    da[2] = false;
                }


            }
            return da;
    }
}
