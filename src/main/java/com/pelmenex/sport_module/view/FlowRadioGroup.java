/*
 * Lays out radio buttons in wrapping rows: children go left to right, and a new row starts when
 * the next child would pass the available width. onMeasure and onLayout run the same row-breaking
 * test with the same fixed seven-dp gap on each side of every child, so the measured size matches
 * the laid-out positions. Changing the gap or the test in one method needs the same change in the
 * other. Each row's height is its tallest child plus that child's top and bottom margins.
 */
package com.pelmenex.sport_module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.lib_common.DensityUtil;

public class FlowRadioGroup extends RadioGroup {
    public FlowRadioGroup(Context context) {
        super(context);
    }


    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //自行测量子View的宽高，计算所有的行高
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        //自行测量自身的宽高，记录每一行的宽
        //当前行宽，所有行宽，当前行的行高，所有行高
        int currentWidth = 0, totalWidth = 0, currentHeight = 0, totalHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp =
                    (MarginLayoutParams) child.getLayoutParams();
            //当前子view的实际宽高
            // Same horizontal gaps as onLayout uses: seven dp on each side of every child.
            int maring = DensityUtil.dip2px(getContext(), 7);
            int childWidth = child.getMeasuredWidth() + maring + maring;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            //如果加上这个child超出宽度，就换行
            //否则仍处于同一行
            if (currentWidth + childWidth + getPaddingLeft() + getPaddingRight() > widthSize) {
                totalWidth = Math.max(currentWidth, totalWidth);
                totalHeight += currentHeight;
                //记录下一行的信息
                currentWidth = childWidth;
                currentHeight = childHeight;
            } else {
                currentWidth += childWidth;
                currentHeight = Math.max(currentHeight, childHeight);
            }
            //最后一行的处理一下
            if (i == count - 1) {
                totalWidth = Math.max(currentWidth, totalWidth);
                totalHeight += currentHeight;
            }
        }
        // Under EXACTLY the given size is kept. Otherwise the widest row and the summed row
        // heights, each plus padding, are reported.
        totalWidth += getPaddingLeft() + getPaddingRight();
        totalHeight += getPaddingTop() + getPaddingBottom();
        //设置自己的宽高，考虑前面的模式
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : totalWidth,
                heightMode == MeasureSpec.EXACTLY ? heightSize : totalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        /**
         * 确定每个子view的位置，排列
         */
        int childCount = getChildCount();
        int currentLeft = getPaddingLeft();
        int currentTop = getPaddingTop();
        View child;
        int currentLineHeight = 0;
        int maring = DensityUtil.dip2px(getContext(), 7);
        // r - l is this group's own width. The break test mirrors onMeasure, with currentLeft
        // already including the left padding. On a break the row restarts at the left padding,
        // below the previous row's height.
        for (int i = 0; i < childCount; i++) {
            child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            AwLog.i("LayoutDebug", "测量的marge: " + getPaddingRight());
            //如果换行了
            if (currentLeft + maring + child.getMeasuredWidth() + maring + getPaddingRight() > r - l) {
                //将上一行的行高累加给top
                currentTop += currentLineHeight;
                currentLeft = getPaddingLeft();
                currentLineHeight = getChildAt(i).getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                currentLineHeight = Math.max(currentLineHeight, child.getMeasuredHeight() + lp.topMargin + lp
                        .bottomMargin);
            }
            // Each child sits one gap in from the current left edge and below its own top margin.
            // The cursor then moves past the child and both gaps.
            int lc = currentLeft + maring;
            int tc = currentTop + lp.topMargin;
            int rc = lc + child.getMeasuredWidth();
            int bc = tc + child.getMeasuredHeight();
            child.layout(lc, tc, rc, bc);
            currentLeft += child.getMeasuredWidth() + maring + maring;
        }
    }
}
