/*
 * Shows a vertical list of EcgCalendarBean items from EcgCalendarViewModel and returns the day the
 * user taps to the caller. onCreate builds the view model, registers with EventBus, sets up the
 * list, and asks the view model for calendar points before it starts observing them. Each emission
 * replaces the contents of the shared list and redraws it. When a scroll comes to rest with the
 * first visible row above the position counter, more data is requested for that counter, which
 * then drops by one. A tapped day is formatted by DateUtil and returned with RESULT_CALENDAR under
 * the SELECT_CALENDAR key.
 */
package com.pelmenex.ecg.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.ecg.R
import com.pelmenex.ecg.adapter.EcgCalendarAdapter
import com.pelmenex.ecg.databinding.ActivityEcgCalendarBinding
import com.pelmenex.ecg.viewModel.EcgCalendarViewModel
import com.pelmenex.ecg.viewModel.model.EcgCalendarBean
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EcgCalendarActivity : BaseActivity() {
    private lateinit var binding:ActivityEcgCalendarBinding
    /**
     * This list is handed to the adapter when the adapter is built, so it is refilled in place,
     * and every refill is followed by notifyDataSetChanged.
     */
    private val list = mutableListOf<EcgCalendarBean>()
    private lateinit var ecgAdapter:EcgCalendarAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Counter sent as both arguments of downloadEcgSkgData. For example, an idle scroll with first
     * visible row 5 sends (12, 12) and leaves 11, so the next load needs a first visible row below
     * 11.
     */
    private var preVisibleItemPosition = 12
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Stays false until the first scroll-triggered load. While it is false, each emission jumps
     * the list to its last item; after that, the scroll position is kept.
     */
    private var isLoadData = false
    private lateinit var ecgCalendarViewModel:EcgCalendarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEcgCalendarBinding.inflate(layoutInflater)
        ecgCalendarViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(EcgCalendarViewModel::class.java)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        initStatusBar()
        initView()
        initData()
        initListener()
    }

    private fun initListener() {
        ecgCalendarViewModel.calendarPoints.observe(this){
            list.clear()
            list.addAll(it)
            ecgAdapter.notifyDataSetChanged()
            if (loadingDialog.isShowing){
                loadingDialog.dismiss()
            }
            if (!isLoadData){
                val  layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                // Offset 0 puts the last item flush with the top edge of the list.
                layoutManager.scrollToPositionWithOffset(list.size-1,0)
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    // On an empty list this is RecyclerView.NO_POSITION (-1), which is also below
                    // the counter and so also triggers a load.
                    val pos = linearLayoutManager.findFirstVisibleItemPosition()
                    Log.i("ecgDownList","onScrollStateChanged=${pos}")
                    if (preVisibleItemPosition >pos){
                        if (!loadingDialog.isShowing){
                            loadingDialog.show()
                        }
                        isLoadData = true
                        ecgCalendarViewModel.downloadEcgSkgData(preVisibleItemPosition,preVisibleItemPosition)
                        preVisibleItemPosition -= 1
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }
        })
    }

    private fun initData() {
        ecgCalendarViewModel.handlerCalendarPoints()
    }

    private fun initStatusBar() {
        setStatusColor(R.color.textColorPrimary)
        setToolBarColor(R.color.textColorPrimary)
        setToolBarTitle("历史数据")
        setNeedBack(true)
    }

    private fun initView() {
        linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        ecgAdapter = EcgCalendarAdapter(list)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = ecgAdapter
        ecgAdapter.setOnCalendarClick { year, month, day ->
            val intent = Intent()
            val dateUtil = DateUtil(year,month,day)
            intent.putExtra(SELECT_CALENDAR,dateUtil.getSyyyyMMddDate())
            setResult(RESULT_CALENDAR, intent)
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ecgDataUpdate(healthDataEventBus: HealthDataEventBus){
        when(healthDataEventBus.type){

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the bus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
