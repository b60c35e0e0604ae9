/*
 * Builds the watch-face store list for the connected device and publishes it through
 * dialStoreSubject. handleDialStoreToLocalAndAiDial is the entry point: it asks for AI dials, then
 * reads the cached store JSON from the database, or downloads it when the cache yields nothing.
 * Entries are filtered by device model and firmware range, then grouped by style into
 * DialStoreModel groups, with an optional AI group in front. dialStoreList is shared by Rx worker
 * threads and the main thread, so every access locks on the list itself and readers get copies
 * from snapshotDialStoreList. getDialStore later refreshes silently once the cache is found to be
 * more than a minute old.
 */
package com.pelmenex.device_module.device_setting.newdial.viewmodel

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ZipUtils
import com.pelmenex.ble_module.mtk_ble.cmd.MtkCmdAssembler
import com.pelmenex.ble_module.proto.cmd.ProtoBufSendBluetoothCmdImpl
import com.pelmenex.ble_module.task.ThreadExecutorManager
import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.utils.JsonUtils
import com.pelmenex.device_module.device_setting.configure.DeviceSettingsBiz
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.device_module.device_setting.newdial.model.DataAi
import com.pelmenex.device_module.device_setting.newdial.model.DataCustom
import com.pelmenex.device_module.device_setting.newdial.model.DialStoreModel
import com.pelmenex.device_module.device_setting.newdial.model.DialType
import com.pelmenex.device_module.device_setting.newdial.model.Shape
import com.pelmenex.device_module.device_setting.newdial.model.net.DialAiApiModel
import com.pelmenex.device_module.device_setting.newdial.model.net.DialCustomApiModel
import com.pelmenex.lib_common.base.BaseViewModel
import com.pelmenex.lib_common.utils.PathUtils
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * 链接
 */
const val URL = "http://api.dialstore.example/ppmm/dial.zip"
const val TIME_OUT = 60000 // 60s 超时

class DialStoreViewModel : BaseViewModel() {
    /**
     * BehaviorSubject replays the latest list to each new subscriber, so a screen that subscribes
     * after loading still gets data.
     */
    val dialStoreSubject = BehaviorSubject.create<List<DialStoreModel>>()
    /**
     * Working list of style groups, written from the IO and computation threads; always lock on
     * this instance and never hand it out directly.
     */
    private val dialStoreList: MutableList<DialStoreModel> = mutableListOf()
    /**
     * Model and firmware version are read once at construction and used by getValidList for every
     * later filter.
     */
    private var deviceModel: String
    private var swVersion: String
    private var dialModel: DialCustomApiModel

    init {
        val deviceInfo = DeviceUtils.getDeviceInfo()
        deviceModel = deviceInfo.model
        swVersion = deviceInfo.swversion
        dialModel = DialCustomApiModel(deviceInfo)
    }

    private var dialAiModel: DialAiApiModel = DialAiApiModel(DeviceUtils.getDeviceInfo())

    //是否过期
    private var isExpired = false
    /**
     * The result's only effect is whether an AI group is shown: a non-empty list enables it, while
     * null, an empty list or an error all fall back to building the list without one.
     * observeOn(io) keeps the database read below off the main thread.
     */
    fun handleDialStoreToLocalAndAiDial(){
        // 主动线程切换
        dialAiModel.getAiDialList()
            .observeOn(Schedulers.io())
            // 生命周期及线程管理
            .`as`(AutoDispose.autoDisposable<List<DataAi>>(this))
            .subscribe(Consumer {
                if (it != null) {
                    handleDialStoreToLocal(it)
                } else {
                    handleDialStoreToLocal()
                }
            }, Consumer {
                handleDialStoreToLocal()
            })
    }


