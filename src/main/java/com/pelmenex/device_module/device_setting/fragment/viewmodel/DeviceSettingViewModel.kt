/*
 * Loads a device settings screen's data and publishes each part through LiveData that the screen
 * observes: the settings list, the band's battery, name and serial, dial previews and firmware
 * status. getDeviceSettingLocal is the main entry. It runs the multi-item list through setup steps
 * on the IO dispatcher and posts the result. When no shortcuts are held, it starts
 * getSupportSetting, which loads dial previews and then checks firmware. Both loads are kept in
 * jobs, so a new call cancels the old ones, and the dynamic settings path is gated by isEnable.
 * Dial previews use RxJava rather than coroutines and go to the callback set through
 * getDialSelector.
 */
package com.pelmenex.device_module.device_setting.fragment.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelmenex.awlog.AwLog
import com.pelmenex.data_link.data.GlobalDataUpdater
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.network.data.resp.DeviceSettingsDownCode
import com.pelmenex.device_module.common.sql.TB_dial_cache
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.device_module.common.utils.JsonUtils
import com.pelmenex.device_module.common.utils.PrefUtil
import com.pelmenex.device_module.device_setting.configure.DeviceSettingLocal
import com.pelmenex.device_module.device_setting.configure.DeviceSettingsBiz
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingBandInfo
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingDialDataInfo
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingDialInfo
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingModelDataInfo
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingShortcutDataInfo
import com.pelmenex.device_module.device_setting.fragment.model.FirmwareInfo
import com.pelmenex.device_module.device_setting.fragment.repository.CmdRepository
import com.pelmenex.device_module.device_setting.fragment.repository.DataRepository
import com.pelmenex.device_module.device_setting.fragment.repository.DeviceSetting
import com.pelmenex.device_module.device_setting.fragment.repository.FirmwareUpdateRepository
import com.pelmenex.device_module.device_setting.fragment.repository.ShortcutRepository
import com.pelmenex.device_module.device_setting.newdial.model.DataCustom
import com.pelmenex.device_module.device_setting.newdial.model.Shape
import com.pelmenex.device_module.device_setting.newdial.model.net.DialCustomApiModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DeviceSettingViewModel : ViewModel() {
    /**
     * The mutable holders are internal so other classes in the module can post to them directly;
     * the public properties below expose them read-only.
     */
    internal val deviceSettingLocalMutableLiveData = MutableLiveData<DeviceSettingLocal>()
    internal val deviceSettingBandMutableLiveData = MutableLiveData<DeviceSettingBandInfo>()
    internal val deviceSettingModelDataMutableLiveData =
        MutableLiveData<List<DeviceSettingModelDataInfo>>()
    internal val deviceSettingModelDataItemMutableLiveData =
        MutableLiveData<DeviceSettingModelDataInfo>()
    /**
     * One band info object is reused: getBandInfo overwrites its fields and emits this same
     * instance each time.
     */
    private val deviceSettingBandInfo = DeviceSettingBandInfo()
    internal val multiItemMutableLiveData = MutableLiveData<List<MultiItemEntity>>()
    private val firmwareMutableLiveData = MutableLiveData<FirmwareInfo>()
    private val dialMutableLiveData = MutableLiveData<List<DeviceSettingDialDataInfo>>()
    private val shortcutMutableLiveData = MutableLiveData<List<DeviceSettingShortcutDataInfo>>()
    /**
     * Shared by checkFirmwareVersion, updateVersionOnlyUpgradeSuccess and checkCtpVersion. Each
     * overwrites some fields and posts this same object, so a field a call does not set keeps the
     * last value written; checkFirmwareVersion and updateVersionOnlyUpgradeSuccess, for example,
     * leave url as it was.
     */
    private val firmwareInfo = FirmwareInfo()
    private val cmdRepository = CmdRepository()
    internal val dataRepository = DataRepository()
    internal val shortcutRepository = ShortcutRepository()
    private val firmwareUpdateRepository = FirmwareUpdateRepository()
    var fragmentList: List<Fragment> = ArrayList()
    /**
     * Three slots, each -1 at start and reset to -1 by clearAllData.
     */
    var itemPosition = IntArray(3) { -1 }

    val deviceSettingLocalLiveData: LiveData<DeviceSettingLocal>
        get() = deviceSettingLocalMutableLiveData

    val shortcutLiveData: LiveData<List<DeviceSettingShortcutDataInfo>>
        get() = shortcutMutableLiveData

    val deviceSettingBandLiveData: LiveData<DeviceSettingBandInfo>
        get() = deviceSettingBandMutableLiveData

    val deviceSettingModelDataLiveData: LiveData<List<DeviceSettingModelDataInfo>>
        get() = deviceSettingModelDataMutableLiveData

    val deviceSettingModelDataItemLiveData: LiveData<DeviceSettingModelDataInfo>
        get() = deviceSettingModelDataItemMutableLiveData

    val multiItemLiveData: LiveData<List<MultiItemEntity>>
        get() = multiItemMutableLiveData

    val firmwareLiveData: LiveData<FirmwareInfo>
        get() = firmwareMutableLiveData

    val dialLiveData: LiveData<List<DeviceSettingDialDataInfo>>
        get() = dialMutableLiveData

    /**
     * Becomes true once getDynamicModel posts model rows, and is later set by getDynamicSetting to
     * whether the dynamic list is non-empty. It gates both getDynamicSetting and
     * setDynamicModelEditChanged.
     */
    internal var isEnable = false
    var hasClick = false
    var lastShowCloseTime=0L
    private fun clearMultiItem() {
        multiItemMutableLiveData.value = emptyList()
    }
    /**
     * Uses LiveData.setValue, so it must be called on the main thread. The model item, firmware,
     * local settings and band info become null, while the dial, multi-item and model lists become
     * empty lists.
     */
    fun clearAllData(){
        deviceSettingModelDataItemMutableLiveData.value=null
        firmwareMutableLiveData.value=null
        dialMutableLiveData.value= emptyList()
        deviceSettingLocalMutableLiveData.value=null
        deviceSettingBandMutableLiveData.value=null
        for (index in itemPosition.indices){
            itemPosition[index]=-1
        }
        clearMultiItem()
        multiItemMutableLiveData.value = emptyList()
        deviceSettingModelDataMutableLiveData.value= emptyList()
    }

    /**
     * Created on the first getDialInfo call that finds device info, and given the new device info
     * on later calls; getDialCache and getValidList need it set.
     */
    private var dialModel: DialCustomApiModel? = null

    /**
     * Only one selector is held, and a later getDialSelector call replaces it. It receives up to
     * three previews, or an empty list on error.
     */
    private var dialSelector: ((List<DeviceSettingDialDataInfo>) -> Unit)? = null


    fun getDialSelector(selector: ((List<DeviceSettingDialDataInfo>) -> Unit)) {
        dialSelector = selector
    }

    /**
     * The load of the list running, and what follows it; a new load replaces them, so the list
     * shown (and the sections' positions) is the one loaded last.
     */
    private var localJob: Job? = null
    /**
     * Set by getSupportSetting and cancelled together with localJob at the start of
     * getDeviceSettingLocal.
     */
    private var supportJob: Job? = null

    fun getDeviceSettingLocal() {
        // Cancelling both first means a reload also stops a pending dial load or firmware check
        // started from the previous list.
        localJob?.cancel()
        supportJob?.cancel()
        localJob = viewModelScope.launch(Dispatchers.Main) {
            getMutipleList()
                .debounce(50)
                .flatMapMerge {
                    // Each step's flow is merged in as it arrives. Because of flowOn(IO) below,
                    // the list flow, debounce and both steps run on the IO dispatcher, while
                    // collect runs on Main.
                    setDeviceSettingInfoList(it.toMutableList())
                }.flatMapMerge {
                    initBandInfo(it)
                }
                .flowOn(Dispatchers.IO)
                .collect {
                    dataRepository.initData(it)
                    deviceSettingLocalMutableLiveData.postValue(it)
                    // Shortcuts loaded earlier are posted again instead of being reloaded, so only
                    // an unset or empty shortcut list starts the dial and firmware loading.
                    if (shortcutLiveData.value.isNullOrEmpty()) {
                        getSupportSetting()
                    } else {
                        shortcutMutableLiveData.postValue(shortcutLiveData.value)
                    }
                }
        }
    }

    /**
     * Emits one value read from the repository, on the IO dispatcher.
     */
    internal fun getLocalDeviceSetting() = flow {
        val deviceSettingLocal = dataRepository.localDeviceSetting()
        emit(deviceSettingLocal)
    }.flowOn(Dispatchers.IO)

    /**
     * Collects getBandInfo and posts what it emits. This no-argument form is separate from the
     * initBandInfo(it) step used in getDeviceSettingLocal.
     */
    fun initBandInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            getBandInfo().collect {
                deviceSettingBandMutableLiveData.postValue(it)
            }
        }
    }

    internal fun getBandInfo() = flow {
        deviceSettingBandInfo.batteryValue = cmdRepository.getBattery()
        deviceSettingBandInfo.bandName = dataRepository.getBandName()
        // Takes the first element of the serial number result.
        deviceSettingBandInfo.snCode = cmdRepository.getSnCode()[0]
        emit(deviceSettingBandInfo)
    }.flowOn(Dispatchers.IO)


    /**
     * The flow's collector is handed to collectDeviceSettings, which decides what lists are
     * emitted and how many.
     */
    private fun getDeviceSetting(): Flow<List<DeviceSettingsDownCode.DataBean.SettingBean>> = flow {
        collectDeviceSettings(this)
    }.flowOn(Dispatchers.IO)


    fun getDynamicModel() {
        viewModelScope.launch(Dispatchers.Main) {
            dataRepository.getDynamicModel(getDeviceSetting()).collect {
                deviceSettingModelDataMutableLiveData.postValue(it)
                // isEnable turns true only after at least one model list has been posted.
                isEnable = true
            }
        }
    }

    fun getDynamicSetting() {
        // isEnable starts as false, so the first call only loads local settings. The dynamic path
        // runs once the rows have loaded (getDynamicModel sets isEnable).
        if (!isEnable) {
            getDeviceSettingLocal()
        } else {
            viewModelScope.launch(Dispatchers.Main) {
                // The !! needs the model list to have been posted, which getDynamicModel does
                // before it sets isEnable. The one-second debounce keeps only the last of rapid
                // emissions before the local list is reloaded.
                dataRepository.getDynamicSetting(deviceSettingModelDataMutableLiveData.value!!)
                    .debounce(1000)
                    .collect { isEnableList ->
                        isEnable = isEnableList.isNotEmpty()
                        getDeviceSettingLocal()
                    }
            }
        }
    }


    fun getSupportSetting() {
        // Launches on viewModelScope's default Main dispatcher. The job is kept so that
        // getDeviceSettingLocal can cancel it.
        supportJob = viewModelScope.launch {
            getMutipleList()
                .collect {
                    // The dial previews load when the list has the dial section.
                    val existNewDial = it.any { item ->
                        item is DeviceSettingDialInfo
                    }
                    if (existNewDial) {
                        getDialInfo()
                    }
                    // The firmware check waits 3 s after each list is loaded. Because collect is
                    // sequential, the next emission is held back too.
                    delay(3000)
                    //查询后再检测状态
                    checkFirmwareVersion()
                }


        }
    }

    /**
     * Each call builds a new flow over a fresh getDeviceSetting flow, so getDeviceSettingLocal and
     * getSupportSetting each collect their own.
     */
    private fun getMutipleList(): Flow<List<MultiItemEntity>> =
        MultiItemFlow(getDeviceSetting(), this)



    fun setDynamicModelEditChanged(
        position: Int,
        status: DeviceSetting.DeviceSettingStatus
    ) {
        // Nothing is done before the model data is posted. The edit is only applied while
        // isEnable is true and the position is inside the list.
        if (!isEnable && deviceSettingModelDataLiveData.value.isNullOrEmpty()) {
            return
        }
        deviceSettingModelDataLiveData.value?.let { dataInfoList ->
            if (!isEnable || dataInfoList.isEmpty() || dataInfoList.size <= position) {
                return
            } else
                viewModelScope.launch(Dispatchers.Main) {
                    // The local settings are read on IO and handed to changeDialSwitch with a new
                    // list copied from the posted one. Each emission is posted as the single
                    // changed model item.
                    getLocalDeviceSetting().flatMapMerge {
                        changeDialSwitch(
                            it,
                            dataInfoList.toMutableList(),
                            position,
                            status
                        )
                    }.flowOn(Dispatchers.IO).collect {
                        deviceSettingModelDataItemMutableLiveData.postValue(it)
                    }
                }

        }
    }


    /**
     * Counts the zeros and compares the count with the size. An empty array gives 0 == 0 and
     * returns true. For [0, 0, 3], 2 != 3, so it returns false.
     */
    fun isZeroArray(value: IntArray): Boolean {
        var zeroStack = 0
        for (item in value) {
            if (item == 0) {
                zeroStack++
            }
        }
        return zeroStack == value.size
    }

    /**
     * Reads six ints from the bloodhistory preferences, with 0 for any missing key, in the order
     * Onesbp_lb, Onedbp_lb, Twosbp_lb, Twodbp_lb, src_sbp, src_dbp.
     */
    fun getBp(): IntArray {
        val sharedPreferences = Utils.getApp().getSharedPreferences("bloodhistory", Context.MODE_PRIVATE)
        val Onesbp_lb = sharedPreferences.getInt("Onesbp_lb", 0)
        val Onedbp_lb = sharedPreferences.getInt("Onedbp_lb", 0)
        val Twosbp_lb = sharedPreferences.getInt("Twosbp_lb", 0)
        val Twodbp_lb = sharedPreferences.getInt("Twodbp_lb", 0)
        val SrcSbp = sharedPreferences.getInt("src_sbp", 0)
        val SrcDbp = sharedPreferences.getInt("src_dbp", 0)
        return intArrayOf(Onesbp_lb, Onedbp_lb, Twosbp_lb, Twodbp_lb, SrcSbp, SrcDbp)
    }

    /**
     * Returns an empty string when Measured_time is absent.
     */
    fun getBpMeasuredTime():String {
        val sharedPreferences = Utils.getApp().getSharedPreferences("bloodhistory", Context.MODE_PRIVATE)
        return sharedPreferences.getString("Measured_time", "").toString()
    }


    /**
     * This and the two getters below return the repository's flags as they are at call time.
     */
    fun getDisturbSelect(): Boolean {
        return dataRepository.isNoDisturbSelect
    }

    fun gestureTimeSelection(): Boolean {
        return dataRepository.gestureTimeSelection
    }

    fun autoHeartTimeSelection(): Boolean {
        return dataRepository.autoHeartTimeSelection
    }

    /**
     * Emits the stored dial cache, or a new empty TB_dial_cache when the database returns none,
     * then completes; it runs on the IO scheduler. dialModel must already be set.
     */
    private fun getDialCache(): Observable<TB_dial_cache> {
        return Observable.create<TB_dial_cache> { emitter ->
            emitter.onNext(dialModel!!.getDialStoreByDb() ?: TB_dial_cache())
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun getDialInfo() {
        val dataCustomList: MutableList<DataCustom> = mutableListOf()
        // With no device info, the method returns at once and the selector is not called.
        val deviceInfo = DeviceUtils.getDeviceInfo() ?: return
        //Prepare the dial model for the current device
        if (dialModel == null) {
            dialModel = DialCustomApiModel(deviceInfo)
        } else {
            dialModel?.setDeviceInfo(deviceInfo)
        }
        getDialCache().flatMap { dbCache ->
            if (dbCache.device_model == null) {
                val circularAndSquare = arrayListOf<DataCustom>()

                dialModel!!.customDial.debounce(200, TimeUnit.MILLISECONDS).flatMap { list ->
                    circularAndSquare.clear()
                    circularAndSquare.addAll(getValidList(list))
                    // The config of the first fetched entry, valid or not, supplies one size and
                    // one shape, which are applied to every valid entry.
                    dialModel!!.getDialJson(list[0].config_url)
                }.flatMap { json ->
                    val effectGraph = json.effect_graph
                    val width = effectGraph!!.width
                    val height = effectGraph.height
                    // "S" in any letter case gives SQUARE; any other value gives CIRCULAR.
                    val shape = if (effectGraph.shape.equals("S", true)) {
                        Shape.SQUARE
                    } else {
                        Shape.CIRCULAR
                    }
                    circularAndSquare.forEach {
                        it.width = width
                        it.height = height
                        it.shape = shape
                    }
                    Observable.just(circularAndSquare.toList())
                }
            } else {
                Observable.just(getValidList(JsonUtils.getListJson(dbCache.dial_json, DataCustom::class.java)))
            }
        }.onErrorReturn {
            // Any error upstream, including an empty fetched list that fails at list[0], falls
            // back to the database cache, or to an empty list when there is none.
            dialModel!!.getDialStoreByDb()?.let { dbCache ->
                getValidList(JsonUtils.getListJson(dbCache.dial_json, DataCustom::class.java))
            } ?: emptyList()
        }.map { list ->
            list.sortedByDescending { it.ts }
        }.map {
            dataCustomList.clear()
            dataCustomList.addAll(it)
            var index = 0
            // Size and shape come from the first entry. An empty list makes it[0] throw, which
            // reaches the error callback below, so the selector gets an empty list.
            val width = it[0].width
            val height = it[0].height
            val shape = it[0].shape
            arrayListOf<DeviceSettingDialDataInfo>().apply {
                for (custom in dataCustomList) {
                    // Only the first three entries become previews.
                    if (index >= 3) {
                        break
                    }
                    add(DeviceSettingDialDataInfo(custom.default_effect_url, width, height, shape))
                    index++
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread because of observeOn.
                dialSelector?.invoke(it)
                LogUtils.i(it)
            }, {
                // On any failure, the selector still hears back, with an empty list.
                dialSelector?.invoke(arrayListOf())
                LogUtils.i(it.message)
            })
    }

    /**
     * Keeps entries whose comma-separated device list contains this device's model id from
     * getModelDfu, as a string, and whose min and max versions at that same index bound the
     * firmware version. Example: device "101,205", min_ver "1.0.0,2.0.0" and max_ver "1.9.9,2.9.9"
     * with model 205 use index 1, so the range is 2.0.0 to 2.9.9.
     */
    private fun getValidList(list: List<DataCustom>): List<DataCustom> {
        val validList = arrayListOf<DataCustom>()
        val modelSys = DeviceSettingsBiz.getInstance().getModelDfu(dialModel!!.deviceInfo.model)
        val modelOwn = modelSys.toString()
        for (custom in list) {
            //拿设备id，版本
            val deviceIdList = custom.device.split(",")
            val minVer = custom.min_ver.split(",")
            val maxVer = custom.max_ver.split(",")
            if (deviceIdList.contains(modelOwn)) {
                val index = deviceIdList.indexOf(modelOwn)
                if (index == -1) continue
                //检查对应下标版本信息
                if (isInVersion(dialModel!!.deviceInfo.swversion, minVer[index], maxVer[index])) {
                    validList.add(custom)
                }
            }
        }
        return validList
    }

    /**
     * Both ends are inclusive. Example: current "1.2.3" gives 1002003, min "1.0.0" gives 1000000
     * and max "1.9.9" gives 1009009, so the result is true. The numbers are comparable only when
     * all three strings have the same number of parts: "1.2" gives 1002, but "1.2.0" gives
     * 1002000.
     */
    private fun isInVersion(current: String, min: String, max: String): Boolean {
        val minList = min.split(".")
        val maxList = max.split(".")
        val currentList = current.split(".")
        val minInt = stringToIntByRegular(minList)
        val maxInt = stringToIntByRegular(maxList)
        val currentInt = stringToIntByRegular(currentList)
        return minInt <= currentInt && currentInt <= maxInt
    }

    private fun stringToIntByRegular(versionList: List<String>): Int {
        var result = 0
        for (value in versionList) {
            // Weights each part by place value, with 1000 per place. For "1.2.3": 1*1000000 +
            // 2*1000 + 3 = 1002003. Each part must parse as an Int, or toInt throws.
            result = result * 1000 + value.toInt()
        }
        return result
    }


    /**
     * 解绑设备
     */
    fun unbindDevice() {
        ContextUtil.isFirmwareUp = false
        // Recorded before the Bluetooth unbind and before the saved name, address and alias are
        // set to null.
        GlobalDataUpdater.setPrevBindDevice(ContextUtil.app, ContextUtil.getDeviceNameCurr())
        BluetoothOperation.unbindDevice()
        PrefUtil.save(
            ContextUtil.app,
            "com.pelmenex.Bluetooth_Device_Name_Current_Device",
            null as String?
        )
        PrefUtil.save(
            ContextUtil.app,
            "com.pelmenex.Bluetooth_Device_Address_Current_Device",
            null as String?
        )
        PrefUtil.save(
            ContextUtil.app,
            "com.pelmenex.Bluetooth_Device_Alias_Current_Device",
            null as String?
        )
        PrefUtil.save(ContextUtil.app, "PROTOBUF", 0)
        PrefUtil.save(ContextUtil.app, "com.pelmenex.unBind_Device_Button", false)
    }

    /**
     * The callback's content, cancel switch and error code fill the shared firmwareInfo, with
     * isSuccess and isCtpUpdate set to false. postValue lets the callback run on any thread.
     */
    fun checkFirmwareVersion() {
        //check firmware version
        firmwareUpdateRepository.checkMyFirmware { content, cancelSwitch, errorCode ->
            firmwareInfo.apply {
                this.content = content
                this.cancelSwitch = cancelSwitch
                this.errorCode = errorCode
                isSuccess = false
                isCtpUpdate = false
            }
            AwLog.i("DevUser", firmwareInfo.errorCode)
            firmwareMutableLiveData.postValue(firmwareInfo)
        }
    }
    /**
     * Marks success with error code 1, empty content and a cancel switch of 0, then posts the
     * shared object.
     */
    fun updateVersionOnlyUpgradeSuccess(){
        firmwareUpdateRepository.updateVersionOnlyUpgradeSuccess {
            firmwareInfo.apply {
                this.content = ""
                this.cancelSwitch = 0
                errorCode=1
                isSuccess = true
                isCtpUpdate = false
            }
            AwLog.i("DevUser", firmwareInfo.errorCode)
            firmwareMutableLiveData.postValue(firmwareInfo)
        }

    }
    /**
     * A null url is stored as an empty string. isCtpUpdate is true only in posts from this method,
     * which lets observers tell them apart from the other two firmware posts.
     */
    fun checkCtpVersion() {
        //check firmware version
        firmwareUpdateRepository.checkCtpVersion { errorCode, url ->
            firmwareInfo.apply {
                content = ""
                cancelSwitch = 0
                this.errorCode = errorCode
                isSuccess = true
                isCtpUpdate=true
                this.url=url ?: ""
            }
            AwLog.i("DevUser", firmwareInfo.errorCode)
            firmwareMutableLiveData.postValue(firmwareInfo)
        }
    }

}
