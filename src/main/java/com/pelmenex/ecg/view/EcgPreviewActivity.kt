/*
 * Displays a saved ECG recording as a printable report, with sharing as a PDF. `onCreate` reads
 * the raw samples (a JSON float list), heart rate, time and detail info from the launching intent.
 * Once layout has run, it passes the container width and a pixel-per-sample scale to the view
 * model. Each list the view model then emits becomes a stack of chart rows in `llContainer`. The
 * button captures the scroll content as a bitmap, writes it to a PDF and shares that file.
 */
package com.pelmenex.ecg.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.PathUtils
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.user_pre.ModuleRouteUserInfoService
import com.pelmenex.data_link.user_pre.UserInfo
import com.pelmenex.ecg.R
import com.pelmenex.ecg.databinding.ActivityEcgPreviewBinding
import com.pelmenex.ecg.databinding.EcgDrawViewBinding
import com.pelmenex.ecg.viewModel.EcgPreviewViewModel
import com.pelmenex.ecg.viewModel.model.EcgDetailInfo
import com.pelmenex.ecg.viewModel.model.Filtering
import com.pelmenex.lib_common.DensityUtil
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.json.JsonTool
import com.pelmenex.lib_common.toast.ToastUtils
import com.pelmenex.lib_common.utils.PdfUtils
import com.pelmenex.sport_module.ui.utils.ScreenLongShareUtils

class EcgPreviewActivity : BaseActivity() {

