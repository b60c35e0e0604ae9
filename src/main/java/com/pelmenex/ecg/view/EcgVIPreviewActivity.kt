/*
 * Shows a multi-row ECG preview screen with a patient header and a button that exports the screen
 * as a PDF. onCreate reads heart rate, time and detail info from the intent, then posts a block
 * that runs after layout to compute the usable row height and ask the view model for row data.
 * Rows arriving on ecgRawDataLiveData are handled in initListener, which builds one draw view per
 * row and appends it to llContainer. initView fills the header text. screenHeight is shared state:
 * the post block must set it before rows arrive, because the observer unwraps it with !!.
 */
package com.pelmenex.ecg.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.PathUtils
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.user_pre.ModuleRouteUserInfoService
import com.pelmenex.data_link.user_pre.UserInfo
import com.pelmenex.ecg.R
import com.pelmenex.ecg.databinding.ActivityEcgPreviewBinding
import com.pelmenex.ecg.databinding.EcgDrawViewBinding
import com.pelmenex.ecg.viewModel.EcgPreviewViewModel
import com.pelmenex.ecg.viewModel.model.EcgDetailInfo
import com.pelmenex.lib_common.DensityUtil
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.dialog.LoadingDialog
import com.pelmenex.lib_common.toast.ToastUtils
import com.pelmenex.lib_common.utils.PdfUtils
import com.pelmenex.sport_module.ui.utils.ScreenLongShareUtils
import androidx.lifecycle.ViewModelProvider

class EcgVIPreviewActivity : BaseActivity() {
    private lateinit var viewModel: EcgPreviewViewModel


