/*
 * Drives a customizable watch-face screen. It loads the dial's JSON description and any saved
 * choice, builds a preview from background, scale and pointer bitmaps, and installs the dial on
 * the connected device. Installation is one RxJava chain: getDialAllPath downloads the images,
 * getBinPath downloads the bin files into sendBinList, filePathToByteArray turns the images into
 * bytes, and sendDialToDevice hands everything to BaseDialImpl. Progress and stop events come back
 * through the IBaseDialContact.IBaseDialProgress callbacks, which re-arm a main-looper timeout and
 * update the view model. viewModel must be assigned and initData called before initEvent or any
 * install, because several lateinit fields are read there.
 */
package com.pelmenex.device_module.device_setting.newdial.contact

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper

import com.blankj.utilcode.util.FileIOUtils
import com.bumptech.glide.Glide
import com.pelmenex.awlog.AwLog
import com.pelmenex.ble_module.model.dial.DialWriteModel
import com.pelmenex.ble_module.proto.ble.ProtoBle
import com.pelmenex.ble_module.task.ThreadExecutorManager
import com.pelmenex.ble_module.utils.Util
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.sync.proto.ProtoBufUpdate
import com.pelmenex.device_module.common.sql.TbDialChooseBiz
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.device_module.common.utils.JsonUtils
import com.pelmenex.device_module.device_firmware_upgrade.dialog.ShowCloseBleDialog
import com.pelmenex.device_module.device_setting.mtkdial.model.DialJsonBean
import com.pelmenex.device_module.device_setting.mtkdial.model.DialModel
import com.pelmenex.device_module.device_setting.newdial.data.DialChooseData
import com.pelmenex.device_module.device_setting.newdial.data.DialFilePathData
import com.pelmenex.device_module.device_setting.newdial.data.DialFreeData
import com.pelmenex.device_module.device_setting.newdial.data.DialProgressData
import com.pelmenex.device_module.device_setting.newdial.model.DataCustom
import com.pelmenex.device_module.device_setting.newdial.model.DialFreeModel
import com.pelmenex.device_module.device_setting.newdial.model.Mark
import com.pelmenex.device_module.device_setting.newdial.view.DialFreeActivity
import com.pelmenex.device_module.device_setting.newdial.viewmodel.resp.DialBinParseCmd
import com.pelmenex.lib_common.file.FileUtils
import com.pelmenex.lib_common.images.ImageUtils
import com.pelmenex.lib_common.toast.CustomAnimToast
import com.pelmenex.lib_common.utils.BitmapUtils
import com.pelmenex.lib_common.utils.BleType
import com.pelmenex.lib_common.utils.ElementBitmapModel
import com.pelmenex.lib_common.utils.PathUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.ref.WeakReference

/**
 * Holds the screen only through a weak reference, so the presenter does not keep the activity
 * alive.
 */
class DialFreePresenter(activity: DialFreeActivity) : IBaseDialContact.IBaseDialProgress {

    /**
     * Set by onDestroy; loadUrlToBitmap checks it and returns null instead of calling Glide.
     */
    var hasDestroy = false

    /**
     * The getter uses !! and throws NullPointerException once the activity is collected.
     * showToastMessage and showNeedCloseDialog check the reference first; loadUrlToBitmap checks
     * only hasDestroy.
     */
    val activity: DialFreeActivity
        get() = activityWeakReference.get()!!

    /**
     * Read once in init and used as the device key for TbDialChooseBiz lookups, for PNG
     * compression and for the per-device dial folder.
     */
    var device: String = ""
    var headUrl: String = ""

    /**
     * Set to true by a successful install and reset to false whenever dialImpl accepts a new
     * write.
     */
    var hasSet = false

    /**
     * Base layer of the dial. It is either a loaded image or a solid bitmap from
     * createColorBitmap.
     */
    var backgroundBitmap: Bitmap? = null
    var pointBitmap: Bitmap? = null
    var scaleBitmap: Bitmap? = null
    /**
     * mShowHeadBitmap is the full preview (background, scale and pointer). headBitmap holds only
     * background plus scale, and filePathToByteArray installs that as the background image.
     */
    var mShowHeadBitmap: Bitmap? = null
    var headBitmap: Bitmap? = null

    /**
     * The chosen needle mark. Its style and colors patch the first bin in sendDialToDevice when
     * needChangeBin is set.
     */
    private var pointMark: Mark? = null

    /**
     * Download folder for this dial, set in initData; getDialAllPath empties it when hasChangeTs
     * is true.
     */
    lateinit var dialPath: String
    val bitmapMap: MutableMap<String, Bitmap> = mutableMapOf()

    lateinit var viewModel: DialFreeViewModel

    val allImagePathList: MutableList<String> = mutableListOf()
    val dialModel: DialModel = DialModel()
    /**
     * Bin file descriptors from initData: two entries for MTK, one for protobuf. Their count is
     * part of the progress denominator.
     */
    var binList: MutableList<DialFilePathData> = mutableListOf()

