/*
 * Shows one day's APG measurements: a calendar picks the date, ApgViewModel loads data, and its
 * LiveData feeds the header, vessel views and a detail list. onCreate must bind views, set up the
 * shared calendar handler, register listeners and observers, and only then request data, because
 * the listeners use the adapter and handler and the observers must exist before results arrive.
 * The selected date lives in mDateUtil: changing the month reloads the calendar marks through
 * showPoint, while changing the day within the same month reloads only that day's list through
 * showDataList. The calendar handler is a process-wide singleton, so this screen destroys any
 * earlier instance on setup and destroys its own in onDestroy.
 */
package com.pelmenex.sport_module.ui.apg

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmenex.data_link.apg.ApgData
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.ui.apg.adapter.ApgDetailAdapter
import com.pelmenex.sport_module.ui.apg.viewmodel.ApgViewModel
import com.pelmenex.sport_module.ui.apg.widget.ApgCurveView
import com.pelmenex.sport_module.ui.apg.widget.VesselView
import com.pelmenex.sport_module.view.calendar.CalendarShowHanlder

class ApgActivity : BaseActivity() {

    /**
     * Currently selected date; it is replaced only after a calendar pick passes the same-day
     * check, and initData, the retry button and the month comparison all read it.
     */
    private lateinit var mDateUtil: DateUtil
    private lateinit var mViewModel: ApgViewModel
    private lateinit var mCalendarShowHandler: CalendarShowHanlder
    private lateinit var tvDate: TextView
    private lateinit var tvDevice: TextView
    private lateinit var tvBpm: TextView
    private lateinit var clContent: ConstraintLayout
    private lateinit var tvNoData: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvEvaluation: TextView
    private lateinit var tvDescription: TextView
    private lateinit var tvAge: TextView
    private lateinit var ivVessel: ImageView
    private lateinit var mVesselView: VesselView
    private lateinit var mCurveView: ApgCurveView
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: ApgDetailAdapter
    private lateinit var mLoadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.sport_module_activity_apg)
        mDateUtil = DateUtil()
        // NewInstanceFactory builds ApgViewModel through its no-argument constructor, and the
        // viewModelStore keeps it across configuration changes.
        mViewModel = ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory()).get(ApgViewModel::class.java)
        initView()
        initCalendar()
        initListener()
        initObserver()
        initData()
    }

    private fun initView() {
        tvDate = findViewById(R.id.tv_date)
        tvDevice = findViewById(R.id.tv_device)
        tvBpm = findViewById(R.id.tv_bpm)
        clContent = findViewById(R.id.cl_content)
        tvNoData = findViewById(R.id.tv_no_data)
        tvTime = findViewById(R.id.tv_time)
        tvEvaluation = findViewById(R.id.tv_evaluation)
        tvDescription = findViewById(R.id.tv_description)
        tvAge = findViewById(R.id.tv_age)
        ivVessel = findViewById(R.id.iv_vessel)
        mVesselView = findViewById(R.id.vessel_view)
        mCurveView = findViewById(R.id.apg_curve_view)
        mRecyclerView = findViewById(R.id.recycler_view)
        mLoadingDialog = LoadingDialog(this)
        titleBar.setBackgroundResource(R.drawable.shape_toolbar_blue_bg)
        setTitleText(getString(R.string.apg_title_bar_text))
        setLeftBackTo()
        // The adapter must exist here, before initListener attaches the click and retry listeners
        // to it.
        mAdapter = ApgDetailAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
    }

    private fun initCalendar() {
        // The handler is a shared singleton, so any instance left by another screen is torn down
        // before init binds a new one to this activity.
        if (null != CalendarShowHanlder.getCalendarShowHanlder()) {
            CalendarShowHanlder.getCalendarShowHanlder().destory()
        }
        CalendarShowHanlder.init(this)
        mCalendarShowHandler = CalendarShowHanlder.getCalendarShowHanlder()
        // The last two calls only style the calendar: the hex value is its accent colour, and the
        // tag flag is passed through unchanged.
        mCalendarShowHandler.setRoundColor(Color.parseColor("#D4572E"))
        mCalendarShowHandler.setLeveTag(true)
    }

    private fun initListener() {
        tvDate.setOnClickListener {
            // If the singleton was destroyed elsewhere while this screen was alive, it is rebuilt,
            // and initListener runs again so the new handler gets the date callback.
            if(null == CalendarShowHanlder.getCalendarShowHanlder()){
                initCalendar()
                initListener()
            }
            mCalendarShowHandler.showCalendar(tvDate)
        }
        // 列表点击切换选中项
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.clickPosition = position
            mAdapter.notifyDataSetChanged()
            // Wrapping the tapped record in a one-item list reuses updateUI, which always displays
            // only the first element.
            updateUI(arrayListOf<ApgData>().apply {
                add(mAdapter.data[position])
            })
        }
        // 点击重试
        mAdapter.setOnRetryClickListener(object : ApgDetailAdapter.OnRetryClickListener {
            override fun onRetryClick() {
                // Retry reruns the first load: calendar marks for the month of the currently
                // selected date.
                initData()
            }
        })
        // 切换日期回调
        mCalendarShowHandler.setCallBack { year, month, day ->
            val dateUtil = DateUtil(year, month, day)
            // Picking the day already shown does nothing, which avoids a redundant reload.
            if (mDateUtil.isSameDay(dateUtil.timestamp, false)) {
                return@setCallBack
            }

            // The comparison runs against the previous date, so mDateUtil must not be replaced
            // before this check.
            if (mDateUtil.isSameMonth(month, year)) {
                // 未切换月份
                mDateUtil = dateUtil
                mViewModel.showDataList(mDateUtil.y_M_D)
            } else {
                // 切换月份 当切换月份时 重新获取日期点
                mDateUtil = dateUtil
                // A new month needs fresh calendar marks, so the whole month is reloaded for the
                // newly picked day.
                mViewModel.showPoint(mDateUtil.year, mDateUtil.month, mDateUtil.day)
            }
            // The label shows the today text instead of the date when the new selection is today.
            if (mDateUtil.isToday) {
                tvDate.text = getString(R.string.apg_today)
            } else {
                tvDate.text = mDateUtil.y_M_D
            }
        }
    }

    private fun initObserver() {
        // 页面loading
        mViewModel.showLoadingDialogLiveData.observe(this) { isShow ->
            if (isShow == null) return@observe
            if (isShow) {
                mLoadingDialog.show()
            } else {
                mLoadingDialog.dismiss()
            }
        }
        // 日历数据点
        mViewModel.calendarPointLiveData.observe(this) {
            if (it != null) {
                // Same recovery as the date click: a destroyed singleton is rebuilt before the
                // marks are applied.
                if (null == CalendarShowHanlder.getCalendarShowHanlder()) {
                    initCalendar()
                    initListener()
                }
                mCalendarShowHandler.updateSleepStatus(this, it)
            }
        }
        mViewModel.dataListLiveData.observe(this) {
            if (it != null) {
                // Header and detail views are refreshed from the first record before the list is
                // replaced.
                updateUI(it)
                mAdapter.setNewData(it)
            }
        }
    }

    private fun initData() {
        mViewModel.showPoint(mDateUtil.year, mDateUtil.month, mDateUtil.day)
    }

    private fun updateUI(list: List<ApgData>) {
        // An empty day hides the content block, shows the no-data text and clears the device name.
        if (list.isEmpty()) {
            tvDevice.text = ""
            clContent.visibility = View.GONE
            tvNoData.visibility = View.VISIBLE
        } else {
            clContent.visibility = View.VISIBLE
            tvNoData.visibility = View.GONE
            // 取第一条数据展示，数值在 1..8 之外视为分析失败
            list.first().apply {
                // A value of 0 or 9.5 is treated as a failed analysis and shows the error state;
                // 1.0 through 8.0 inclusive take the normal path.
                if (value in 1f..8f) {
                    showApgData(this)
                } else {
                    showError()
                }
                // The vessel view gets the raw value and animates even for an out-of-range value.
                mVesselView.mValue = value
                mVesselView.startAnimation()
            }
        }
    }

    private fun showApgData(apgData: ApgData) {
        tvDevice.text = apgData.deviceName
        // The bpm colour is reset here because showError switches it to the secondary colour.
        tvBpm.text = "${apgData.bpm}"
        tvBpm.setTextColor(resources.getColor(R.color.apg_text_primary))
        tvTime.text = apgData.measureTime
        tvAge.text = String.format(getString(R.string.apg_analysis_age, apgData.vascularAge))
        apgData.value.run {
            // The ranges share their endpoints, and when takes the first match, so 2.0 counts as
            // excellent and 3.0 as good, while 2.5 gives good and the level 2 image. updateUI only
            // calls this for values from 1 to 8, so one branch always applies.
            when {
                this in 1f..2f -> {
                    tvEvaluation.text = getString(R.string.apg_excellent)
                    tvDescription.text = getString(R.string.apg_description_excellent)
                    ivVessel.setImageResource(R.mipmap.ic_apg_level_1)
                }

                this in 2f..3f -> {
                    tvEvaluation.text = getString(R.string.apg_good)
                    tvDescription.text = getString(R.string.apg_description_good)
                    ivVessel.setImageResource(R.mipmap.ic_apg_level_2)
                }

                this in 3f..4f -> {
                    tvEvaluation.text = getString(R.string.apg_concern)
                    tvDescription.text = getString(R.string.apg_description_concern)
                    ivVessel.setImageResource(R.mipmap.ic_apg_level_3)
                }

                this in 4f..5f -> {
                    tvEvaluation.text = getString(R.string.apg_warning)
                    tvDescription.text = getString(R.string.apg_description_warning)
                    ivVessel.setImageResource(R.mipmap.ic_apg_level_4)
                }

                this in 5f..6f -> {
                    tvEvaluation.text = getString(R.string.apg_at_risk)
                    tvDescription.text = getString(R.string.apg_description_at_risk)
                    ivVessel.setImageResource(R.mipmap.ic_apg_level_5)
                }

                this in 6f..7f -> {
                    tvEvaluation.text = getString(R.string.apg_high)
                    tvDescription.text = getString(R.string.apg_description_high)
                    ivVessel.setImageResource(R.mipmap.ic_apg_level_6)
                }

                this in 7f..8f -> {
                    tvEvaluation.text = getString(R.string.apg_extreme)
                    tvDescription.text = getString(R.string.apg_description_extreme)
                    ivVessel.setImageResource(R.mipmap.ic_apg_level_7)
                }
            }
        }

        // 血管图形
        mCurveView.setData((apgData.points.toMutableList()))
    }

    private fun showError() {
        val text = getString(R.string.apg_analysis_error)
        // Every text field shows the same error string, so no values from a previous record stay
        // on screen.
        tvDevice.text = text
        tvBpm.text = text
        tvBpm.setTextColor(resources.getColor(R.color.apg_text_secondary))
        tvTime.text = text
        tvAge.text = text
        tvEvaluation.text = text
        tvDescription.text = text
        ivVessel.setImageResource(R.mipmap.ic_apg_chart_error)
        // An empty list clears the curve that was drawn for the previous record.
        mCurveView.setData(ArrayList())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared calendar handler so it does not keep a reference to this destroyed
        // activity.
        if (null != CalendarShowHanlder.getCalendarShowHanlder()) {
            CalendarShowHanlder.getCalendarShowHanlder().destory()
        }
    }
}
