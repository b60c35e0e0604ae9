/*
 * Shows one stored ECG recording. The timestamp from the launching intent selects a TB_ecg_data
 * record, its samples pass through Filtering into rawList, and rawList feeds the trace view and
 * the share and full-screen screens. upView turns the record's consultType, upStatus and
 * checkResult into a result panel and sets buttonType and noteStatus, which the measure and
 * rlMeasure click handlers then read. EventBus events from the upload and analysis code either
 * re-run upView or reload the record. A measurement state picked in the bottom dialog comes back
 * through dialogLiveData, is saved in the record as JSON, and initView restores it the next time
 * the screen opens.
 */
package com.pelmenex.ecg.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.NetworkUtils
import com.pelmenex.data_link.TB_ecg_data
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.ecg.EcgUploadHandler
import com.pelmenex.ecg.R
import com.pelmenex.ecg.databinding.ActivityEcgDetailBinding
import com.pelmenex.ecg.viewModel.EcgDetailViewModel
import com.pelmenex.ecg.viewModel.model.EcgAnalyseStatus
import com.pelmenex.ecg.viewModel.model.EcgDetailInfo
import com.pelmenex.ecg.viewModel.model.EcgListBean
import com.pelmenex.ecg.viewModel.model.EcgVIUpBean
import com.pelmenex.ecg.viewModel.model.Filtering
import com.pelmenex.ecg.viewModel.repository.EcgViDataAccess
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.databinding.AdapterBottomItemBinding
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.pelmenex.lib_common.json.JsonTool
import com.pelmenex.lib_common.network.utils.JsonUtils
import com.pelmenex.lib_common.utils.CustomBottomDialog
import com.pelmenex.lib_common.utils.HintDialogFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：心电详情
 */
class EcgDetailActivity : BaseActivity() {

    /**
     * Created with NewInstanceFactory, so EcgDetailViewModel needs a no-argument constructor. It
     * supplies the dialog items (list), the dialogLiveData stream and getDialogInfo.
     */
    private lateinit var viewModel: EcgDetailViewModel
    /**
     * Parcelable item from the launching intent. Only its unixTime is read here, as the key for
     * loading the stored record.
     */
    private lateinit var ecgListBean: EcgListBean
    /**
     * Shown when an upload starts from the measure button and dismissed only in refreshUi, on
     * upload status 2 or 3.
     */
    private lateinit var loadingDialog: LoadingDialog

    // 0:上传心电数据  1、发送给医生  2、问题 3、待支付
    private var buttonType = 0
    /**
     * Measurement state chosen in the bottom dialog. Null means none is chosen yet, and then the
     * send-to-doctor button opens the dialog instead of moving on. Set from dialogLiveData or from
     * the JSON saved in the record.
     */
    private var ecgDetailInfo: EcgDetailInfo? = null
    /**
     * Inflated in onCreate before any view is touched; every other method reaches the layout
     * through it.
     */
    private lateinit var binding: ActivityEcgDetailBinding
    /**
     * Stateful filter. initEven resets it with init() before feeding samples, so a reload does not
     * carry over state from the previous pass.
     */
    private lateinit var filtering: Filtering
    /**
     * Stored record for this recording, loaded in initEven. Methods here change its heart,
     * measureStatus, status and consultType, but updateAll is called only in initEven and in the
     * dialogLiveData observer.
     */
    private lateinit var tbEcgView: TB_ecg_data

    //原始心电数据
    private val rawList: MutableList<Float> = mutableListOf()

