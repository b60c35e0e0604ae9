/*
 * Lets the user install a watch dial on a device over Bluetooth, optionally with a custom photo,
 * and shows its download and install progress. The view model is borrowed from the running
 * MtkDialActivity, so dial index state and the event subjects are shared with that screen. An
 * install click starts a JSON fetch. The JSON subject then drives the download, progress and
 * finish steps, while the command subject passes the downloaded bytes to the device. A one-second
 * watchdog timer, the Bluetooth receiver and the back or left key guards all reset or protect the
 * screen while installing.
 */
package com.pelmenex.device_module.device_setting.mtkdial.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.SnackbarUtils
import com.bumptech.glide.Glide
import com.pelmenex.data_link.AppManger
import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.BaseActionUtils
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothCallbackReceiver
import com.pelmenex.device_module.common.view.dialog.TipDialog
import com.pelmenex.device_module.databinding.ActivityMtkDialEditBinding
import com.pelmenex.device_module.device_setting.mtkdial.PhotoUtils
import com.pelmenex.device_module.device_setting.mtkdial.model.Data
import com.pelmenex.device_module.device_setting.mtkdial.model.DownloadType
import com.pelmenex.device_module.device_setting.mtkdial.model.SubscriberType
import com.pelmenex.device_module.device_setting.mtkdial.model.SyncType
import com.pelmenex.device_module.device_setting.mtkdial.viewmodel.DialViewModel
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.images.ImageUtils
import com.pelmenex.lib_common.utils.BleType
import com.pelmenex.lib_common.utils.PathUtils
import com.pelmenex.lib_common.utils.RxTimerUtils
import com.jakewharton.rxbinding4.view.clicks
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MtkDialEditActivity : BaseActivity() {
    /**
     * Scoped to the MtkDialActivity instance rather than this screen, so its fields outlive this
     * activity and must be reset in onDestroy.
     */
    internal lateinit var viewModel: DialViewModel
    /**
     * Path of the custom photo; null means none is chosen, and it is passed as-is to
     * downloadJsonAndBinFile.
     */
    internal  var photoUrl : String? = null
    internal lateinit var dialDataInfo: Data

    internal lateinit var binding : ActivityMtkDialEditBinding

    private val myReceiver by lazy { MyReceiver() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMtkDialEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Requires MtkDialActivity to be alive in the app's activity stack, because the provider
        // owner is looked up there and cast.
        viewModel = ViewModelProvider(AppManger.getAppManager().getActivity(MtkDialActivity::class.java) as MtkDialActivity, ViewModelProvider.NewInstanceFactory())[DialViewModel::class.java]
        dialDataInfo = intent.getSerializableExtra("DIAL_MODEL_DATA") as Data
        // Subscriptions are created before initView, which calls getDialIndexByDb and wires the
        // install click, so the observers exist when those produce results.
        registerSubscribe()
        initToolBar()
        initView()
        initListener()
    }

    private fun initToolBar() {
        setToolBarColor(R.color.device_module_device_setting_reconnect_btn)
        setToolBarTitle(getString(R.string.device_module_setting_edit_Dial))
        setRightTitle(getString(R.string.device_module_reset))
        setStatusColor(R.color.device_module_device_setting_reconnect_btn)
        setNeedBack(true)
        setNeedRightView(true)

        setRightClick {
            // Reset is ignored mid-install so the UI is not torn down under a running transfer.
            if (viewModel.isInstalling())  return@setRightClick
            // Clearing photoUrl and hiding the upper overlay makes the next install use the
            // default effect image that is loaded below.
            resetDefaultUi()
            photoUrl = null
            binding.dialCustomUpImg.visibility = View.GONE
            ImageUtils.getInstance().loadImage(this, binding.dialCustomImg, dialDataInfo.default_effect_url,true)
        }
        setLeftClick {
            //安装过程中，用户主动退出界面
            if (viewModel.isInstalling()) showTipDialog()
            else finish()
        }
    }

    private fun initView() {
        LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver, BaseActionUtils.getIntentFilter())
        // dialIndexList holds -1 for a dial not yet installed at a position; any other value
        // blocks the click.
        binding.dialCustomInstallTxt.clicks().filter {
            //判断当前表盘是否已经安装过，已安装则不响应点击
            viewModel.dialIndexList[viewModel.currentPosition] == -1
        }.subscribe {
            // Locks the choose and install buttons and shows the shelter view before any network
            // or Bluetooth work starts.
            changeViewClick(true)
            val imgs= viewModel.getSubjectData()
            imgs?.let{
                val path = PathUtils.getDialPath(viewModel.getDialIndex().toString(), BleType.MTK)
                // The result arrives on the JSON subject tagged DIAL_EDIT_ACTIVITY and is handled
                // in registerSubscribe.
                viewModel.getDialJson(path,imgs[viewModel.currentPosition].config_url,SubscriberType.DIAL_EDIT_ACTIVITY)
            }
            viewModel.currentSyncType = SyncType.DOWNLOAD_JSON
            // Watchdog ticking once per second; RxTimerUtils.cancel is called from every finish,
            // failure and disconnect path to stop it.
            RxTimerUtils.interval(1000L).observeOn(AndroidSchedulers.mainThread()).`as`(
                AutoDispose.autoDisposable(scopeProvider)
            ).subscribe {
                //一分钟无进度变化，判定安装失败
                if (viewModel.lastProgress  ==  viewModel.currentProgress) {
                    // Counts consecutive ticks with an unchanged progress value; any change resets
                    // the count to 0.
                    viewModel.timeoutCount += 1
                } else {
                    viewModel.lastProgress = viewModel.currentProgress;
                    viewModel.timeoutCount = 0;
                }
                // With one tick per second, 60 stalled ticks is about a minute, e.g. progress
                // stuck at 40 from t=10s fails at t=70s.
                if (viewModel.timeoutCount >= 60) {
                    viewModel.timeoutCount = 0
                    SnackbarUtils.with(binding.rootView).setMessage(getString(R.string.dial_install_install_failed)).show()
                    resetDefaultUi()
                    RxTimerUtils.cancel()
                }
            }
        }
        binding.dialCustomInstallTxt.setBackgroundResource(R.color.color_custom_install_txt)
        refreshTxt()
        // The result is shown by the observeDbSubject observer, which picks the saved photo or the
        // default effect.
        viewModel.getDialIndexByDb()
    }

    private fun registerSubscribe() {
        // The subjects are shared through the view model, so only events tagged for this screen
        // are handled.
        viewModel.observeJsonSubject().filter { it.subscriberType == SubscriberType.DIAL_EDIT_ACTIVITY }
            .observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe { bean ->
                //出现异常，表盘下载失败或者获取表盘响应超时
                if (bean.isException) {
                    SnackbarUtils.with(binding.rootView).setMessage(getString(R.string.dial_download_fail_text)).show()
                    resetDefaultUi()
                    return@subscribe
                }
                //安装过程中设备断开连接，表盘下载失败或者安装失败
                if (!bean.isConnect) {
                    resetDefaultUi()
                    SnackbarUtils.with(
                        binding.rootView
                    ).setMessage(getString(R.string.dial_install_device_break) + "," + getString(R.string.dial_install_reinstall))
                        .show()
                    // The watchdog is stopped here because the transfer cannot progress without a
                    // connection.
                    RxTimerUtils.cancel()
                    return@subscribe
                }
                // Recording the step lets MyReceiver and isInstalling see which phase is running.
                viewModel.currentSyncType = bean.syncType
                when (bean.syncType) {
                    // Second stage: after the JSON is fetched, the JSON and bin files are
                    // downloaded into the dial path for the current dial index, together with the
                    // optional photo.
                    SyncType.DOWNLOAD_JSON ->
                        viewModel.downloadJsonAndBinFile(
                            this@MtkDialEditActivity,
                            photoUrl,
                            PathUtils.getDialPath(viewModel.getDialIndex().toString(), BleType.MTK),
                            SubscriberType.DIAL_EDIT_ACTIVITY
                        )
                    SyncType.DOWNLOAD_IMG -> {
                        //下载表盘图片
                        changeProgress(bean.currentPosition * 100 / bean.imgs.size)
                        binding.dialCustomInstallTxt.setBackgroundResource(
                            android.R.color.transparent
                        )
                        binding.dialCustomInstallTxt.text = getString(R.string.dial_download_text)
                    }
                    SyncType.DOWNLOAD_IMG_FINISH -> {
                        //下载图片完成，等待写入手环
                        changeProgress(0)
                        binding.dialCustomInstallTxt.setBackgroundResource(
                            android.R.color.transparent
                        )
                        binding.dialCustomInstallTxt.text = getString(R.string.dial_installing_text)
                    }
                    SyncType.INSTALL_IMG -> {
                        //表盘写入手环中
                        changeProgress(bean.currentPosition)
                        binding.dialCustomInstallTxt.setBackgroundResource(
                            android.R.color.transparent
                        )
                        binding.dialCustomInstallTxt.text = getString(R.string.dial_installing_text)
                    }
                    SyncType.INSTALL_IMG_FINISH -> {
                        //表盘安装完成，设置表盘并保存记录
                        changeProgress(0)
                        binding.dialCustomInstallTxt.setBackgroundResource(R.color.color_custom_install_txt)
                        binding.dialCustomInstallTxt.text = getString(R.string.dial_install_success_text)
                        // Applies the installed dial on the device and unlocks the buttons before
                        // the record is saved.
                        viewModel.setDial()
                        changeViewClick(false)
                        // With no chosen photo an empty image path is saved, so the default
                        // effect is shown for this record.
                        viewModel.saveDataToDb(photoUrl ?: "")
                        RxTimerUtils.cancel()
                    }
                    else -> {
                    }
                }
            }
        // Handled on the IO thread because it forwards file bytes to the device.
        viewModel.observeCmdSubject().filter { it.subscriberType == SubscriberType.DIAL_EDIT_ACTIVITY }
            .observeOn(Schedulers.io()) .`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe  l@{ bean ->
                bean.list.filter { it.downloadType == DownloadType.JSON }.forEach {
                    // Set before the transfer so a disconnect seen by MyReceiver is treated as an
                    // install failure.
                    viewModel.currentSyncType = SyncType.INSTALL_IMG
                    viewModel.downloadDial(it.byteArray)
                    return@l
                }
            }
        viewModel.observeDbSubject().observeOn(AndroidSchedulers.mainThread()) .`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe {
            // An empty or null saved path shows the default effect; otherwise the saved photo is
            // shown with the upper effect drawn over it.
            if (it.img_Url.isNullOrEmpty()) {
                ImageUtils.getInstance().loadImage(this@MtkDialEditActivity, binding.dialCustomImg, dialDataInfo.default_effect_url,true)
            } else {
                Glide.with(this).load(it.img_Url).into(binding.dialCustomImg)
                binding.dialCustomUpImg.visibility = View.VISIBLE
                Glide.with(this).load(dialDataInfo.upper_effect_url).into(binding.dialCustomUpImg)
            }
        }
    }

    private fun initListener() {
        // rxbinding4 emits RxJava 3 observables, so the RxJava 3 Android scheduler is named in
        // full here, unlike the other chains in this class. A one-second throttle drops repeated
        // taps.
        binding.dialCustomChooseBtn.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .filter {
             // Photo picking is refused while a device sync is running, and a snackbar explains
             // why.
             return@filter if (CommandOperation.isSync()) {
                    SnackbarUtils.with(binding.rootView).setMessage(getString(R.string.device_module_sync_now)).show()
                    false
                } else {
                    true
                }
            }.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
                PhotoUtils.select(this, InitListenerCallback(this))
            }
    }

    /**
     * 根据手环返回的进度，修改进度条的长短
     * @param progress Int
     */
    private fun changeProgress(progress: Int) {
        val params = binding.dialCustomInstallPro.layoutParams as RelativeLayout.LayoutParams
        // Scales the bar against the container's measured width, e.g. 600 px at 25 gives 150 px;
        // before layout the measured width is 0, so the bar stays empty.
        params.width = binding.dialCustomInstallLayout.measuredWidth * progress / 100
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.dialCustomInstallPro.layoutParams = params
    }

    /**
     * 修改界面按钮的可点击状态
     * @param isWriteDial Boolean
     */
    private fun changeViewClick(isWriteDial: Boolean) {
        if (!isWriteDial) {
            binding.dialCustomChooseBtn.isEnabled = true
            binding.dialCustomInstallTxt.isEnabled = true
            binding.dialSendShelterView.visibility = View.GONE
        } else {
            binding.dialCustomChooseBtn.isEnabled = false
            binding.dialCustomInstallTxt.isEnabled = false
            // The shelter view is shown over the screen while writing, so other controls cannot be
            // used until changeViewClick(false).
            binding.dialSendShelterView.visibility = View.VISIBLE
        }
    }

    /**
     * 刷新安装状态
     */
    internal fun refreshTxt() {
        // Reads the same -1 marker as the install click filter, so the label and clickability stay
        // consistent.
        if (viewModel.dialIndexList[viewModel.currentPosition] == -1) {
            binding.dialCustomInstallTxt.text = getString(R.string.dial_install_text)
        } else {
            binding.dialCustomInstallTxt.text = getString(R.string.dial_install_success_text)
        }
    }

    /**
     * 重置默认状态
     */
    private fun resetDefaultUi() {
        binding.dialCustomInstallTxt.text = getString(R.string.dial_install_text)
        // Marking the position as not installed lets the install click pass its filter again.
        viewModel.dialIndexList[viewModel.currentPosition] = -1
        changeViewClick(false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //由于安装耗时过长，所以在安装过程中截获用户点击事件
        if (viewModel.isInstalling()) {
            showTipDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives this activity, so its subjects, timer count and sync step are
        // cleared here so the next visit starts from DEFAULT.
        viewModel.completeSubject()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver)
        RxTimerUtils.cancel()
        viewModel.timeoutCount = 0
        viewModel.currentSyncType = SyncType.DEFAULT
    }

    /**
     * Receives connection changes through the local broadcast registered in initView.
     */
    private inner class MyReceiver : BluetoothCallbackReceiver(){
        override fun connectStatue(isConnect: Boolean) {
            viewModel.isConnect = isConnect
            if (!isConnect) {
                // Only a drop during INSTALL_IMG is reported here; drops in other phases reach the
                // JSON observer through bean.isConnect. Enum constants are singletons, so ===
                // matches like ==.
                if (viewModel.currentSyncType === SyncType.INSTALL_IMG) {
                    SnackbarUtils.with(binding.rootView).setMessage(getString(R.string.dial_install_device_break) + "," + getString(
                        R.string.dial_install_reinstall
                    )).show()
                    resetDefaultUi()
                    RxTimerUtils.cancel()
                }
            }
        }
    }

    private fun showTipDialog() {
        // Texts are set after show(), and the button handling is delegated to
        // ShowTipDialogCallback, which receives both the dialog and this activity.
        val dialog = TipDialog(this, true)
        dialog.setClickCallBack(ShowTipDialogCallback(dialog, this))
        dialog.show()
        dialog.setTitleMsg(getString(R.string.device_module_device_setting_tip_dialog_title))
        dialog.setBt_okText(getString(R.string.device_module_device_setting_unbind_no))
        dialog.setBt_cancel(getString(R.string.device_module_update_dialog_ok))
        dialog.setContentMsg(getString(R.string.dial_install_out_tip))
    }

    internal fun showErrorPicDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.device_module_app_background_ok) { _, _ -> }
        val dialog = builder.create()
        dialog.setMessage(getString(R.string.dial_pic_small))
        // This call on the created dialog overrides the builder's setCancelable(false), so back or
        // an outside tap can dismiss it. The positive button only closes it.
        dialog.setCancelable(true)
        dialog.show()
    }

}
