/*
 * Shows a bottom-anchored, cancelable dialog with a seek bar for picking a body weight in the
 * user's preferred unit, and reports the pick when the dialog stops. initData reads the preference
 * and configures range, step, start value and unit label. The formatter from initListener renders
 * the label and stores each value into weight. onStop passes that last value and the unit to
 * weightSelectedListener.
 */
package com.pelmenex.my_module.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.lib_common.dialog.AbsCustomDialogV2
import com.pelmenex.lib_common.views.MySeekBar
import com.pelmenex.my_module.R
import com.pelmenex.my_module.databinding.MyModuleViewWeightDialogV2Binding
import com.pelmenex.my_module.utility.MeasureTransform
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

class WeightDialogV2(context: Context, private var weight: Float) :
    AbsCustomDialogV2(context) {

    private lateinit var binding: MyModuleViewWeightDialogV2Binding

    /**
     * Set once in initData. For any other preference the seek bar keeps its defaults and the
     * formatter leaves tvValue untouched.
     */
    private var unitMode: EnumMeasureUnit? = null
    private val imperialScale = 1
    private val metricScale = 1
    /**
     * Decimal places for the metric label; initData sets it to metricScale (1), so kilograms show
     * one decimal.
     */
    private var currentScale = 0

    var weightSelectedListener: OnWeightSelectedListener? = null

    override fun getLayoutResID(): Int {
        return R.layout.my_module_view_weight_dialog_v2
    }

    override fun initView() {
        binding = MyModuleViewWeightDialogV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        unitMode = GlobalUserDataFetcher.getPreferredMeasureUnit(context)
        if (unitMode == EnumMeasureUnit.Imperial) {
            currentScale = imperialScale
            // The bounds 25 and 255 and the start weight pass through MeasureTransform.kg2Lbs, so
            // in this mode the seek bar and weight hold converted values.
            binding.seekBar.setMinValue(MeasureTransform.kg2Lbs(25f))
            binding.seekBar.setMaxValue(MeasureTransform.kg2Lbs(255f))
            binding.seekBar.setCurrentValue(MeasureTransform.kg2Lbs(weight))
            binding.tvUnit.text = context.getString(R.string.unit_lbs)
        } else if (unitMode == EnumMeasureUnit.Metric) {
            // 公制的情况，处理方式略有不同
            currentScale = metricScale
            // A 0.1 step matches the one-decimal metric label; the Imperial branch sets no
            // interval.
            binding.seekBar.setInterval(0.1f)
            binding.seekBar.setMinValue(25f)
            binding.seekBar.setMaxValue(255f)
            binding.seekBar.setCurrentValue(weight)
            binding.tvUnit.text = context.getString(R.string.my_module_unit_kg)
        }
    }

    override fun initListener() {
        binding.seekBar.setValueFormatter(object : MySeekBar.IValueFormatter {
            override fun getFormattedValue(value: Float): String {
                // The last formatted value is what onStop reports, in the unit of the current
                // mode.
                weight = value

                if (unitMode == EnumMeasureUnit.Imperial) {
                    // Example: 154.6 rounds to 155, shown without decimals.
                    binding.tvValue.text = String.format("%d", value.roundToInt())
                } else if (unitMode == EnumMeasureUnit.Metric) {
                    // Example: 70.35f goes through its string "70.35" and becomes 70.4 with
                    // HALF_UP. Built from the float's exact binary value (70.3499…), it would
                    // round to 70.3.
                    binding.tvValue.text = String.format(
                        "%s",
                        BigDecimal(value.toString())
                            .setScale(currentScale, RoundingMode.HALF_UP).toString()
                    )
                }
                // The label is written to tvValue directly; the seek bar receives an empty string.
                return ""
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Fires on every stop, cancel included. The unit tells the caller whether weight is in the
        // converted imperial values or in kilograms.
        weightSelectedListener?.onWeightSelected(weight, unitMode!!)
    }

    override fun getWindowAnimationsResId(): Int? {
        return R.style.BottomDialogAnim
    }

    override fun getCancelable(): Boolean {
        return true
    }

    override fun getCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    interface OnWeightSelectedListener {
        fun onWeightSelected(weight: Float, unitMode: EnumMeasureUnit)
    }
}