    /**
     * Order matters: initEven must run before initListener and initView, because both read the
     * lateinit tbEcgView directly. The EventBus registration made here is undone in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEcgDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            EcgDetailViewModel::class.java
        )
        // The RV_ITEM extra must hold an EcgListBean. If it is missing, casting null to the
        // non-null type throws and the screen never opens.
        ecgListBean = intent.getParcelableExtra<Parcelable>("RV_ITEM") as EcgListBean
        loadingDialog = LoadingDialog(this)
        filtering = Filtering()
        EventBus.getDefault().register(this)
        initEven()
        initStatusBar()
        initListener()
        initView()
    }

    /**
     * Loads the record for the item's timestamp and rebuilds rawList from it. loadRefreshUi also
     * calls it, so rawList is cleared and the filter re-initialised first; this avoids appending
     * to, or filtering on top of, a previous pass.
     */
    private fun initEven() {
        // The !! requires a stored record for this unixTime; without one, loading throws.
        tbEcgView = EcgViDataAccess.getDoctor_Read_EcgData(ecgListBean.unixTime)!!
        rawList.clear()
        filtering.init()
        val data: List<Float> =
            JsonTool.getListJson(tbEcgView.ecgData, Float::class.javaPrimitiveType)
        // Skips the first 750 stored samples, so the list must hold at least 750 values or subList
        // throws. Each remaining value is truncated to Int, filtered and divided by 2000; for
        // example, a filter output of 1000 becomes 0.5f.
        for (f in data.subList(750, data.size)) {
            val filteringMain: Int = filtering.filteringMain(f.toInt(), true)
            rawList.add(filteringMain / 2000f)
        }

        // A stored heart rate above zero is kept, and 0 or a negative value is replaced by
        // filtering.EcgGetHR(). That call is made only after the loop has fed every sample through
        // the filter. E.g. heart 72 stays 72, while heart -1 takes the filter's value.
        tbEcgView.heart = if (tbEcgView.heart > 0) {
            tbEcgView.heart
        } else {
            filtering.EcgGetHR()
        }
        // Writes the record back to the rows whose flowNo matches, so the heart value chosen above
        // is stored.
        tbEcgView.updateAll("flowNo=?", tbEcgView.flowNo)

    }

    /**
     * Configures the toolbar. The share icon builds its intent when tapped, so it sends the
     * rawList and heart value current at that moment.
     */
    private fun initStatusBar() {
        setStatusColor(R.color.textColorPrimary)
        setToolBarColor(R.color.textColorPrimary)
        setToolBarTitle(getString(R.string.sport_module_page_ecg_2))
        setNeedBack(true)
        setNeedRightView(true)
        setRightIcon(R.mipmap.share)
        setRightClick {
            val intent = Intent()
            intent.putExtra("ECGRAWDATA", JsonUtils.toJson(rawList))
            intent.putExtra("HEART", tbEcgView.heart)
            intent.putExtra("TIME", tbEcgView.unixTime)
            intent.putExtra("ECG_TYPE", tbEcgView.dataType)
            // EcgDetailInfo is attached only when a measurement state has been chosen.
            ecgDetailInfo?.let {
                intent.putExtra("EcgDetailInfo", it)
            }
            when (tbEcgView.dataType) {
                0 -> {
                    intent.setClass(this, EcgPreviewActivity::class.java)
                }
                1 -> {
                    intent.setClass(this, EcgVIPreviewActivity::class.java)
                }
            }
            startActivity(intent)
        }
    }

    /**
     * Renders each measurement state the view model emits after TestStatusDialog's getDialogInfo
     * call, and saves it in the record so that initView can restore it.
     */
    private fun initListener() {
        viewModel.dialogLiveData.observe(this) {
            Log.i("initListener", "initListener=$it")
            binding.apply {
                // Chips are cleared first, so repeated emissions replace the shown states instead
                // of adding to them.
                flexBox.removeAllViews()
                // strings.toString() is "[]" exactly when the list is empty. An empty list with an
                // empty description counts as no selection: the state is dropped and measureStatus
                // is saved as an empty string, which initView treats as nothing to restore.
                if (it.strings.toString() == "[]" && it.description.isEmpty()) {
                    flexBox.visibility = View.INVISIBLE
                    measureTips.visibility = View.VISIBLE
                    tvMessage.text = ""
                    ecgDetailInfo = null
                    tbEcgView.measureStatus = ""
                    tbEcgView.updateAll("flowNo=?", tbEcgView.flowNo)
                    return@observe
                } else {
                    ecgDetailInfo = it
                }
                measureTips.visibility = View.INVISIBLE
                flexBox.visibility = View.VISIBLE
                // One chip for each selected state text, inflated from the shared bottom-item
                // layout.
                it.strings.forEach {
                    val inflate: AdapterBottomItemBinding =
                        AdapterBottomItemBinding.inflate(layoutInflater)
                    inflate.item.text = it
                    flexBox.addView(inflate.root)
                }
                tvMessage.text = it.description
                // Saved as JSON; initView reads this back with JsonUtils.fromJson the next time
                // the screen opens.
                tbEcgView.measureStatus = JsonTool.toJson(ecgDetailInfo)
                tbEcgView.updateAll("flowNo=?", tbEcgView.flowNo)
            }
        }
    }

