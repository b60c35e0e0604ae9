/*
 * Shows the dial store as a vertical list of dial groups, each group with its own child adapter.
 * Loading starts in onCreate through the view model, and lists arrive later on dialStoreSubject.
 * Each arrival replaces the shared list in place and refreshes the outer adapter. A tap on a dial
 * opens the AI or custom preview for a result. Those results, and DialChooseEvent messages from
 * EventBus, move the "installed" mark (selectIndex 0) between groups, with lastBasePosition
 * recording which group holds it.
 */
package com.pelmenex.device_module.device_setting.newdial.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.pelmenex.data_link.eventbus.DialChooseEvent
import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.device_setting.dial.DialMainActivity
import com.pelmenex.device_module.device_setting.mtkdial.view.MtkDialActivity
import com.pelmenex.device_module.databinding.ActivityDialStoreBinding
import com.pelmenex.device_module.device_setting.newdial.adapter.DialStoreBaseAdapter
import com.pelmenex.device_module.device_setting.newdial.adapter.DialStoreChildAdapter
import com.pelmenex.device_module.device_setting.newdial.adapter.OnChildItemClickListener
import com.pelmenex.device_module.device_setting.newdial.model.DialStoreModel
import com.pelmenex.device_module.device_setting.newdial.model.DialType
import com.pelmenex.device_module.device_setting.newdial.viewmodel.DialStoreViewModel
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.lottie.GuideVpShowHelper
import com.pelmenex.lib_common.lottie.IGuideAnimController
import com.pelmenex.lib_common.lottie.LottieAnimController
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 表盘商店
 */