    private var ecgTime = 0
    private var ecgHeart = 0
    private var userInfo: UserInfo? = null
    private lateinit var date: DateUtil
    private lateinit var binding: ActivityEcgPreviewBinding
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Usable height for ECG rows in pixels; stays null until the posted layout block runs.
     */
    private var screenHeight: Int? = null
    private var ecgDetailInfo: EcgDetailInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEcgPreviewBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        intent.getStringExtra("ECGRAWDATA")!!
        ecgHeart = intent.getIntExtra("HEART", 0)
        ecgTime = intent.getIntExtra("TIME", 0)
        ecgDetailInfo =
            intent.getParcelableExtra("EcgDetailInfo")
        loadingDialog = LoadingDialog(this)
        initStatusBar()
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[EcgPreviewViewModel::class.java]
        userInfo =
            ModuleRouteUserInfoService.getInstance().getUserInfo(this)
        // Kept for the export file name; initView builds its own DateUtil for display.
        date = DateUtil(ecgTime.toLong(), true)
        // Posting defers the measuring until after the first layout pass; before that the button
        // and hint heights would read as 0.
        binding.root.post {
            val screenHeight = DensityUtil.getScreenHeight(this)
            val buttonHeight = binding.button.height
            val devicePreHeight = screenHeight - buttonHeight
            val textHintHeight = binding.textHint.height
            val hintTextBottomMargin =
                DensityUtil.dip2px(this, 185f)
            // Worked example: screen 2000, button 150, hint 60, 185dp margin at density 3 (555 px)
            // gives 2000 - 150 - 60 - 555 = 1235.
            this.screenHeight = devicePreHeight - textHintHeight - hintTextBottomMargin
            DensityUtil.getStatusBarHeight(this)
            DensityUtil.getDaoHangHeight(this)
            // This binding is inflated only to read the draw view's grid metrics; it is never
            // attached to the layout.
            val binding =
                EcgDrawViewBinding.inflate(layoutInflater)
            val pointByGrid = binding.ecgDrawView.pointByGrid
            val gridWidth = binding.ecgDrawView.gridWidth
            val gridHeight = gridWidth / pointByGrid
            // Dismissed by the observer once every row has been added.
            loadingDialog.show()
            viewModel.handlerVIEcgData(
                this@EcgVIPreviewActivity.binding.llContainer.measuredWidth,
                ArrayList(), gridHeight, ecgTime
            )
        }
        initListener()
        initView()
    }

    private fun initListener() {
        viewModel.ecgRawDataLiveData.observe(this) { ecgDataBeans: List<List<Float>> ->
            for ((index, datas) in ecgDataBeans.withIndex()) {
                val binding =
                    EcgDrawViewBinding.inflate(layoutInflater)
                val layoutParams =
                    binding.ecgBgView.layoutParams
                // Each row gets one sixth of the usable height by integer division, e.g. 1235 / 6
                // = 205 px.
                layoutParams.height = screenHeight!! / 6
                binding.ecgBgView.layoutParams = layoutParams
                // The same LayoutParams object goes to both the background and the draw view, so
                // both take the same height.
                binding.ecgDrawView.layoutParams = layoutParams
                binding.ecgDrawView.setDatas(datas, false)
                binding.ecgDrawView.drawOneScreen()
                // Limb lead label by row position
                when (index % 6) {
                    0 -> binding.ecgType.text = "I"
                    1 -> binding.ecgType.text = "II"
                    2 -> binding.ecgType.text = "III"
                    3 -> binding.ecgType.text = "aVR"
                    4 -> binding.ecgType.text = "aVL"
                    5 -> binding.ecgType.text = "aVF"
                    else -> binding.ecgType.text = this.getString(R.string.ecg_module_singel)
                }
                this.binding.llContainer.addView(binding.root)
            }
            loadingDialog.dismiss()
        }
        binding.button.setOnClickListener { v: View? ->
            val bitmap = ScreenLongShareUtils.shotScrollView(binding.container)
            if (bitmap != null && bitmap.toString() != "") {
                val bitmaps = ArrayList<Bitmap>()
                bitmaps.add(bitmap)
                // The save call and the share call use the same directory and name, so the shared
                // path points at the file that was just written.
                val localPath = PathUtils.getExternalAppFilesPath() + "/ecg/"
                val fileName = "ecg-" + date.y_M_D_H_M + ".pdf"
                PdfUtils.saveBitmapForPdf(bitmaps, localPath, fileName)
                ScreenLongShareUtils.shareFilePdf(this@EcgVIPreviewActivity, localPath + fileName)
            } else {
                ToastUtils.showShortToast("bitmap is Null")
            }
        }
    }

    private fun initStatusBar() {
        setStatusColor(R.color.textColorPrimary)
        setToolBarColor(R.color.textColorPrimary)
        setToolBarTitle("预览")
        setNeedBack(true)
    }

    private fun initView() {
        val stringBuilder = java.lang.StringBuilder()
        // Detail strings are joined with trailing spaces, and the description is appended only
        // when it is non-empty.
        if (ecgDetailInfo != null) {
            for (string in ecgDetailInfo!!.strings) {
                stringBuilder.append(string).append(" ")
            }
            if (ecgDetailInfo!!.description.length > 0) {
                stringBuilder.append(ecgDetailInfo!!.description)
            }
        }
        val email = GlobalUserDataFetcher.getEmail(this)
        // Uses the nickname when present and otherwise falls back to the stored email.
        binding.ecgName.text = if (userInfo?.nickName != null) {
            userInfo?.nickName
        } else {
            email
        }

        // If userInfo is null, the age field shows the text "null".
        binding.ecgAge.text = userInfo?.age.toString()
        // Only sex value 2 shows female; any other value, including a null user, shows male.
        binding.ecgGender.text = if (userInfo?.sex == 2) {
            "女"
        } else {
            "男"
        }
        // Formats to one decimal with the unit appended, e.g. 175.0 becomes "175.0cm".
        binding.ecgHeight.text =
            String.format("%.1f%s", userInfo?.height, "cm")
        binding.ecgWeight.text =
            String.format("%.1f%s", userInfo?.weight, "kg")
        binding.ecgTime.text = DateUtil(ecgTime.toLong(), true).yyyyMMdd_HHmmssDate.toString()


        binding.ecgMeasureTime.text = "60s"
        binding.ecgStatus.text = stringBuilder.toString()
        // A heart rate of -1 marks a missing value and is shown as "--bpm"; 72 shows as "72bpm".
        binding.ecgHeart.text = if (ecgHeart == -1) {
            "--bpm"
        } else {
            "${ecgHeart}bpm"
        }
        binding.ecgType.text = this.getString(R.string.ecg_module_mul)

    }

}