    /**
     * Draws the trace, wires the click handlers, restores a saved measurement state and picks the
     * first panel. loadRefreshUi also re-runs it after the record is reloaded.
     */
    private fun initView() {
        binding.apply {

            //绘制界面
            ecgDrawView.post {
                // Runs inside post, after the current layout pass, so the view has been measured.
                // The second argument is true only for dataType 0 recordings.
                ecgDrawView.setDatas(rawList, tbEcgView.dataType == 0)
                ecgDrawView.drawPic()
            }

            // Opens the full-screen trace with the same extras as the share button.
            ivFullDetail.setOnClickListener {
                val intent = Intent(this@EcgDetailActivity, EcgFullPicActivity::class.java)
                intent.putExtra("ECGRAWDATA", JsonUtils.toJson(rawList))
                intent.putExtra("HEART", tbEcgView.heart)
                intent.putExtra("TIME", tbEcgView.unixTime)
                intent.putExtra("ECG_TYPE", tbEcgView.dataType)
                ecgDetailInfo?.let {
                    intent.putExtra("EcgDetailInfo", it)
                }
                startActivity(intent)
            }
            // The dialog opens only while noteStatus is true. upView(2) sets it; upView(3),
            // upView(4) and notSure clear it.
            rlMeasure.setOnClickListener {
                if (noteStatus)
                    TestStatusDialog()
            }
            // What the button does depends on buttonType as last set by upView or notSure. Every
            // branch first requires a network connection.
            measure.setOnClickListener {
                if (!NetworkUtils.isConnected()) {
                    HintDialogFactory.getInstance()
                        .showHint(
                            this@EcgDetailActivity,
                            false,
                            null,
                            getString(R.string.ecg_net_disconnect_hint)
                        ).show()
                    return@setOnClickListener
                }
                // The upload passes the current measurement state, which may be null.
                if (buttonType == 0) {
                    loadingDialog.show()
                    //上传到智能分析
                    EcgUploadHandler.upVIEcgData(tbEcgView.unixTime, ecgDetailInfo)
                } else if (buttonType == 1) {
                    //尚未选择测量状态
                    if (ecgDetailInfo == null) {
                        // Without a chosen measurement state, the dialog is shown instead, and the
                        // doctor screen opens only on a later tap.
                        TestStatusDialog()
                        return@setOnClickListener
                    }
                    val intent = Intent(
                        this@EcgDetailActivity,
                        EcgDoctorReadActivity::class.java
                    )
                    intent.putExtra(
                        "TIME",
                        tbEcgView.unixTime
                    )
                    startActivity(intent)
                } else if (buttonType == 2) {
                    // Re-measuring needs a connected device with battery above 10. A battery of 10
                    // shows the low-battery hint; 11 opens the guide and closes this screen.
                    if (BluetoothOperation.isConnected()) {
                        if (DeviceUtils.getBattery() <= 10) {
                            HintDialogFactory.getInstance()
                                .showHint(
                                    this@EcgDetailActivity,
                                    false,
                                    null,
                                    getString(R.string.ecg_module_device_battery_low)
                                ).show()
                        } else {
                            startActivity(Intent(this@EcgDetailActivity, EcgGuideActivity::class.java))
                            // finish() removes this page, so the back stack does not return here
                            // from the guide.
                            finish()
                        }
                    } else {
                        HintDialogFactory.getInstance()
                            .showHint(
                                this@EcgDetailActivity
                            ).show()
                    }

                } else if (buttonType == 3) {
                    // The order detail screen gets no extras from here.
                    startActivity(
                        Intent(
                            this@EcgDetailActivity,
                            EcgDoctorOrderDetailActivity::class.java
                        )
                    )
                }
            }

            //恢复已保存的测量状态
            if (!tbEcgView.measureStatus.isNullOrEmpty()) {
                // Restores the state saved by the dialogLiveData observer, rebuilding the same
                // chips and description. It also sets ecgDetailInfo, so the send-to-doctor branch
                // sees the state.
                val detailInfo =
                    JsonUtils.fromJson(tbEcgView.measureStatus, EcgDetailInfo::class.java)
                measureTips.visibility = View.INVISIBLE
                flexBox.visibility = View.VISIBLE
                ecgDetailInfo = detailInfo
                flexBox.removeAllViews()
                detailInfo.strings.forEach {
                    val inflate: AdapterBottomItemBinding =
                        AdapterBottomItemBinding.inflate(layoutInflater)
                    inflate.item.text = it
                    flexBox.addView(inflate.root)
                }
                tvMessage.text = detailInfo.description
            }
            //判断手机心电或VI心电
            if (tbEcgView.dataType == 0) {
                ecgType.text = getString(R.string.ecg_module_singel)
            } else {
                ecgType.text = getString(R.string.ecg_module_mul)
            }
        }
        //设置界面显示
        when (tbEcgView.consultType) {
            "0" -> {
                // consultType "0" shows the analysed panel and "1" the doctor panel. Any other
                // value, null included, shows the failed-analysis panel with the upload button.
                upView(2)
            }
            "1" -> {
                upView(3)
            }
            else -> {
                upView(1)
            }
        }

    }

