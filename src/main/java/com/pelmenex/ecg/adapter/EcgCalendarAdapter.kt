/*
 * Binds each EcgCalendarBean to one month-calendar row, setting its title, the calendar's current
 * date, the marked days and a day-click handler. A caller registers one callback with
 * setOnCalendarClick, and every day tap in any row forwards year, month and day to it.
 */
package com.pelmenex.ecg.adapter

import android.util.Log
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.ecg.R
import com.pelmenex.ecg.viewModel.model.EcgCalendarBean
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.view.calendar.HistoryCalendar

class EcgCalendarAdapter(list: MutableList<EcgCalendarBean>) :
    BaseQuickAdapter<EcgCalendarBean, BaseViewHolder>(R.layout.adapter_calendar_item, list) {
    /**
     * Stays null until setOnCalendarClick is called, so taps before then do nothing.
     */
    private var selector: ((year: Int, month: Int, day: Int) -> Unit) ?= null
    fun setOnCalendarClick(selector: ((year: Int, month: Int, day: Int) -> Unit)){
        this.selector = selector
    }
    override fun convert(helper: BaseViewHolder, item: EcgCalendarBean) {
        val tvTitle = helper!!.getView<TextView>(R.id.tv_title)
        val calendar = helper!!.getView<HistoryCalendar>(R.id.calendar_view)
        tvTitle.text = item.date.cymDate
        // The day is passed one lower than the bean holds; a bean with day 15 is sent as 14.
        calendar.update(item.date.year, item.date.month,item.date.day-1)
        Log.i("convert","convert="+item.date.day+"  "+item.date.month)
        calendar.setOnCalendarDayClick{
            // selector is read at tap time, so a callback registered after binding is still used.
            selector?.invoke(it.year,it.month,it.day)
        }
        //显示日历上标记的图形
        calendar.setShowLeveTag(true)
        calendar.updateLevelTags(listToMap(item.selectDate))
    }

    /**
     * Each "yyyyMMdd" string becomes a map key for a tag holding a fixed color resource and that
     * date's unix timestamp; duplicate strings collapse into one entry.
     */
    private fun listToMap(selectList: List<String>): HashMap<String, HistoryCalendar.ShowLeveTag>{
        var map = HashMap<String, HistoryCalendar.ShowLeveTag>()
        selectList.forEach {
            val util = DateUtil.parse(it, DateUtil.DateFormater.yyyyMMdd)
            val tag = HistoryCalendar.ShowLeveTag()
            tag.color = mContext.getColor(com.pelmenex.sport_module.R.color.sport_module_4A4B4D)
            tag.unix_time = util.unixTimestamp
            map.put(it,tag)
        }
        return map
    }
}
