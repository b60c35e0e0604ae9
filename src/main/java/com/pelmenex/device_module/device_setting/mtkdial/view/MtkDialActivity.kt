/*
 * Lists watch dials supplied by DialViewModel and drives installing a chosen dial onto a connected
 * Bluetooth device, showing each item's state and progress. onCreate builds the list, registers a
 * local broadcast receiver for connection changes and subscribes to four view model streams: the
 * dial list, download/install events for this screen, command bytes and database results. An
 * install click marks the item as downloading, asks for the dial JSON and starts a one-second
 * timer that fails the install if progress stops changing. Later events move the item through
 * downloading, installing and installed. While an install runs, the back arrow and the back key
 * open a confirmation dialog instead of closing the screen.
 */
package com.pelmenex.device_module.device_setting.mtkdial.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SnackbarUtils
import com.pelmenex.data_link.AppManger
import com.pelmenex.data_link.eventbus.DialChooseEvent
import com.pelmenex.data_link.eventbus.DialProgressEvent
import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.BaseActionUtils
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothCallbackReceiver
import com.pelmenex.device_module.common.view.dialog.TipDialog
import com.pelmenex.device_module.databinding.ActivityMtkDialBinding
import com.pelmenex.device_module.device_setting.mtkdial.model.Data
import com.pelmenex.device_module.device_setting.mtkdial.model.DownloadType
import com.pelmenex.device_module.device_setting.mtkdial.model.StatusType
import com.pelmenex.device_module.device_setting.mtkdial.model.SubscriberType
import com.pelmenex.device_module.device_setting.mtkdial.model.SyncType
import com.pelmenex.device_module.device_setting.mtkdial.viewmodel.DialViewModel
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.dialog.DialogRemindStyle
import com.pelmenex.lib_common.utils.BleType
import com.pelmenex.lib_common.utils.PathUtils
import com.pelmenex.lib_common.utils.RxTimerUtils
import com.uber.autodispose.AutoDispose.autoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MtkDialActivity : BaseActivity(), MyDialAdapter.OnItemViewClick {
    private lateinit var viewModel: DialViewModel

    private lateinit var binding: ActivityMtkDialBinding
    /**
     * The adapter gets this same list instance, so every update clears and refills it in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private lateinit var dialData: MutableList<Data>
    private lateinit var adapter: MyDialAdapter
    private val myReceiver: MyReceiver by lazy { MyReceiver() }
    var status = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMtkDialBinding.inflate(layoutInflater)
        dialData = mutableListOf()
        setContentView(binding.root)
        initToolBar()
        initView()
        initReceiver()
        // Created after initToolBar and initView because their lambdas read viewModel only when
        // clicked, but before registerSubscript, which uses it at once.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[DialViewModel::class.java]
        registerSubscript()
    }

    private fun initToolBar() {
        setToolBarColor(R.color.device_module_device_setting_reconnect_btn)
        setToolBarTitle(getString(R.string.device_module_setting_change_dial))
        setStatusColor(R.color.device_module_device_setting_reconnect_btn)
        setNeedBack(true)
        // While an install is running, the back arrow asks for confirmation instead of finishing,
        // so the transfer is not dropped silently.
        setLeftClick {
            if (viewModel.isInstalling()) {
                // 正常情况下进行不断开处理
                showTipDialog()
            } else {
                finish()
            }
        }
    }

    private fun initReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver, BaseActionUtils.getIntentFilter())
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        adapter = MyDialAdapter(dialData)
        adapter.setOnItemViewClick(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator?.changeDuration = 0   //取消item点击时闪烁
        // The button hides itself and shows the spinner; the reloaded list comes back through the
        // dial subject handled in registerSubscript, which switches these views again.
        binding.dialMainRefreshBtn.setOnClickListener {
            binding.dialMainRefreshBtn.visibility = View.GONE
            binding.dialMainProgress.visibility = View.VISIBLE
            viewModel.getDialData()
        }
    }

    /**
     * 初始化订阅
     */
    @SuppressLint("CheckResult")
    private fun registerSubscript() {
        // Called from onCreate and again on every install click; each guard skips a subject the
        // view model reports as complete, and onDestroy completes them.
        if (!viewModel.dialSubjectIsComplete())
            viewModel.observeViewSubject()
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(autoDisposable(scopeProvider))
                    .subscribe {
                        // An empty result brings back the refresh button so the user can retry; a
                        // non-empty one replaces the list contents in place.
                        if (it.isNotEmpty()) {
                            binding.dialMainProgress.visibility = View.GONE
                            binding.dialMainRefreshBtn.visibility = View.GONE
                            dialData.clear()
                            dialData.addAll(it)
                            adapter.notifyDataSetChanged()
                        } else {
                            binding.dialMainRefreshBtn.visibility = View.VISIBLE
                            binding.dialMainProgress.visibility = View.GONE
                        }
                    }
        if (!viewModel.jsonSubjectIsComplete())
            viewModel.observeJsonSubject()
                    .filter {
                        it.subscriberType == SubscriberType.DIAL_ACTIVITY
                    }    // 过滤掉非本界面的数据
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(autoDisposable(scopeProvider))
                    .subscribe {
                        // Captured once per event; the progress branches use this value, while
                        // INSTALL_IMG_FINISH reads currentPosition again.
                        val current = viewModel.currentPosition
                        if (it.isException) {
                            SnackbarUtils.with(binding.rootView)
                                    .setMessage(getString(R.string.dial_download_fail_text)).show()
                            resetDefaultUi()
                        } else {
                            // A lost connection resets the item, shows a message and stops the
                            // timeout check; the event is not handled further.
                            if (!it.isConnect) {
                                resetDefaultUi()
                                SnackbarUtils.with(binding.rootView)
                                        .setMessage(getString(R.string.dial_install_device_break) + "," + getString(R.string.dial_install_reinstall)).show()
                                RxTimerUtils.cancel()
                                return@subscribe
                            }
                            // Stored before dispatch so the Bluetooth receiver can tell whether a
                            // disconnect happened during INSTALL_IMG.
                            viewModel.currentSyncType = it.syncType
                            when (it.syncType) {
                                SyncType.DOWNLOAD_JSON -> {
                                    val file = PathUtils.getDialPath(viewModel.getDialIndex().toString(), BleType.MTK)
                                    viewModel.downloadJsonAndBinFile(activity = this,jsonPath = file)
                                }
                                // Image download progress is a percentage from integer division,
                                // e.g. currentPosition 3 of 12 images gives 3 * 100 / 12 = 25.
                                SyncType.DOWNLOAD_IMG -> refreshItem(
                                        progress = it.currentPosition * 100 / it.imgs.size,
                                        position = current, statusType = StatusType.DOWNLOADING)

                                SyncType.DOWNLOAD_IMG_FINISH ->
                                    refreshItem(progress = 0, position = current, statusType = StatusType.INSTALLING)

                                // During install the event's currentPosition is passed through
                                // unchanged as the progress value.
                                SyncType.INSTALL_IMG -> refreshItem(
                                        progress = it.currentPosition,
                                        position = current, statusType = StatusType.INSTALLING)

                                // Finish sets the dial, then does a full refresh that marks the
                                // installed item INSTALLED and resets every other item to INSTALL.
                                // It then saves to the database and stops the timeout timer.
                                SyncType.INSTALL_IMG_FINISH -> {
                                    viewModel.setDial()
                                    refreshItem(0, viewModel.currentPosition,
                                            statusType = StatusType.INSTALLED, isAllRefresh = true)
                                    viewModel.saveDataToDb()
                                    RxTimerUtils.cancel()
                                }
                                else -> {
                                }
                            }
                        }
                    }
        if (!viewModel.cmdSubjectIsComplete())
            viewModel.observeCmdSubject()
                    .filter {
                        it.subscriberType == SubscriberType.DIAL_ACTIVITY
                    }
                    .observeOn(Schedulers.io())
                    .`as`(autoDisposable(scopeProvider))
                    .subscribe { bean ->
                        for (jsonBean in bean.list) {
                            // Runs on the io scheduler; only the first JSON entry in the list is
                            // used, switching the sync type to INSTALL_IMG and handing its bytes
                            // to downloadDial; the break skips the rest.
                            if (jsonBean.downloadType == DownloadType.JSON) {
                                viewModel.currentSyncType = SyncType.INSTALL_IMG
                                viewModel.downloadDial(jsonBean.byteArray)
                                break
                            }
                        }
                    }
        /**
         * 订阅 db操作
         */
        viewModel.observeDbSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(autoDisposable(scopeProvider))
                .subscribe {
                    // Results with a dial id of -1 are ignored; a non-empty image URL also
                    // replaces the item's preview URL, otherwise only the state is set to
                    // INSTALLED.
                    if (it.getDial_id() != -1)
                        if (it.getImg_Url() != null && it.getImg_Url() != "")
                            refreshItem(0, viewModel.currentPosition,
                                    statusType = StatusType.INSTALLED,
                                    url = it.getImg_Url())
                        else
                            refreshItem(0, viewModel.currentPosition,
                                    statusType = StatusType.INSTALLED,
                                    isAllRefresh = false)
                }
    }

    /**
     * Editing is blocked during an install; the item passed on is read from the view model's
     * subject data at the clicked position, not from dialData.
     */
    override fun onCustomDialClick(v: View, position: Int) {
        if (viewModel.isInstalling()) {
            SnackbarUtils.with(binding.rootView)
                    .setMessage(getString(R.string.dial_install_setting_tip)).show()
            return
        }
        viewModel.currentPosition = position
        val data = viewModel.getSubjectData()
        if (data != null) {
            val intent = Intent(this, MtkDialEditActivity::class.java)
            intent.putExtra("DIAL_MODEL_DATA", data[position])
            startActivity(intent)
        }
    }

    /**
     * Checks run in order (device connected, no other sync, no install running) and the first
     * failing one shows its message and returns.
     */
    override fun onInstallClick(v: View, position: Int) {
        if (!viewModel.isConnect) {
            SnackbarUtils.with(binding.rootView)
                    .setMessage(getString(R.string.dial_install_device_break)).show()
            return
        }
        if (CommandOperation.isSync()) {
            SnackbarUtils.with(binding.rootView)
                    .setMessage(getString(R.string.device_module_sync_now)).show()
            return
        }
        if (viewModel.isInstalling()) {
            SnackbarUtils.with(binding.rootView)
                    .setMessage(getString(R.string.dial_install_setting_tip)).show()
            return
        }
        registerSubscript() //重新刷新异常被取消的订阅
        viewModel.currentSyncType = SyncType.DOWNLOAD_JSON
        viewModel.currentPosition = position
        val data = viewModel.getSubjectData()
        // The item is marked as downloading before the JSON request, and is marked even when the
        // subject data is null.
        refreshItem(0, viewModel.currentPosition, statusType = StatusType.DOWNLOADING)
        if (data != null) {
            val file = PathUtils.getDialPath(viewModel.getDialIndex().toString(), BleType.MTK)
            viewModel.getDialJson(
                    jsonPath = file,
                    uri = data[position].config_url,
            )
        }
        //监听超时
        RxTimerUtils.interval(1000)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(autoDisposable(scopeProvider))
                .subscribe {
                    // On each tick an unchanged currentProgress raises timeoutCount and any change
                    // resets it. For example, progress stuck at 40 for 60 ticks reaches 60, which
                    // shows the failure message, resets the item and cancels the timer.
                    if (viewModel.lastProgress == viewModel.currentProgress) {
                        viewModel.timeoutCount = viewModel.timeoutCount + 1
                    } else {
                        viewModel.lastProgress = viewModel.currentProgress
                        viewModel.timeoutCount = 0
                    }
                    if (viewModel.timeoutCount >= 60) {
                        viewModel.timeoutCount = 0
                        SnackbarUtils.with(binding.rootView)
                                .setMessage(getString(R.string.dial_install_install_failed)).show()
                        resetDefaultUi()
                        RxTimerUtils.cancel()
                    }
                }
    }

    /**
     * Does nothing while dialData is empty; otherwise position must be a valid index. With
     * isAllRefresh every other item goes back to INSTALL and the whole list redraws; without it
     * only the target item, and its URL when given, changes and redraws.
     */
    private fun refreshItem(progress: Int, position: Int,
                            statusType: StatusType,
                            url: String? = null,
                            isAllRefresh: Boolean = false) {
        if (dialData.isNotEmpty()) {
            if (isAllRefresh) {
                dialData.forEachIndexed { index: Int, data: Data ->
                    if (index == position) {
                        dialData[position].progress = progress
                        dialData[position].currentType = statusType
                    } else {
                        data.currentType = StatusType.INSTALL
                    }
                }
                adapter.notifyDataSetChanged()
            } else {
                dialData[position].progress = progress
                dialData[position].currentType = statusType
                url?.let {
                    dialData[position].default_effect_url = it
                }
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Completing the subjects ends their streams so later guards in registerSubscript skip them;
     * the timeout count, receiver and timer are also cleared so nothing outlives the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.completeSubject()
        viewModel.completeDialSubject()
        viewModel.timeoutCount = 0
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver)
        RxTimerUtils.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainProgressDialEvent(event: DialProgressEvent) {
        event.isOk()
    }

    override fun onResume() {
        super.onResume()
        // The stored dial index is reloaded only when no install is running, so an item's
        // in-progress state is not overwritten on return from another screen.
        if (!viewModel.isInstalling()) {
            viewModel.getDialIndexByDb()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming the back key with true keeps the activity open while the dialog asks whether
        // to leave mid-install.
        if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewModel.isInstalling()) {
                showTipDialog()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * In this dialog the ok callback only dismisses, so the user stays, while the cancel callback
     * dismisses and finishes the activity. The button texts are set after show().
     */
    private fun showTipDialog() {
        val outDialog = TipDialog(this, true)
        outDialog.setClickCallBack(object : DialogRemindStyle.ClickCallBack {
            override fun onOk() {
                outDialog.dismiss()
            }

            override fun onCancel() {
                outDialog.dismiss()
                finish()
            }
        })
        outDialog.show()
        outDialog.setTitleMsg(getString(R.string.device_module_device_setting_tip_dialog_title))
        outDialog.setBt_okText(getString(R.string.device_module_device_setting_unbind_no))
        outDialog.setBt_cancel(getString(R.string.device_module_update_dialog_ok))
        outDialog.setContentMsg(getString(R.string.dial_install_out_tip))
    }

    /**
     * Returns the current item to INSTALL with progress 0 and clears the sync type, which also
     * stops the receiver treating a later disconnect as an interrupted install.
     */
    private fun resetDefaultUi() {
        refreshItem(0, viewModel.currentPosition, StatusType.INSTALL)
        viewModel.currentSyncType = SyncType.DEFAULT
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means the EventBus handlers run only
        // while the activity is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveDialIndexEvent(dialIndexEvent: DialChooseEvent) {
        // Stores the chosen index; when the view model returns a status list for it, the displayed
        // list is replaced in place.
        viewModel.currentInstallDialIndex = dialIndexEvent.dialIndex
        viewModel.getDialInstallStatus(viewModel.currentInstallDialIndex)?.let {
            dialData.clear()
            dialData.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    private inner class MyReceiver : BluetoothCallbackReceiver() {

        /**
         * Every connection change updates viewModel.isConnect, which onInstallClick checks. A
         * disconnect resets the UI only during INSTALL_IMG and only when the app manager reports
         * this activity as the last one.
         */
        override fun connectStatue(isConnectSuccessful: Boolean) {
            viewModel.isConnect = isConnectSuccessful
            if (!isConnectSuccessful) {
                if (viewModel.currentSyncType == SyncType.INSTALL_IMG && AppManger.getAppManager().isLastActivity(this@MtkDialActivity.javaClass)) {
                    SnackbarUtils.with(binding.rootView)
                            .setMessage(getString(R.string.dial_install_device_break) + "," + getString(R.string.dial_install_reinstall)).show()
                    resetDefaultUi()
                    RxTimerUtils.cancel()
                }
            }
        }
    }
}
