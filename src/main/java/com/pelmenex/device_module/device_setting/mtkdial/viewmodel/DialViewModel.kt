/*
 * Backs a watch-dial screen. It loads the dial list, marks the installed dial, loads a dial's
 * layout JSON, downloads its images and two binary files, packs them into bytes and streams them
 * to the device through EpoDownloadController, reporting progress as it goes. State is shared
 * through three subjects: dialSubject holds the list, dialJsonSubject holds the current layout
 * bean (re-emitted after each change), and dialCmdSubject holds the packed download.
 * currentPosition indexes the list throughout. Call getDialJson before downloadJsonAndBinFile, and
 * call that before setDial, because each later step reads the value the earlier one emitted.
 */
package com.pelmenex.device_module.device_setting.mtkdial.viewmodel

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.FileIOUtils
import com.pelmenex.awlog.AwLog
import com.pelmenex.ble_module.mtk_ble.cmd.MtkCmdAssembler
import com.pelmenex.ble_module.utils.Util
import com.pelmenex.device_module.common.sql.TB_dial_choose
import com.pelmenex.device_module.device_setting.mtkdial.model.CmdBean
import com.pelmenex.device_module.device_setting.mtkdial.model.Data
import com.pelmenex.device_module.device_setting.mtkdial.model.DialJsonBean
import com.pelmenex.device_module.device_setting.mtkdial.model.DialModel
import com.pelmenex.device_module.device_setting.mtkdial.model.DownloadBean
import com.pelmenex.device_module.device_setting.mtkdial.model.DownloadType
import com.pelmenex.device_module.device_setting.mtkdial.model.StatusType
import com.pelmenex.device_module.device_setting.mtkdial.model.SubscriberType
import com.pelmenex.device_module.device_setting.mtkdial.model.SyncType
import com.pelmenex.lib_common.base.BaseViewModel
import com.pelmenex.lib_common.error.GlobalErrorProcessor
import com.uber.autodispose.AutoDispose

import coms.mediatek.ctrl.epo.EpoDownloadChangeListener
import coms.mediatek.ctrl.epo.EpoDownloadController

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.io.File

/**
 * Registers itself as a download listener in init and unregisters in onCleared, so progress
 * callbacks reach only a live ViewModel.
 */
class DialViewModel : BaseViewModel(), EpoDownloadChangeListener{

    var timeoutCount = 0
    //表盘列表
    private var dialSubject: BehaviorSubject<MutableList<Data>> = BehaviorSubject.create()
    /**
     * Last whole percent reported by notifyProgressChanged; repeated percents are dropped by
     * comparing against it.
     */
    var currentProgress = 0
    var lastProgress = 0
    private val dialModel: DialModel = DialModel()
    private var dialJsonSubject: BehaviorSubject<DialJsonBean> = BehaviorSubject.create()
    private var dialCmdSubject: BehaviorSubject<CmdBean> = BehaviorSubject.create()
    //默认当前选择位置
    var currentPosition = 0
    //db
    private val dataSubject: PublishSubject<TB_dial_choose> = PublishSubject.create()
    /**
     * Resolved on first use from the MtkCmdUtil singleton and reused for every DB query
     * afterwards.
     */
    private val device by lazy { MtkCmdUtil.getInstance().mDevice }
    //是否连接
    var isConnect = true
    //表盘Id列表
    var dialIndexList = mutableListOf<Int>()
    //默认状态
    var currentSyncType = SyncType.DEFAULT
    //正在安装哪个表盘
    var currentInstallDialIndex = -1
    //数据库表盘数据
    private var tbDialChoose = TB_dial_choose()
    /**
     * Last image URL seen while downloading, so a repeated URL does not advance the image counter
     * twice; it persists across downloads.
     */
    private var lastString = ""
    /**
     * Loading starts as soon as the ViewModel is built, so the list is usually requested before
     * any view subscribes; the BehaviorSubject replays it later.
     */
    init {
        getDialData()
        EpoDownloadController.addListener(this)
    }