    private lateinit var binding: ActivityEcgPreviewBinding
    private var ecgTime = 0
    private var ecgHeart = 0
    private var ecgDetailInfo: EcgDetailInfo? = null
    private var screenHeight: Int? = null
    private var ecgList: MutableList<Float> = mutableListOf()
    private lateinit var filtering: Filtering
    private lateinit var date: DateUtil
    private lateinit var viewModel: EcgPreviewViewModel
    private var userInfo : UserInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEcgPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The raw-data extra is required: launching without it throws here, before anything is
        // shown.
        val ecgRawDatas = intent.getStringExtra("ECGRAWDATA")!!
        ecgHeart = intent.getIntExtra("HEART", 0)
        ecgTime = intent.getIntExtra("TIME", 0)
        ecgDetailInfo = intent.getParcelableExtra<EcgDetailInfo>("EcgDetailInfo")
        filtering = Filtering()
        // Built once and kept for the PDF file name; `initView` builds its own instance for the
        // header.
        date = DateUtil(ecgTime.toLong(), true)
        ecgList =
            JsonTool.getListJson(ecgRawDatas, Float::class.java) as MutableList<Float>
        initStatusBar()

        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(EcgPreviewViewModel::class.java)
        userInfo = ModuleRouteUserInfoService.getInstance().getUserInfo(this)
        // Sizes are only known once the layout has been measured
        binding.root.post {
            // Chart area height is the screen height minus the button, the hint and a fixed 185dp
            // margin. It is set only inside this posted block, after those views have measured
            // heights.
            screenHeight =
                DensityUtil.getScreenHeight(this) - binding.button.height - binding.textHint.height - DensityUtil.dip2px(
                    this,
                    185.0f
                ).toInt()
            val statusBarHeight: Int = DensityUtil.getStatusBarHeight(this)
            val daoHangHeight: Int = DensityUtil.getDaoHangHeight(this)
            // This binding is never attached to the layout. It is inflated only to read the draw
            // view's grid settings.
            val bindingTest = EcgDrawViewBinding.inflate(layoutInflater)
            val screenBlockNum: Int = bindingTest.ecgDrawView.pointByGrid
            // Pixels per sample is one grid cell's width divided by the points it holds. For
            // example, a 40px cell with 5 points gives 8px per sample.
            val mPxPerXUnit: Float = bindingTest.ecgDrawView.getGridWidth() / screenBlockNum
            // Called after `screenHeight` is assigned, so emissions caused by this call find it
            // set when the observer reads it.
            viewModel!!.handlerEcgData(
                binding.llContainer.measuredWidth,
                ecgList!!,
                mPxPerXUnit
            )
        }
        initListener()
        initView()
    }

    private fun initListener() {
        // Each emission appends one row per item and never clears the container, so repeated
        // emissions add more rows.
        viewModel.ecgRawDataLiveData.observe(this) { it ->
            for (def in it) {
                val bindingItem = EcgDrawViewBinding.inflate(layoutInflater)
                val layoutParams: ViewGroup.LayoutParams = bindingItem.ecgBgView.layoutParams
                // Each row takes one sixth of the computed chart height. For example, 1200px gives
                // 200px rows.
                layoutParams.height = screenHeight!! / 6
                bindingItem.ecgBgView.layoutParams = layoutParams
                // The same params object goes to both views, so the background grid and the trace
                // always share one height.
                bindingItem.ecgDrawView.layoutParams = layoutParams
                bindingItem.ecgDrawView.setDatas(def,true)
                bindingItem.ecgDrawView.drawOneScreen()
                binding.llContainer.addView(bindingItem.root)
            }
        }
        binding.button.setOnClickListener {
            // Captures the whole scroll view, including rows scrolled off screen.
            val bitmap: Bitmap? = ScreenLongShareUtils.shotScrollView(binding.container)
            if (bitmap != null && bitmap.toString() != "" ) {
                val bitmapList: MutableList<Bitmap> = ArrayList()
                bitmapList.add(bitmap)
                // The PDF goes under the app's external files directory in an `ecg` subfolder. It
                // is named from the recording time.
                val dirPath = PathUtils.getExternalAppFilesPath() + "/ecg/"
                val pdfName = "ecg-" + date.y_M_D_H_M + ".pdf"
                PdfUtils.saveBitmapForPdf(bitmapList, dirPath, pdfName)
                // `dirPath` already ends with a slash, so plain concatenation forms the full file
                // path.
                ScreenLongShareUtils.shareFilePdf(this, "$dirPath$pdfName")
            } else
                ToastUtils.showShortToast("bitmap is Null")
        }
    }

    private fun initStatusBar() {
        setStatusColor(R.color.textColorPrimary)
        setToolBarColor(R.color.textColorPrimary)
        setToolBarTitle("预览")
        setNeedBack(true)
    }


    private fun initView() {
        // Status text is every detail string followed by a space, then the description if one
        // exists.
        val sb = StringBuilder()
        if (ecgDetailInfo != null) {
            for (s in ecgDetailInfo!!.strings) {
                sb.append(s).append(" ")
            }
            if (ecgDetailInfo!!.description.isNotEmpty())
                sb.append(ecgDetailInfo!!.description)
        }
        // Without user info, the account email stands in for the name.
        binding.ecgName.text = userInfo?.nickName ?: GlobalUserDataFetcher.getEmail(this)
        binding.ecgAge.text = userInfo?.age.toString()
        // Only sex code 2 shows the female label. Any other value, null included, shows the male
        // label.
        binding.ecgGender.text = if (userInfo?.sex == 2) "女" else "男"
        binding.ecgHeight.text = String.format("%.1f%s", userInfo?.height, "cm")
        binding.ecgWeight.text = String.format("%.1f%s", userInfo?.weight, "kg")
        binding.ecgTime.text = DateUtil(ecgTime.toLong(), true).yyyyMMdd_HHmmssDate.toString()
        binding.ecgMeasureTime.text = "30s"
        binding.ecgStatus.text = sb.toString()
        // A heart rate of -1 means no reading and shows "--bpm". A missing extra defaults to 0 and
        // shows "0bpm".
        binding.ecgHeart.text = if (ecgHeart == -1) "--bpm" else "${ecgHeart}bpm"
        binding.ecgType.text = getString(R.string.ecg_module_singel)
    }
}