    /**
     * 从本地数据库获取表盘商城的json数据
     * 如果里面有数据，则直接返回
     * 如果没有则从网络请求，然后直接回调
     */
    private fun handleDialStoreToLocal(aiList:List<DataAi> = listOf()) {
        val dialStoreInfo = dialModel.getDialStoreByDb()
        // Only the presence of AI dials matters here; their contents are not used further.
        var hasAi = aiList.isNotEmpty()
        if (dialStoreInfo != null) {
            //从本地数据库缓存的json里去解析
            val customDialInfo = JsonUtils.getListJson(dialStoreInfo.dial_json, DataCustom::class.java)
            val validList = getValidList(customDialInfo)
            synchronized(dialStoreList) {
                dialStoreList.clear()
                dialStoreList.addAll(transferListToDialStoreModel(validList,hasAi))
            }
            //最后更新的时间，如果1分钟内没有更新过表盘，则进行网络请求
            isExpired = System.currentTimeMillis() - (dialStoreInfo.uploadTime?.toLong()
                    ?: 0) > 60 * 1000
            dialStoreSubject.onNext(snapshotDialStoreList())
        }
        // Reached with or without a cached row; when parsing or filtering leaves nothing for this
        // device, the network is tried instead.
        val currentList = snapshotDialStoreList()
        if (currentList.isNotEmpty()) {
            dialStoreSubject.onNext(currentList)
        } else {
            downloadStoreInfoByNetWork(isShowAi = hasAi)
        }
    }

