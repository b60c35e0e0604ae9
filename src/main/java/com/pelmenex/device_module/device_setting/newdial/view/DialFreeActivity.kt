/*
 * Screen for customizing a watch dial: the parcelable in the launching intent becomes a sectioned
 * list of backgrounds, pointers, scale marks and colors shown by DialFreeBaseAdapter, next to a
 * live preview header and an install footer. DialFreePresenter does the work and publishes results
 * through three subjects on DialFreeViewModel (dialInitSubject, dialSubject, progressSubject). The
 * activity observes these on the main thread, bound to its lifecycle by AutoDispose, and turns
 * each emission into edits of the shared dialFreeList followed by adapter notifications. initData
 * must run before initView, and the subscriptions are set up before freePresenter.initEvent is
 * called.
 */
package com.pelmenex.device_module.device_setting.newdial.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelmenex.awlog.AwLog
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity
import com.pelmenex.device_module.common.view.dialog.TipDialog
import com.pelmenex.device_module.databinding.ActivityDialFreeBinding
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.device_module.device_setting.newdial.adapter.DialFreeBaseAdapter
import com.pelmenex.device_module.device_setting.newdial.contact.DialFreePresenter
import com.pelmenex.device_module.device_setting.newdial.contact.DialFreeViewModel
import com.pelmenex.device_module.device_setting.newdial.data.DialChooseData
import com.pelmenex.device_module.device_setting.newdial.data.DialFreeBgData
import com.pelmenex.device_module.device_setting.newdial.data.DialProgressData
import com.pelmenex.device_module.device_setting.newdial.model.DataCustom
import com.pelmenex.device_module.device_setting.newdial.model.DialFreeColorModel
import com.pelmenex.device_module.device_setting.newdial.model.DialFreeImageModel
import com.pelmenex.device_module.device_setting.newdial.model.DialFreeImageScaleModel
import com.pelmenex.device_module.device_setting.newdial.model.DialFreeModel
import com.pelmenex.device_module.device_setting.newdial.model.Mark
import com.pelmenex.device_module.device_setting.newdial.model.Shape
import com.pelmenex.lib_common.DensityUtil
import com.pelmenex.lib_common.GlideEngine
import com.pelmenex.lib_common.dialog.DialogRemindStyle
import com.pelmenex.lib_common.toast.ToastUtils
import com.pelmenex.lib_common.utils.PathUtils
import com.jakewharton.rxbinding4.view.clicks
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.UCropOptions
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

/**
 * Implements the adapter's ImageClickListener, so taps on list items arrive in imgClickBack.
 */
class DialFreeActivity : DeviceModuleBaseActivity(), DialFreeBaseAdapter.ImageClickListener {
    private lateinit var binding: ActivityDialFreeBinding
    /**
     * Created in initView over dialFreeList, so the adapter and this activity hold the same list
     * instance.
     */
    private lateinit var freeBaseAdapter: DialFreeBaseAdapter
    /**
     * Built in initData and given the view model before its own initData runs.
     */
    lateinit var freePresenter: DialFreePresenter
    lateinit var viewModel: DialFreeViewModel
    lateinit var headImageView: ImageView
    /**
     * Shared backing list of sections: the init subscriber inserts the background section at index
     * 0 and initDataEvent appends the others behind it.
     */
    lateinit var dialFreeList: MutableList<DialFreeModel>
    /**
     * Read from the "DIAL_CUSTOM_INFO" intent extra; the img_url fields of its lists are rewritten
     * in place to local file paths when matching files exist.
     */
    lateinit var dataCustom: DataCustom

    /**
     * Created lazily by showTipDialog and reused on later calls.
     */
    var tipDialog: TipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDialFreeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData goes first because initView reads dataCustom and dialFreeList and builds the
        // adapter from them.
        initData()
        initView()

        // Observers are attached here, after the views exist, since every handler touches binding
        // and freeBaseAdapter.
        initBaseSubscribe()
        initProgressSubscribe()
        initCanEditSubscribe()

