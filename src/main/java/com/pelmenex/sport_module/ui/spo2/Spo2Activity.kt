/*
 * Shows one day of blood-oxygen data. onCreate sets up the view binding, the list adapter, the
 * toolbar and the shared calendar, then asks the presenter for the day held in dateUtil. The
 * presenter answers through showData, which fills the chart, the summary and the list, and through
 * showCalendarPoint, which marks dates on the calendar. Picking another day replaces dateUtil and
 * loads that day. The calendar comes from CalendarShowHanlder's static accessor, so each use
 * checks it for null, and onDestroy tears it down.
 */
package com.pelmenex.sport_module.ui.spo2

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.chartView.ChartEntity
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.databinding.ActivitySpo2Binding
import com.pelmenex.sport_module.ui.spo2.mvp.contract.Spo2Contract
import com.pelmenex.sport_module.ui.spo2.mvp.model.entity.Spo2Info
import com.pelmenex.sport_module.ui.spo2.mvp.presenter.Spo2Presenter
import com.pelmenex.sport_module.view.calendar.CalendarShowHanlder
import com.pelmenex.sport_module.view.calendar.HistoryCalendar

import java.util.HashMap

/**
 * @ Description：血氧
 */
class Spo2Activity : BaseActivity(), Spo2Contract.iView {
    private val presenter: Spo2Presenter by lazy { Spo2Presenter(this) }
    private lateinit var dateUtil: DateUtil
    private lateinit var binding: ActivitySpo2Binding
    private lateinit var adapter: Spo2Adapter
    /**
     * The adapter holds this same list object, and showData changes it in place, so it must not be
     * reassigned after initData creates the adapter.
     */
    private lateinit var list: MutableList<ChartEntity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpo2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        dateUtil = DateUtil()
        list = mutableListOf()
        initData()
        initStatusBar()
        initCalendar()

        // The same call runs again from the calendar callback whenever a different day is picked.
        presenter.initData(dateUtil.syyyyMMddDate)
    }

    private fun initData() {
        binding.apply {
            tvNotesDetail.setOnClickListener {
                startActivity(Intent(this@Spo2Activity,Spo2DetailActivity::class.java))
            }

            val manager = LinearLayoutManager(this@Spo2Activity)
            manager.orientation = LinearLayoutManager.VERTICAL
            binding.recyclerView.layoutManager = manager
            adapter = Spo2Adapter(list)
            binding.recyclerView.adapter = adapter

            binding.tvCalendar.text = String.format(resources.getString(R.string.sport_module_sleep_sync_time),"")
            binding.tvCalendar.setOnClickListener {
                // getCalendarShowHanlder can return null, so the calendar is set up again before
                // it is shown.
                if (CalendarShowHanlder.getCalendarShowHanlder() == null) {
                    initCalendar()
                }
                CalendarShowHanlder.getCalendarShowHanlder().showCalendar(binding.tvCalendar)
                // Requests the dates to mark for the month held in dateUtil. The answer arrives in
                // showCalendarPoint.
                presenter.getCalendarPoint(dateUtil.year, dateUtil.month)
            }
        }
    }

    private fun initStatusBar() {
        setStatusColor(R.color.pickerview_timebtn_nor)
        setToolBarTitle(resources.getString(R.string.sport_module_page_blood_oxygen))
        setNeedBack(true)
        setToolBarColor(R.color.pickerview_timebtn_nor)
        setToolBarTitleColor(R.color.white)
        setLeftIcon(R.mipmap.back3x)
    }

    /**
     * 初始化日历
     */
    private fun initCalendar() {
        if (CalendarShowHanlder.getCalendarShowHanlder() == null) {
            CalendarShowHanlder.init(this)
        }
        CalendarShowHanlder.getCalendarShowHanlder().setRoundColor(
            ContextCompat.getColor(
                this,
                R.color.pickerview_timebtn_nor
            )
        )
        CalendarShowHanlder.getCalendarShowHanlder().setLeveTag(true)
        CalendarShowHanlder.getCalendarShowHanlder()
            .setCallBack { year, month, day ->
                val util = DateUtil(year, month, day)
                // Picking the day already shown returns early, so nothing is reloaded.
                if (dateUtil.isSameDay(util.getTimestamp(), false)) {
                    return@setCallBack
                }
                binding.tvCalendar.text =
                    resources.getString(R.string.af_result, "")
                // dateUtil must be replaced before the branch below and the reload, because both
                // read the new day from it.
                dateUtil = util
                // Today shows the sync-time label and any other day shows its date. This replaces
                // the text set just above.
                if (dateUtil.isToday) {
                    binding.tvCalendar.text = String.format(
                        resources.getString(R.string.sport_module_sleep_sync_time),
                        ""
                    )
                } else {
                    binding.tvCalendar.text = dateUtil.y_M_D
                }
                presenter.initData(dateUtil.syyyyMMddDate)

            }
    }

    override fun showData(spo2Info: Spo2Info) {
        binding.spo2View.setValueList(spo2Info.spo2List)
        // The value line stays hidden until a chart point is selected. A point with rawX 9 then
        // shows its max and min with the range 9:00-10:00.
        binding.tvCurrentValue.visibility = View.INVISIBLE
        binding.spo2View.setListener({
            binding.tvCurrentValue.visibility = View.VISIBLE
            binding.tvCurrentValue.text = getString(R.string.spo2_value, "${it.rawMaxY}%", "${it.rawMinY}%",
                "${it.rawX}:00-${it.rawX + 1}:00")
        }) {

        }
        binding.tvSpo2s.setAvg(spo2Info.avg)
        binding.tvSpo2s.setHigh(spo2Info.max)
        binding.tvSpo2s.setLow(spo2Info.min)

        // The list is cleared and refilled in place so the adapter keeps the same reference.
        // notifyDataSetChanged then redraws every row.
        list.clear()
        list.addAll(spo2Info.spo2List.toMutableList())

        // Entries are sorted by x, largest first, so the newest entries come first. A list with 0
        // or 1 entries is left as it is.
        if (list.size > 1) {
            list.sortByDescending { it.x }
        }
        adapter.notifyDataSetChanged()
    }

    override fun showCalendarPoint(points: List<String>) {
        if (CalendarShowHanlder.getCalendarShowHanlder() == null) return
        val color = ContextCompat.getColor(this, R.color.color_081024)
        val showLeveTags = HashMap<String, HistoryCalendar.ShowLeveTag>()
        for (date in points) {
            val tag = HistoryCalendar.ShowLeveTag()
            tag.color = color
            // Each date string is parsed with the dFyyyyMMdd format, and the tag is stored under
            // the original string.
            tag.unix_time = DateUtil.parse(
                date,
                DateUtil.DateFormater.dFyyyyMMdd
            ).getUnixTimestamp()
            showLeveTags[date] = tag
        }
        CalendarShowHanlder.getCalendarShowHanlder().updateSleepStatus(this, showLeveTags)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The calendar is released here only if the accessor still returns one.
        if (CalendarShowHanlder.getCalendarShowHanlder() == null) return
        CalendarShowHanlder.getCalendarShowHanlder().destory()
    }
}
