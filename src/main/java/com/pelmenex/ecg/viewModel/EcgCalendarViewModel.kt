/*
 * Builds a thirteen-month calendar of ECG recording days for the UI and can trigger a server
 * download before rebuilding it. handlerCalendarPoints collects date strings from EcgRepository,
 * sorts them into month buckets and posts the list to calendarPoints. downloadEcgSkgData turns two
 * month offsets into a first-day-to-last-day range, requests the download, and calls
 * handlerCalendarPoints again when the request ends.
 */
package com.pelmenex.ecg.viewModel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.ecg.viewModel.model.EcgCalendarBean
import com.pelmenex.ecg.viewModel.model.EcgType
import com.pelmenex.ecg.viewModel.repository.EcgRepository
import com.pelmenex.lib_common.base.BaseViewModel
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback

import java.util.Date

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class EcgCalendarViewModel : BaseViewModel() {

    /**
     * Holds one EcgCalendarBean per month, oldest first. It is filled with postValue, so observers
     * receive it on the main thread.
     */
    val calendarPoints = MutableLiveData<List<EcgCalendarBean>>()

    /**
     * Each emission from the repository flow rebuilds the whole thirteen-month list.
     */
    fun handlerCalendarPoints() {
        viewModelScope.launch {
            EcgRepository.getPointsByDate()
                .map {
                    mutableListOf<EcgCalendarBean>().apply {
                        val nowMonth =
                            DateUtil()
                        // Counting down from 12 to 0 puts the oldest month first. In May, i = 12
                        // gives the previous May and i = 0 gives the current May.
                        for (i in 12 downTo 0) {
                            // The day is fixed to 1 so that adding months cannot overflow a short
                            // month.
                            val date = DateUtil(
                                nowMonth.year,
                                nowMonth.month,
                                1
                            )
                            date.addMonth(
                                (0 - i)
                            )
                            val points = mutableListOf<String>()
                            // Every date string is checked against every month, so 13 passes run
                            // over the full list. Strings outside the window land in no bucket.
                            for (ymd in it) {
                                val dateUtil = monthDateUtil(ymd)
                                if (date.isSameMonth(
                                        dateUtil.month,
                                        dateUtil.year
                                    )
                                ) {
                                    points.add(dateUtil.syyyyMMddDate)
                                }
                            }
                            add(
                                EcgCalendarBean(
                                    date,
                                    points,
                                    EcgType.Single
                                )
                            )
                        }
                    }
                }
                .collect {
                    // Each emission replaces the previous list.
                    calendarPoints.postValue(it)
                }
        }
    }

    private fun monthDateUtil(date: String): DateUtil {
        // The strings must be in yyyyMMdd form for parsing to work.
        return DateUtil.parse(
            date,
            DateUtil.DateFormater.yyyyMMdd
        )
    }


    fun downloadEcgSkgData(st: Int, ed: Int) {
        val stDate = DateUtil()
        // The offsets count from 13, so 13 means the current month and 1 means twelve months back.
        // With st = 12, the start is the first day of last month.
        stDate.addMonth((st - 13))

        val start =
            DateUtil(DateUtil.getFirstDayMonth(Date(stDate.timestamp)), false).yyyyMMddDate
        val edDate = DateUtil()
        edDate.addMonth(ed - 13)
        // Takes the last day of the month reached by ed.
        val end =
            DateUtil(DateUtil.getLastDayMonth(Date(edDate.timestamp)), false).yyyyMMddDate

        Log.i("downloadEcgSkg", "downloadEcgSkg=$start  $end")


        NetFactory.getInstance().getClient(object : MyCallback<Int?>() {
            // Success and failure both reload the points, so the calendar refreshes whether or not
            // the download worked.
            override fun onSuccess(integer: Int?) {
                handlerCalendarPoints()
            }

            override fun onFail(e: Throwable) {
                handlerCalendarPoints()
            }
        }).downLoadEcgSkgData(UserConfig.getInstance().newUID, start, end)


    }
}