    /**
     * 获取表盘数据
     */
    fun getDialData() {
        // DB record for the device, then the remote list, then the list is marked and emitted
        // early, then each item's config JSON is fetched in list order and the enriched list is
        // emitted again.
        dialModel
            .getCurrentDialByDb(device)
            .toObservable()
            .flatMap {
                tbDialChoose = it
                dialModel.getDialData()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(GlobalErrorProcessor.processGlobalError())
            .map {
                // With no install in progress (-1), the DB's dial_id marks the installed item and
                // the DB image may replace its preview; otherwise currentInstallDialIndex is
                // marked and the DB image is ignored.
                if (currentInstallDialIndex == -1) {
                    modifyData(it, tbDialChoose.dial_id, true).also { data -> dialSubject.onNext(data) }
                } else {
                    modifyData(it, currentInstallDialIndex, false).also { data -> dialSubject.onNext(data) }
                }
            }
            .flatMap { list -> Observable.fromIterable(list) }
            .concatMap {
                // concatMap fetches one config at a time, so the final list keeps the original
                // order.
                dialModel.getJsonData(it.config_url).map { beans ->
                    it.effect_graph = it.effect_graph?.copy(
                        height = beans.effect_graph!!.height,
                        shape = beans.effect_graph.shape,
                        width = beans.effect_graph.width
                    )
                    // The copy returned by effect_graph?.copy is stored back on the item, along
                    // with editable.
                    it.editable = beans.editable
                    it
                }
            }
            .toList()
            .flatMapObservable { element -> Observable.just(element) }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ dialSubject.onNext(it) }, {
                // On failure an empty list is emitted only if no dial is shown yet, so observers
                // still get a value (and the refresh button comes back).
                if (dialSubject.value.isNullOrEmpty()) {
                    dialSubject.onNext(mutableListOf())
                }
            })
    }

    /**
     * Rebuilds dialIndexList parallel to the list, holding dialId at matching positions and -1
     * elsewhere; e.g. ids [5,7,9] with dialId 7 give [-1,7,-1] and mark only the middle item
     * INSTALLED. Items are changed in place and the same list is returned; duplicate ids are all
     * marked, and an empty list leaves dialIndexList empty.
     */
    private fun modifyData(dataLists: MutableList<Data>, dialId: Int, isInDb: Boolean = false): MutableList<Data> {
        dialIndexList.clear()
        dataLists.forEach {
            it.currentType = StatusType.INSTALL
            if (it.dial_id == dialId) {
                dialIndexList.add(dialId)
                it.currentType = StatusType.INSTALLED
                // The stored image replaces the default preview only for the DB-driven pass and
                // only when it is non-empty.
                if (isInDb && tbDialChoose.img_Url != null && tbDialChoose.img_Url != "") {
                    it.default_effect_url = tbDialChoose.img_Url
                }
            } else {
                dialIndexList.add(-1)
            }
        }
        return dataLists
    }

    /**
     * Re-marks the cached list for dialIndex without emitting it; returns null before the list has
     * loaded.
     */
    fun getDialInstallStatus(dialIndex: Int): List<Data>? {
        return dialSubject.value?.let {
            modifyData(it, dialIndex)
        }
    }

    /**
     * Moves the single installed marker: [-1,7,-1] with position 2 and id 9 becomes [-1,-1,9].
     * Nothing happens while the list is empty; position must be inside it.
     */
    private fun setDialIndexId(position: Int, id: Int) {
        if (dialIndexList.size > 0) {
            var oldPosition = dialIndexList.indexOfFirst { it != -1 }
            if (oldPosition != -1) {
                dialIndexList[oldPosition] = -1
            }
            dialIndexList[position] = id
        }
    }

    /**
     * Looks up the DB record for the selected dial and publishes it on dataSubject. Because that
     * is a PublishSubject, only current subscribers receive it; an empty list skips the query.
     */
    fun getDialIndexByDb() {
        if (dialSubject.value?.isNotEmpty() == true) {
            dialModel
                .getCurrentDialIndexByDb(device, dialSubject.value!![currentPosition].dial_id)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    tbDialChoose = it
                    dataSubject.onNext(it)
                }
        }
    }

    fun observeViewSubject(): Observable<MutableList<Data>> {
        return dialSubject
    }

    fun observeJsonSubject(): Observable<DialJsonBean> {
        // Replaces the subject when nobody observes it, so a new subscriber neither gets a stale
        // bean nor an earlier completion; getJsonSubject returns null until the next emission.
        if (!dialJsonSubject.hasObservers()) {
            dialJsonSubject = BehaviorSubject.create()
        }
        return dialJsonSubject
    }

    /**
     * Same replacement rule as observeJsonSubject, for the packed command data.
     */
    fun observeCmdSubject(): Observable<CmdBean> {
        if (!dialCmdSubject.hasObservers()) {
            dialCmdSubject = BehaviorSubject.create()
        }
        return dialCmdSubject
    }

    fun observeDbSubject(): Observable<TB_dial_choose> {
        return dataSubject
    }

     fun getSubjectData(): List<Data>? {
        return dialSubject.value
    }

    fun getJsonSubject(): DialJsonBean? {
        return dialJsonSubject.value
    }

    /**
     * After completion both subjects ignore onNext until an observe call replaces them while they
     * have no observers.
     */
    fun completeSubject() {
        dialJsonSubject.onComplete()
        dialCmdSubject.onComplete()
    }

    fun completeDialSubject() {
        dialSubject.onComplete()
    }

    /**
     * Returns true only while the subject is observed and not yet completed.
     */
    fun jsonSubjectIsComplete(): Boolean {
        return if (dialJsonSubject.hasObservers()) {
            !dialJsonSubject.hasComplete()
        } else {
            false
        }
    }

    /**
     * Returns true only while the command subject is observed and not completed.
     */
    fun cmdSubjectIsComplete(): Boolean {
        if (dialCmdSubject.hasObservers()) {

        }
        return if (dialCmdSubject.hasObservers()) {
            !dialCmdSubject.hasComplete()
        } else {
            false
        }
    }

    /**
     * Returns true only while the list subject is observed and not completed.
     */
    fun dialSubjectIsComplete(): Boolean {
        return if (dialSubject.hasObservers()) {
            !dialSubject.hasComplete()
        } else {
            false
        }
    }
    /**
     * 获取json布局文件
     * @param jsonPath zip文件解压到本地的路径
     * @param uri json对应的文件所在位置
     */
    fun getDialJson(
        jsonPath: String,
        uri: String, subscriberType: SubscriberType = SubscriberType.DIAL_ACTIVITY
    ) {
        // Tags the parsed bean with DOWNLOAD_JSON and the caller type. A failure emits a bean with
        // isException set instead of erroring the subject, so observers stay subscribed.
        dialModel.getJsonData(jsonPath, uri)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(GlobalErrorProcessor.processGlobalError())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                if (it != null) {
                    it.syncType = SyncType.DOWNLOAD_JSON
                    it.subscriberType = subscriberType
                    dialJsonSubject.onNext(it)
                }
            }, {
                val dialJsonBean = DialJsonBean()
                dialJsonBean.isException = true
                dialJsonSubject.onNext(dialJsonBean)
            })
    }

    /**
     *
     * 下载bin和图片资源，并封包
     */
    fun downloadJsonAndBinFile(
        activity: FragmentActivity,
        customUrl: String? = null, jsonPath: String, subscriberType: SubscriberType = SubscriberType.DIAL_ACTIVITY
    ) {
        // Needs a loaded list and a valid currentPosition. merge runs the JSON and both bin
        // sources concurrently, and toList waits for all three; items arrive in completion order,
        // which is harmless since setDial searches by type.
        val data = dialSubject.value?.get(currentPosition)!!
        Observable.merge(
            getJsonInfo(customUrl, jsonPath),
            getBinInfo(jsonPath, data.mtk1, DownloadType.MTK1),
            getBinInfo(jsonPath, data.mtk2, DownloadType.MTk2)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .compose(GlobalErrorProcessor.processGlobalDialogError(activity))
            .toList()
            .flatMapObservable { list -> Observable.just(list) }
            .flatMap {
                // The whole batch is published once so setDial can later read it from
                // dialCmdSubject.
                val cmdBean = CmdBean(it, DownloadType.JSON, subscriberType)
                dialCmdSubject.onNext(cmdBean)
                Observable.fromIterable(it)
            }
            .map {
                // Only the JSON item changes state: the current layout bean is marked
                // DOWNLOAD_IMG_FINISH and re-emitted.
                when (it.downloadType) {
                    DownloadType.JSON -> {
                        dialJsonSubject.value!!.syncType = SyncType.DOWNLOAD_IMG_FINISH
                        dialJsonSubject.onNext(dialJsonSubject.value!!)
                    }
                    else -> {
                    }
                }
            }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
            }, {
                // Any failure in the three sources ends the chain and emits an exception bean, as
                // in getDialJson.
                val dialJsonBean = DialJsonBean()
                dialJsonBean.isException = true
                dialJsonSubject.onNext(dialJsonBean)
            })
    }

    /**
     * 获取json数据
     */
    private fun getJsonInfo(customUrl: String?, jsonPath: String): Observable<DownloadBean>? {
        // Returns null before getDialJson has emitted. Cached images are used only when the DB
        // uploadTime equals the bean's ts and every image exists locally; otherwise all images are
        // downloaded again.
        return dialJsonSubject.value?.let { json ->
            dialModel.getDialIndexByDb(device, getDialIndex())
                .toObservable()
                .flatMap {
                    if (it.uploadTime == null) {
                        Observable.just(false)
                    } else {
                        Observable.just(it.uploadTime == json.ts)
                    }
                }
                .flatMap {
                    if (it && isExistAllFile(jsonPath, json.imgs)) {
                        Observable.fromIterable(json.imgs)
                            .map {
                                // Keeps the text after the last '/': "a/b/c.png" gives "c.png". It
                                // is appended directly to jsonPath, so jsonPath must end with a
                                // separator.
                                val fileName = it.substring(it.lastIndexOf("/") + 1)
                                val file = File("$jsonPath$fileName")
                                file.absolutePath
                            }
                            .toList()
                            .flatMapObservable { element ->
                                if (!customUrl.isNullOrEmpty()) {
                                    // A custom image replaces the first path, which assumes imgs
                                    // is non-empty whenever customUrl is given.
                                    element[0] = customUrl
                                }
                                Observable.just(element)
                            }
                            .observeOn(Schedulers.computation())
                            .map { list ->
                                //转byte
                                val byteArray = Util.getPicturePixel(list)
                                DownloadBean(byteArray, DownloadType.JSON)
                            }
                    } else {
                        Observable.just(json)
                            .flatMap {
                                Observable.fromIterable(it.imgs)
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .concatMap {
                                // currentPosition counts distinct images started; each step
                                // re-emits the bean as DOWNLOAD_IMG so the view can show which
                                // image is downloading.
                                if (it != lastString) {
                                    json.currentPosition += 1
                                }
                                lastString = it
                                json.syncType = SyncType.DOWNLOAD_IMG
                                dialJsonSubject.onNext(json)
                                // Downloads run one at a time, and their results are collected in
                                // image order before pixel conversion.
                                dialModel.downloadFileFromPath(jsonPath, it)
                            }
                            .toList()
                            .flatMapObservable { element ->
                                if (!customUrl.isNullOrEmpty()) {
                                    element[0] = customUrl
                                }
                                Observable.just(element)
                            }
                            .observeOn(Schedulers.computation())
                            .map { list ->
                                //转byte
                                val byteArray = Util.getPicturePixel(list)
                                DownloadBean(byteArray, DownloadType.JSON)
                            }
                    }
                }
        }
    }

    private fun getBinInfo(
        jsonPath: String,
        url: String,
        downloadType: DownloadType
    ): Observable<DownloadBean>? {
        // Same file-name rule as the images: "x/y/d.bin" is stored as jsonPath + "d.bin".
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        val file = File("$jsonPath$fileName")
        return dialJsonSubject.value?.let { json ->
            dialModel.getDialIndexByDb(device, getDialIndex())
                .toObservable()
                .flatMap {
                    if (it.uploadTime == null) {
                        Observable.just(false)
                    } else {
                        Observable.just(it.uploadTime == json.ts)
                    }
                }
                .flatMap {
                    // The bin file holds hex text, which is read as a string and parsed into
                    // bytes. The local copy is used only when it exists and the DB timestamp
                    // matches; otherwise it is downloaded and parsed on the io scheduler.
                    if (file.exists() && it) {
                        Observable.just(file.absolutePath)
                            .map { str ->
                                //转byte
                                val fileContent = FileIOUtils.readFile2String(str)
                                val byteArray = Util.hexToBytes(fileContent)
                                DownloadBean(byteArray, downloadType)
                            }
                    } else {
                        dialModel.downloadFileFromPath(jsonPath, url)
                            .observeOn(Schedulers.io())
                            .map {
                                //转byte
                                val fileContent = FileIOUtils.readFile2String(it)
                                val byteArray = Util.hexToBytes(fileContent)
                                DownloadBean(byteArray, downloadType)
                            }
                    }
                }
        }
    }

    /**
     * 下载表盘资源到设备端
     */
    fun downloadDial(byteArray: ByteArray) {
        // When connected, the device dial is cleared before writing, and progress then arrives
        // through notifyProgressChanged. When disconnected, the flag is set on the current bean
        // and re-emitted, which needs a bean to exist.
        if (isConnect) {
            MtkCmdAssembler.getInstance().clearCustomDial() //清除
            EpoDownloadController.getInstance().writeCustomDialBytes(byteArray)
        } else {
            dialJsonSubject.value!!.isConnect = isConnect
            dialJsonSubject.onNext(dialJsonSubject.value!!)
        }
    }

    /**
     * Stops an in-progress write started by downloadDial.
     */
    fun clearWriteDial() {
        EpoDownloadController.getInstance().cancelWriteDial()
    }

    /**
     * 获取设备表盘信息
     */
    private fun getDialInfo() {
        MtkCmdAssembler.getInstance().getCustomDial()
    }

    /**
     * 安装表盘
     */
    fun setDial() {
        // Needs the batch emitted by downloadJsonAndBinFile. It sends the first MTK1 entry, then
        // the first MTk2 entry; a missing type is simply skipped.
        val cmdBean = dialCmdSubject.value!!
        for (downloadBean in cmdBean.list) {
            if (downloadBean.downloadType == DownloadType.MTK1){
                MtkCmdAssembler.getInstance()
                    .setCustomDial(downloadBean.byteArray, 0)
                break
            }
        }
        for (downloadBean in cmdBean.list) {
            if (downloadBean.downloadType == DownloadType.MTk2){
                MtkCmdAssembler.getInstance()
                    .setCustomDial(downloadBean.byteArray, 0)
                break
            }
        }
    }

    override fun notifyConnectionChanged(state: Int) {
    }

    override fun notifyDownloadResult(result: Int) {

    }

    override fun notifyProgressChanged(percent: Float) {
        // percent is a fraction: 0.456f becomes 45. The bean's currentPosition is reused to carry
        // this percent. Exceptions, including the one thrown when no bean is present, are caught
        // and the update is dropped.
        val i = (percent * 100).toInt()
        try {
            if (i == currentProgress) return
            AwLog.i("YanXi", i)
            currentProgress = i
            dialJsonSubject.value!!.currentPosition = i
            // Any value of 100 or above is reported as INSTALL_IMG_FINISH.
            if (i >= 100) {
                dialJsonSubject.value!!.syncType = SyncType.INSTALL_IMG_FINISH
            } else {
                dialJsonSubject.value!!.syncType = SyncType.INSTALL_IMG
            }
            dialJsonSubject.onNext(dialJsonSubject.value!!)
        } catch (e: Exception) {
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the registration in init, so later callbacks do not reach a cleared
        // ViewModel.
        EpoDownloadController.removeListener(this)
        AwLog.i("YanXi", "ViewModel destroy")
    }

    /**
     * 判断文件是否存在
     */
    private fun isExistAllFile(rootPath: String, paths: List<String>): Boolean {
        // Uses the same file-name rule as the downloads. The first missing file returns false, and
        // an empty list returns true.
        for (path in paths) {
            val fileName = path.substring(path.lastIndexOf("/") + 1)
            val file = File("$rootPath$fileName")
            if (!file.exists()) return false
        }
        return true
    }

    /**
     * 保存安装表盘数据到数据库
     */
    fun saveDataToDb(imageURL: String = "") {
        // Records the dial at currentPosition as installed and saves the bean's ts, which later
        // runs compare with uploadTime to decide whether cached files can be reused.
        val dialIndex = getDialIndex()
        setDialIndexId(currentPosition, dialIndex)
        dialModel.saveDb(dialIndex, device, imageURL, dialJsonSubject.value!!.ts)
    }

    /**
     * currentSyncType is set by callers; every state other than DEFAULT and INSTALL_IMG_FINISH
     * counts as installing.
     */
    fun isInstalling() =
        currentSyncType != SyncType.DEFAULT && currentSyncType != SyncType.INSTALL_IMG_FINISH

    fun getDialIndex(): Int {
        // Throws if the list has not loaded or currentPosition is out of range.
        return dialSubject.value!![currentPosition].dial_id
    }
}