    /**
     * Handles upload progress posted on the bus, on the main thread. Status 2 shows the failure
     * panel with the upload button again. Status 3 marks the record as under analysis in memory
     * only, with no updateAll here, and shows the waiting panel. Other statuses leave the loading
     * dialog up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUi(it: EcgVIUpBean) {
        when (it.status) {
            2 -> {
                upView(1)
                loadingDialog.dismiss()
            }
            3 -> {
                tbEcgView.status = 0
                tbEcgView.consultType = "0"
                upView(4)
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Handles analysis events. Status 1 reloads the record and redraws everything; status 8 asks
     * EcgUploadHandler for the analysis result of this record's flowNo. Other statuses are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadRefreshUi(it: EcgAnalyseStatus) {
        when (it.status) {
            1 -> {
                // initEven runs before initView so that the view sees the freshly loaded record
                // and the rebuilt rawList.
                initEven()
                initView()
            }

            8 -> {
                val listFlow = ArrayList<String>()
                listFlow.add(tbEcgView.flowNo)
                EcgUploadHandler.downAnalyseResult(1, 1, listFlow)
            }
        }
    }

    /**
     * Gates the rlMeasure tap that opens the measurement-state dialog. It starts true and only
     * upView and notSure change it.
     */
    private var noteStatus = true

    /**
     * Opens the bottom dialog with the view model's items, preselecting the current state's texts
     * and description, or nothing when no state is chosen.
     */
    fun TestStatusDialog() {
        val builder = CustomBottomDialog.Builder()
        builder.setItemText(viewModel.list)
            .setSelectItemWithText(
                ecgDetailInfo?.strings ?: mutableListOf(),
                ecgDetailInfo?.description
            )
        val dialog = CustomBottomDialog(this)
        dialog.setBuilder(builder).show()
        dialog.setOnButtonListener(object : CustomBottomDialog.OnButtonListener {

            // Assumes the dialog reports non-null positions and text. The page updates only when
            // the view model emits on dialogLiveData, which initListener handles.
            override fun onMsgCallback(dialog: Dialog?, positions: List<Int>?, msg: String?) {
                dialog!!.dismiss()
                viewModel.getDialogInfo(positions!!, msg!!)
            }

            // Cancelling keeps the current measurement state unchanged.
            override fun onCancel() {

            }
        })
    }

