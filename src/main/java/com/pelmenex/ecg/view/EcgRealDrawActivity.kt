/*
 * Runs a one-minute live ECG measurement. EcgRealViewModel's live data feeds six lead waveforms
 * and the heart rate into the layout. A one-second RxJava ticker counts down only while Bluetooth
 * is connected, changes the tip text at set seconds and watches for gaps in incoming data. At 60
 * seconds the ticker stops, getRtSensorData(2, 256) is called and a bottom dialog collects the
 * user's choices, which reach saveVIData either directly or through EcgDetailViewModel's
 * dialogLiveData. EventBus save-status events then show a loading dialog or open the result
 * screen.
 */
package com.pelmenex.ecg.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.ecg.databinding.ActivityEcgRealDrawBinding
import com.pelmenex.ecg.viewModel.EcgDetailViewModel
import com.pelmenex.ecg.viewModel.EcgRealViewModel
import com.pelmenex.ecg.viewModel.model.EcgListBean
import com.pelmenex.ecg.viewModel.model.EcgVIUpBean
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.dialog.DialogHint
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.pelmenex.lib_common.utils.CustomBottomDialog
import com.pelmenex.lib_common.utils.HintDialogFactory
import com.pelmenex.sport_module.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class EcgRealDrawActivity : BaseActivity() {
    private lateinit var binding: ActivityEcgRealDrawBinding
    private lateinit var viewModel: EcgRealViewModel
    private lateinit var viewModelDetail: EcgDetailViewModel
    /**
     * Holds the ticker subscription, captured in doOnSubscribe before the first tick. It is
     * disposed at second 60 and again in onDestroy.
     */
    private lateinit var disposables: Disposable
    /**
     * Milliseconds for the progress ring animation, matching measureTime: 60 * 1000 = 60000 ms for
     * 60 s.
     */
    private val timeValue = 60 * 1000
    private val measureTime = 60
    /**
     * Seconds counted only on ticks while the device is connected, so a disconnection pauses the
     * countdown.
     */
    private var count = 0

    /**
     * Last time live ECG arrived, or the device was seen disconnected. Each tick compares the
     * clock against it.
     */
    private var receiveDataTime = System.currentTimeMillis()
    /**
     * A gap over 2000 ms shows dialogHint, and a gap over three times this (6000 ms) ends the
     * measurement.
     */
    private val receiveInterval = 2 * 1000

    private lateinit var loadingDialog: LoadingDialog
    private lateinit var dialogHint: DialogHint
    /**
     * Shown while Bluetooth is disconnected. dialogHint is for data gaps. Both are built once in
     * onCreate and reused.
     */
    private lateinit var dialogHint1: DialogHint

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEcgRealDrawBinding.inflate(layoutInflater)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            EcgRealViewModel::class.java
        )
        viewModelDetail = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            EcgDetailViewModel::class.java
        )
        loadingDialog = LoadingDialog(this)
        dialogHint = HintDialogFactory.getInstance().showHint(this, content = getString(R.string.ecg_module_measurement_hint1))
        dialogHint1 = HintDialogFactory.getInstance().showHint(this, content = getString(R.string.ecg_module_device_no_dis))
        // Registers for refreshUi's save-status events. onDestroy unregisters.
        EventBus.getDefault().register(this)
        initStatusBar()
        // Starts the ticker and assigns disposables, which onDestroy later disposes.
        initData()
        initListener()
    }
    private fun initListener(){
        // Each live sample redraws all six traces, resets the gap timer and hides the gap hint if
        // it is up.
        viewModel.realTimeEcgLiveData.observe(this) {
            showEcg(it.ecg1,it.ecg2,it.ecg3,it.avr,it.avl,it.avf)
            receiveDataTime = System.currentTimeMillis()
            if(dialogHint.isShowing){
                dialogHint.dismiss()
            }
        }

        // getDialogInfo, called from showDetailDialog, posts its result here, and that result is
        // what gets saved.
        viewModelDetail.dialogLiveData.observe(this){
            viewModel.saveVIData(it)
        }

        viewModel.heardValue.observe(this){
            // -1 stands for no heart rate and is shown as "--".
            binding.tvRealHeart.text = if(it != -1){
                getString(R.string.ecg_times_minutes,it.toString())
            }else{
                getString(R.string.ecg_times_minutes,"--")
            }
        }
    }
    /**
     * Save progress arrives on the main thread. Status 1 means saving is underway. Status 2 and 3
     * both open the upload result screen with the status and close this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUi(it:EcgVIUpBean){
        // Status values other than 1, 2 and 3 are ignored.
        when(it.status){
            1->loadingDialog.show()
            2,3-> {
                val intent = Intent(this, EcgVIUpResultActivity::class.java)
                intent.putExtra("RV_ITEM", it)
                startActivity(intent)
                finish()
                loadingDialog.dismiss()
            }
        }
    }
    /**
     * Arrives as ecg1, ecg2, ecg3, avr, avl, avf. The first three are drawn in reverse (oneEcg
     * gets ecg3, threeEcg gets ecg1), and the last three go in order. Any count other than six
     * draws nothing.
     */
    private fun showEcg(vararg ecg: FloatArray) {
        if (ecg.size == 6) {
            binding.oneEcg.ecgDrawView.drawData(ecg[2].toMutableList())
            binding.twoEcg.ecgDrawView.drawData(ecg[1].toMutableList())
            binding.threeEcg.ecgDrawView.drawData(ecg[0].toMutableList())
            binding.fourEcg.ecgDrawView.drawData(ecg[3].toMutableList())
            binding.fiveEcg.ecgDrawView.drawData(ecg[4].toMutableList())
            binding.sixEcg.ecgDrawView.drawData(ecg[5].toMutableList())
        }
    }

    private fun initStatusBar() {
        setStatusColor(R.color.textColorPrimary)
        setToolBarTitle("心电测量")
        setNeedBack(true)
        setToolBarColor(R.color.textColorPrimary)
        setToolBarTitleColor(R.color.textColor)
        setLeftIcon(R.mipmap.back3x1)
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    private fun initData() {

        // Starting the ring at 100 with a 60000 ms animation fills it across the measurement.
        binding.cpProgress.setAnimTime(timeValue)
        binding.cpProgress.setProgress(100)

        // Emits first after one second. observeOn moves each tick to the main thread so it can
        // touch views.
        Observable.interval(1, TimeUnit.SECONDS).doOnSubscribe {
            disposables = it
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val connected = BluetoothOperation.isConnected()
                if (connected) {
                    // Incremented before the checks, so the first connected tick gives count 1 and
                    // shows 59 remaining.
                    count++
                    binding.remainderTime.text =
                        getString(R.string.ecg_module_remainder_time, measureTime - count)
                    when (count) {
                        0 -> {
                            binding.tvTips.text =
                                resources.getText(R.string.ecg_module_measurement_copy_text1)
                        }
                        // Tips change at seconds 21, 31, 41 and 51.
                        21 -> {
                            binding.tvTips.text =
                                resources.getText(R.string.ecg_module_measurement_copy_text2)
                        }
                        31 -> {
                            binding.tvTips.text =
                                resources.getText(R.string.ecg_module_measurement_copy_text3)
                        }
                        41 -> {
                            binding.tvTips.text =
                                resources.getText(R.string.ecg_module_measurement_copy_text4)
                        }
                        51 -> {
                            binding.tvTips.text =
                                resources.getText(R.string.ecg_module_measurement_copy_text5)
                        }
                        // Disposing stops later ticks, but the gap check below still runs on this
                        // final tick.
                        60 -> {
                            disposables.dispose()
                            ModuleRouteDeviceInfoService.getInstance().getRtSensorData(2, 256)
                            showDetailDialog()
                        }
                    }

                    // Example: data last arrived at time t. A tick at t+6.5 s exceeds 6000 ms and
                    // opens the fail guide. A tick at t+3 s only shows the gap hint.
                    if (System.currentTimeMillis() - receiveDataTime > receiveInterval * 3) {
                        finish()
                        startActivity(Intent(this, EcgFailGuideActivity::class.java))
                    } else if (System.currentTimeMillis() - receiveDataTime > receiveInterval) {
                        if (!dialogHint.isShowing) {
                            dialogHint.show()
                        }
                    }

                } else {
                    // Resetting here keeps the time spent disconnected from counting as a data gap
                    // once the device reconnects.
                    receiveDataTime = System.currentTimeMillis()
                    if (!dialogHint1.isShowing) {
                        dialogHint1.show()
                    }
                }
            }, {

            })

    }

    fun showDetailDialog() {
        val builder = CustomBottomDialog.Builder()
        // Dialog items come from viewModelDetail.list, with a skip option shown.
        builder.setItemText(viewModelDetail.list).setShowSkip(true)
        val bd = CustomBottomDialog(this)
        bd.setBuilder(builder)
            .show()
        bd.setOnButtonListener(object :
            CustomBottomDialog.OnButtonListener {
            override fun onMsgCallback(dialog: Dialog?, position: MutableList<Int>?, msg: String?) {
                dialog!!.dismiss()
                // An empty selection with no message saves with null and skips getDialogInfo.
                if (position.toString() == "[]" && msg.isNullOrEmpty()) {
                    viewModel.saveVIData(null)
                    return
                }
                // The choices go to the detail view model, whose answer comes back through
                // dialogLiveData to saveVIData.
                viewModelDetail.getDialogInfo(position!!, msg!!)
            }

            // Cancelling also saves, with null, so the save flow still runs.
            override fun onCancel() {
                viewModel.saveVIData(null)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Same call as at second 60, made on every exit.
        ModuleRouteDeviceInfoService.getInstance()
            .getRtSensorData(2, 256)
        binding.cpProgress.endAnimation()
        // RxJava's dispose has no effect if the ticker was already disposed at second 60.
        disposables.dispose()
        EventBus.getDefault().unregister(this)
    }
}
