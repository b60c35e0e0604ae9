/*
 * Shows a sectioned list of ECG recordings, lets the user open one, start a new measurement or
 * pick a date, and fills in analysis results as they arrive. The view model delivers the whole
 * list through one LiveData, which replaces the contents of the shared list and then requests
 * analysis results. A second LiveData replaces single entries by index. Analysis progress comes
 * back as EventBus events handled on the main thread: status 5 shows the loading dialog, 1 copies
 * results into matching entries and hides the dialog, and 8 reloads the list.
 */
package com.pelmenex.ecg.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.ecg.R
import com.pelmenex.ecg.adapter.EcgListSectionAdapter
import com.pelmenex.ecg.databinding.ActivityEcgBinding
import com.pelmenex.ecg.databinding.AdapterEmptyViewBinding
import com.pelmenex.ecg.viewModel.EcgViewModel
import com.pelmenex.ecg.viewModel.model.EcgAnalyseStatus
import com.pelmenex.ecg.viewModel.model.EcgListBean
import com.pelmenex.ecg.viewModel.model.EcgListEntity
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.pelmenex.lib_common.utils.HintDialogFactory
import com.pelmenex.sport_module.service.IntentSendUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EcgActivity : BaseActivity() {

   private lateinit var binding: ActivityEcgBinding

   private lateinit var loadingDialog: LoadingDialog

   private lateinit var ecgViewModel: EcgViewModel
   private lateinit var ecgAdapter: EcgListSectionAdapter
   /**
    * The adapter is given this same list instance, so observers must change it in place rather
    * than assign a new list.
    */
   private lateinit var list: MutableList<EcgListEntity>

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = ActivityEcgBinding.inflate(layoutInflater)
      setContentView(binding.root)
      // NewInstanceFactory builds the view model through its no-argument constructor, and the view
      // model is scoped to this activity.
      ecgViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[EcgViewModel::class.java]
      list = mutableListOf()
      // The subscription is active before initData asks for the first load, so status events from
      // that load are not missed.
      EventBus.getDefault().register(this)
      initStatusBar()
      // These observers use ecgAdapter before initView assigns it; LiveData only delivers values
      // once the activity is started, which happens after onCreate returns.
      initListener()
      initView()
      initData()
   }

   private fun initListener() {
      ecgViewModel.ecgListBeanLiveData.observe(this) {
         list.clear()
         list.addAll(it)
         ecgAdapter.notifyDataSetChanged()
         // Each new list triggers an analysis lookup, whose outcome arrives later as an
         // EcgAnalyseStatus event handled by refreshUi.
         ecgViewModel.getEcgListAnalyseResult()
      }
      ecgViewModel.ecgDrawListData.observe(this) {
         // The index is a position in the flattened list, with headers counted, so it must fall
         // within the current list's bounds.
         list[it.index] = it.value
         ecgAdapter.notifyItemChanged(it.index)
      }
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   @SuppressLint("NotifyDataSetChanged")
   fun refreshUi(it: EcgAnalyseStatus) {
      when (it.status) {
         1 -> {
            UserConfig.getInstance().newUID.toString()
            UserConfig.getInstance().device
            for (e: EcgListEntity in list) {
               if (!e.isHeader) {
                  // This probe carries only the flowNo, so contains and indexOf find a result only
                  // if AnalyseItem equality treats a result with the same flowNo as equal.
                  val analyseItem1 = EcgAnalyseStatus.AnalyseItem(flowNo = e.t.flowNo)
                  // A status-1 event with a null analyseItem throws here, but only once a
                  // non-header entry is reached.
                  val analyseItem = it.analyseItem!!
                  if (analyseItem.contains(analyseItem1)) {
                     val indexOf = analyseItem.indexOf(analyseItem1)
                     e.t.checkResult = analyseItem[indexOf].checkResult.toString()
                     e.t.consultType = analyseItem[indexOf].consultType.toString()
                     e.t.analyseStatus = analyseItem[indexOf].upStatus.toString()
                     Log.i("flowNo", "flowNo===" + analyseItem[indexOf].upStatus)
                  }
               }
            }
            // A full refresh is used because any number of entries may have changed.
            ecgAdapter.notifyDataSetChanged()
            loadingDialog.dismiss()
         }
         5 -> {
            loadingDialog.show()
         }
         8 -> {
            ecgViewModel.getEcgList()
         }
      }
   }

   private fun initStatusBar() {
      setStatusColor(R.color.textColorPrimary)
      setToolBarColor(R.color.textColorPrimary)
      setToolBarTitle(getString(R.string.sport_module_page_ecg_2))
      setNeedBack(true)
      setNeedRightView(true)
      setRightIcon(R.mipmap.ecg_history)
      // Request code 202 links the calendar's result to the matching branch in onActivityResult.
      setRightClick {
         startActivityForResult(
            Intent(this, EcgCalendarActivity::class.java),
            202
         )
      }
      binding.measure.setOnClickListener {
         if (BluetoothOperation.isConnected()) {
            // A battery level of 10 or lower blocks measuring: at 10 the low-battery hint is
            // shown, and at 11 the guide screen opens.
            if (DeviceUtils.getBattery() <= 10) {
               val hintDialog = HintDialogFactory.getInstance().showHint(
                  this@EcgActivity,
                  content = getString(R.string.ecg_module_device_battery_low)
               )
               hintDialog.show()
            } else {
               val intent = Intent(this, EcgGuideActivity::class.java)
               startActivity(intent)
            }
         } else {
            // With no connection, the hint dialog is shown with its default content.
            val hintDialog = HintDialogFactory.getInstance().showHint(
               this@EcgActivity
            )
            hintDialog.show()
         }
      }
   }

   private fun initView() {
      loadingDialog = LoadingDialog(this)
      val layoutManager = LinearLayoutManager(this)
      layoutManager.orientation = LinearLayoutManager.VERTICAL

      ecgAdapter = EcgListSectionAdapter(list)
      ecgAdapter.openLoadAnimation()
      with(binding.recyclerView) {
         this.layoutManager = layoutManager
         this.adapter = ecgAdapter
      }
      ecgAdapter.setOnItemClickListener { _, _, position ->
         if (!list[position].isHeader) {
            val intent = Intent(this, EcgDetailActivity::class.java)
            list[position].t.apply {
               // The tapped entity's fields are copied into a new EcgListBean, which is passed as
               // a Parcelable extra under RV_ITEM.
               val data = EcgListBean(
                  title,
                  headerDate,
                  dateDetail,
                  ecgResult,
                  ecgRawData,
                  unixTime,
                  ecgHeartRate,
                  checkResult = checkResult,
                  consultType = consultType,
                  analyseStatus = analyseStatus,
                  dataType = dataType,
                  flowNo = flowNo
               )
               intent.putExtra(RV_ITEM, data as Parcelable)
            }
            startActivity(intent)
         }
      }
      val adapterEmptyViewBinding = AdapterEmptyViewBinding.inflate(layoutInflater)
      // The adapter shows this view while the list is empty.
      ecgAdapter.emptyView = adapterEmptyViewBinding.root
   }

   private fun initData() {
      ecgViewModel.getEcgList()
   }

   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)
      when (requestCode) {
         202 -> {
            // The list is reloaded for the chosen date only when the result code is 201 and a
            // SELECT_CALENDAR string is present; any other return keeps the current list.
            if (resultCode == 201) {
               if (data != null) {
                  data.getStringExtra("SELECT_CALENDAR")?.let {
                     ecgViewModel.getEcgList(it)
                  }
               }
            }
         }
      }
   }

   override fun onDestroy() {
      super.onDestroy()
      EventBus.getDefault().unregister(this)
      // An ECG upload is requested through IntentSendUtils each time this activity is destroyed.
      IntentSendUtils.sendUploadEcg(this)
   }
}