    /**
     * Switches the panel and buttonType for one of four states; any other value changes nothing.
     * Views a branch does not touch keep their earlier visibility, so call order matters; e.g.
     * upView(4) after upView(1) leaves buttonType at 0.
     */
    fun upView(state: Int) {
        if (state == 1) { //测量ai诊断失败
            binding.apply {
                rlMeasure.visibility = View.INVISIBLE
                view.visibility = View.INVISIBLE
                tvTips.visibility = View.INVISIBLE
                tvMeasureTips.visibility = View.INVISIBLE
                measure.visibility = View.VISIBLE
                include.root.visibility = View.VISIBLE
                doctorMeasureResult.root.visibility = View.GONE
                measure.text = getText(R.string.ecg_module_read_again)
                include.tvResult.text = getText(R.string.ecg_module_reading_failure)
                include.tvFailHint.text = getText(R.string.ecg_module_again_read)
                include.tvFailHint.visibility = View.VISIBLE
                include.tvHeart.visibility = View.GONE
                include.tvNoticeDetail.visibility = View.GONE
                include.tvNoticeTitle.visibility = View.GONE
            }
            // Makes the measure button start an upload again.
            buttonType = 0

        } else if (state == 2) { //已智能分析
            binding.apply {
                include.root.visibility = View.VISIBLE
                doctorMeasureResult.root.visibility = View.GONE
                include.tvFailHint.visibility = View.GONE
                include.tvHeart.visibility = View.VISIBLE
                // A heart of -1 shows as "--". Any other value, 0 included, is printed as a
                // number, e.g. 72.
                include.tvHeart.text =
                    if (tbEcgView.heart == -1) getString(R.string.ecg_module_heart,"--")
                    else getString(
                        R.string.ecg_module_heart,
                        tbEcgView.heart.toString()
                    )
                include.tvNoticeDetail.visibility = View.VISIBLE
                include.tvNoticeTitle.visibility = View.VISIBLE
                rlMeasure.visibility = View.VISIBLE
                view.visibility = View.VISIBLE
                tvTips.visibility = View.VISIBLE
                measure.text = getText(R.string.ecg_module_send_doctor_read)
                noteStatus = true
                arrowImage.visibility = View.VISIBLE
                measure.visibility = View.VISIBLE
                // Default for this state; notSure and the checkResult "5"/"6" case below override
                // it with 2.
                buttonType = 1
                // upStatus takes priority over checkResult. "3"/"4" show the not-sure result and
                // "1"/"0" the waiting text; only other values look at checkResult.
                if (tbEcgView.upStatus == "4" || tbEcgView.upStatus == "3") {
                    notSure()
                } else if (tbEcgView.upStatus == "1" || tbEcgView.upStatus == "0") {
                    aiWait()
                } else {
                    when (tbEcgView.checkResult) {
                        "0", "1" -> {
                            include.tvResult.setCompoundDrawables(null, null, null, null)
                            include.tvResult.setTextColor(Color.parseColor("#30bf78"))
                            include.tvResult.text = getText(R.string.ecg_module_no_abnormality_found)
                            // Falls back to the no-abnormality text when the record has no result
                            // message.
                            include.tvNoticeDetail.text =
                                if (tbEcgView.resultMessage.isNullOrEmpty())
                                    getString(
                                        R.string.ecg_module_ai_result,
                                        getString(R.string.ecg_module_no_abnormality_found)
                                    )
                                else getString(
                                    R.string.ecg_module_ai_result,
                                    tbEcgView.resultMessage
                                )
                            // No follow-up action is offered for this result, so the button is
                            // hidden.
                            measure.visibility = View.GONE
                        }
                        "2", "3", "4" -> {
                            include.tvResult.setCompoundDrawables(null, null, null, null)
                            include.tvResult.setTextColor(Color.parseColor("#ff6666"))
                            include.tvResult.text = getText(R.string.ecg_module_ai_result_2)

                            include.tvNoticeDetail.text =
                                getString(
                                    R.string.ecg_module_ai_result,
                                    tbEcgView.resultMessage
                                )
                            measure.visibility = View.GONE
                        }
                        "5", "6" -> {
                            // For checkResult 5 or 6, the button becomes a re-measure action
                            // (buttonType 2) and the state row is hidden. dataType 0 recordings
                            // hide the button and show tvMeasureTips instead.
                            measure.text = getText(R.string.ecg_module_measurement_again)
                            include.tvFailHint.text = getText(R.string.ecg_module_measurement_hint2)
                            include.tvFailHint.visibility = View.VISIBLE
                            include.tvHeart.visibility = View.GONE
                            include.tvNoticeDetail.visibility = View.GONE
                            include.tvNoticeTitle.visibility = View.GONE
                            rlMeasure.visibility = View.INVISIBLE
                            view.visibility = View.INVISIBLE
                            tvTips.visibility = View.INVISIBLE
                            buttonType = 2
                            if (tbEcgView.dataType == 0) {
                                measure.visibility = View.GONE
                                tvMeasureTips.visibility = View.VISIBLE
                            }
                            // 5 and 6 differ only in the result text.
                            if (tbEcgView.checkResult == "5") {
                                include.tvResult.text = getText(R.string.ecg_module_ai_weak_signal)
                            } else {
                                include.tvResult.text = getText(R.string.ecg_module_ai_weak_quality)
                            }
                        }
                        else -> {

                        }
                    }
                }
            }

        } else if (state == 3) { // 发送给医生后
            binding.apply {
                // Swaps the AI result panel for the doctor panel and hides the button. buttonType
                // changes only in the "0" branch below; otherwise it keeps its earlier value.
                include.root.visibility = View.GONE
                doctorMeasureResult.root.visibility = View.VISIBLE
                measure.visibility = View.GONE
                measure.text = getText(R.string.ecg_module_send_doctor_read)
                rlMeasure.visibility = View.VISIBLE
                view.visibility = View.VISIBLE
                tvTips.visibility = View.VISIBLE
                tvMeasureTips.visibility = View.GONE
                noteStatus = false
                arrowImage.visibility = View.INVISIBLE
                // upStatus "1" waits for the doctor, "3"/"4" show a failure, and "0" prompts
                // payment. Any other value shows the doctor's name, message and time.
                when (tbEcgView.upStatus) {
                    "1" -> {
                        doctorMeasureResult.tvDoctorRead.visibility = View.GONE
                        doctorMeasureResult.tvResultTips.visibility = View.INVISIBLE
                        include.tvResult.setCompoundDrawables(null, null, null, null)
                        doctorMeasureResult.tvResult.text = getString(R.string.ecg_module_is_reading)
                        doctorMeasureResult.tvDoctorTips.text =
                            getString(R.string.ecg_module_doctor_result_wait)
                        doctorMeasureResult.tvDoctorTips.visibility = View.VISIBLE
                    }
                    "3", "4" -> {
                        doctorMeasureResult.tvResult.text =
                            getString(R.string.ecg_module_doctor_read_failure)
                        doctorMeasureResult.tvDoctorTips.visibility = View.INVISIBLE
                    }
                    "0" -> {
                        doctorMeasureResult.tvDoctorRead.visibility = View.GONE
                        doctorMeasureResult.tvResultTips.visibility = View.INVISIBLE
                        include.tvResult.setCompoundDrawables(null, null, null, null)
                        doctorMeasureResult.tvResult.text = getString(R.string.ecg_module_paid)
                        doctorMeasureResult.tvDoctorTips.text = getString(R.string.ecg_module_doctor_read_wait_paid)
                        doctorMeasureResult.tvDoctorTips.visibility = View.VISIBLE
                        measure.visibility = View.INVISIBLE
                        measure.text = getString(R.string.ecg_module_go_pay)
                        // Sets the button to the payment action handled in the measure click.
                        buttonType = 3
                    }
                    else -> {
                        doctorMeasureResult.tvDoctorTitle.visibility = View.VISIBLE
                        doctorMeasureResult.tvDoctorName.visibility = View.VISIBLE
                        doctorMeasureResult.tvDoctorTime.visibility = View.VISIBLE
                        doctorMeasureResult.tvResult.text = getString(R.string.ecg_module_doctor_read)
                        doctorMeasureResult.tvResult.visibility = View.GONE
                        doctorMeasureResult.tvDoctorTips.visibility = View.GONE
                        doctorMeasureResult.tvNoticeDetail.visibility = View.VISIBLE
                        doctorMeasureResult.tvNoticeDetail.text = tbEcgView.resultMessage
                        doctorMeasureResult.tvDoctorName.text = tbEcgView.doctorName
                        val unixTime = tbEcgView.unixTime
                        // The time shown is the recording's unixTime, formatted through DateUtil's
                        // yyyyMMdd_HHmmDate.
                        doctorMeasureResult.tvDoctorTime.text =
                            DateUtil(unixTime, true).yyyyMMdd_HHmmDate
                    }
                }
            }
        } else if (state == 4) { //智能诊断中
            // Waiting-for-analysis panel, as shown after refreshUi status 3. The button and the
            // dialog arrow are hidden and noteStatus is cleared, so neither tap starts an action.
            binding.apply {
                include.root.visibility = View.VISIBLE
                doctorMeasureResult.root.visibility = View.GONE
                include.tvNoticeDetail.text = getText(R.string.ecg_module_ai_result_wait)
                include.tvResult.text = getText(R.string.ecg_module_is_reading)
                include.tvResult.setCompoundDrawables(null, null, null, null)
                include.tvFailHint.visibility = View.GONE
                include.tvHeart.visibility = View.VISIBLE
                include.tvHeart.text =
                    if (tbEcgView.heart == -1) getString(R.string.ecg_module_heart,"--")
                    else getString(
                        R.string.ecg_module_heart,
                        tbEcgView.heart.toString()
                    )

                include.tvNoticeDetail.visibility = View.VISIBLE
                include.tvNoticeTitle.visibility = View.VISIBLE
                measure.visibility = View.INVISIBLE
                measure.text = getText(R.string.ecg_module_send_doctor_read)
                rlMeasure.visibility = View.VISIBLE
                view.visibility = View.GONE
                tvTips.visibility = View.VISIBLE
                tvMeasureTips.visibility = View.GONE
                noteStatus = false
                arrowImage.visibility = View.INVISIBLE
            }
        }

    }

