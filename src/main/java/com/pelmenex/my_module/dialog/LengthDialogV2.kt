/*
 * Shows a bottom-anchored, cancelable dialog with a seek bar for picking a length in the user's
 * preferred measure unit, and reports the pick when the dialog stops. initData reads the
 * preference and sets the seek bar's range, start value and unit label. The formatter installed in
 * initListener both renders the label and records each value into length. onStop hands that last
 * value, with the unit, to lengthSelectedListener.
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
import com.pelmenex.my_module.databinding.MyModuleViewLengthDialogV2Binding
import com.pelmenex.my_module.utility.MeasureTransform
import java.math.BigDecimal
import java.math.RoundingMode

class LengthDialogV2(context: Context, private var length: Float) : AbsCustomDialogV2(context) {

    private lateinit var binding: MyModuleViewLengthDialogV2Binding

    /**
     * Set once in initData. If the preference is neither Imperial nor Metric, no range or label is
     * set and the formatter shows value.toString() unrounded.
     */
    private var unitMode: EnumMeasureUnit? = null
    private val imperialScale = 1
    private val metricScale = 0
    /**
     * Decimal places for the metric label; initData sets it to metricScale (0), so centimetres
     * show as whole numbers.
     */
    private var currentScale = 0

    var lengthSelectedListener: OnLengthSelectedListener? = null

    override fun getLayoutResID(): Int {
        return R.layout.my_module_view_length_dialog_v2
    }

    override fun initView() {
        binding = MyModuleViewLengthDialogV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        unitMode = GlobalUserDataFetcher.getPreferredMeasureUnit(context)
        if (unitMode == EnumMeasureUnit.Imperial) {
            currentScale = imperialScale
            // The bounds 91 and 272 and the start length pass through MeasureTransform.cm2Inch
            // here, so the seek bar works in that converted unit; the Metric branch uses them as
            // given.
            binding.seekBar.setMinValue(MeasureTransform.cm2Inch(91F))
            binding.seekBar.setMaxValue(MeasureTransform.cm2Inch(272F))
            binding.seekBar.setCurrentValue(MeasureTransform.cm2Inch(length))
            binding.tvUnit.text = context.getString(R.string.lib_common_feet)
        } else if (unitMode == EnumMeasureUnit.Metric) {
            currentScale = metricScale
            binding.seekBar.setMinValue(91F)
            binding.seekBar.setMaxValue(272F)
            binding.seekBar.setCurrentValue(length)
            binding.tvUnit.text = context.getString(R.string.sport_module_unit_cm)
        }
    }

    override fun initListener() {
        binding.seekBar.setValueFormatter(object : MySeekBar.IValueFormatter {
            override fun getFormattedValue(value: Float): String {
                // Every formatted value is kept, so the last value shown is what onStop reports.
                // In Imperial mode it stays in the seek bar's converted unit rather than
                // centimetres.
                length = value
                var strValue = value.toString()
                if (unitMode == EnumMeasureUnit.Imperial) {
                    // value is in inches; shown as feet'inches"
                    val ft = value.toInt()
                    // Example: 70.9 truncates to 70, which gives 5 and 10 and shows as 5'10".
                    // Fractions of an inch are dropped, not rounded.
                    val foot = ft / 12
                    val inch = ft % 12
                    strValue = String.format("%d'%d\"", foot, inch)
                } else if (unitMode == EnumMeasureUnit.Metric) {
                    // Example: 175.5 becomes 176 with scale 0 and HALF_UP. Going through
                    // value.toString() rounds the float's short decimal form rather than its exact
                    // binary value.
                    strValue =
                        BigDecimal(value.toString()).setScale(currentScale, RoundingMode.HALF_UP)
                            .toString()
                }
                binding.tvValue.text = strValue
                // The label is already set on tvValue above; the seek bar receives an empty
                // string.
                return ""
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Runs each time the dialog stops, including after a cancel or a touch outside. The unit
        // is passed along so the caller can interpret length.
        lengthSelectedListener?.onLengthSelected(length, unitMode!!)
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

    interface OnLengthSelectedListener {
        fun onLengthSelected(length: Float, unitMode: EnumMeasureUnit)
    }
}