    /**
     * 用于存储将要写入表盘的数据包
     */
    private val sendBinList: MutableList<ByteArray> = mutableListOf()
    /**
     * The 320×360 defaults are replaced by dataCustom.width/height in initData. These sizes set
     * color bitmaps, Glide targets, the crop and the scaling of user images.
     */
    private var bitmapWidth = 320
    private var bitmapHeight = 360

    /**
     * Set in initEvent whenever the dial has a non-empty needleList.
     */
    private var needChangeBin = false

    /**
     * The user's current selection. It is saved as JSON after a successful install and cleared by
     * recoveryStatus.
     */
    val chooseData = DialChooseData()

    /**
     * Posts to the main looper, so the timeout runnable always runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val timeOutRunnable = TimeOutRunnable()

    /**
     * key是原图地址 value是最后压缩的路径
     */
    val compressMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Fires only if no progress arrives within timeOutTimes. It stops the write in dialImpl and
     * reports UNKOWN_ERROR, which shows the error toast and resets the progress text.
     */
    private inner class TimeOutRunnable : Runnable {
        override fun run() {
            dialImpl.stopWriteError()
            writeDialHasStop(DialWriteStopType.UNKOWN_ERROR)
        }
    }

    /**
     * Twenty seconds by default. sendDialToDevice raises it to forty seconds when MTU is
     * unsupported, and the raised value stays for the presenter's lifetime.
     */
    var timeOutTimes = 20 * 1000L

    lateinit var bleType: BleType

    /**
     * 判断是否需要删除存储的bin文件
     */
    var hasChangeTs = true

    lateinit var dialImpl: BaseDialImpl

    private lateinit var activityWeakReference: WeakReference<DialFreeActivity>

    /**
     * The transport type comes from BluetoothOperation.isMtk(). dialImpl is created for that type
     * and registered with this presenter as its progress listener.
     */
    init {
        device = ContextUtil.getCacheDevice()

        bleType = if (BluetoothOperation.isMtk()) {
            BleType.MTK
        } else {
            BleType.PROTO_BUF
        }
        activityWeakReference = WeakReference(activity)
        dialImpl = BaseDialImpl(bleType)
        dialImpl.onSetDialInit(this)
    }

    /**
     * Set only by initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataCustom: DataCustom
    /**
     * Background path of the last successful install. deleteNoUseFile keeps only this file in the
     * device's dial folder.
     */
    var saveTbUrl: String? = null

    /**
     * binList is replaced only when the field for the current transport is non-empty; otherwise it
     * keeps its previous contents. mtk_2 is added as given, without its own empty check.
     */
    fun initData(dataCustom: DataCustom) {
        this.dataCustom = dataCustom

        bitmapWidth = dataCustom.width
        bitmapHeight = dataCustom.height
        dialPath = PathUtils.getDialFreeNetPath(dataCustom.name, bleType)

        if (bleType == BleType.MTK && !dataCustom.mtk_1.isNullOrEmpty()) {
            binList.clear()
            binList.add(DialFilePathData(0, dataCustom.mtk_1))
            binList.add(DialFilePathData(0, dataCustom.mtk_2))
        } else if (bleType == BleType.PROTO_BUF && !dataCustom.proto.isNullOrEmpty()) {
            binList.clear()
            binList.add(DialFilePathData(0, dataCustom.proto))
        }
    }

    /**
     * Returns false only when there is no background and the dial has scale marks. For example,
     * two marks and no background gives false; an empty markList gives true whatever the
     * background.
     */
    fun canSetDial(): Boolean {
        return !(backgroundBitmap == null && !dataCustom.markList.isNullOrEmpty())
    }

    /**
     * Shows the downloading state, then runs the same chain as beginDigitalDial.
     */
    fun beginInstallDial(configJson: String) {
        writingDial = true
        viewModel.changeProgressText(DialProgressData.DOWNLOADING)
        beginDigitalDial(configJson)
    }