    /**
     * Called from upView(2) when upStatus is "3" or "4". Turns the button into a re-measure action
     * and locks the state dialog. For dataType 0, the button is hidden and tvMeasureTips shown
     * instead, as in the checkResult 5/6 case.
     */
    private fun notSure() {
        binding.apply {
            include.tvResult.setCompoundDrawables(null, null, null, null)
            include.tvResult.text = getText(R.string.ecg_module_not_sure)
            include.tvNoticeDetail.text = getText(R.string.ecg_module_result_not_sure)
            noteStatus = false
            arrowImage.visibility = View.INVISIBLE
            measure.text = getText(R.string.ecg_module_measurement_again)
            buttonType = 2
            if (tbEcgView.dataType == 0) {
                measure.visibility = View.GONE
                tvMeasureTips.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called from upView(2) when upStatus is "1" or "0". Shows the waiting text and hides the
     * button, so the buttonType 1 set just before cannot be triggered.
     */
    private fun aiWait() {
        binding.apply {
            include.tvNoticeDetail.text = getText(R.string.ecg_module_ai_result_wait)
            include.tvResult.text = getText(R.string.ecg_module_is_reading)
            include.tvResult.setCompoundDrawables(null, null, null, null)
            measure.visibility = View.GONE
        }
    }

    /**
     * Pairs with the registration in onCreate; without it, the bus keeps a reference to the
     * finished activity and keeps delivering events to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