    /**
     * 通过网络获取商城所有信息
     * 流程：
     * 1.根据设备型号和版本号叠加筛选可用表盘
     * 2.将筛选出的表盘再根据style分组，组成可用的商城列表，类型为DialStoreModel
     * 3.获取第一个表盘的配置json，给所有表盘设置宽高和形状，并保存到数据库
     */
    fun downloadStoreInfoByNetWork(isExpired: Boolean = false,isShowAi: Boolean = false) {
        // Holds the full, unfiltered server list; this is what gets saved to the database and
        // later filtered again when read back.
        val tempList: MutableList<DataCustom> = mutableListOf()
        // 主动线程切换
        dialModel.getCustomDial()
                .flatMap { list ->
                    tempList.clear()
                    tempList.addAll(list)
                    val validList = getValidList(tempList)
                    synchronized(dialStoreList) {
                        dialStoreList.clear()
                        dialStoreList.addAll(transferListToDialStoreModel(validList,isShowAi))
                    }
                    // The first unfiltered entry's config supplies the size and shape for every
                    // dial. With an empty server list this index throws, and the error branch
                    // runs.
                    dialModel.getDialJson(tempList[0].config_url)
                }
                .map {
                    // 处理本地自定义表盘列表
                    val width = it.effect_graph!!.width
                    val height = it.effect_graph!!.height
                    val shape =
                            if (it.effect_graph!!.shape.equals("S", true)) Shape.SQUARE else Shape.CIRCULAR
                    synchronized(dialStoreList) {
                        dialStoreList.forEach {
                            it.customDialInfo.forEach {
                                it.apply {
                                    this.width = width
                                    this.height = height
                                    this.shape = shape
                                }
                            }
                        }
                    }
                    // The raw list also gets the dimensions so that the JSON saved to the database
                    // already carries them.
                    tempList.forEach {
                        it.apply {
                            this.width = width
                            this.height = height
                            this.shape = shape
                        }
                    }
                    // A copy is emitted so that the subscriber never holds the shared list.
                    synchronized(dialStoreList) { dialStoreList.toMutableList() }
                }
                // 指定subscribe操作运行在computation线程
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()) // 指定observer操作运行在主线程
                // 生命周期及线程管理
                .`as`(AutoDispose.autoDisposable<MutableList<DialStoreModel>>(this))
                .subscribe({
                    // 本地数据库保存表盘商城json数据
                    dialModel.saveDialStoreByDb(tempList)
                    if (!isExpired)
                        dialStoreSubject.onNext(it)
                }, {
                    if (!isExpired)
                        // A failure publishes an empty list rather than leaving subscribers
                        // waiting.
                        dialStoreSubject.onNext(listOf<DialStoreModel>().toMutableList())
                })

    }

    /**
     * 先加上Ai表盘的dataCustom
     * 将List<DataCustom>转换为List<DialStoreModel>
     */
    private fun transferListToDialStoreModel(list: List<DataCustom>,isShowAi:Boolean = false): MutableList<DialStoreModel> {
        val dialList = mutableListOf<DialStoreModel>()
        if (list.isEmpty()) return dialList
        val listTemp = list.toMutableList()
        if (listTemp.size > 1){
            listTemp.sortBy { getAscllByString(it.name) }
        }
        val map = mutableMapOf<Int, MutableList<DataCustom>>()
        listTemp.forEach {
            if (!map.containsKey(it.style)) {
                map[it.style] = mutableListOf<DataCustom>().apply {
                    this.add(it)
                }
            } else {
                map[it.style]!!.add(it)
            }
        }
        map.entries.forEach {
            if (it.value.size > 0){
                dialList.add(DialStoreModel(it.value[0].style_text,it.key,customDialInfo = it.value.toMutableList()))
            }else{
                dialList.add(DialStoreModel("",it.key,customDialInfo = it.value.toMutableList()))
            }

        }
        
        /**
         * 构建ai表盘对象
         */
        val dataAiList:MutableList<DataCustom> = mutableListOf()
        // The AI entry is a copy of the first dial of the first group, so it inherits that dial's
        // size and shape. Only the cover path and type change; without any groups, a bare
        // DataCustom is used.
        val dataAi = if (dialList.size > 0){
            dialList[0].customDialInfo[0].copy(default_effect_url = getPath(), dialType = DialType.AI)
        }else{
            DataCustom(default_effect_url = getPath(), dialType = DialType.AI)
        }
        dataAiList.add(dataAi)
        // Style key -1 marks the AI group. It goes to index 0, which shifts every other group's
        // position by one.
        val dialStoreModel = DialStoreModel(Utils.getApp().getString(R.string.dial_ai_name),-1,customDialInfo = dataAiList,dialType = DialType.AI)
        if (isShowAi)
            dialList.add(0,dialStoreModel)
        return dialList
    }

    /**
     * Refreshes the cover after a new AI photo; expects the group's first entry to be the AI item.
     */
    fun changedAiBean(dialStoreModel: DialStoreModel){
        dialStoreModel.customDialInfo[0].default_effect_url = getPath()
    }

    /**
     * Returns the cover.jpg path in the latest AI photo folder, or an empty string when that file
     * does not exist.
     */
    private fun getPath():String{
        val coverFile = File(PathUtils.getLastAiPhotoPath().absolutePath + "/cover.jpg")
        return if (coverFile.exists())
           coverFile.absolutePath
        else ""
    }


    fun getDialStore() {
        if (isExpired) {
            isExpired = false
            // Keeps the AI group only if the current list already has one.
            downloadStoreInfoByNetWork(true, snapshotDialStoreList().any { it.dialType == DialType.AI })
        }
    }

    private fun snapshotDialStoreList(): List<DialStoreModel> =
            synchronized(dialStoreList) { dialStoreList.toList() }

    /**
     * Runs only when the zip is not already present. It downloads and unzips the archive, then
     * copies the "aibnd" and "aidial" entries of the first subdirectory into the AI group and
     * material paths.
     */
    private fun downloadFile() {
        //下载dial文件夹所有文件
        val dialAllZipFileNamePath = PathUtils.getDialAllZipFileNamePath(DeviceUtils.getDeviceInfo().model)
        val dialFile = File(dialAllZipFileNamePath)
        if (!dialFile.exists()) {
            val deviceModel = DeviceUtils.getDeviceInfo().model
            val zipFileNamePath = PathUtils.getDialAllZipFileNamePath(deviceModel)
            val urlPath = "http://api.example/ppmm/dial.zip"
            // 主动线程切换
            dialModel.downloadFileFromPath(zipFileNamePath,urlPath)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map {
                        val lock: ReadWriteLock = ReentrantReadWriteLock()
                        // 解压缩到指定路径
                        val dialFilePath = PathUtils.getDialAllZipFilePath(DeviceUtils.getDeviceInfo().model)
                        ZipUtils.unzipFile(it, dialFilePath.absolutePath)
                        val listFilesInDir = FileUtils.listFilesInDir(DeviceUtils.getDeviceInfo().model.let {PathUtils.getDialAllZipFilePath(it)})
                        val tempList = mutableListOf<File>()
                        var gPosition = -1
                        var aiDialParentPosition = -1
                        // 只取第一个子文件夹里的文件
                        for (file in listFilesInDir) {
                            if (file.isDirectory) {
                                tempList.clear()
                                tempList.addAll(FileUtils.listFilesInDir(file))
                                break
                            }
                        }
                        // Each index keeps the latest match until both names are found. If either
                        // is never found, its index stays -1, the copy throws, and the error
                        // handler logs it.
                        for ((index, file) in tempList.withIndex()) {
                            if (file.absolutePath.contains("aibnd")) {
                                gPosition = index
                            }
                            if (file.absolutePath.contains("aidial")) {
                                aiDialParentPosition = index
                            }
                            if (gPosition != -1 && aiDialParentPosition != -1) {
                                break
                            }
                        }
                        try {
                            lock.writeLock().lock()
                            FileUtils.copy(tempList[gPosition],DeviceUtils.getDeviceInfo().model.let {PathUtils.getDialAiGroupPath(it)})
                            FileUtils.copy(tempList[aiDialParentPosition],DeviceUtils.getDeviceInfo().model.let {PathUtils.getDialAiMaterialPath(it)})
                        }finally {
                            lock.writeLock().unlock()
                        }

                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable<Boolean>(this))
                    .subscribe({
                    }, {
                        LogUtils.i(it.message)
                    })
        }
    }

    /**
     * 根据设备型号和固件版本筛选可用表盘
     * "device":"80,85",
     * "min_ver":"1.0,1.0",
     * "max_ver":"2.0,5.0",
     * 先在device中找到当前型号的位置，再根据对应位置的min_ver和max_ver确认版本区间
     */
    private fun getValidList(list: List<DataCustom>): MutableList<DataCustom> {
        val validList = mutableListOf<DataCustom>()
        // Matching uses getModelDfu's value for the model, not the raw model string.
        val modelString = DeviceSettingsBiz.getInstance().getModelDfu(deviceModel).toString()
        list.forEach {
            val modelList = it.device.split(",")
            val minList = it.min_ver.split(",")
            val maxList = it.max_ver.split(",")
            if (modelList.contains(modelString)) {
                val position = modelList.indexOf(modelString)
                val minItem = minList[position]
                val maxItem = maxList[position]
                if (isInVersion(swVersion, minItem, maxItem))
                    validList.add(it)
            }
        }
        return validList
    }

    /**
     * 判断当前软件版本号是否介于最大版本号和最小版本号构成的区间
     * 逻辑：  按段从高位到低位逐段比较大小，缺少的段按0处理
     */
    private fun isInVersion(currentVersion: String, minVersion: String, maxVersion: String): Boolean {
        val minItem = minVersion.split(".")
        val maxItem = maxVersion.split(".")
        val currentItem = currentVersion.split(".")
        return compareVersion(minItem, currentItem) <= 0 && compareVersion(currentItem, maxItem) <= 0
    }

    /**
     * Segments are compared as integers and missing ones count as 0. Example: "1.10" vs "1.9"
     * compares 10 with 9 and is greater, while "1.0" equals "1". A non-numeric segment throws
     * NumberFormatException.
     */
    private fun compareVersion(first: List<String>, second: List<String>): Int {
        for (index in 0 until maxOf(first.size, second.size)) {
            val a = first.getOrNull(index)?.toInt() ?: 0
            val b = second.getOrNull(index)?.toInt() ?: 0
            if (a != b) return a.compareTo(b)
        }
        return 0
    }

    /**
     * Sends the custom-dial query over whichever protocol is active; when neither matches, nothing
     * is sent.
     */
    fun getDialInfo() {
        if (BluetoothOperation.isMtk()) {
            MtkCmdAssembler.getInstance().getCustomDial()
        } else if (BluetoothOperation.isProtoBuf()) {
            val eventDialCapacity = ProtoBufSendBluetoothCmdImpl.getInstance().customDialId
            ThreadExecutorManager.getInstance().addProtobufWriteData(eventDialCapacity)
        }
    }

    /**
     * 根据dialId获取表盘在列表中的位置（分组位置，组内位置）
     */
    fun getPositionByDialId(dialId: Int): IntArray {
        val position = intArrayOf(0, 0)
        var stylePosition = 0
        snapshotDialStoreList().forEach {
            for ((index, dataCustom) in it.customDialInfo.withIndex()) {
                val temp = dialId % 256
                if (temp == dataCustom.dialId) {
                    position[0] = stylePosition
                    position[1] = index
                    break
                }
            }
            stylePosition++
        }
        return position
    }

    /**
     * 通过字符串的每个字符的ascii码值相加得到字符串的值以便排序
     */
    private fun getAscllByString(name: String): Int{
        var result = 0
        name.forEach {
            result += it.toInt()
        }
        return result
    }
}
