/*
 * Inflates a layout holding one ring view and four number views, then passes ring progress and
 * per-metric number, icon and target settings on to those children. Each setter treats -1 as not
 * given, so a caller can change any mix of settings in one call.
 */
package com.example.androidtest.sport

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.pelmenex.sport_module.R

/**
 * 多运动记录view
 */
class MultipleSportView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private var wvWalk: WalkNumbersView
    private var progress: MultipleCircleView
    private var wvStand: WalkNumbersView
    private var wvCalc: WalkNumbersView
    private var wvOther: WalkNumbersView

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs)

    constructor(context: Context) : this(context, null)

    /**
     * Inflating with this as root attaches the children here and returns this. Each id must exist
     * in the layout with a matching view type, or construction fails.
     */
    init {
        val view =
            View.inflate(
                context,
                R.layout.sport_module_custom_multiple_walk_view, this
            )
        wvWalk = view.findViewById(R.id.wv_walk)
        progress = view.findViewById(R.id.mcv_progress)
        wvStand = view.findViewById(R.id.wv_stand)
        wvCalc = view.findViewById(R.id.wv_calc)
        wvOther = view.findViewById(R.id.wv_other)
    }

    /**
     * The ring view keeps the list's objects and writes their animatorValue while it animates.
     */
    fun setProgress(sportColorList: List<SportColorInfo>) {
        progress.setProgress(sportColorList)
    }

    /**
     * 设置计步view的属性
     *
     * @param startProgress   开始动画值
     * @param endProgress     结束动画值
     * @param resourceId      icon的resourceId
     * @param target          目标值
     */
    fun setWalkNumIconTarget(
        startProgress: Int = -1,
        endProgress: Int = -1,
        resourceId: Int = -1,
        target: Int = -1
    ) {
        // Numbers change only when both start and end are given; for example,
        // setWalkNumIconTarget(target = 8000) changes only the target. A real value of -1 cannot
        // be passed.
        if (startProgress != -1 && endProgress != -1) {
            wvWalk.setNumbersView(startProgress, endProgress)
        }
        if (resourceId != -1) {
            wvWalk.setIcon(resourceId)
        }
        if (target != -1) {
            wvWalk.setTarget(target)
        }
    }

    /**
     * 设置站立view的属性
     *
     * @param startProgress   开始动画值
     * @param endProgress     结束动画值
     * @param resourceId      icon的resourceId
     * @param target          目标值
     */
    fun setStandNumIconTarget(
        startProgress: Int = -1,
        endProgress: Int = -1,
        resourceId: Int = -1,
        target: Int = -1
    ) {
        // Same rules as the walk setter, applied to wvStand.
        if (startProgress != -1 && endProgress != -1) {
            wvStand.setNumbersView(startProgress, endProgress)
        }
        if (resourceId != -1) {
            wvStand.setIcon(resourceId)
        }
        if (target != -1) {
            wvStand.setTarget(target)
        }
    }

    /**
     * 设置卡路里view的属性
     *
     * @param startProgress   开始动画值
     * @param endProgress     结束动画值
     * @param resourceId      icon的resourceId
     * @param target          目标值
     */
    fun setCalcNumIconTarget(
        startProgress: Int = -1,
        endProgress: Int = -1,
        resourceId: Int = -1,
        target: Int = -1
    ) {
        // Same rules as the walk setter, applied to wvCalc.
        if (startProgress != -1 && endProgress != -1) {
            wvCalc.setNumbersView(startProgress, endProgress)
        }
        if (resourceId != -1) {
            wvCalc.setIcon(resourceId)
        }
        if (target != -1) {
            wvCalc.setTarget(target)
        }
    }

    /**
     * 设置其他运动view的属性
     *
     * @param startProgress   开始动画值
     * @param endProgress     结束动画值
     * @param resourceId      icon的resourceId
     * @param target          目标值
     */
    fun setOtherNumIconTarget(
        startProgress: Int = -1,
        endProgress: Int = -1,
        resourceId: Int = -1,
        target: Int = -1
    ) {
        // Same rules as the walk setter, applied to wvOther.
        if (startProgress != -1 && endProgress != -1) {
            wvOther.setNumbersView(startProgress, endProgress)
        }
        if (resourceId != -1) {
            wvOther.setIcon(resourceId)
        }
        if (target != -1) {
            wvOther.setTarget(target)
        }
    }

}