class DialStoreActivity : BaseActivity(), OnChildItemClickListener {
    private lateinit var viewModel: DialStoreViewModel
    private lateinit var binding: ActivityDialStoreBinding
    private lateinit var adapter: DialStoreBaseAdapter
    /**
     * The adapter gets this same instance, so it must only be changed in place, never reassigned.
     */
    private lateinit var dialStoreList: MutableList<DialStoreModel>
    private lateinit var progress: LottieAnimationView
    private lateinit var llEmptyView: LinearLayout
    private val mGuideAnimControllers: MutableList<IGuideAnimController> = ArrayList()
    private val mGuideVpShowHelper = GuideVpShowHelper()
    /**
     * Group that currently holds the installed mark, so the next change can clear it there as
     * well.
     */
    private var lastBasePosition = 0
    /**
     * Group and child of the last tapped dial, stored in onclick and read back in
     * onActivityResult.
     */
    private var basePosition = 0
    private var childPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDialStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialStoreList = ArrayList()
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(DialStoreViewModel::class.java)
        initToolBar()
        initRecyclerView()
        initObserver()
        // initObserver has already run, so the subscription is in place before this load call.
        viewModel.handleDialStoreToLocalAndAiDial()
    }

    private fun initToolBar() {
        setStatusColor(R.color.textColorPrimary)
        setToolBarColor(R.color.textColorPrimary)
        setToolBarTitle(getString(R.string.dial_store_title))
        setNeedBack(true)
        setLeftClick {
            finish()
        }
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        // The adapter and this activity share dialStoreList, so the subscriber's clear and addAll
        // are seen by the adapter.
        adapter = DialStoreBaseAdapter(dialStoreList)
        binding.recyclerView.adapter = adapter
        adapter.setOnChildItemClickListener(this)

        //初始化自定义的空布局
        val emptyView = layoutInflater.inflate(R.layout.activity_dial_store_empty_view, null)
        val btn = emptyView.findViewById<Button>(R.id.bt_retry)
        llEmptyView = emptyView.findViewById(R.id.ll_empty_View)
        progress = emptyView.findViewById(R.id.progress)

        initLottie()

        // Start state: spinner showing and retry hidden. The retry button returns to this state
        // and reloads from the network.
        llEmptyView.visibility = View.GONE
        progress.visibility = View.VISIBLE
        btn.setOnClickListener {
            progress.visibility = View.VISIBLE
            llEmptyView.visibility = View.GONE
            viewModel.downloadStoreInfoByNetWork()
        }
        adapter.setEmptyView(emptyView)
    }

    private fun initLottie(){
        var mAnimAirbnbProgress = LottieAnimController(progress)
        mAnimAirbnbProgress.setLottiedAssetsPath("airbnb_progress/")
                .setLottiedJsonName("progress.json")
                .setRepeatCount(-1)
                .setSpeed(0.4f)
        mGuideAnimControllers.add(mAnimAirbnbProgress)
        mGuideVpShowHelper.initAll(mGuideAnimControllers)
        //延迟显示airbnb_progress动画
        progress.postDelayed(Runnable { mGuideVpShowHelper.start(0) }, 200)
    }

    private fun initObserver() {
        // Lists emitted less than 100 ms apart collapse into the last one. AutoDispose ends the
        // subscription with the activity's scope.
        viewModel.dialStoreSubject.debounce(100, java.util.concurrent.TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {
                    // These views sit inside the empty view, so after the first result a failed or
                    // empty load shows the retry button instead of the spinner.
                    llEmptyView.visibility = View.VISIBLE
                    progress.visibility = View.GONE
                        // Replaces the contents rather than the object, keeping the adapter's
                        // reference valid.
                        dialStoreList.clear()
                        dialStoreList.addAll(it)
                        adapter.notifyDataSetChanged()
                        viewModel.getDialStore()
                        //初始化底部布局: the dial market of the watch's family
                        val footerView = layoutInflater.inflate(R.layout.activity_dial_store_foot_view, null)
                        footerView.setOnClickListener { startActivity(Intent(this, if (BluetoothOperation.isMtk()) MtkDialActivity::class.java else DialMainActivity::class.java)) }
                        adapter.setFooterView(footerView)
                        viewModel.getDialInfo()
                }
    }

    /**
     * Both previews use request code 0, so onActivityResult tells them apart by result code. The
     * group's dialType decides which screen opens.
     */
    override fun onclick(childAdapter: DialStoreChildAdapter, basePosition: Int, childPosition: Int) {
        //进入预览界面
        this.basePosition = basePosition
        this.childPosition = childPosition
        val dialStoreModel = dialStoreList[basePosition]
        if (dialStoreModel.dialType == DialType.AI) {
            //AI表盘
            startActivityForResult(Intent(this, DialAiActivity::class.java), 0)
        } else {
            //自定义表盘
            val intent = Intent(this, DialFreeActivity::class.java)
            // The custom dial entry is passed whole as a Parcelable under DIAL_CUSTOM_INFO.
            intent.putExtra("DIAL_CUSTOM_INFO", dialStoreModel.customDialInfo[childPosition] as Parcelable)
            startActivityForResult(intent, 0)
        }
    }

    /**
     * 根据基础位置，清除表盘安装的选择记录
     */
    private fun clearSelectIndex(basePosition: Int) {
        // -1 means "not installed" for every dial in the group; callers then set 0 on the one
        // chosen dial.
        val customDialInfo = dialStoreList[basePosition].customDialInfo
        for (customDial in customDialInfo) {
            customDial.selectIndex = -1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mGuideVpShowHelper.cancelAll()
        mGuideAnimControllers.clear()
        EventBus.getDefault().unregister(this)

    }

    companion object {
        const val FREE_RESULT = "result"
        const val AI_RESULT = "ai_result"
        const val RESULT_CODE_FREE = 1
        const val RESULT_CODE_AI = 2
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Example: the user tapped group 2, child 3 while lastBasePosition was 1. Groups 2 and 1
        // are cleared, [2][3] gets 0, both child lists are redrawn, and lastBasePosition becomes
        // 2.
        if (resultCode == RESULT_CODE_FREE) {//其他表盘的结果
            if (data!!.getBooleanExtra(FREE_RESULT, false)) {
                clearSelectIndex(basePosition)
                clearSelectIndex(lastBasePosition)
                dialStoreList[basePosition].customDialInfo[childPosition].selectIndex = 0
                dialStoreList[basePosition].childAdapter?.notifyDataSetChanged()
                dialStoreList[lastBasePosition].childAdapter?.notifyDataSetChanged()
                lastBasePosition = basePosition
            }
        } else if (resultCode == RESULT_CODE_AI) {//AI表盘结果
            // The AI dial is taken to be the first entry of group 0, which the view model updates
            // before the mark moves there.
            if (data!!.getBooleanExtra(AI_RESULT, false)) {
                viewModel.changedAiBean(dialStoreList[0])
                clearSelectIndex(0)
                clearSelectIndex(lastBasePosition)
                dialStoreList[0].customDialInfo[0].selectIndex = 0
                dialStoreList[0].childAdapter?.notifyDataSetChanged()
                dialStoreList[lastBasePosition].childAdapter?.notifyDataSetChanged()
                lastBasePosition = 0
            }
        }
    }

    /**
     * 接收表盘选择的dialIndex消息
     * @param dialChooseEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveDialIndexEvent(dialChooseEvent: DialChooseEvent) {
        val dialIndex = dialChooseEvent.dialIndex
        // Per the code's own note, index 255 marks the AI dial, which lives at group 0, child 0.
        if (dialIndex == 255) {//AI表盘
            clearSelectIndex(0)
            clearSelectIndex(lastBasePosition)
            dialStoreList[0].customDialInfo[0].selectIndex = 0
            dialStoreList[0].childAdapter?.notifyDataSetChanged()
            dialStoreList[lastBasePosition].childAdapter?.notifyDataSetChanged()
            lastBasePosition = 0
        } else {
            // The view model maps the dial index to a pair: element 0 is the group and element 1
            // is the child inside it.
            val positionByDialId = viewModel.getPositionByDialId(dialChooseEvent.dialIndex)
            clearSelectIndex(positionByDialId[0])
            clearSelectIndex(lastBasePosition)
            dialStoreList[positionByDialId[0]].customDialInfo[positionByDialId[1]].selectIndex = 0
            dialStoreList[positionByDialId[0]].childAdapter?.notifyDataSetChanged()
            dialStoreList[lastBasePosition].childAdapter?.notifyDataSetChanged()
            lastBasePosition = positionByDialId[0]
        }
    }
}
