/*
 * Binds one APG measurement per row and picks a data layout or an error layout by whether the
 * value lies in 1..8. Rows in range show the value to one decimal, its level and an evaluation
 * band. Rows out of range show a retry control for -1 and an unknown marker otherwise. The row at
 * clickPosition gets a highlight background, and a retry tap goes to the listener set through
 * setOnRetryClickListener.
 */
package com.pelmenex.sport_module.ui.apg.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.data_link.apg.ApgData
import com.pelmenex.sport_module.R
import com.luck.picture.lib.tools.AnimUtils

class ApgDetailAdapter : BaseQuickAdapter<ApgData, BaseViewHolder>(R.layout.sport_module_adapter_apg_detail) {
    /**
     * Adapter position of the highlighted row. It defaults to 0, so the first row starts
     * highlighted. It is read only while binding, so a change shows once rows are rebound.
     */
    var clickPosition = 0
    /**
     * Must be set before any retry icon is tapped, because reading an unset lateinit property
     * throws.
     */
    private lateinit var mOnRetryClickListener: OnRetryClickListener

    override fun convert(helper: BaseViewHolder?, item: ApgData?) {
        if (helper == null || item == null) return
        if (isShowError(item.value)) {
            showError(helper, item)
        } else showData(helper, item)
    }

    /**
     * Sets the visibility of every view, as showData does, so a recycled holder never keeps the
     * other layout's state.
     */
    private fun showError(helper: BaseViewHolder, item: ApgData) {
        val iv_error = helper.getView<ImageView>(R.id.iv_error)
        iv_error.visibility = View.VISIBLE
        helper.setVisible(R.id.tv_value, false)
        helper.setVisible(R.id.tv_level, false)
        helper.setVisible(R.id.tv_evaluation, false)
        helper.setVisible(R.id.tv_error_text, true)
        helper.setText(R.id.tv_time, item.measureTime)
        if (helper.layoutPosition == clickPosition) {
            helper.setTextColor(R.id.tv_time, mContext.resources.getColor(R.color.apg_text_error))
            helper.setTextColor(R.id.tv_error_text, mContext.resources.getColor(R.color.apg_text_error))
            helper.itemView.setBackgroundColor(mContext.resources.getColor(R.color.apg_item_error))
        } else {
            helper.setTextColor(R.id.tv_time, mContext.resources.getColor(R.color.apg_text_secondary))
            helper.setTextColor(R.id.tv_error_text, mContext.resources.getColor(R.color.apg_text_secondary))
            helper.itemView.setBackgroundColor(mContext.resources.getColor(R.color.apg_bg))
        }
        // -1 marks a failed analysis and gets the retry action. Any other out-of-range value
        // clears the listener, so a recycled row cannot trigger a retry.
        if (item.value == -1f) {
            helper.setText(R.id.tv_error_text, mContext.getString(R.string.apg_analyze_failure))
            iv_error.setImageResource(R.mipmap.ic_apg_retry)
            iv_error.setOnClickListener {
                AnimUtils.rotateArrow(iv_error, true)
                mOnRetryClickListener.onRetryClick()
            }
        } else {
            helper.setText(R.id.tv_error_text, mContext.getString(R.string.apg_unknown))
            helper.setImageResource(R.id.iv_error, R.mipmap.ic_apg_error)
            iv_error.setOnClickListener(null)
        }
    }

    private fun showData(helper: BaseViewHolder, item: ApgData) {
        helper.setVisible(R.id.tv_value, true)
        helper.setVisible(R.id.tv_level, true)
        helper.setVisible(R.id.tv_evaluation, true)
        helper.setVisible(R.id.iv_error, false)
        helper.setVisible(R.id.tv_error_text, false)
        if (helper.layoutPosition == clickPosition) {
            helper.itemView.setBackgroundColor(mContext.resources.getColor(R.color.apg_item_click_bg))
        } else helper.itemView.setBackgroundColor(mContext.resources.getColor(R.color.apg_bg))
        helper.setText(R.id.tv_time, item.measureTime)
        helper.setTextColor(R.id.tv_time, mContext.resources.getColor(R.color.apg_text_secondary))
        // The shown value is rounded, but the evaluation below uses the raw float. For example,
        // 2.96 displays as 3.0 yet rates as good.
        val format = String.format("%.1f", item.value)
        helper.setText(R.id.tv_value, format)
        helper.setText(R.id.tv_level, item.level)
        item.value.run {
            // The bands share their edges and when takes the first match, so exactly 2.0 rates
            // excellent and exactly 3.0 rates good.
            when {
                1f <= this && this <= 2f -> helper.setText(R.id.tv_evaluation, mContext.getString(R.string.apg_excellent))
                2f <= this && this <= 3f -> helper.setText(R.id.tv_evaluation, mContext.getString(R.string.apg_good))
                3f <= this && this <= 4f -> helper.setText(R.id.tv_evaluation, mContext.getString(R.string.apg_concern))
                4f <= this && this <= 5f -> helper.setText(R.id.tv_evaluation, mContext.getString(R.string.apg_warning))
                5f <= this && this <= 6f -> helper.setText(R.id.tv_evaluation, mContext.getString(R.string.apg_at_risk))
                6f <= this && this <= 7f -> helper.setText(R.id.tv_evaluation, mContext.getString(R.string.apg_high))
                7f <= this && this <= 8f -> helper.setText(R.id.tv_evaluation, mContext.getString(R.string.apg_extreme))
            }
        }
    }

    fun setOnRetryClickListener(listener: OnRetryClickListener) {
        mOnRetryClickListener = listener
    }

    /**
     * Also true for -1, so the failure marker takes the error path. For example, 0.5 and 8.5 show
     * as errors, while 8.0 shows as data.
     */
    private fun isShowError(value: Float): Boolean = (value < 1 || value > 8)

    interface OnRetryClickListener {
        fun onRetryClick()
    }
}
