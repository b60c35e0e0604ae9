/*
 * Drives a month calendar and a per-day list of ApgData records through three LiveData fields.
 * showPoint raises the loading flag and works out the viewed month's date range. It then asks
 * ApgModel to upload raw PPG data and, once that answers, whatever the result, fetches records for
 * the range. When the fetch returns, it clears the flag, rebuilds the calendar dots for the range
 * and reloads the selected day's list, both read back through checkoutApgDataList and posted from
 * callbacks.
 */
package com.pelmenex.sport_module.ui.apg.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.apg.ApgData
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.ui.apg.callback.ApgCallback
import com.pelmenex.sport_module.ui.apg.model.ApgModel
import com.pelmenex.sport_module.view.calendar.HistoryCalendar

class ApgViewModel : ViewModel() {
    private var mModel = ApgModel()

    val showLoadingDialogLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val calendarPointLiveData: MutableLiveData<Map<String, HistoryCalendar.ShowLeveTag>> by lazy {
        MutableLiveData<Map<String, HistoryCalendar.ShowLeveTag>>()
    }
    val dataListLiveData: MutableLiveData<List<ApgData>> by lazy {
        MutableLiveData<List<ApgData>>()
    }

    /**
     *  展示有数据的日期
     */
    fun showPoint(year: Int, month: Int, day: Int) {
        // Setting value directly must happen on the main thread, so showPoint is called from
        // there, while the later updates use postValue inside callbacks.
        showLoadingDialogLiveData.value = true

        val currentDate = DateUtil()
        //起止日期
        val startDate: String
        val endDate: String
        // For the current month the range stops at today, e.g. on the 15th it covers the 1st to
        // the 15th; any other month covers its 1st to its last day.
        if (currentDate.year == year && currentDate.month == month) {
            //本月
            endDate = currentDate.y_M_D
            // endDate is read before the day is reset to 1, so this order keeps today as the end
            // of the range.
            currentDate.day = 1
            startDate = currentDate.y_M_D
        } else {
            //以前月
            val desDate = DateUtil(year, month, 1)
            startDate = desDate.y_M_D
            // The day is set from the viewed month's length, so the end date is the last day of
            // the viewed month.
            desDate.day = desDate.daysOfThisMonth
            endDate = desDate.y_M_D
        }

        mModel.uploadRawPpgData(object : ApgCallback.UploadRawPpgDataCallback {
            override fun onUploadResult(result: Boolean) {
                mModel.fetchApgDataList(startDate, endDate, object : ApgCallback.FetchDayApgDataListCallback {
                    override fun onFetchResult(result: Boolean) {
                        showLoadingDialogLiveData.postValue(false)

                        // The calendar dots and the day list are refreshed whatever the fetch
                        // result was.
                        updateCalendarPointLiveData(startDate, endDate)
                        val dateStr = DateUtil(year, month, day).y_M_D
                        showDataList(dateStr)
                    }

                })
            }
        })
    }

    /**
     *  更新日历上的小点
     */
    fun updateCalendarPointLiveData(startDate: String, endDate: String) {
        // The end is moved to 23:59:59, so records on the last day of the range fall inside it.
        val beginTime = DateUtil.parse(startDate, DateUtil.DateFormater.dFyyyyMMdd).zeroTime
        val endTime = DateUtil.parse(endDate, DateUtil.DateFormater.dFyyyyMMdd)
                .apply {
                    hour = 23
                    minute = 59
                    second = 59
                }
                .unixTimestamp
        mModel.checkoutApgDataList(beginTime, endTime, object : ApgCallback.CheckoutApgDataListCallback {
            override fun onCheckoutResult(apgDataList: List<ApgData>) {
                val map = HashMap<String, HistoryCalendar.ShowLeveTag>()
                apgDataList.forEach { apgData ->
                    val date = apgData.measureDate
                    // Records without a measure date get no dot.
                    if (date.isNullOrEmpty()) {
                        return@forEach
                    }
                    // Only the first record seen for a date sets that date's dot and timestamp;
                    // later ones on the same date are skipped.
                    if (map.containsKey(date)) {
                        return@forEach
                    }

                    val leveTag = HistoryCalendar.ShowLeveTag()
                    leveTag.color = Utils.getApp().resources.getColor(R.color.sport_module_ride_base_color)
                    // A record that has a date but a null timestamp throws here.
                    leveTag.unix_time = apgData.timestamp!!
                    map[date] = leveTag
                }
                calendarPointLiveData.postValue(map)
            }

        })
    }

    /**
     *  展示某一天的列表
     */
    fun showDataList(date: String) {
        updateDataListLiveData(date)
    }

    /**
     *  更新ApgData数据列表
     */
    private fun updateDataListLiveData(date: String) {
        // The window covers the whole given day, from its zero time up to 23:59:59.
        val dt = DateUtil.parse(date, DateUtil.DateFormater.dFyyyyMMdd)
                .apply {
                    hour = 23
                    minute = 59
                    second = 59
                }
        val beginTime = dt.zeroTime
        val endTime = dt.unixTimestamp
        mModel.checkoutApgDataList(beginTime, endTime, object : ApgCallback.CheckoutApgDataListCallback {
            override fun onCheckoutResult(apgDataList: List<ApgData>) {
                dataListLiveData.postValue(apgDataList)
            }
        })
    }

}