    /**
     * Data path: config → downloaded image paths → bins downloaded and read while the image list
     * passes through → byte array built on io → sent on the main thread. A failure at any step
     * ends in writeDialHasStop(UNKOWN_ERROR).
     */
    fun beginDigitalDial(configJson: String) {
        writingDial = true

        Observable.just(configJson)
            .flatMap { getDialAllPath(configJson) }
            .flatMap {
                //下载对应的bin文件供使用
                getBinPath(binList, it)
            }
            .observeOn(Schedulers.io())
            .map {
                // Clearing hasChangeTs makes later runs of getDialAllPath in this presenter keep
                // the downloaded files instead of emptying dialPath.
                hasChangeTs = false
                viewModel.changeProgressText(DialProgressData.INSTALLING)
                viewModel.changeProgress(0)

                // Passes a copy because filePathToByteArray replaces entry 0 with the chosen
                // background.
                filePathToByteArray(it.toMutableList())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                sendDialToDevice(it)
            }, {
                writeDialHasStop(DialWriteStopType.UNKOWN_ERROR)
                AwLog.i("GuanFengJun", "表盘安装失败了o ------")
                it.printStackTrace()
            })
    }

    /**
     * 开始与设备端写入表盘
     */
    private fun sendDialToDevice(byteArray: ByteArray) {
        /**
         * 不支持MTU时延长超时时间
         */
        if (!ThreadExecutorManager.getInstance().getCanMtu()) {
            // Forty seconds instead of twenty when MTU is not available.
            timeOutTimes = 40 * 1000L
        }
        // The timeout is armed before the write starts. Each onProgress re-arms it, and
        // writeDialHasStop cancels it.
        handler.postDelayed(timeOutRunnable, timeOutTimes)
        val model = DialWriteModel(bleType, dataCustom.dialId)
        AwLog.i(
            "GuanFengJun",
            "发送的配置: " + needChangeBin + " - " + (pointMark != null)
        )
        // With needles configured and one chosen, the first bin is rewritten for the pointer
        // style, the dial size and the hour, minute and second colors. Color.parseColor throws on
        // a string it cannot parse.
        if (needChangeBin && pointMark != null) {
            model.binByte1 = DialBinParseCmd.parseDialBinCmd(
                bleType, sendBinList[0], pointMark!!.style
                , bitmapWidth, bitmapHeight, Color.parseColor(pointMark!!.hcolor!!.trim()),
                Color.parseColor(pointMark!!.mcolor!!.trim()),
                Color.parseColor(pointMark!!.scolor!!.trim())
            )
        } else {
            // Otherwise the first downloaded bin is sent unchanged. sendBinList must therefore be
            // non-empty.
            model.binByte1 = sendBinList[0]
        }
        // A second bin exists only for MTK dials, which carry mtk_1 and mtk_2.
        if (sendBinList.size > 1) {
            model.binByte2 = sendBinList[1]
        }

        // hasSet is reset only when the impl reports that it accepted the write.
        if (dialImpl.setDialToDevice(byteArray, model)) {
            hasSet = false
        }
    }

    /**
     * 下载bin文件并读入待发送列表，之后原样返回图片路径列表
     */
    private fun getBinPath(
        urlList: List<DialFilePathData>,
        itList: List<String>
    ): Observable<List<String>> {
        // concatMap downloads one file at a time in list order, so sendBinList keeps binList's
        // order (mtk_1 before mtk_2). toList waits for every download before reading them.
        return Observable.fromIterable(urlList)
            .subscribeOn(Schedulers.io())
            .concatMap {
                changeProgressDownModel()
                dialModel.downloadFileFromPath(dialPath, it.fileString)
            }
            .toList()
            .flatMapObservable {
                changeProgressDownModel()
                sendBinList.clear()
                // MTK bin files are stored as hex text and converted to bytes; protobuf files are
                // read as raw bytes.
                if (bleType == BleType.MTK) {
                    for (pathName in it) {
                        val byteArray = Util.hexToBytes(FileIOUtils.readFile2String(pathName))
                        sendBinList.add(byteArray)
                    }
                } else {
                    for (pathName in it) {
                        val byteArray = com.pelmenex.lib_common.file.FileIOUtils.readFile2BytesByMap(pathName)
                        sendBinList.add(byteArray)
                    }
                }
                AwLog.i("GuanFengJun", "bin文件下载成功")
                // Emits the image path list from the previous step unchanged, as a single item.
                Observable.fromArray(itList)
            }
    }

    //这里有一个是否可以编辑的判定
    fun getDialCanEdit(dataCustom: DataCustom) {
        // Prefers the JSON cached in the database for this device and dial name. It fetches from
        // config_url only when the cached entry has no images.
        Observable.just(dataCustom)
            .subscribeOn(Schedulers.io())
            .flatMap {
                var jsonResp = TbDialChooseBiz().getTbDialJsonBean(device, it.name)
                if (jsonResp.imgs.isNullOrEmpty()) {
                    dialModel.getJsonData(it.config_url)
                } else {
                    Observable.just(jsonResp)
                }
            }
            .map {
                // The Boolean result of saving becomes hasChangeTs, which later decides whether
                // getDialAllPath empties dialPath.
                hasChangeTs = TbDialChooseBiz().saveOneDialDataDb(device, dataCustom, it, it.ts)
                it
            }
            .subscribe({
                mDialJsonBean = it
                initHeadBitmap(mDialJsonBean!!)
            }, {
                // Any failure while loading or saving puts the view model into its network-error
                // state.
                viewModel.changeNetError()
                it.printStackTrace()
            })
    }

    var mDialJsonBean: DialJsonBean? = null

    /**
     * A screen counts as editable when editable exceeds 0.1 (1 → editable, 0 → not). A saved
     * choice is restored on io: the background only if its file still exists, the pointer and its
     * matching needle mark, the scale, then the color. The preview is then composed on the main
     * thread.
     */
    private fun initHeadBitmap(dialJsonBean: DialJsonBean) {
        val chooseData = TbDialChooseBiz().getChooseData(dataCustom.name, device)
        if (chooseData != null) {
            AwLog.i(
                "GuanFengJun",
                "自定义图片的更改- " + mDialJsonBean!!.editable
            )
            viewModel.changeCanEdit(mDialJsonBean!!.editable - 0 > 0.1, chooseData)
            Observable.create<String> {
                if (!chooseData.bgUrl.isNullOrEmpty()) {
                    val bgBitmapFile = File(chooseData.bgUrl!!)
                    if (bgBitmapFile.exists()) {
                        backgroundBitmap = loadUrlToBitmap(chooseData.bgUrl!!)
                    }
                }
                if (!chooseData.pointUrl.isNullOrEmpty()) {
                    pointBitmap = loadUrlToBitmap(chooseData.pointUrl!!)
                    // Matches the saved pointer to a needle by name; if no needle matches,
                    // pointMark keeps its old value. needleList must be non-null whenever a
                    // pointer URL was saved.
                    for (org in dataCustom.needleList!!) {
                        if (org.name == chooseData.pointName) {
                            pointMark = org
                            break
                        }
                    }
                }
                if (!chooseData.scaleUrl.isNullOrEmpty()) {
                    scaleBitmap = loadUrlToBitmap(chooseData.scaleUrl!!)
                }
                // Runs after the image background, so a saved color replaces a saved background
                // image.
                if (!chooseData.color.isNullOrEmpty()) {
                    backgroundBitmap = createColorBitmap(Color.parseColor(chooseData.color))
                }
                // Emits once and never completes; only onNext is handled.
                it.onNext("ok")
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    AwLog.i("GuanFengJun", "真的叫刷新了ui啊 " + (pointBitmap == null))
                    compositeHeadBitmap(DialFreeData())
                }, {
                    it.printStackTrace()
                })
        } else {
            AwLog.i(
                "GuanFengJun",
                "自定义图片的更改- " + (mDialJsonBean!!.editable - 0 > 0.1)
            )
            // With no saved choice, the view gets a fresh empty DialChooseData; this presenter's
            // chooseData is left untouched.
            viewModel.changeCanEdit(mDialJsonBean!!.editable - 0 > 0.1, DialChooseData())
        }
    }

    /**
     * 返回所有的需要下载的信息
     */
    fun getDialAllPath(configJson: String): Observable<List<String>> {
        // Reuses mDialJsonBean when present; otherwise it fetches the JSON. Images are downloaded
        // one at a time in imgs order, and the full path list is emitted once. filePathToByteArray
        // treats entry 0 as the background.
        return Observable.just(configJson)
            .subscribeOn(Schedulers.io())
            .flatMap {
                if (mDialJsonBean == null) {
                    dialModel.getJsonData(configJson)
                } else {
                    AwLog.e("GuanFengJun", "json bean 已经获取成功了哦")
                    Observable.just(mDialJsonBean)
                }
            }
            .flatMap {
                AwLog.i("GuanFengJun", it)
                mDialJsonBean = it
                if (hasChangeTs) {
                    FileUtils.deleteAllInDir(dialPath)
                }
                // Reset here and not in getBinPath, so one progress scale covers images first and
                // then bins.
                nowDownloadCount = 0
                val imgDataList: MutableList<DialFilePathData> = mutableListOf()
                it.imgs.forEach {
                    imgDataList.add(DialFilePathData(1, it))
                }

                Observable.fromIterable(imgDataList)
            }
            .concatMap {
                changeProgressDownModel()
                dialModel.downloadFileFromPath(dialPath, it.fileString)
            }
            .toList()
            .flatMapObservable {
                changeProgressDownModel()
                Observable.fromArray(it)
            }
    }

    var nowDownloadCount = 0
    /**
     * percent = count × 100 / (images + bins), capped at 100. Example with 3 images and 1 bin: the
     * image step reports 0, 25, 50, then 75 after the batch; the bin step reports 100, then 125
     * capped to 100. A total of zero throws ArithmeticException.
     */
    private fun changeProgressDownModel() {
        val s = nowDownloadCount * 100 / (mDialJsonBean!!.imgs.size + binList.size)
        viewModel.changeProgress(minOf(s, 100))
        nowDownloadCount++
    }


    /**
     * 2.将所有图片的解析地址 转换成对应的byteArray
     */
    private fun filePathToByteArray(filePathList: MutableList<String>): ByteArray {
        // When a preview exists, the composed background (cropped if too large) or a local user
        // image replaces entry 0. Without a preview, only a local user image does. MTK dials then
        // get PNG bytes; protobuf dials get pixel data.
        return if (headBitmap != null) {
            // Keeps the top-left bitmapWidth×bitmapHeight region. For example, a 400×400 head on a
            // 320×360 dial becomes its 320×360 corner.
            var bb = if (headBitmap!!.width > this.bitmapWidth || headBitmap!!.height > this.bitmapHeight) {
                Bitmap.createBitmap(
                    headBitmap!!,
                    0,
                    0,
                    bitmapWidth,
                    bitmapHeight,
                    null,
                    false
                )
            } else {
                headBitmap
            } ?: headBitmap
            var hasAddBg = false
            if (chooseData.bgUrl != null) {
                /**
                 * 如果使用了替换按钮时，则需要判断下
                 */
                if (!chooseData.bgUrl!!.startsWith("http")) {
                    // A local user image is used directly only when the dial lacks marks or band
                    // images. Otherwise the composed headBitmap, which already includes the scale,
                    // is saved below.
                    if (dataCustom.markList.isNullOrEmpty() || dataCustom.bndList.isNullOrEmpty()) {
                        // filePathList must be non-empty, or removeAt(0) throws
                        // IndexOutOfBoundsException.
                        filePathList.removeAt(0)
                        filePathList.add(0, chooseData.bgUrl!!)
                        hasAddBg = true
                    }
                }
            }
            if (!hasAddBg) {
                // Timestamped file in the shared dial folder, which deleteNoUseFile empties on
                // destroy.
                val dialPath =
                    AppConfigUtil.getBaseSdPath() + "/Skg/skg/dial/" + "dial_bg" + System.currentTimeMillis()
                ImageUtils.saveImageToSD(dialPath, bb, 100)
                // The compressed copy, not the saved PNG, replaces the first image.
                val compressPath = com.pelmenex.lib_common.file.FileIOUtils.compressChoosePng(dialPath, device)
                filePathList.removeAt(0)
                filePathList.add(0, compressPath)
            }
            return if (bleType == BleType.MTK) {
                Util.makeAllPictureToPngByte(filePathList)
            } else {
                Util.getPicturePixel(filePathList)
            }
        } else {
            if (chooseData.bgUrl != null) {
                /**
                 * 如果使用了替换按钮时，则需要判断下
                 */
                if (!chooseData.bgUrl!!.startsWith("http")) {
                    filePathList.removeAt(0)
                    filePathList.add(0, chooseData.bgUrl!!)
                }
            }
            if (bleType == BleType.MTK) {
                Util.makeAllPictureToPngByte(filePathList)
            } else {
                Util.getPicturePixel(filePathList)
            }
        }
    }

    /**
     * Must follow initData, because it reads dataCustom and starts getDialCanEdit with it.
     */
    fun initEvent(name: String, content: String) {
        viewModel.initName(name, content)
        /**
         * 有指针配置时，发送前需要按所选指针修改bin文件
         */
        needChangeBin = !dataCustom.needleList.isNullOrEmpty()

        getDialCanEdit(dataCustom)
    }

    /**
     * True from the start of an install until any stop callback.
     */
    var writingDial = false

    /**
     * Every progress event restarts the timeout, so the timeout measures silence rather than total
     * install time. The progress type is not used.
     */
    override fun onProgress(type: ProgressType, progress: Int) {
        viewModel.changeProgress(progress)
        handler.removeCallbacks(timeOutRunnable)
        handler.postDelayed(timeOutRunnable, timeOutTimes)
    }

    /**
     * Shows the toast only while the activity is still referenced.
     */
    private fun showToastMessage(res: Int) {
        if (activityWeakReference.get() != null) {
            CustomAnimToast.makeText(activity, activity.getString(res), true)
        }
    }

    /**
     * Time of the last handled success. A success within 2000 ms of it, e.g. a second report 500
     * ms later, is ignored apart from the shared reset.
     */
    var okTime = 0L
    var hasShowBleClose = false

    /**
     * 写入成功时，距离上次成功超过2s才处理，低于2s则忽略
     */
    override fun writeDialHasStop(stopType: DialWriteStopType) {
        // These two steps run for every stop type, so a late stop event also cancels the pending
        // timeout.
        writingDial = false
        handler.removeCallbacks(timeOutRunnable)
        when (stopType) {
            DialWriteStopType.SUCCESS -> {
                if (System.currentTimeMillis() - okTime > 2000) {
                    showToastMessage(com.pelmenex.device_module.R.string.dial_install_success_text)
                    okTime = System.currentTimeMillis()
                    hasSet = true
                    // Persists the choice before the view shows the finished state.
                    saveDialOkData()
                    viewModel.changeProgressText(DialProgressData.INSTALL_OK)
                }
            }
            // The device reported that it is syncing: progress returns to the install state and
            // the user is told.
            DialWriteStopType.SYNC -> {
                viewModel.changeProgressText(DialProgressData.INSTALL)
                showToastMessage(com.pelmenex.device_module.R.string.device_module_sync_now)
            }

            // Stops the protobuf dial write. For protobuf links in the large-packet mode, the
            // close-Bluetooth dialog is also shown once.
            DialWriteStopType.BLE_DISCONNECT -> {
                ProtoBufUpdate.getInstance().stopWriteDial()
                showToastMessage(com.pelmenex.device_module.R.string.dial_install_device_break)
                viewModel.changeProgressText(DialProgressData.INSTALL)
                if (bleType == BleType.PROTO_BUF && ProtoBle.getInstance().isByteBig20) {
                    showNeedCloseDialog()
                }
            }

            else -> {
                // Covers every other stop type, including the timeout and failures of the install
                // chain.
                ProtoBufUpdate.getInstance().stopWriteDial()
                showToastMessage(com.pelmenex.device_module.R.string.dial_install_error)
                viewModel.changeProgressText(DialProgressData.INSTALL)
            }
        }
    }

    /**
     * Shown at most once per presenter. The flag is set even when the activity is already gone.
     */
    private fun showNeedCloseDialog() {
        if (!hasShowBleClose) {
            hasShowBleClose = true
            val dialog = ShowCloseBleDialog()
            if (activityWeakReference.get() != null) {
                dialog.showDialog(activity)
                dialog.setTextMsg(activity.getString(com.pelmenex.device_module.R.string.write_long_error))
            }
        }
    }

    override fun onDownloadStart() {

    }

    override fun onDownloadFinish() {
    }

    /**
     * Records the background path in saveTbUrl so deleteNoUseFile keeps that file. The stored row
     * holds the dial name, background, device, JSON ts and chooseData as JSON. mDialJsonBean must
     * be loaded.
     */
    private fun saveDialOkData() {
        val dialChoose = TbDialChooseBiz()
        saveTbUrl = chooseData.bgUrl
        dialChoose.saveOneTb(
            dataCustom.name,
            chooseData.bgUrl,
            device,
            mDialJsonBean!!.ts,
            JsonUtils.toJson(chooseData)
        )
    }

    /**
     * Dispatches on element type. A background is recomposed through compositeSdHeadBitmap without
     * compression. The optional-background type only marks the path type. Scale and pointer load
     * on io, fill missing defaults, then record the choice and recompose on the main thread. A
     * color works the same way.
     */
    fun imgClickBack(type: String, mark: Mark) {
        val imgPath = mark.img_url
        if (type == DialFreeModel.ELEMENT_BG) {
            chooseData.bgName = mark.name
            // Prefers a compressed copy made earlier for this image over the original path.
            chooseData.bgUrl = if (compressMap.containsKey(mark.img_url)) {
                compressMap.getValue(mark.img_url)
            } else {
                mark.img_url
            }
            if (mark.img_url.startsWith("http")) {
                chooseData.bgType = DialChooseData.NAME
            } else {
                chooseData.bgType = DialChooseData.PATH
            }
            compositeSdHeadBitmap(imgPath, false)
        } else if (type == DialFreeModel.ELEMENT_BG_OPTIONAL) {
            chooseData.bgType = DialChooseData.PATH
        } else if (type == DialFreeModel.ELEMENT_SCALE) {
            Observable.create<DialFreeData> {
                scaleBitmap = loadUrlToBitmap(imgPath)
                val freeData = DialFreeData()
                chooseFirstMap(freeData)
                it.onNext(freeData)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    chooseData.scaleName = mark.name
                    chooseData.scaleUrl = mark.img_url
                    compositeHeadBitmap(it)
                }, {
                    it.printStackTrace()
                })
        } else if (type == DialFreeModel.ELEMENT_POINTER) {
            // Set at once, before the pointer image has loaded.
            pointMark = mark
            Observable.create<DialFreeData> {
                pointBitmap = loadUrlToBitmap(imgPath)
                val freeData = DialFreeData()
                chooseFirstMap(freeData)
                it.onNext(freeData)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    chooseData.pointName = mark.name
                    chooseData.pointUrl = mark.img_url
                    compositeHeadBitmap(it)
                }, {
                })
        } else if (type == DialFreeModel.ELEMENT_COLOR) {
            Observable.create<DialFreeData> {
                // For colors, img_url holds a decimal ARGB integer, and toInt throws
                // NumberFormatException otherwise. The alpha byte is masked off for the stored
                // hex: for example, -65536 becomes "#FF0000". The bitmap uses the full value.
                val clrValue = imgPath!!.toInt()
                val hex = clrValue and 0x00FFFFFF

                val hexStr = String.format("#%06X", hex)

                chooseData.color = hexStr

                backgroundBitmap = createColorBitmap(imgPath.toInt())
                val freeData = DialFreeData()
                chooseFirstMap(freeData)
                it.onNext(freeData)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    compositeHeadBitmap(it)
                }, {
                    it.printStackTrace()
                })
        }
    }

    /**
     * compositeSdHeadBitmap with needCompress set keys compressMap by chooseData.bgUrl, so that
     * path must already be stored here.
     */
    fun addSdImgToChoose(path: String) {
        chooseData.bgType = DialChooseData.PATH
        chooseData.bgUrl = path
    }

    fun addSdImgName(name: String) {
        chooseData.bgName = name
    }

    /**
     * Fills each empty layer with its first option (needle, scale mark, band color) and raises the
     * matching flag on freeData for the view. If no background is set yet, the first JSON image is
     * used when its name contains "bg-1". It blocks on Glide, so it runs only inside io
     * observables.
     */
    private fun chooseFirstMap(freeData: DialFreeData) {
        if (pointBitmap == null && !dataCustom.needleList.isNullOrEmpty()) {
            pointBitmap = loadUrlToBitmap(dataCustom.needleList!![0].img_url)
            pointMark = dataCustom.needleList!![0]
            chooseData.pointName = dataCustom.needleList!![0].name
            chooseData.pointUrl = dataCustom.needleList!![0].img_url
            freeData.pointChoose = true
        }
        if (scaleBitmap == null && !dataCustom.markList.isNullOrEmpty()) {
            scaleBitmap = loadUrlToBitmap(dataCustom.markList!![0].img_url)
            chooseData.scaleName = dataCustom.markList!![0].name
            chooseData.scaleUrl = dataCustom.markList!![0].img_url
            freeData.scaleChoose = true
        }
        if (backgroundBitmap == null && !dataCustom.bnd_color_list.isNullOrEmpty()) {
            val clrValue = Color.parseColor(dataCustom.bnd_color_list!![0].rgb)
            backgroundBitmap = createColorBitmap(clrValue)

            chooseData.color = dataCustom.bnd_color_list!![0].rgb
            freeData.colorChoose = true
        }

        // mDialJsonBean must be loaded before any composite reaches this point.
        if (backgroundBitmap == null && !mDialJsonBean!!.imgs.isNullOrEmpty()) {
            if (mDialJsonBean!!.imgs[0].contains("bg-1")) {
                backgroundBitmap = loadUrlToBitmap(mDialJsonBean!!.imgs[0])
            }
        }
    }

    /**
     * Without compression, it loads the given path (or its compressed copy) as background. With
     * compression, it checks the user image, scales it to the dial size, saves it, and sets an
     * error code on freeData. Code 3 means too small, 1 means larger than 150000 bytes, and 2
     * means the file is missing.
     */
    fun compositeSdHeadBitmap(uriOrPath: String, needCompress: Boolean) {
        Observable.create<DialFreeData> {
            val freeData = DialFreeData()
            if (!needCompress) {
                backgroundBitmap = loadUrlToBitmap(
                    if (compressMap.containsKey(uriOrPath)) {
                        compressMap.getValue(uriOrPath)
                    } else {
                        uriOrPath
                    }
                )

                chooseFirstMap(freeData)
            } else {
                // decodeFile returns null for a file it cannot decode, so the lines below require
                // a decodable image.
                val image = BitmapFactory.decodeFile(uriOrPath)
                val w = image.width
                val h = image.height
                // An image narrower or shorter than half the dial is rejected. For a 320×360 dial,
                // that means under 160 wide or 180 high.
                if (w < bitmapWidth / 2) {
                    freeData.hasCompressErrorType = 3
                    it.onNext(freeData)
                } else if (h < bitmapHeight / 2) {
                    freeData.hasCompressErrorType = 3
                    it.onNext(freeData)
                } else {
                    val m = Matrix()
                    // Width and height are scaled separately, so the aspect ratio is not kept. For
                    // example, 480×360 on a 320×360 dial gives sW 0.667 and sH 1.0.
                    val sW = bitmapWidth.toFloat() / (w * 1.0f)
                    val sH = bitmapHeight.toFloat() / (h * 1.0f)
                    m.postScale(sW, sH);
                    val destBmp = Bitmap.createBitmap(
                        image,
                        0, 0,
                        w,
                        h,
                        m, true
                    )

                    var imgPath =
                        AppConfigUtil.getBaseSdPath() + "/Skg/skg/dial/" + "dial_bg" + System.currentTimeMillis() + ".png"
                    ImageUtils.saveImageToSD(imgPath, destBmp, 100)

                    AwLog.i(
                        "GuanFengJun",
                        "重新校验的图片: $imgPath"
                    )

                    // Only MTK dials get the extra PNG compression step.
                    if (bleType == BleType.MTK) {
                        imgPath = com.pelmenex.lib_common.file.FileIOUtils.compressChoosePng(imgPath, device)
                    }
                    // The source file is deleted once the scaled copy is saved, whatever happens
                    // next.
                    File(uriOrPath).delete()
                    val compressImage = File(imgPath)
                    freeData.isSdImage = true
                    if (compressImage.exists()) {
                        // An oversized result is still used as the background; it is only flagged
                        // with code 1.
                        if (compressImage.length() > 150000) {
                            //对压缩后文件大小大于150k的时候
                            freeData.hasCompressErrorType = 1
                        }
                        // Maps the previous bgUrl to the new file so imgClickBack and later loads
                        // find the compressed copy. bgUrl must be non-null here.
                        compressMap[chooseData.bgUrl!!] = imgPath

                        chooseData.bgUrl = imgPath
                        freeData.bgUrl = imgPath

                        AwLog.i("GuanFengJun", "压缩结果ok: ${compressImage.length()}")
                        backgroundBitmap = BitmapFactory.decodeFile(imgPath)
                    } else {
                        freeData.hasCompressErrorType = 2
                    }
                }

                // Defaults are filled unless the compressed file is missing.
                if (freeData.hasCompressErrorType != 2) {
                    chooseFirstMap(freeData)
                }
            }

            it.onNext(freeData)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // With code 2, freeData goes to the view as is, without composing a new preview.
                if (it.hasCompressErrorType == 2) {
                    showHeadBitmap(it)
                } else {
                    compositeHeadBitmap(it)
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * 按背景、刻度、指针的顺序合成头部预览图
     */
    private fun compositeHeadBitmap(freeData: DialFreeData) {
        // Layers are stacked scale first, then pointer, over the background. headBitmap leaves out
        // the pointer; mShowHeadBitmap includes both.
        val bitmapList = mutableListOf<ElementBitmapModel>()
        if (scaleBitmap != null) {
            bitmapList.add(ElementBitmapModel(scaleBitmap!!))
        }
        if (pointBitmap != null) {
            bitmapList.add(ElementBitmapModel(pointBitmap!!))
        }

        if (backgroundBitmap != null) {
            AwLog.i(
                "GuanFengJun",
                "表盘的colorBitmap大小: " + backgroundBitmap!!.height + " - " + backgroundBitmap!!.width
            )
            headBitmap = if (scaleBitmap != null) {
                BitmapUtils.overlayBitmap(backgroundBitmap, scaleBitmap)
            } else {
                backgroundBitmap
            }
            mShowHeadBitmap = BitmapUtils.overlayBitmap(
                backgroundBitmap,
                bitmapList
            )
        } else {
            // With no background, the first band color is used. If there are no band colors
            // either, headBitmap is left as it was.
            if (!dataCustom.bnd_color_list.isNullOrEmpty()) {
                val clrValue = Color.parseColor(dataCustom.bnd_color_list!![0].rgb)
                backgroundBitmap = createColorBitmap(clrValue)
                mShowHeadBitmap = BitmapUtils.overlayBitmap(
                    backgroundBitmap,
                    bitmapList
                )
            }
        }
        // Pushes a preview whenever one exists. If this call built none, an earlier
        // mShowHeadBitmap is shown again.
        if (mShowHeadBitmap != null) {
            freeData.headBitmap = mShowHeadBitmap
            showHeadBitmap(freeData)
        }
    }

    //刷新ui
    private fun showHeadBitmap(it: Bitmap) {
        viewModel.setHeadBitmap(it)
    }

    private fun showHeadBitmap(it: DialFreeData) {
        viewModel.setHeadBitmap(it)
    }

    /**
     * Solid ARGB_8888 bitmap at the dial size, filled with the given color.
     */
    private fun createColorBitmap(value: Int): Bitmap {
        val mColorBitmap = Bitmap.createBitmap(
            bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888
        )
        mColorBitmap.eraseColor(value)
        return mColorBitmap
    }

    /**
     * Drops the layers, the pointer mark and the choice. mShowHeadBitmap, compressMap and
     * mDialJsonBean are kept, so the next composite falls back to defaults through chooseFirstMap.
     */
    fun recoveryStatus() {
        AwLog.i("GuanFengJun", "开始重置页面了")

        backgroundBitmap = null
        pointBitmap = null
        scaleBitmap = null
        pointMark = null
        headBitmap = null

        chooseData.clearData()
    }

    /**
     * Glide's submit().get() blocks and must not run on the main thread; every caller runs it on
     * an io scheduler. After destroy it returns null, which leaves the layer empty.
     */
    private fun loadUrlToBitmap(bitmapPath: String): Bitmap? {
        return if (!hasDestroy) {
            Glide.with(activity)
                .asBitmap()
                .load(bitmapPath)
                .submit(bitmapWidth, bitmapHeight)
                .get()
        } else {
            null
        }
    }

    /**
     * The flag is set first so loads still in flight stop calling Glide. Then temp files are
     * removed, the impl is shut down and the activity reference is dropped.
     */
    fun onDestroy() {
        hasDestroy = true
        deleteNoUseFile()
        dialImpl.onDestroy()
        activityWeakReference?.clear()
    }

    /**
     * Empties the shared dial folder of temporary background files. Only when an install succeeded
     * does it also delete every file in this device's dial folder except saveTbUrl; otherwise that
     * folder is left alone.
     */
    private fun deleteNoUseFile() {
        val path =
            AppConfigUtil.getBaseSdPath() + "/Skg/skg/dial/"
        FileUtils.deleteAllInDir(path)
        //因为需要保存自定义设置在获取存储时需要保留该压缩路径
        AwLog.i("GuanFengJun", "不删除的文件: $saveTbUrl")
        if (!saveTbUrl.isNullOrEmpty()) {
            val file = File(PathUtils.getDialFreePath(device))
            if (file.exists()) {
                // listFiles returns null when the path is not a readable directory, and !! then
                // throws.
                val files = file.listFiles()!!
                for (myFile in files) {
                    if (myFile.isFile) {
                        //判断文件名字与真是名字是否一样
                        val flag = myFile.absolutePath == saveTbUrl
                        if (!flag) {
                            myFile.delete()
                        }
                    }
                }
            }
        }
    }

}