        // 传递表盘名称和描述
        freePresenter.initEvent(dataCustom.name, dataCustom.desc)
    }

    /**
     * Appends the pointer, scale and color sections to dialFreeList, marking the entry that
     * matches dialFreeBgData.chooseData in each one. It is called only from the init subscriber,
     * after the background section has been placed at index 0.
     */
    private fun initDataEvent(dialFreeBgData: DialFreeBgData) {
        // 指针图标设置
        val dialFreePointList = mutableListOf<MultiItemEntity>()
        // Stays -1 when no pointer name matches, and becomes the section's selectIndex.
        var pointSingleChooseIndex = -1
        dataCustom.needleList?.let {
            if (it.isNotEmpty()) {
                // The needle folder is the device model's zip directory with PATH_NEEDLE appended
                // directly, with no separator added here.
                val pathDirName = "${PathUtils.getDialAllZipFilePathStr(
                    DeviceUtils.getDeviceInfo().model)}${PATH_NEEDLE}"
                // filterIndexed serves only as an indexed loop: its returned list is discarded,
                // and the work is the add into dialFreePointList.
                it.filterIndexed { pointIndex, needle ->
                    val urlSplitList = needle.img_url.split("/")
                    // Only the last "/" segment of the URL is kept as the local file name; for
                    // example "a/b/n1.png" gives "n1.png".
                    val path = "${pathDirName}${urlSplitList[urlSplitList.size - 1]}"
                    val file = File(path)
                    // If the file is already on disk, img_url is replaced by its absolute path, so
                    // the adapter loads the local copy; otherwise the original URL stays.
                    if (file.exists()) {
                        val filePath = file.absolutePath
                        needle.img_url = filePath
                    }
                    val bgImgModel = DialFreeImageModel(Shape.SQUARE, needle).apply {
                        index = needle.order
                        // Selection is matched by needle name, not by position.
                        if (needle.name == dialFreeBgData.chooseData.pointName) {
                            choose = true
                            pointSingleChooseIndex = pointIndex
                        }
                    }

                    return@filterIndexed dialFreePointList.add(bgImgModel)
                }
            }
        }

        // 刻度图标设置
        val dialFreeScaleList = mutableListOf<MultiItemEntity>()
        var scaleSingleChooseIndex = -1
        dataCustom.markList?.let {
            if (it.isNotEmpty()) {
                val pathDirName = "${PathUtils.getDialAllZipFilePathStr(
                    DeviceUtils.getDeviceInfo().model)}${PATH_MARK}"
                // Marks are grouped two per row; for example 5 marks give i = 0, 2, 4, so three
                // rows, and the last row holds only one real mark.
                for (i in 0 until it.size step 2) {
                    // 图1
                    val img1SplitList = dataCustom.markList!![i].img_url.split("/")
                    val path1 = "${pathDirName}${img1SplitList[img1SplitList.size - 1]}"
                    val file = File(path1)
                    if (file.exists()) {
                        val filePath = file.absolutePath
                        dataCustom.markList!![i].img_url = filePath
                    }

                    // The second slot is filled only when a mark exists at i + 1; otherwise the
                    // else branch adds a placeholder Mark.
                    val dialFreeImageOneModel: DialFreeImageScaleModel = if (i + 1 < it.size) {
                        // 图2
                        val img2SplitList = dataCustom.markList!![i + 1].img_url.split("/")
                        val path2 = "${pathDirName}${img2SplitList[img2SplitList.size - 1]}"
                        val mark2 = File(path2)
                        if (mark2.exists()) {
                            val filePath = mark2.absolutePath
                            dataCustom.markList!![i + 1].img_url = filePath
                        }

                        DialFreeImageScaleModel(
                            Shape.SQUARE,
                            Mark(dataCustom.markList!![i].img_url, dataCustom.markList!![i].name, 0, dataCustom.markList!![i].order),
                            Mark(dataCustom.markList!![i + 1].img_url, dataCustom.markList!![i + 1].name, 0, dataCustom.markList!![i + 1].order)
                        )
                    } else {
                        DialFreeImageScaleModel(
                            Shape.SQUARE,
                            Mark(dataCustom.markList!![i].img_url, dataCustom.markList!![i].name, 0, dataCustom.markList!![i].order),
                            Mark("", "", 0, 0)
                        )
                    }

                    if (dialFreeImageOneModel.mark1.name == dialFreeBgData.chooseData.scaleName) {
                        // Row position, not mark position: with i = 4 the selected row is 2.
                        scaleSingleChooseIndex = i / 2
                        dialFreeImageOneModel.choose = true
                        // chooseType records which half of the row is picked (1 first, 2 second);
                        // recoveryAllView sets it back to 0.
                        dialFreeImageOneModel.chooseType = 1
                    } else if (dialFreeImageOneModel.mark2.name == dialFreeBgData.chooseData.scaleName) {
                        // The row index is recorded when either mark of the row matches.
                        scaleSingleChooseIndex = i / 2
                        dialFreeImageOneModel.choose = true
                        dialFreeImageOneModel.chooseType = 2
                    }
                    // The row takes its index from the first mark's order.
                    dialFreeImageOneModel.index = dataCustom.markList!![i].order
                    dialFreeScaleList.add(dialFreeImageOneModel)
                }
            }
        }

        // 颜色设置
        val colorList = mutableListOf<MultiItemEntity>()
        var colorSingleChooseIndex = -1
        dataCustom.bnd_color_list?.let {
            if (it.isNotEmpty()) {
                it.filterIndexed { colorIndex, hColor ->
                    val colorInt = Color.parseColor(hColor.rgb)
                    val dialFreeColorModel = DialFreeColorModel(colorInt)
                    if (dialFreeBgData.chooseData.color != null) {
                        // Both sides are parsed to ints before comparing, so "#FF0000" and
                        // "#ff0000" count as the same color.
                        if (dialFreeColorModel.color == Color.parseColor(dialFreeBgData.chooseData.color)) {
                            dialFreeColorModel.check = true
                            colorSingleChooseIndex = colorIndex
                        }
                    }

                    colorList.add(dialFreeColorModel)
                }
            }
        }

        // 添加所有
        if (dialFreePointList.size > 0) {
            val dialFreePointModel = DialFreeModel(getString(R.string.dial_free_pointer_title), DialFreeModel.ELEMENT_POINTER, customDialInfo = dialFreePointList)
            dialFreeList.add(dialFreePointModel.apply { selectIndex = pointSingleChooseIndex })
        }

        if (dialFreeScaleList.size > 0) {
            val dialFreeScaleModel = DialFreeModel(getString(R.string.dial_free_dial_title), DialFreeModel.ELEMENT_SCALE, customDialInfo = dialFreeScaleList)
            dialFreeList.add(dialFreeScaleModel.apply { selectIndex = scaleSingleChooseIndex })
        }

        if (colorList.size > 0) {
            val colorModel = DialFreeModel(getString(R.string.dial_free_bg_color_title), DialFreeModel.ELEMENT_COLOR, customDialInfo = colorList)
            dialFreeList.add(colorModel.apply { selectIndex = colorSingleChooseIndex })
        }

        // A full refresh, because whole sections were appended.
        freeBaseAdapter.notifyDataSetChanged()
    }

    lateinit var mFootView: View
    lateinit var installButton: Button
    /**
     * While installing, the overlay and install layout are shown and the footer goes INVISIBLE,
     * which keeps its space so the list does not shift.
     */
    private fun showInstallView(isShow: Boolean) {
        if (isShow) {
            binding.dialSendShelterView.visibility = View.VISIBLE
            binding.dialInstallLayout.visibility = View.VISIBLE
            mFootView.visibility = View.INVISIBLE
        } else {
            binding.dialSendShelterView.visibility = View.GONE
            binding.dialInstallLayout.visibility = View.GONE
            mFootView.visibility = View.VISIBLE
        }

        // The empty listener makes the overlay take clicks, so views beneath it get no touches
        // while it is visible.
        binding.dialSendShelterView.setOnClickListener {
            // 不做处理 只是起到一个遮罩作用
        }
    }

    /**
     * 宽
     */
    var proMaxWidth = 0
    /**
     * Sizes the preview and the list items to the dial's aspect ratio, sets up the toolbar, the
     * adapter with its install footer, the preview images and the two throttled click streams.
     */
    private fun initView() {
        mWidth = dataCustom.width
        mHeight = dataCustom.height
        // Preview height follows the dial ratio with integer division; for example, with width
        // 320, height 360 and viewWidth 321 px, the height is 321 * 360 / 320 = 361.
        viewWidth = DensityUtil.dip2px(this, 107f)
        viewHeight = (dataCustom.height * viewWidth) / dataCustom.width
        // List items use the same ratio at 95dp wide.
        val itemWidth = DensityUtil.dip2px(this, 95f)
        val itemHeight = (dataCustom.height * itemWidth) / dataCustom.width
        setStatusBarColor(R.color.device_module_common_background)
        setLeftBackTo()
        setTitleText(getString(R.string.device_module_setting_edit_Dial))
        setRightText(getString(R.string.device_module_reset)) {
            // Reset is ignored while the presenter is writing a dial to the device.
            if (!freePresenter.writingDial) {
                freePresenter.recoveryStatus()
                recoveryAllView()
            }
        }

        //  是否可编辑
        setRightVisible(dataCustom.editable == 1)

        // The list stays hidden and the spinner shows until dialInitSubject delivers its first
        // result.
        binding.recyclerView.visibility = View.INVISIBLE
        binding.dialFreeProgressBar.visibility = View.VISIBLE

        binding.dialFreeHeadImg.imageOutsideLayout.layoutParams.apply {
            width = viewWidth
            height = viewHeight
        }

        //  设置头部 上覆盖显示样式
        val upLayoutParams = binding.dialFreeUpHeadImg.layoutParams
        upLayoutParams.width = viewWidth
        upLayoutParams.height = viewHeight

        // The inner image of the header layout is the target for every later preview load.
        headImageView = binding.dialFreeHeadImg.imageInsideLayout
        // 设置RecyclerView样式
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        freeBaseAdapter = DialFreeBaseAdapter(dialFreeList)
        freeBaseAdapter.setWidthAndHeight(itemWidth, itemHeight, dataCustom.shape)
        freeBaseAdapter.setOnImageClickListener(this)
        binding.recyclerView.adapter = freeBaseAdapter

        // Inflated with a null parent because the adapter attaches it as a footer; it holds the
        // install button.
        mFootView = LayoutInflater.from(this).inflate(R.layout.adapter_dial_free_set_item, null)
        installButton = mFootView.findViewById(R.id.dial_free_set_btn)
        freeBaseAdapter.addFooterView(mFootView)
        showInstallView(false)
        binding.dialFreeUpHeadImg.visibility = View.VISIBLE
        // Square dials load as they are, while other shapes get a circular crop with a border
        // width of 0 on both the base and the upper overlay image.
        if (dataCustom.shape == Shape.SQUARE) {
            binding.dialFreeHeadImg.imageOutsideLayout.setBackgroundResource(R.drawable.dial_img_bg_base_up)
            Glide.with(this)
                .load(dataCustom.default_effect_url)
                .into(headImageView)

            Glide.with(this)
                .load(dataCustom.upper_effect_url)
                .into(binding.dialFreeUpHeadImg)
        } else {
            binding.dialFreeHeadImg.imageOutsideLayout.setBackgroundResource(R.drawable.dial_img_bg_base_circle_no)

            Glide.with(this)
                .load(dataCustom.default_effect_url)
                .apply(
                    RequestOptions.bitmapTransform(
                        CropCircleWithBorderTransformation(
                            0,
                            0x00FFFFFF
                        )
                    )
                )
                .into(headImageView)

            Glide.with(this).load(dataCustom.upper_effect_url)
                .apply(
                    RequestOptions.bitmapTransform(
                        CropCircleWithBorderTransformation(
                            0,
                            0x00FFFFFF
                        )
                    )
                )
                .into(binding.dialFreeUpHeadImg)
        }

        // throttleFirst keeps the first tap and drops any others within one second, so one press
        // cannot start two installs.
        installButton.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                // Install starts only when the presenter reports that a valid selection exists;
                // otherwise the user is asked to choose one.
                if (freePresenter.canSetDial()) {
                    showInstallView(true)
                    freePresenter.beginInstallDial(dataCustom.config_url)
                } else {
                    showCompressErrorTipDialog(getString(R.string.dial_free_need_choose_dial))
                }
            }

        // The error text works as a retry: it brings the spinner back and asks the presenter again
        // whether the dial can be edited.
        binding.dialFreeErrorText.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                binding.dialFreeProgressBar.visibility = View.VISIBLE
                binding.dialFreeErrorText.visibility = View.GONE
                freePresenter.getDialCanEdit(dataCustom)
            }
    }

    /**
     * Puts back the default preview and clears the choose, check and chooseType flags in every
     * section, then redraws the whole list.
     */
    private fun recoveryAllView() {
        if (dataCustom.shape == Shape.SQUARE) {
            Glide.with(this)
                .load(dataCustom.default_effect_url)
                .into(headImageView)
        } else {
            Glide.with(this)
                .load(dataCustom.default_effect_url)
                .apply(
                    RequestOptions.bitmapTransform(
                        CropCircleWithBorderTransformation(
                            0,
                            0x00FFFFFF
                        )
                    )
                )
                .into(headImageView)
        }

        // map is used only for its side effects, and each cast relies on a section's nameId
        // matching the item type that was built for it.
        dialFreeList.map {
            when(it.nameId) {
                DialFreeModel.ELEMENT_BG -> {
                    it.customDialInfo.map {
                        val bgModel = it as DialFreeImageModel
                        bgModel.choose = false
                    }
                }

                DialFreeModel.ELEMENT_POINTER -> {
                    it.customDialInfo.map {
                        val pointModel = it as DialFreeImageModel
                        pointModel.choose = false
                    }
                }

                DialFreeModel.ELEMENT_SCALE -> {
                    it.customDialInfo.map {
                        val dialModel = it as DialFreeImageScaleModel
                        dialModel.choose = false
                        dialModel.chooseType = 0
                    }
                }

                DialFreeModel.ELEMENT_COLOR -> {
                    it.customDialInfo.map {
                        val colorModel = it as DialFreeColorModel
                        colorModel.check = false
                    }
                }
            }
        }

        freeBaseAdapter.notifyDataSetChanged()
    }

    /**
     * Handles the editability result: on error it shows the retry text, otherwise it builds the
     * background section and then calls initDataEvent for the rest.
     */
    private fun initCanEditSubscribe() {
        viewModel.dialInitSubject.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe {
                // 出现错误时显示错误提示文字
                if (it.hasError) {
                    binding.dialFreeProgressBar.visibility = View.GONE
                    binding.dialFreeErrorText.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.INVISIBLE
                } else {
                    binding.dialFreeProgressBar.visibility = View.GONE
                    binding.dialFreeErrorText.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    showInstallView(false)

                    // 背景图片替换
                    val dialFreeModelDatasList = mutableListOf<MultiItemEntity>()
                    var singleChooseIndex = -1

                    // 常显默认类型
                    if (it.chooseData.bgType == DialChooseData.PATH) {
                        val dialFreeBgInfoModel = DialFreeImageModel(Shape.SQUARE, Mark(it.chooseData.bgUrl!!, it.chooseData.bgName!!, 0, -1))
                        dialFreeBgInfoModel.choose = true
                        dialFreeModelDatasList.add(dialFreeBgInfoModel)
                    }

                    // Background files are resolved against PATH_BND in the same way as needles
                    // and marks.
                    if (dataCustom.bndList != null && dataCustom.bndList!!.isNotEmpty()) {
                        val pathDirName = "${PathUtils.getDialAllZipFilePathStr(
                            DeviceUtils.getDeviceInfo().model)}${PATH_BND}"
                        dataCustom.bndList!!.filterIndexed { bndIndex, bnd ->
                            val urlSplitList = bnd.img_url.split("/")
                            val path = "${pathDirName}${urlSplitList[urlSplitList.size - 1]}"
                            val markFile = File(path)
                            if (markFile.exists()) {
                                val filePath = markFile.absolutePath
                                bnd.img_url = filePath
                            }
                            val dialFreeBgInfoModel = DialFreeImageModel(Shape.SQUARE, Mark(bnd.img_url, bnd.name, 0, bnd.order))

                            // Only a name-type choice is matched against the packaged backgrounds.
                            if (it.chooseData.bgType == DialChooseData.NAME && bnd.name == it.chooseData.bgName) {
                                dialFreeBgInfoModel.choose = true
                                singleChooseIndex = bndIndex
                            }

                            dialFreeModelDatasList.add(dialFreeBgInfoModel)
                        }
                    } else if (it.canEdit) {
                        if (!freePresenter.mDialJsonBean!!.imgs.isNullOrEmpty()) {
                            val dialFreeBgInfoModel = DialFreeImageModel(Shape.SQUARE, Mark(freePresenter.mDialJsonBean!!.imgs!![0], "0", 0, 0))
                            dialFreeModelDatasList.add(dialFreeBgInfoModel)
                        }
                    }

                    if (dialFreeModelDatasList.size > 0) {
                        val dialFreeBgModel = DialFreeModel(getString(R.string.dial_free_bg_title), DialFreeModel.ELEMENT_BG, customDialInfo = dialFreeModelDatasList).apply {
                            canEdit = it.canEdit
                            selectIndex = singleChooseIndex
                        }
                        // Inserted at index 0 so the background section comes before the sections
                        // that initDataEvent appends.
                        dialFreeList.add(0, dialFreeBgModel)
                    }

                    initDataEvent(it)
                }
            }
    }

    /**
     * Builds a new one-button dialog on each call; its texts are set after show().
     */
    private fun showCompressErrorTipDialog(conMsg: String) {
        val tipDialog = TipDialog(this, true)
        tipDialog.setClickCallBack(object : DialogRemindStyle.ClickCallBack {
            override fun onOk() {
                tipDialog.dismiss()
            }

            override fun onCancel() {
                tipDialog.dismiss()
            }
        })
        tipDialog.setOnlyOneBT(true)
        tipDialog.show()
        tipDialog.setTitleMsg(getString(R.string.device_module_device_setting_tip_dialog_title))
        tipDialog.setBt_okText(getString(R.string.sport_module_ok))
        tipDialog.setContentMsg(conMsg)
    }

    /**
     * Handles composite results. Error codes 2 and 3 clear the busy state, show a message and
     * stop. Code 1 shows a message and then carries on with the normal update.
     */
    private fun initBaseSubscribe() {
        viewModel.dialSubject.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe {
                //判断是否压缩错误
                if (it.hasCompressErrorType == 2) {
                    // 取消显示进度条
                    binding.dialSendShelterView.visibility = View.GONE
                    binding.dialFreeProgressBar.visibility = View.GONE

                    // 弹框提示错误信息
                    showCompressErrorTipDialog(getString(R.string.dial_free_compress_error))
                    return@subscribe
                } else if (it.hasCompressErrorType == 3) {
                    // 取消显示进度条
                    binding.dialSendShelterView.visibility = View.GONE
                    binding.dialFreeProgressBar.visibility = View.GONE

                    //  提示图片过小
                    showCompressErrorTipDialog(getString(R.string.dial_pic_small))
                    return@subscribe
                } else if (it.hasCompressErrorType == 1) {
                    //  提示成图超时
                    showCompressErrorTipDialog(getString(R.string.dial_free_compress_time_big))
                }

                // A newly picked local image goes to the front of the first section and becomes
                // the only selected entry there. This relies on section 0 being the background
                // section made of DialFreeImageModel items.
                if (it.isSdImage) {
                    // 取消显示进度条
                    binding.dialSendShelterView.visibility = View.GONE
                    binding.dialFreeProgressBar.visibility = View.GONE

                    // 如果是本地资源，需要切换到最前处理
                    val currentTimeSecond = (System.currentTimeMillis() / 1000).toString()
                    val mark = Mark(it.bgUrl, currentTimeSecond.substring(5, currentTimeSecond.length), 0, -1)
                    val dialFreeImageModel = DialFreeImageModel(Shape.SQUARE, mark)
                    dialFreeImageModel.choose = true
                    (dialFreeList[0].customDialInfo as MutableList).add(0, dialFreeImageModel)
                    dialFreeList[0].customDialInfo.forEachIndexed { index, any ->
                        if (index != 0) {
                            (any as DialFreeImageModel).choose = false
                        }
                    }

                    binding.dialFreeUpHeadImg.visibility = View.VISIBLE
                    // The same shortened name is registered with the presenter, so the list entry
                    // and the presenter refer to it the same way.
                    val imageName = currentTimeSecond.substring(5, currentTimeSecond.length)
                    freePresenter.addSdImgName(imageName)
                    // Only the background row is redrawn.
                    freeBaseAdapter.notifyItemChanged(0)
                }

                binding.dialFreeHeadTitleTxt.text = it.dialName
                binding.dialFreeHeadContentText.text = it.dialIntroduction
                // The composed preview is drawn only when the presenter supplies one, using the
                // same square or circular handling as initView.
                if (it.headBitmap != null) {
                    if (dataCustom.shape == Shape.SQUARE) {
                        Glide.with(this)
                            .load(it.headBitmap)
                            .into(headImageView)
                    } else {
                        Glide.with(this)
                            .load(it.headBitmap)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    CropCircleWithBorderTransformation(
                                        0,
                                        0x00FFFFFF
                                    )
                                )
                            )
                            .into(headImageView)
                    }
                }

                // 需要默认选中时，选中各项的第一个
                if (it.needChoose()) {
                    // Each flagged section gets its first item selected; index 0 always exists
                    // because empty sections are never added.
                    dialFreeList.forEachIndexed { index, dialFreeModel ->
                        when(dialFreeModel.nameId) {
                            DialFreeModel.ELEMENT_POINTER -> {
                                if (it.pointChoose) {
                                    val pointModel = dialFreeModel.customDialInfo[0] as DialFreeImageModel
                                    pointModel.choose = true
                                    freeBaseAdapter.notifyItemChanged(index)
                                }
                            }

                            DialFreeModel.ELEMENT_SCALE -> {
                                if (it.scaleChoose) {
                                    val scaleModel = dialFreeModel.customDialInfo[0] as DialFreeImageScaleModel
                                    scaleModel.choose = true
                                    scaleModel.chooseType = 1
                                    freeBaseAdapter.notifyItemChanged(index)
                                }
                            }

                            DialFreeModel.ELEMENT_COLOR -> {
                                if (it.colorChoose) {
                                    val colorModel = dialFreeModel.customDialInfo[0] as DialFreeColorModel
                                    colorModel.check = true
                                    freeBaseAdapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Each progress event resizes the bar, updates the percent label and maps the status to text.
     */
    private fun initProgressSubscribe() {
        viewModel.progressSubject.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe {
                changeProgress(it.progress)
                binding.dialProgressText.text = "${it.progress}%"
                changeProgressStatus(it.statusInt)
            }
    }

    /**
     * 改变进度条的长度
     */
    private fun changeProgress(progress: Int) {
        val downLayPro = binding.dialCustomInstallPro.layoutParams
        // Scaled to the screen width; for example 1080 px at 45% gives 1080 * 45 / 100 = 486 px.
        downLayPro.width = proMaxWidth * progress / 100
        downLayPro.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * 状态改变
     */
    private fun changeProgressStatus(status: Int) {
        // Status values that are not listed leave the text as it is.
        when(status) {
            DialProgressData.INSTALL -> {
                binding.dialCustomInstallTxt.text = getString(R.string.dial_install_text)
                binding.dialCustomInstallTxt.setTextColor(Color.WHITE)
                showInstallView(false)
            }

            DialProgressData.INSTALL_OK -> {
                binding.dialCustomInstallTxt.text = getString(R.string.dial_install_success_text)
                // After a successful install the percent label is cleared and the install view is
                // hidden.
                binding.dialProgressText.text = ""
                showInstallView(false)
            }

            DialProgressData.INSTALL_AGAIN -> {
                binding.dialCustomInstallTxt.text = getString(R.string.dial_install_text)
            }

            DialProgressData.DOWNLOADING -> {
                binding.dialCustomInstallTxt.text = getString(R.string.dial_download_text)
            }

            DialProgressData.INSTALLING -> {
                binding.dialCustomInstallTxt.text = getString(R.string.dial_installing_text)
            }
        }
    }

    /**
     * Reads the dial description, creates the view model and the presenter, then gives the data to
     * the presenter.
     */
    private fun initData() {
        dialFreeList = mutableListOf()
        // The !! makes this throw if the activity was started without the "DIAL_CUSTOM_INFO"
        // extra.
        dataCustom = intent.getParcelableExtra("DIAL_CUSTOM_INFO")!!
        AwLog.i("ZhangSan", dataCustom)
        proMaxWidth = DensityUtil.getScreenWidth(this)
        // NewInstanceFactory builds DialFreeViewModel with its no-argument constructor, scoped to
        // this activity.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[DialFreeViewModel::class.java]
        freePresenter = DialFreePresenter(this)
        // The view model must be set before presenter.initData, because the presenter publishes
        // through it.
        freePresenter.viewModel = viewModel
        freePresenter.initData(dataCustom)
    }

    /**
     * Placeholder sizes that initView overwrites; mWidth and mHeight are the crop ratio and the
     * minimum accepted picture size.
     */
    var viewWidth = 320
    var viewHeight = 360
    var mWidth = 320
    var mHeight = 360
    /**
     * The optional-background tile opens the picture selector; every other tap shows the overlay
     * and passes the element type and mark to the presenter.
     */
    override fun imgClickBack(type: String, mark: Mark) {
        if (type == DialFreeModel.ELEMENT_BG_OPTIONAL) {
            // 自选背景，打开图片选择器
            selectPicture()
        } else {
            binding.dialFreeUpHeadImg.visibility = View.VISIBLE
            freePresenter.imgClickBack(type, mark)
        }
    }

    /**
     * Opens the gallery for one image, cropped at the dial's mWidth:mHeight ratio (with a circular
     * dim layer for circular dials), saved as PNG and sent to pictureResultCallback.
     */
    private fun selectPicture() {
        AwLog.i("ZhangSan", "剪裁的大小: $mWidth == $mHeight")
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .setLanguage(getLanguageType())
            .isWithVideoImage(false)
            .isMaxSelectEnabledMask(true)
            .basicUCropConfig(UCropOptions())
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)
            .isReturnEmpty(false)
            .closeAndroidQChangeWH(true)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isPreviewImage(false)
            .isCamera(false)
            .isZoomAnim(true)
            .circleDimmedLayer(changeSelectType())
            .setCircleStrokeWidth(3)
            .showCropFrame(true)
            .showCropGrid(false)
            .withAspectRatio(mWidth, mHeight)
            .isCompress(false)
            .imageFormat("image/png")
            .isEnableCrop(true)
            .compressQuality(100)
            .minimumCompressSize(200)
            .cutOutQuality(100)
            .synOrAsy(true)
            .isGif(false)
            .scaleEnabled(true)
            .rotateEnabled(false)
            .forResult(pictureResultCallback)
    }

    private fun changeSelectType(): Boolean {
        return dataCustom.shape == Shape.CIRCULAR
    }

    // 0 为中文，2 为英文
    private fun getLanguageType(): Int {
        // Only the language code is compared, so every Chinese regional variant maps to 0.
        return if ("zh" == Locale.getDefault().language) {
            0
        } else {
            2
        }
    }

    // 照片选择回调
    private val pictureResultCallback = MySelectPictureResultCallback()

    /**
     * Inner class, so it can reach the binding, the presenter and photoUrl of the activity.
     */
    inner class MySelectPictureResultCallback: OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                val localMedia = result[0]
                // The cropped file is preferred; androidQToPath is used when no crop path was
                // produced.
                photoUrl = if (localMedia.cutPath.isNullOrEmpty()) {
                    localMedia.androidQToPath
                } else {
                    localMedia.cutPath
                }
                val file = File(photoUrl!!)
                AwLog.i("ZhangSan", "初步剪裁的图片路径: $photoUrl - ${file.exists()}")
                AwLog.i("ZhangSan", "初步剪裁的11图片路径: ${localMedia.originalPath} - ${localMedia.compressPath}")

                // 显示进度条
                binding.dialSendShelterView.visibility = View.VISIBLE
                binding.dialFreeProgressBar.visibility = View.VISIBLE

                // The image is added to the choices before the composite is requested.
                freePresenter.addSdImgToChoose(photoUrl!!)
                freePresenter.compositeSdHeadBitmap(photoUrl!!, true)
            }
        }

        // Cancelling does nothing, since no busy state has been shown yet.
        override fun onCancel() {
        }
    }

    /**
     * Builds a 105 x 118 dp bitmap filled with one color; the Long is cut to an Int, so an ARGB
     * value such as 0xFF00FF00 becomes -16711936.
     */
    private fun createColorBitmap(colorValue: Long): Bitmap {
        val bitmap = Bitmap.createBitmap(DensityUtil.dip2px(this, 105f), DensityUtil.dip2px(this, 118f), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(colorValue.toInt())
        return bitmap
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told to clean up after the base class has finished its own teardown.
        freePresenter.onDestroy()
    }

    override fun back() {
        // Leaving is blocked while a dial is being written; the user sees a notice instead.
        if (freePresenter.writingDial) {
            showTipDialog()
            return
        }

        val intent = Intent()
        // The caller receives the presenter's hasSet flag under "result", with result code 1.
        intent.putExtra("result", freePresenter.hasSet)
        setResult(1, intent)
        finish()
    }

    val REQUEST_CODE_GETIMAGE_BYSDCARD = 4
    val REQUEST_CODE_CUT_IMG = 3
    private var photoUrl: String? = null
    var imageUri: Uri? = null
    /**
     * Builds a timestamped PNG path under the base storage directory, makes sure the folder
     * exists, deletes any old file and asks the system picker to use that file as output.
     */
    private fun chooseBg() {
        val dialPath = StringBuffer()
        dialPath.append(AppConfigUtil.getBaseSdPath())
        dialPath.append("/Acme/acme/dial/")
        photoUrl = StringBuffer(dialPath.toString()).append("dial_bg")
            .append(System.currentTimeMillis()).append(".png")
            .toString()

        AwLog.i("ZhangSan", "返回的文件: $photoUrl")
        val photoFile = File(photoUrl!!)
        try {
            val photoFileDir = File(dialPath.toString())
            if (!photoFileDir.exists()) {
                photoFileDir.mkdirs()
            }
            if (photoFile.exists()) {
                photoFile.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // imageUri points at the same file as photoUrl, so the crop step and setPicToView work on
        // one file.
        imageUri = Uri.fromFile(photoFile)
        val localIntent = Intent(Intent.ACTION_PICK, null)
        localIntent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        localIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(localIntent, REQUEST_CODE_GETIMAGE_BYSDCARD)
    }

    /**
     * A pick result moves on to cropping, and a crop result that was not cancelled moves on to
     * setPicToView.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_GETIMAGE_BYSDCARD) {
            // A null intent means no image was picked, so no crop is started.
            if (data == null) {
                return
            }
            val uri: Uri? = data.data
            startPhotoZoom(uri)
        } else if (requestCode == REQUEST_CODE_CUT_IMG) {
            if (resultCode != RESULT_CANCELED) {
                setPicToView()
            }
        }
    }

    /**
     * Sends the picked image to the system crop action at the dial's ratio and output size,
     * writing to imageUri.
     */
    private fun startPhotoZoom(uri: Uri?) {
        AwLog.i("ZhangSan", "开始剪裁图片了哦")
        var aspectX = mWidth
        var aspectY = mHeight
        // For one manufacturer a square ratio is replaced by the fixed values shown.
        if (aspectX == aspectY && Build.MANUFACTURER == "HUAWEI") {
            aspectX = 9998
            aspectY = 9999
        }
        val intent = Intent("com.android.camera.action.CROP")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("scale", true)
        intent.putExtra("aspectX", aspectX)
        intent.putExtra("aspectY", aspectY)
        intent.putExtra("outputX", mWidth)
        intent.putExtra("outputY", mHeight)
        // With return-data false, the crop is written to imageUri instead of being returned in the
        // intent.
        intent.putExtra("return-data", false)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        intent.putExtra("noFaceDetection", true)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString())
        startActivityForResult(intent, REQUEST_CODE_CUT_IMG)
    }

    /**
     * Decodes the cropped file and passes it to the presenter only if it is at least mWidth by
     * mHeight; for example a 300 x 400 image with mWidth 320 is rejected with a toast. Any
     * exception is logged and the screen stays unchanged.
     */
    private fun setPicToView() {
        try {
            if (imageUri != null) {
                val bitmap = BitmapFactory.decodeStream(
                    contentResolver.openInputStream(imageUri!!)
                )
                val fileWidth = bitmap.width
                val fileHeight = bitmap.height
                if (fileWidth < mWidth || fileHeight < mHeight) {
                    ToastUtils.showShortToast(getString(R.string.dial_pic_small))
                    return
                }
                // 显示进度条
                binding.dialSendShelterView.visibility = View.VISIBLE
                binding.dialFreeProgressBar.visibility = View.VISIBLE

                // photoUrl is the path that chooseBg set, the same file that was just decoded.
                freePresenter.addSdImgToChoose(photoUrl!!)
                freePresenter.compositeSdHeadBitmap(photoUrl!!, true)
            }
        } catch (e: Exception) {
            AwLog.i("ZhangSan", "图片加载异常了哦")
            e.printStackTrace()
        }
    }

    /**
     * Subfolders of the device's zip directory, appended directly when local file paths are built.
     */
    companion object {
        @JvmStatic
        val PATH_MARK = "archieve/mark"
        @JvmStatic
        val PATH_NEEDLE = "archieve/needle"
        @JvmStatic
        val PATH_BND = "archieve/bnd"
    }

    /**
     * Reuses one dialog and sets its callback and texts again each time it is shown.
     */
    private fun showTipDialog() {
        if (null == tipDialog) {
            tipDialog = TipDialog(this, true)
        }

        tipDialog?.let {
            it.setClickCallBack(object : DialogRemindStyle.ClickCallBack {
                override fun onOk() {
                    it.dismiss()
                }

                override fun onCancel() {
                    it.dismiss()
                }
            })
            it.setOnlyOneBT(true)
            it.show()
            it.setTitleMsg(getString(R.string.device_module_device_setting_tip_dialog_title))
            it.setBt_okText(getString(R.string.device_module_update_dialog_know))
            it.setBt_cancel(getString(R.string.device_module_update_dialog_ok))
            it.setContentMsg(getString(R.string.dial_install_out_tip))
        }
    }
}
