/*
 * Draws a static stress scale: a horizontal gradient bar across the full width, 10dp below the
 * top. Vertical ticks sit at 0, 0.3, 0.6, 0.8 and 1.0 of the width, each in the color of the
 * gradient stop at that position. Under them, labels 0, 30, 60 and 80 line up with the band edges
 * StressActivity uses, and 100 marks the end. Each label sits at the matching fraction of a 0–100
 * range, so 30 is drawn at 30% of the width.
 */
package com.pelmenex.sport_module.ui.stress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.pelmenex.lib_common.DensityUtil;

public class StressGrasientLayout extends View {
    /**
     * Tick height, reset to 26dp on every draw.
     */
    int lineHeight;
    public StressGrasientLayout(Context context) {
        super(context);
    }

    public StressGrasientLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StressGrasientLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint1 = new Paint();
        // The 11dp stroke is centered on y = 10dp, so the bar spans roughly 4.5dp to 15.5dp from
        // the top.
        paint1.setStrokeWidth(DensityUtil.dip2px(getContext(),11));
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int y = DensityUtil.dip2px(getContext(),10);
        int[] ColorsList = new int[]{0xFF5ACCEF,0xFF6DDEA0,0xFFD7CF42,0xFFF3912E,0xFFEE3327};//梯度渐变的颜色
        float[] position = new float[]{0f, 0.3f, 0.6f, 0.8f, 1.0f};//颜色所在的位置,和上面 colors 一一对应
        // A horizontal gradient from x 0 to the full width; each position pairs with the color at
        // the same index, and CLAMP holds the end colors.
        LinearGradient shader = new LinearGradient(0, y, width, y, ColorsList, position, Shader.TileMode.CLAMP);
        paint1.setShader(shader);
        canvas.drawLine(0, y, width, y, paint1);

        lineHeight = DensityUtil.dip2px(getContext(),26);
        Paint paint2 = new Paint();
        Paint paintText = new Paint();
        paint2.setStrokeWidth(8);
        paint2.setColor(0xFF5ACCEF);
        paintText.setTextSize(DensityUtil.dip2px(getContext(),15));
        paintText.setColor(Color.WHITE);
        paintText.setAntiAlias(true);
        // Half the width of "80" centers the two-digit inner labels on their ticks. The "0" label
        // starts at x 0, and "100" is right-aligned by subtracting its full width.
        int textWidth = (int) (paintText.measureText("80")/2);


        canvas.drawLine(0, 0, 0, lineHeight, paint2);
        // Labels use the view's bottom edge as the text baseline.
        canvas.drawText("0", 0, height, paintText);

        paint2.setStrokeWidth(4);
        paint2.setColor(0XFF6DDEA0);
        canvas.drawLine((float) (width*0.3), 0, (float) (width*0.3), lineHeight, paint2);
        canvas.drawText("30", (float) (width*0.3-textWidth), height, paintText);

        paint2.setColor(0XFFD7CF42);
        canvas.drawLine((float) (width*0.6), 0, (float) (width*0.6), lineHeight, paint2);
        canvas.drawText("60", (float) (width*0.6-textWidth), height, paintText);

        paint2.setColor(0XFFF3912E);
        canvas.drawLine((float) (width*0.8), 0, (float) (width*0.8), lineHeight, paint2);
        canvas.drawText("80", (float) (width*0.8-textWidth), height, paintText);

        paint2.setStrokeWidth(8);
        paint2.setColor(0XFFEE3327);
        int textWidth1 = (int) paintText.measureText("100");
        canvas.drawLine(width, 0, width, lineHeight, paint2);
        canvas.drawText("100", width-textWidth1, height, paintText);

    }
}
