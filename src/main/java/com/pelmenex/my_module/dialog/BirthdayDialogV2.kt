/*
 * A bottom sheet with year, month and day wheels, opened on the date held by the caller's
 * DateUtil. Each wheel change calls pick. pick rebuilds a timestamp from the three wheels, writes
 * it into that same DateUtil, then rebuilds the day wheel for the new month's length. The caller
 * therefore reads the result straight from its own object.
 */
package com.pelmenex.my_module.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.bigkoo.pickerview.listener.OnItemSelectedListener
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.my_module.databinding.MyModuleViewBirthdayDialogBinding
import java.util.Calendar

/**
 * Picks a birthday on three wheels (year, month, day), from 1900 to this year. Each pick is
 * written into the given date at once, so the caller reads it back when the dialog closes.
 */
class BirthdayDialogV2(context: Context, private val date: DateUtil) : AppCompatDialog(context) {

    private lateinit var binding: MyModuleViewBirthdayDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyModuleViewBirthdayDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
        // Index 0 is 1900, so 1990 sits at index 90. The last year is the current one.
        binding.wheelViewYear.adapter = NumericWheelAdapter(FIRST_YEAR, Calendar.getInstance().get(Calendar.YEAR))
        binding.wheelViewMonth.adapter = NumericWheelAdapter(1, 12)
        // Expects date.year between 1900 and this year. Anything else gives an index outside the
        // wheel.
        binding.wheelViewYear.currentItem = date.year - FIRST_YEAR
        binding.wheelViewMonth.currentItem = date.month - 1
        showDays()
        val pick = OnItemSelectedListener { pick() }
        binding.wheelViewYear.setOnItemSelectedListener(pick)
        binding.wheelViewMonth.setOnItemSelectedListener(pick)
        binding.wheelViewDay.setOnItemSelectedListener(pick)
    }

    private fun showDays() {
        // Rebuilt on every pick, so the day count follows the month now in date, e.g. 29 for a
        // leap February.
        binding.wheelViewDay.adapter = NumericWheelAdapter(1, date.daysOfThisMonth)
        binding.wheelViewDay.currentItem = date.day - 1
    }

    /** Takes the wheels' date, the day kept within the month. */
    private fun pick() {
        val year = FIRST_YEAR + binding.wheelViewYear.currentItem
        val month = binding.wheelViewMonth.currentItem + 1
        // Length of the chosen month, taken from its first day.
        val days = DateUtil(year, month, 1).daysOfThisMonth
        // Keeps the day inside the month: a wheel on 31 when the month switches to April gives day
        // 30.
        date.timestamp = DateUtil(year, month, minOf(binding.wheelViewDay.currentItem + 1, days)).timestamp
        // Runs after date is updated, so the wheel shows the new month length and the clamped day.
        showDays()
    }

    companion object {
        private const val FIRST_YEAR = 1900
    }
}
