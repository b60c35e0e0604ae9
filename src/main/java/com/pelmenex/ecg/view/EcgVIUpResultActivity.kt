/*
 * Shows one uploaded ECG record: it reads an EcgVIUpBean from the launching intent, loads the
 * matching EcgListBean by its unixTime, draws the filtered waveform and lays the screen out for
 * upload status 2 or 3 through upView. Status tags the user picks in a bottom dialog go through
 * the view model and return on dialogLiveData. They are then shown as chips in flexBox and written
 * as JSON to the stored rows with the record's flowNo. An EventBus subscription, registered in
 * onCreate and removed in onDestroy, updates the layout when an upload event arrives and closes
 * the loading dialog shown before a re-upload.
 */
package com.pelmenex.ecg.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.pelmenex.data_link.TB_ecg_data
import com.pelmenex.ecg.EcgUploadHandler
import com.pelmenex.ecg.R
import com.pelmenex.ecg.databinding.ActivityEcgDetailBinding
import com.pelmenex.ecg.viewModel.EcgDetailViewModel
import com.pelmenex.ecg.viewModel.model.EcgDetailInfo
import com.pelmenex.ecg.viewModel.model.EcgListBean
import com.pelmenex.ecg.viewModel.model.EcgVIUpBean
import com.pelmenex.ecg.viewModel.model.Filtering
import com.pelmenex.ecg.viewModel.repository.EcgViDataAccess
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.databinding.AdapterBottomItemBinding
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.pelmenex.lib_common.json.JsonTool
import com.pelmenex.lib_common.network.utils.JsonUtils
import com.pelmenex.lib_common.utils.CustomBottomDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EcgVIUpResultActivity : BaseActivity() {
    private lateinit var viewModel: EcgDetailViewModel
    private lateinit var binding: ActivityEcgDetailBinding
    private lateinit var ecgListBean: EcgListBean
    private lateinit var ecgVIUpBean: EcgVIUpBean
    /**
     * Stays null until a status is known, set either from the intent bean or from a dialog result.
     * It is passed to the preview and full-picture screens only when non-null, and for status 3 it
     * decides whether the measure button opens the picker or the doctor screen.
     */
    private var ecgDetailInfo: EcgDetailInfo? = null
    /**
     * Filtered, scaled samples drawn on ecgDrawView and sent as JSON to the share preview;
     * refilled each time the drawing block in initView runs.
     */
    private val rawList = mutableListOf<Float>()
    private lateinit var filtering: Filtering
    private lateinit var loadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEcgDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(EcgDetailViewModel::class.java)
        // The non-null cast throws if the extra is missing or of another type, so callers must
        // always supply RV_ITEM.
        ecgVIUpBean = intent.getParcelableExtra<Parcelable>("RV_ITEM") as EcgVIUpBean
        Log.i("ecgVIUpBean","ecgVIUpBean="+ecgVIUpBean)
        // The stored record supplies raw samples, heart rate, flowNo and dataType for the rest of
        // the screen.
        ecgListBean = EcgViDataAccess.getUpVIData(ecgVIUpBean.unixTime)
        filtering = Filtering()
        loadingDialog = LoadingDialog(this)
        // Registered before any re-upload can start, so the reply in refreshUi is not missed;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this)
        initStatusBar()
        initListener()
        initView()
        initMeasureStatus()
    }

    /**
     * With no stored status info it shows the prompt instead of chips; otherwise it renders the
     * chips and description and saves the info again as JSON on every row whose flowNo matches.
     */
    private fun initMeasureStatus(){
        if (ecgVIUpBean.ecgDetailInfo == null){
            binding.flexBox.visibility = View.INVISIBLE
            binding.measureTips.visibility = View.VISIBLE
            binding.tvMessage.text = ""
        }else{
            ecgDetailInfo = ecgVIUpBean.ecgDetailInfo
            binding.measureTips.visibility = View.INVISIBLE
            binding.flexBox.visibility = View.VISIBLE
            for (string in ecgDetailInfo!!.strings) {
                val itemBinding = AdapterBottomItemBinding.inflate(layoutInflater)
                itemBinding.item.text = string
                binding.flexBox.addView(itemBinding.root)
            }
            binding.tvMessage.text = ecgDetailInfo!!.description
            val tbEcgData = TB_ecg_data()
            tbEcgData.measureStatus = JsonTool.toJson(ecgDetailInfo)
            // Only measureStatus is set on this instance, and that field is what the
            // flowNo-filtered update writes.
            tbEcgData.updateAll("flowNo=?",ecgListBean.flowNo)
        }
    }

    private fun initStatusBar() {
        setStatusColor(R.color.textColorPrimary)
        setToolBarColor(R.color.textColorPrimary)
        setToolBarTitle(getString(R.string.sport_module_activity_bp_19))
        setNeedBack(true)
        setNeedRightView(true)
        setRightIcon(R.mipmap.share)
        setRightClick {
            val intent = Intent(this, EcgVIPreviewActivity::class.java)
            intent.putExtra("ECGRAWDATA", JsonUtils.toJson(rawList))
            intent.putExtra("HEART", ecgListBean.ecgHeartRate)
            intent.putExtra("TIME", ecgListBean.unixTime)
            ecgDetailInfo?.let {
                intent.putExtra("EcgDetailInfo", it)
            }
            startActivity(intent)
        }
    }

    private fun initListener() {
        viewModel.dialogLiveData.observe(this) {
            // Old chips are cleared first so that repeated picks replace the previous chips rather
            // than adding to them.
            binding.flexBox.removeAllViews()
            // An empty result brings back the prompt but leaves ecgDetailInfo unchanged, so the
            // last non-empty info is still what gets shared or opened.
            if (it.strings.isEmpty() && it.description.isEmpty()){
                binding.flexBox.visibility = View.INVISIBLE
                binding.measureTips.visibility = View.VISIBLE
                binding.tvMessage.text = ""
            }else{
                ecgDetailInfo = it
                binding.measureTips.visibility = View.INVISIBLE
                binding.flexBox.visibility = View.VISIBLE
                for (string in it.strings) {
                    val itemBinding = AdapterBottomItemBinding.inflate(layoutInflater)
                    itemBinding.item.text = string
                    binding.flexBox.addView(itemBinding.root)
                }
                binding.tvMessage.text = it.description
                val tbEcgData = TB_ecg_data()
                tbEcgData.measureStatus = JsonTool.toJson(ecgDetailInfo)
                tbEcgData.updateAll("flowNo=?",ecgListBean.flowNo)
            }
        }
    }

    /**
     * Runs on the main thread; only status 3 changes the layout, but the loading dialog is
     * dismissed for any status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUi(it: EcgVIUpBean) {
        when (it.status) {
            3 -> upView(3)
        }
        loadingDialog.dismiss()
    }

    private fun initView() {
        binding.ecgType.text = getString(R.string.ecg_module_mul)
        // Any status other than 2 or 3 leaves the layout as inflated.
        when (ecgVIUpBean.status) {
            2 -> upView(2)
            3 -> upView(3)
        }
        // Queued on the view's message queue, so it runs after onCreate has finished.
        binding.ecgDrawView.post {
            rawList.clear()
            val listJson = JsonUtils.getListJson(ecgListBean.ecgRawData, Int::class.javaObjectType)
            // Resets the filter before each pass so state from an earlier run does not leak into
            // these samples.
            filtering.init()
            // skip the first 750 samples and scale the filtered values for drawing
            for (i in listJson.subList(minOf(750, listJson.size), listJson.size)) {
                rawList.add(filtering.filteringMain(i, true) / 2000f)
            }
            binding.ecgDrawView.setDatas(rawList, false)
            binding.ecgDrawView.drawPic()
        }

        // The full-picture screen gets the unfiltered raw JSON string and the data type, unlike
        // the share preview, which gets the filtered list.
        binding.ivFullDetail.setOnClickListener {
            val intent = Intent(this, EcgFullPicActivity::class.java)
            intent.putExtra("ECGRAWDATA", ecgListBean.ecgRawData)
            intent.putExtra("HEART", ecgListBean.ecgHeartRate)
            intent.putExtra("TIME", ecgListBean.unixTime)
            intent.putExtra("ECG_TYPE", ecgListBean.dataType)
            ecgDetailInfo?.let {
                intent.putExtra("EcgDetailInfo", it)
            }
            startActivity(intent)
        }
        binding.rlMeasure.setOnClickListener {
            testStatus()
        }

        // Status 3 opens the picker when no info exists yet and the doctor-read screen otherwise.
        // Status 2 shows the loading dialog and uploads again, and the EventBus reply in refreshUi
        // later hides the dialog.
        binding.measure.setOnClickListener {
            when (ecgVIUpBean.status) {
                3 -> {
                    if (ecgDetailInfo == null) {
                        testStatus()
                    } else {
                        val intent = Intent(this, EcgDoctorReadActivity::class.java)
                        intent.putExtra("TIME", ecgListBean.unixTime)
                        startActivity(intent)
                    }
                }
                2 -> {
                    loadingDialog.show()
                    EcgUploadHandler.upVIEcgData(ecgVIUpBean.unixTime, ecgVIUpBean.ecgDetailInfo)
                }
            }
        }
    }

    /**
     * Shows viewModel.list as a bottom sheet. The chosen positions and message go to
     * getDialogInfo, whose result arrives through dialogLiveData in initListener. Cancelling does
     * nothing.
     */
    fun testStatus() {
        CustomBottomDialog.Builder().also {
            it.setItemText(viewModel.list)
            val bottomDialog = CustomBottomDialog(this@EcgVIUpResultActivity)
            bottomDialog.setBuilder(it).show()
            bottomDialog.setOnButtonListener(object : CustomBottomDialog.OnButtonListener {
                override fun onMsgCallback(dialog: Dialog?, positions: List<Int>?, msg: String?) {
                    dialog!!.dismiss()
                    viewModel.getDialogInfo(positions!!, msg!!)
                }

                override fun onCancel() {
                }
            })
        }
    }

    /**
     * Type 2 hides the measure row and turns the button into a read-again action with failure
     * text. Type 3 shows the measure row and heart rate with a reading-in-progress text. Other
     * values change nothing.
     */
    fun upView(type: Int) {
        when (type) {
            2 -> {
                binding.rlMeasure.visibility = View.INVISIBLE
                binding.view.visibility = View.INVISIBLE
                binding.tvTips.visibility = View.INVISIBLE
                binding.tvMeasureTips.visibility = View.INVISIBLE
                binding.measure.visibility = View.VISIBLE
                binding.include.root.visibility = View.VISIBLE
                binding.doctorMeasureResult.root.visibility = View.GONE
                binding.measure.text = getText(R.string.ecg_module_read_again)
                binding.include.tvResult.text = getText(R.string.ecg_module_reading_failure)
                binding.include.tvFailHint.text = getText(R.string.ecg_module_again_read)
                binding.include.tvFailHint.visibility = View.VISIBLE
                binding.include.tvHeart.visibility = View.GONE
                binding.include.tvNoticeDetail.visibility = View.GONE
                binding.include.tvNoticeTitle.visibility = View.GONE
            }
            3 -> {
                binding.rlMeasure.visibility = View.VISIBLE
                binding.view.visibility = View.GONE
                binding.tvMeasureTips.visibility = View.GONE
                binding.tvTips.visibility = View.VISIBLE
                binding.include.root.visibility = View.VISIBLE
                binding.doctorMeasureResult.root.visibility = View.GONE
                binding.measure.text = getText(R.string.ecg_module_send_doctor_read)
                binding.measure.visibility = View.INVISIBLE
                binding.include.tvResult.text = getText(R.string.ecg_module_is_reading)
                binding.include.tvFailHint.visibility = View.GONE
                binding.include.tvHeart.visibility = View.VISIBLE
                // The heart rate from the stored record is formatted into the string resource.
                binding.include.tvHeart.text = getString(R.string.ecg_module_heart, ecgListBean.ecgHeartRate)
                binding.include.tvNoticeDetail.visibility = View.GONE
                binding.include.tvNoticeTitle.visibility = View.GONE
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
