/*
 * Builds and refreshes the rows of a device settings screen. Each row is a
 * DeviceSettingModelDataInfo keyed by an integer type and holds an icon, a title, an optional
 * activity to open and a right-hand text derived from the current DeviceSettingLocal. initData
 * must run first: it sets the lateinit settings object and fills the row cache once. After that,
 * getDeviceSettingModelDataInfo creates, refreshes or toggles a row, and updateDeviceSetting turns
 * stored values into the displayed text. Settings are read and written through one of four
 * per-protocol stores chosen by BluetoothOperation, and every save is also mirrored into the
 * user's preference record for the current model.
 */
package com.pelmenex.device_module.device_setting.fragment.repository

import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.TB_health_config
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.receiver.iv.dao.DeviceBaseInfoSqlUtil
import com.pelmenex.device_module.common.Bluetooth.receiver.mtk.dao.Mtk_DeviceBaseInfoSqlUtil
import com.pelmenex.device_module.common.Bluetooth.receiver.proto.dao.PbDeviceInfoSqlUtil
import com.pelmenex.device_module.common.Bluetooth.receiver.zg.ZGDataParsePresenter
import com.pelmenex.device_module.common.network.data.resp.DeviceSettingsDownCode
import com.pelmenex.device_module.common.network.data.resp.HealthConfigBean
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.device_module.common.utils.HealthyUtil
import com.pelmenex.device_module.common.utils.JsonUtils
import com.pelmenex.device_module.common.utils.PrefUtil
import com.pelmenex.device_module.device_blood.BloodOldsetActivity
import com.pelmenex.device_module.device_firmware_upgrade.activity.FirmwareUpgradeActivity
import com.pelmenex.device_module.device_setting.backlight.BackLightActivity
import com.pelmenex.device_module.device_setting.bright_screen.BrightScreenActivity
import com.pelmenex.device_module.device_setting.configure.DevicePrefBiz
import com.pelmenex.device_module.device_setting.configure.DeviceSettingLocal
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.device_module.device_setting.configure.SettingDefault
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingModelDataInfo
import com.pelmenex.device_module.device_setting.gueture.GestureActivity
import com.pelmenex.device_module.device_setting.heart.AutoHeartActivity
import com.pelmenex.device_module.device_setting.heart.HeartGuidanceActivity
import com.pelmenex.device_module.device_setting.heart.bean.AutoHeartStatue
import com.pelmenex.device_module.device_setting.heart.bean.HeartGuidanceStatue
import com.pelmenex.device_module.device_setting.language.LanguageActivity
import com.pelmenex.device_module.device_setting.language.LanguageUtil
import com.pelmenex.device_module.device_vibration.VibrationSettingActivity
import com.pelmenex.device_module.guide.GuideActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.litepal.crud.DataSupport

/**
 * One instance keeps the row cache, the settings object and three display flags between calls, so
 * repeated initData calls reuse the rows built by the first call.
 */
class DataRepository {
    /**
     * Set through setDeviceSettingLocal or initData. Every row builder and toggle reads it, so
     * touching any of them earlier throws UninitializedPropertyAccessException. Toggles mutate
     * this same object before saving it.
     */
    private lateinit var local: DeviceSettingLocal;
    /**
     * Labels for the start of a time range, indexed by a stored start value; read once from
     * device_module_time at construction.
     */
    private val mTimeArr: Array<String>
    /**
     * Labels for the end of a time range, indexed by a stored end value; read once from
     * device_module_time_1_24.
     */
    private val mTimeArr2: Array<String>
    /**
     * Row cache keyed by setting type. mutableMapOf gives a LinkedHashMap, so iteration follows
     * the insertion order of initAllModel, and re-putting an existing key, as initData does for
     * 20, keeps its position. changedRightText looks entries up here and edits them in place.
     */
    internal val modelMap = mutableMapOf<Int, DeviceSettingModelDataInfo>()
    /**
     * When true and palming gesture is on, row 1 shows its start-end time range instead of the
     * plain On text; false by default.
     */
    var gestureTimeSelection: Boolean = false
    /**
     * Switches row 39 between a time range and plain On; building row 39 sets it to true before
     * its text is computed.
     */
    var isNoDisturbSelect: Boolean = false
    /**
     * When true and auto heart rate is on, row 11 shows the stored start-end hours; otherwise On.
     */
    var autoHeartTimeSelection: Boolean = false
    /**
     * Both label arrays come from the application resources at construction, so an instance needs
     * the application that Utils.getApp() returns.
     */
    init {
        mTimeArr = Utils.getApp().resources.getStringArray(R.array.device_module_time)
        mTimeArr2 = Utils.getApp().resources.getStringArray(R.array.device_module_time_1_24)
    }

    /**
     * Binds the settings object, builds every cached row only on the first call, and always
     * rebuilds row 20 so its firmware version reflects the current device info. On a second call
     * with a new settings object, the old rows stay and keep their old text until refreshed; only
     * row 20 is rebuilt.
     */
    fun initData(deviceSettingLocal: DeviceSettingLocal) {
        setDeviceSettingLocal(deviceSettingLocal)
        // Rows are created only into an empty cache, so later calls keep the existing instances
        // that changedRightText edits.
        if (modelMap.isEmpty()) {
            initAllModel()
        }
        // Replaces the cached entry with a freshly built object instead of editing it, so anyone
        // holding the previous row 20 object does not see the new text.
        modelMap[20] =
            getDeviceSettingModelDataInfo(20)
    }

    /**
     * Only swaps the reference. Cached rows keep the text computed from the previous object until
     * an EDIT or a toggle refreshes them.
     */
    fun setDeviceSettingLocal(deviceSettingLocal: DeviceSettingLocal) {
        local = deviceSettingLocal
    }

    /**
     * Reads the stored name of the current device from preferences. In the healthy build the name
     * passes through HealthyUtil.getNewName; otherwise it is returned as stored.
     */
    fun getBandName(): String {
        // The result of isHealthy() is compared with true, so only an explicit true takes the
        // renamed path.
        return if (AppConfigUtil.isHealthy() == true)
            HealthyUtil.getNewName(
                PrefUtil.getString(
                    ContextUtil.app,
                    "com.pelmenex.Bluetooth_Device_Name_Current_Device"
                )
            )
        else PrefUtil.getString(
            ContextUtil.app,
            "com.pelmenex.Bluetooth_Device_Name_Current_Device"
        )
    }

    /**
     * Hands the incoming settings flow and this repository to dynamicModelMap, then moves the
     * upstream work of the resulting flow onto Dispatchers.IO; collectors still receive items in
     * their own context.
     */
    fun getDynamicModel(deviceSettingsFlow: Flow<List<DeviceSettingsDownCode.DataBean.SettingBean>>): Flow<List<DeviceSettingModelDataInfo>> {
        val dynamicModelMap = dynamicModelMap(deviceSettingsFlow, this)
        return dynamicModelMap.dynamicModelFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Finds the first stored health config for the current user's uid through LitePal, parses its
     * JSON, and returns it only when its dm equals the current dev_model. The result is null when
     * no row exists, when parsing yields null, or when the config belongs to another model.
     */
    internal fun filterHealthConfig(): HealthConfigBean.DataBean? {
        // The uid is concatenated into a String because the where arguments are strings.
        val tbHealthConfig = DataSupport.where("uid = ?", "" + UserConfig.getInstance().newUID)
            .findFirst(TB_health_config::class.java);
        if (tbHealthConfig == null) {
            return null
        }
        // The whole config column is parsed as one DataBean; the model check below runs on the
        // parsed object.
        val dataBean =
            JsonUtils.fromJson(
                tbHealthConfig.getConfig(),
                HealthConfigBean.DataBean::class.java
            )
        return if (dataBean != null && dataBean.dm == UserConfig.getInstance().dev_model) {
            dataBean
        } else null
    }

    /**
     * Wraps dynamicSettingBlock in a cold flow that emits exactly one list per collection. The
     * block runs again on every collect, on Dispatchers.IO.
     */
    fun getDynamicSetting(list: List<DeviceSettingModelDataInfo>): kotlinx.coroutines.flow.Flow<List<DeviceSettingModelDataInfo>> {
        return flow {
            emit(dynamicSettingBlock(list, this@DataRepository))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits the row that getDeviceSettingModelDataInfo returns for the given type and status. The
     * flow is cold, so each collection runs the builder again. For a toggle status, each collect
     * flips and saves the setting once more, so collect it once per user action.
     */
    fun setDynamicSettingChanged(
        type: Int,
        status: DeviceSetting.DeviceSettingStatus
    ): kotlinx.coroutines.flow.Flow<DeviceSettingModelDataInfo> {
        return flow {
            emit(getDeviceSettingModelDataInfo(type, status))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Builds every known row with the default ADD status. Insertion order fixes the map's
     * iteration order, starting with 22 and placing 38 between 12 and 13. Types missing from this
     * list, such as 8 or 15, are never cached, so a non-ADD status for them cannot reach
     * changedRightText.
     */
    private fun initAllModel() {
        modelMap[22] =
            getDeviceSettingModelDataInfo(22)
        modelMap[0] =
            getDeviceSettingModelDataInfo(0)
        modelMap[1] =
            getDeviceSettingModelDataInfo(1)
        modelMap[2] =
            getDeviceSettingModelDataInfo(2)
        modelMap[3] =
            getDeviceSettingModelDataInfo(3)
        modelMap[4] =
            getDeviceSettingModelDataInfo(4)
        modelMap[5] =
            getDeviceSettingModelDataInfo(5)
        modelMap[6] =
            getDeviceSettingModelDataInfo(6)
        modelMap[7] =
            getDeviceSettingModelDataInfo(7)
        modelMap[9] =
            getDeviceSettingModelDataInfo(9)
        modelMap[10] =
            getDeviceSettingModelDataInfo(10)
        modelMap[11] =
            getDeviceSettingModelDataInfo(11)
        modelMap[12] =
            getDeviceSettingModelDataInfo(12)
        modelMap[38] =
            getDeviceSettingModelDataInfo(38)
        modelMap[13] =
            getDeviceSettingModelDataInfo(13)
        modelMap[14] =
            getDeviceSettingModelDataInfo(14)
        // Row 20 is also built here, and initData rebuilds it right after this method returns.
        modelMap[20] =
            getDeviceSettingModelDataInfo(20)
        modelMap[24] =
            getDeviceSettingModelDataInfo(24)
        modelMap[27] =
            getDeviceSettingModelDataInfo(27)
        modelMap[17] =
            getDeviceSettingModelDataInfo(17)
        modelMap[18] =
            getDeviceSettingModelDataInfo(18)
        modelMap[21] =
            getDeviceSettingModelDataInfo(21)
        modelMap[26] =
            getDeviceSettingModelDataInfo(26)
        modelMap[32] =
            getDeviceSettingModelDataInfo(32)
        modelMap[33] =
            getDeviceSettingModelDataInfo(33)
        modelMap[34] =
            getDeviceSettingModelDataInfo(34)
        modelMap[35] =
            getDeviceSettingModelDataInfo(35)
        modelMap[39] =
            getDeviceSettingModelDataInfo(39)
        modelMap[41] =
            getDeviceSettingModelDataInfo(41)
        modelMap[44] =
            getDeviceSettingModelDataInfo(44)
        modelMap[36] =
            getDeviceSettingModelDataInfo(36)
        modelMap[48] =
            getDeviceSettingModelDataInfo(48)
        modelMap[49] =
            getDeviceSettingModelDataInfo(49)
    }

    /**
     * Recomputes a type's right text from the current settings object, writes it into the cached
     * row and returns that same instance. The !! requires the type to be in modelMap already; an
     * uncached type throws NullPointerException.
     */
    private fun changedRightText(type: Int): DeviceSettingModelDataInfo {
        val decodeText = updateDeviceSetting(type, local)
        val get = modelMap.get(type)!!
        get.rightText = decodeText
        return get
    }

    /**
     * Central row builder. ADD creates a new row with icon, title, optional activity and current
     * text; EDIT only refreshes the cached row's text. For toggle rows, any other status flips one
     * boolean in local, saves it and then refreshes the cached row; rows without a toggle treat
     * every non-ADD status as a refresh. Example: type 0 with a toggle status while isLed is false
     * sets it true, persists it, and the cached row's text becomes the On string.
     */
    internal fun getDeviceSettingModelDataInfo(
        type: Int,
        status: DeviceSetting.DeviceSettingStatus = DeviceSetting.DeviceSettingStatus.ADD
    ): DeviceSettingModelDataInfo {
        var modelDataInfo: DeviceSettingModelDataInfo
        when (type) {
            0 -> {
                // ADD always allocates a new object, while the other branches return the instance
                // already stored in modelMap.
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.led_3x),
                        getResourceString(R.string.device_module_setting_back_led),
                        null,
                        updateDeviceSetting(type, local),
                        false,
                        26
                    )
                } else if (status == DeviceSetting.DeviceSettingStatus.EDIT) {
                    changedRightText(type)
                } else {
                    // The value is flipped before saving, so the persisted JSON and the refreshed
                    // text both carry the new value.
                    local.setLed(!local.isLed())
                    saveLocalDeviceSetting(local)
                    changedRightText(type)
                }
            }
            1 -> {

                // Palming gesture has no in-place toggle; its value is edited on GestureActivity,
                // so any non-ADD status only refreshes the text.
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.auto_palming_2x),
                        getResourceString(R.string.device_module_setting_palming_gesture),
                        GestureActivity::class.java,
                        updateDeviceSetting(type, local),
                        false,
                        8
                    )
                } else {
                    changedRightText(type)
                }
            }
            2 -> {
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.unit_switch_2x),
                        getResourceString(R.string.unit_setting),
                        null,
                        updateDeviceSetting(type, local),
                        false,
                        10
                    )
                } else if (status == DeviceSetting.DeviceSettingStatus.EDIT) {
                    changedRightText(type)
                } else {
                    // Flips the imperial/metric flag. The return hands back the refreshed row
                    // directly, which is the same object the assignment would hold.
                    local.setUnit(!local.isUnit())
                    saveLocalDeviceSetting(local)
                    return changedRightText(type)
                }
            }
            3 -> {
                // Time format row. The toggle flips isTimeFormat, which updateDeviceSetting maps
                // to the 12 or the 24 value.
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    String.format(
                        getResourceString(R.string.device_module_time_format_24h),
                        "24"
                    )
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.auto_time_2x),
                        getResourceString(R.string.device_module_setting_time_format),
                        null,
                        updateDeviceSetting(type, local),
                        false,
                        11
                    )
                } else if (status == DeviceSetting.DeviceSettingStatus.EDIT) {
                    changedRightText(type)
                } else {
                    local.setTimeFormat(!local.isTimeFormat())
                    saveLocalDeviceSetting(local)
                    changedRightText(type)
                }
            }
            4 -> {
                // These types are built as bare entries with isShow false, whatever the status.
                modelDataInfo = DeviceSettingModelDataInfo(
                    type, isShow = false
                )
            }
            5 -> {
                // Backlight time is edited on BackLightActivity, so non-ADD statuses only refresh
                // the start-end text.
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.auto_backlight_2x),
                        getResourceString(R.string.device_module_setting_back_light_time),
                        BackLightActivity::class.java,
                        updateDeviceSetting(type, local),
                        false,
                        24
                    )
                } else {
                    changedRightText(type)
                }
            }
            6 -> {
                // The screen colour toggle flips isScreenColor between the white and black labels.
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.auto_screen_2x),
                        getResourceString(R.string.device_module_setting_screen_color),
                        null,
                        updateDeviceSetting(type, local),
                        false,
                        25
                    )
                } else if (status == DeviceSetting.DeviceSettingStatus.EDIT) {
                    changedRightText(type)
                } else {
                    local.setScreenColor(!local.isScreenColor())
                    saveLocalDeviceSetting(local)
                    changedRightText(type)
                }
            }
            7 -> {
                // The language is chosen on LanguageActivity, so this row only refreshes its text
                // here.
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.auto_language_2x),
                        getResourceString(R.string.device_module_setting_language),
                        LanguageActivity::class.java,
                        updateDeviceSetting(type, local),
                        false,
                        12
                    )
                } else {
                    changedRightText(type)
                }
            }
            9 -> {
                // The date format toggle flips isDateFormat, shown as the day-first or month-first
                // label.
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.auto_date_2x),
                        getResourceString(R.string.device_module_setting_date_format),
                        null,
                        updateDeviceSetting(type, local),
                        false,
                        13
                    )
                } else if (status == DeviceSetting.DeviceSettingStatus.EDIT) {
                    changedRightText(type)
                } else {
                    local.setDateFormat(!local.isDateFormat())
                    saveLocalDeviceSetting(local)
                    changedRightText(type)
                }
            }
            10 -> {
                modelDataInfo = DeviceSettingModelDataInfo(
                    type, isShow = false
                )
            }
            // Auto heart rate text comes from the stored AutoHeartStatue rather than from local,
            // so a refresh picks up changes saved elsewhere under that key.
            11 -> {
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.auto_heart_2x),
                        getResourceString(R.string.device_module_setting_auto_heart),
                        AutoHeartActivity::class.java,
                        updateDeviceSetting(type, local),
                        false,
                        14
                    )
                } else {
                    changedRightText(type)
                }
            }
            // Vibration row. updateDeviceSetting has no branch for 12, so its right text is empty.
            12 -> {
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.auto_vibration_2x),
                        getResourceString(R.string.device_module_setting_vibration),
                        VibrationSettingActivity::class.java,
                        updateDeviceSetting(type, local),
                        false,
                        23
                    )
                } else {
                    changedRightText(type)
                }
            }
            // Heart guidance text comes from the stored HeartGuidanceStatue; for example, min 60
            // and max 150 show as 60-150.
            13 -> {
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.auto_hr_guidance_2x),
                        getResourceString(R.string.device_module_setting_heart_guidance),
                        HeartGuidanceActivity::class.java,
                        updateDeviceSetting(type, local),
                        false,
                        16
                    )
                } else {
                    changedRightText(type)
                }
            }
            // The toggle flips isWeatherFormat, then sets isTempFormat to the opposite of the new
            // value, so both flags change in one save; the text follows isWeatherFormat.
            14 -> {
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.auto_weather_2x),
                        getResourceString(R.string.device_module_setting_weather_format),
                        null,
                        updateDeviceSetting(type, local),
                        false,
                        17
                    )
                } else if (status == DeviceSetting.DeviceSettingStatus.EDIT) {
                    changedRightText(type)
                } else {
                    local.setWeatherFormat(!local.isWeatherFormat())
                    local.setTempFormat(!local.isWeatherFormat())
                    saveLocalDeviceSetting(local)
                    changedRightText(type)
                }
            }
            // Types 17, 18 and 44 get rows holding only the type and the last two constructor
            // values, whatever the status, and no text is computed for them.
            17 -> {
                modelDataInfo = DeviceSettingModelDataInfo(
                    type, null, null, null, null, false, 6
                )
            }
            18 -> {
                modelDataInfo = DeviceSettingModelDataInfo(
                    type, null, null, null, null, false, 5
                )
            }
            // The firmware upgrade row opens FirmwareUpgradeActivity; its text is the device's
            // software version.
            20 -> {
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.auto_firmware_2x),
                        getResourceString(R.string.device_module_setting_firmware_upgrade),
                        FirmwareUpgradeActivity::class.java,
                        updateDeviceSetting(type, local),
                        false,
                        27
                    )
                } else {
                    changedRightText(type)
                }
            }
            21 -> {
                modelDataInfo = DeviceSettingModelDataInfo(
                    type, isShow = false
                )
            }
            22 -> {
                modelDataInfo = DeviceSettingModelDataInfo(
                    type, isShow = false
                )
            }
            // The auto recognition toggle flips isAutoRecognitionMotion. Type 10 reads the same
            // flag in updateDeviceSetting but is cached as a hidden row.
            24 -> {
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.auto_recognition_2x),
                        getResourceString(R.string.device_module_setting_auto_recognition),
                        null,
                        updateDeviceSetting(type, local),
                        false,
                        22
                    )
                } else if (status == DeviceSetting.DeviceSettingStatus.EDIT) {
                    changedRightText(type)
                } else {
                    local.setAutoRecognitionMotion(!local.isAutoRecognitionMotion())
                    saveLocalDeviceSetting(local)
                    changedRightText(type)
                }
            }
            26 -> {
                modelDataInfo = DeviceSettingModelDataInfo(
                    type, isShow = false
                )
            }
            27 -> {
                // The wearing hand toggle flips isWearingManager between the right and left
                // labels.
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.auto_wearing_2x),
                        getResourceString(R.string.device_module_setting_wearing_manager),
                        null,
                        updateDeviceSetting(type, local),
                        false,
                        21
                    )
                } else if (status == DeviceSetting.DeviceSettingStatus.EDIT) {
                    changedRightText(type)
                } else {
                    local.setWearingManager(!local.isWearingManager())
                    saveLocalDeviceSetting(local)
                    changedRightText(type)
                }
            }
            32 -> {
                // Double touch, and wear recognize (33) below, pass rightText by name, leaving the
                // remaining constructor values at their defaults.
                modelDataInfo =
                    if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                        DeviceSettingModelDataInfo(
                            type,
                            ContextCompat.getDrawable(
                                Utils.getApp(),
                                R.mipmap.double_touch_3x
                            ),
                            getResourceString(R.string.device_module_setting_double_touch),
                            null,
                            rightText = updateDeviceSetting(type, local)
                        )
                    } else if (status == DeviceSetting.DeviceSettingStatus.EDIT) {
                        changedRightText(type)
                    } else {
                        // Flips only the double-touch flag; type 33 flips the wear-recognize flag,
                        // and updateDeviceSetting picks whichever of the two matches the type.
                        local.setDouble_touch_switch(!local.isDouble_touch_switch())
                        saveLocalDeviceSetting(local)
                        changedRightText(type)
                    }
            }
            33 -> {
                modelDataInfo =
                    if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                        DeviceSettingModelDataInfo(
                            type,
                            ContextCompat.getDrawable(
                                Utils.getApp(),
                                R.mipmap.wear_recognize_3x
                            ),
                            getResourceString(R.string.device_module_setting_wear_recognize),
                            null,
                            rightText = updateDeviceSetting(type, local)
                        )
                    } else if (status == DeviceSetting.DeviceSettingStatus.EDIT) {
                        changedRightText(type)
                    } else {
                        local.setWear_recognize_switch(!local.isWear_recognize_switch())
                        saveLocalDeviceSetting(local)
                        changedRightText(type)
                    }
            }
            34 -> {
                // Standard heart rate row. It has no toggle and no text branch, so a refresh
                // yields an empty right text.
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.led_3x),
                        getResourceString(R.string.device_module_setting_standard_hr),
                        null,
                        rightText = updateDeviceSetting(type, local)
                    )

                } else {
                    changedRightText(type)
                }
            }
            35 -> {
                // The welcome page row shows local.welcome_text as stored.
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.welcome_page3x),
                        getResourceString(R.string.device_module_setting_welcome_page),
                        null,
                        updateDeviceSetting(type, local),
                        false,
                        20
                    )
                } else {
                    changedRightText(type)
                }
            }
            36 -> {
                if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.icon_guide),
                        getResourceString(R.string.device_module_guide),
                        GuideActivity::class.java,
                        updateDeviceSetting(type, local),
                        false,
                        19
                    )
                } else {
                    changedRightText(type)
                }
                // the guide entry is always returned without icon, title or target
                modelDataInfo = DeviceSettingModelDataInfo(
                    type, null, null, null, null, false, 19
                )
            }
            38 -> {
                // The blood pressure row opens BloodOldsetActivity. updateDeviceSetting has no
                // branch for 38, so its text is empty.
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.auto_blood_3x),
                        getResourceString(R.string.device_module_setting_blood_pressure),
                        BloodOldsetActivity::class.java,
                        updateDeviceSetting(type, local),
                        false,
                        7
                    )

                } else {
                    changedRightText(type)
                }
            }
            39 -> {
                // Set on every call for 39, before the text is built, so this row shows a clamped
                // start-end range whenever no-disturb is on.
                isNoDisturbSelect = true
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.no_disturb),
                        getResourceString(R.string.device_module_setting_no_disturb),
                        GestureActivity::class.java,
                        updateDeviceSetting(type, local),
                        true,
                        18
                    )
                } else {
                    changedRightText(type)
                }
            }
            41 -> {
                // The 24-hour AF toggle flips isIs24AfSwitch, shown as On or Off.
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.auto_af_2x),
                        getResourceString(R.string.device_module_setting_auto_af),
                        null,
                        updateDeviceSetting(type, local),
                        false,
                        15
                    )
                } else if (status == DeviceSetting.DeviceSettingStatus.EDIT) {
                    changedRightText(type)
                } else {
                    local.setIs24AfSwitch(!local.isIs24AfSwitch())
                    saveLocalDeviceSetting(local)
                    changedRightText(type)
                }
            }
            44 -> {
                modelDataInfo = DeviceSettingModelDataInfo(
                    type, null, null, null, null, false, 1
                )
            }
            48 -> {
                // Bright screen time is edited on BrightScreenActivity; its text is a number of
                // seconds, never below 5.
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.bright_light),
                        getResourceString(R.string.device_module_app_background_light_time),
                        BrightScreenActivity::class.java,
                        updateDeviceSetting(type, local),
                        false,
                        9
                    )
                } else {
                    changedRightText(type)
                }
            }
            49 -> {
                // The toggle flips isTempFormat, then sets isWeatherFormat to the opposite of the
                // new value before saving; the text follows isTempFormat.
                modelDataInfo = if (status == DeviceSetting.DeviceSettingStatus.ADD) {
                    DeviceSettingModelDataInfo(
                        type,
                        ContextCompat.getDrawable(Utils.getApp(), R.mipmap.auto_weather_2x),
                        getResourceString(R.string.device_module_setting_temperature_format),
                        null,
                        updateDeviceSetting(type, local),
                        false,
                        17
                    )
                } else if (status == DeviceSetting.DeviceSettingStatus.EDIT) {
                    changedRightText(type)
                } else {
                    local.setTempFormat(!local.isTempFormat())
                    local.setWeatherFormat(!local.isTempFormat())
                    saveLocalDeviceSetting(local)
                    changedRightText(type)
                }
            }
            else -> {
                // Unknown types get a row built from the type alone, with the class's default
                // values for everything else.
                modelDataInfo = DeviceSettingModelDataInfo(
                    type
                )
            }
        }
        return modelDataInfo
    }

    /**
     * Titles and labels are resolved through ContextUtil's stored context, whereas icons use
     * Utils.getApp().
     */
    private fun getResourceString(resourceId: Int): String {
        return ContextUtil.getInstance().mContext.resources.getString(resourceId)
    }

    /**
     * Saves the settings object as JSON under one fixed key, in the store of the connected
     * protocol. Protocols are checked in the order IV, MTK or MTK earphone, ZG, then protobuf; if
     * none matches, no device store is written. The change is then mirrored into the user's
     * preference record for the current model. A null argument returns before either step.
     */
    fun saveLocalDeviceSetting(setting: DeviceSettingLocal?) {
        if (setting == null) return
        // Only the first matching protocol branch runs, so a device reporting several kinds is
        // written to one store only.
        if (BluetoothOperation.isIv()) {
            DeviceBaseInfoSqlUtil.updateDeviceBaseInfo(
                ContextUtil.app,
                "com.pelmenex.Firmware_Message_Device_Setting_Other",
                JsonUtils.toJson(setting)
            )
        } else if (BluetoothOperation.isMtk() || BluetoothOperation.isMTKEarphone()) {
            Mtk_DeviceBaseInfoSqlUtil.updateDeviceBaseInfo(
                ContextUtil.app,
                "com.pelmenex.Firmware_Message_Device_Setting_Other",
                JsonUtils.toJson(setting)
            )
        } else if (BluetoothOperation.isZg()) {
            // For ZG in the healthy build, when the language preference flag is false, the
            // language is forced to 1 before serializing, so that value is what gets stored and
            // later read back.
            if (AppConfigUtil.isHealthy() && !PrefUtil.getBoolean(
                    ContextUtil.app,
                    "com.pelmenex_healthy_language"
                )
            ) {
                setting.setLanguage(1)
            }
            ZGDataParsePresenter.updateZGBaseInfo(
                "com.pelmenex.Firmware_Message_Device_Setting_Other",
                JsonUtils.toJson(setting)
            )
        } else if (BluetoothOperation.isProtoBuf()) {
            PbDeviceInfoSqlUtil.updateDeviceBaseInfo(
                ContextUtil.app,
                "com.pelmenex.Firmware_Message_Device_Setting_Other",
                JsonUtils.toJson(setting)
            )
        }

        // The preference sync runs for every protocol, keyed by the logged-in uid and the current
        // device model.
        val pref = DevicePrefBiz.getInstance()
            .queryByUidModel(ContextUtil.getLUID(),
                DeviceUtils.getDeviceInfo().model)
        // A missing record or an empty setting string ends the method here; the device store write
        // above has already happened.
        if (pref == null || TextUtils.isEmpty(pref.setting)) return

        // The record's setting JSON is parsed into SettingDefault entries; a null or empty list
        // skips the update.
        val list = JsonUtils.getListJson(pref.setting, SettingDefault::class.java)
        if (list != null && list.size > 0) {
            DevicePrefBiz.getInstance().updatePrefToLocal(list, setting, pref, null, null)
        }
    }

    /**
     * Loads the settings object from the same key that saveLocalDeviceSetting writes, in the store
     * of the connected protocol. Missing or empty content falls through to a fresh
     * DeviceSettingLocal, except for protobuf, which seeds the language from
     * LanguageUtil.getLocalLanguage(). Any exception, including a null parse result failing the
     * non-null cast, is printed and also yields a fresh default.
     */
    fun localDeviceSetting(): DeviceSettingLocal {
        try {
            if (BluetoothOperation.isIv()) {
                val info = DeviceBaseInfoSqlUtil.getDeviceBaseInfoByKey(
                    "com.pelmenex.Firmware_Message_Device_Setting_Other")
                if (info != null && !TextUtils.isEmpty(info.content)) {
                    return JsonUtils.fromJson(
                        info.content,
                        DeviceSettingLocal::class.java
                    ) as DeviceSettingLocal
                }
            } else if (BluetoothOperation.isMtk() || BluetoothOperation.isMTKEarphone()) {
                val info = Mtk_DeviceBaseInfoSqlUtil.getDeviceBaseInfoByKey(
                    "com.pelmenex.Firmware_Message_Device_Setting_Other"
                )
                if (info != null && !TextUtils.isEmpty(info.content)) {
                    return JsonUtils.fromJson(
                        info.content,
                        DeviceSettingLocal::class.java
                    ) as DeviceSettingLocal
                }
            } else if (BluetoothOperation.isZg()) {
                val info = ZGDataParsePresenter.getZGBaseInfoByKey("com.pelmenex.Firmware_Message_Device_Setting_Other")
                if (info != null && !TextUtils.isEmpty(info.content)) {
                    return JsonUtils.fromJson(
                        info.content, DeviceSettingLocal::class.java
                    ) as DeviceSettingLocal
                }
            } else if (BluetoothOperation.isProtoBuf()) {
                val info = PbDeviceInfoSqlUtil.getDeviceBaseInfoByKey(
                    "com.pelmenex.Firmware_Message_Device_Setting_Other"
                )
                if (info != null && !TextUtils.isEmpty(info.content)) {
                    return JsonUtils.fromJson(
                        info.content,
                        DeviceSettingLocal::class.java
                    ) as DeviceSettingLocal
                } else {
                    // Only the protobuf path sets a language on the default; the other paths reach
                    // the plain default at the end.
                    val deviceSettingLocal = DeviceSettingLocal()
                    deviceSettingLocal.setLanguage(LanguageUtil.getLocalLanguage())
                    return deviceSettingLocal
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DeviceSettingLocal()
    }

   /**
    * Maps a setting type to the short text on the right of its row. It reads mostly the given
    * settings object, plus the stored heart statuses, the device info and the three display flags.
    * Types without a branch, such as 12, 34 and 38, return an empty string.
    */
   private fun updateDeviceSetting(
        type: Int,
        local: DeviceSettingLocal
    ): String {
        // Starts empty, so unmatched types, and type 20 with no version, return empty text.
        var result = ""
        when (type) {
            49 -> {
                // Fahrenheit when isTempFormat is true, otherwise centigrade.
                result = if (local.isTempFormat) {
                    getResourceString(R.string.i6_fahrenheit)
                } else {
                    getResourceString(R.string.i6_centigrade)
                }
            }
            0 -> {
                // LED row: the On or Off label from isLed.
                result = if (local.isLed) {
                    getResourceString(R.string.device_module_on)
                } else {
                    getResourceString(R.string.device_module_off)
                }
            }
            1 -> {
                // When the gesture is off, the text is Off regardless of gestureTimeSelection.
                result = if (local.isPalmingGesture) {
                    // Indices past the end of either label array are clamped to its last entry;
                    // for example, with 24 end labels, a stored end of 30 shows label 23.
                    if (gestureTimeSelection) {
                        var startTimeIndex: Int =
                            if (local.palmingGestureStart < mTimeArr.size) local.palmingGestureStart else mTimeArr.size - 1
                        var endTimeIndex: Int =
                            if (local.palmingGestureEnd < mTimeArr2.size) local.palmingGestureEnd else mTimeArr2.size - 1
                        mTimeArr[startTimeIndex] + "-" +
                                mTimeArr2[endTimeIndex]
                    } else {
                        getResourceString(R.string.device_module_on)
                    }
                } else {
                    getResourceString(R.string.device_module_off)
                }
            }
            2 -> {
                // Imperial when isUnit is true, otherwise metric.
                result = if (local.isUnit) {
                    getResourceString(R.string.unit_imperial)
                } else {
                    getResourceString(R.string.unit_metric)
                }
            }
            3 -> {
                // isTimeFormat true substitutes 12 into the format string; false substitutes 24.
                result = if (local.isTimeFormat) {
                    String.format(
                        getResourceString(R.string.device_module_time_format_24h),
                        "12"
                    )
                } else {
                    String.format(
                        getResourceString(R.string.device_module_time_format_24h),
                        "24"
                    )
                }
            }
            // Backlight start and end values are used directly as indices into the start and end
            // label arrays.
            5 -> {
                result = mTimeArr[local.backLightStartTime] + "-" +
                        mTimeArr2[local.backLightEndTime]
            }
            6 -> {
                // White when isScreenColor is true, black otherwise.
                result = if (local.isScreenColor) {
                    getResourceString(R.string.device_module_white)
                } else {
                    getResourceString(R.string.device_module_black)
                }
            }
            // Converts the stored language code to its display name through LanguageUtil.
            7 -> {
                result = LanguageUtil.getLanguageString(Utils.getApp(), local.language)
            }
            9 -> {
                // Day-first label when isDateFormat is true, month-first otherwise.
                result = if (local.isDateFormat) {
                    getResourceString(R.string.device_module_date_format_day)
                } else {
                    getResourceString(R.string.device_module_date_format_month)
                }
            }
            // Type 10 reads the same flag as type 24, so the two always show the same state.
            10 -> {
                result = if (local.isAutoRecognitionMotion) {
                    getResourceString(R.string.device_module_on)
                } else {
                    getResourceString(R.string.device_module_off)
                }
            }
            11 -> {
                // Each autoHeartStatue() call rereads and parses the stored JSON; this branch
                // calls it up to four times.
                result = if (autoHeartStatue().isHeart_switch) {
                    if (autoHeartTimeSelection) {
                        // An end hour above 23 is written back as 23 through DeviceUtils before
                        // the label is built; for example, a stored 24 is saved as 23.
                        if (autoHeartStatue().heart_endTime > 23) {
                            val heartStatue = DeviceUtils.autoHeartStatue()
                            heartStatue.heart_endTime = 23
                            DeviceUtils.saveAutoHeartStatue(heartStatue)
                        }
                        mTimeArr[autoHeartStatue().heart_startTime] + "-" +
                                mTimeArr2[autoHeartStatue().heart_endTime]
                    } else {
                        getResourceString(R.string.device_module_on)
                    }
                } else {
                    getResourceString(R.string.device_module_off)
                }
            }
            13 -> {
                // When guidance is on, shows the range as min-max, for example 60-150.
                result = if (heartGuidanceStatue().isHeart_guidance_switch) {
                    "" + heartGuidanceStatue().minHeart + "-" + heartGuidanceStatue().maxHeart;
                } else {
                    getResourceString(R.string.device_module_off)
                }
            }
            14 -> {
                // Fahrenheit when isWeatherFormat is true, centigrade otherwise.
                result = if (local.isWeatherFormat) {
                    getResourceString(R.string.i6_fahrenheit)
                } else {
                    getResourceString(R.string.i6_centigrade)
                }
            }
            20 -> {
                // Type 20 text is the firmware software version; a null version keeps the empty
                // default.
                if (DeviceUtils.getDeviceInfo().swversion != null) result =
                    DeviceUtils.getDeviceInfo().swversion
            }
            35 -> {
                // The welcome text is returned as stored, with no fallback.
                result = local.welcome_text
            }
            24 -> {
                result = if (local.isAutoRecognitionMotion) {
                    getResourceString(R.string.device_module_on)
                } else {
                    getResourceString(R.string.device_module_off)
                }
            }
            27 -> {
                // Right-hand label when isWearingManager is true, left otherwise.
                result = if (local.isWearingManager) {
                    getResourceString(R.string.device_module_right)
                } else {
                    getResourceString(R.string.device_module_left)
                }
            }
            41 -> {
                result = if (local.isIs24AfSwitch) {
                    getResourceString(R.string.device_module_on)
                } else {
                    getResourceString(R.string.device_module_off)
                }
            }
            // Both flags are resolved and the type decides: 32 shows the double-touch state, 33
            // the wear-recognize state.
            32, 33 -> {
                val on = getResourceString(R.string.device_module_on)
                val off = getResourceString(R.string.device_module_off)
                result = if (local.isDouble_touch_switch) {
                    on
                } else {
                    off
                }
                val result1: String = if (local.isWear_recognize_switch) {
                    on
                } else {
                    off
                }
                if (type == 33) result = result1
            }
            48 -> {
                // The displayed seconds never go below 5. coerceAtLeast returns the larger of 5
                // and the stored value, so 3 shows 5 and 10 shows 10, followed by the seconds
                // suffix.
                val screenLight = local.bright_screen_light
                result = "" + 5.coerceAtLeast(screenLight) +
                        getResourceString(R.string.device_module_app_background_second)
            }
            // With no-disturb on and isNoDisturbSelect set, shows the start-end range with
            // out-of-range indices clamped to the last label; for example, with 24 end labels, a
            // stored end of 24 shows label 23. Otherwise the text is On or Off.
            39 -> {
                result = if (local.isNoDisturb) {
                    if (isNoDisturbSelect) {
                        //防止越界崩溃
                        val start: Int =
                            if (local.startNoDisturbTime < mTimeArr.size) local.startNoDisturbTime else mTimeArr.size - 1
                        var end: Int =
                            if (local.endNoDisturbTime >= mTimeArr2.size) mTimeArr2.size - 1 else local.endNoDisturbTime
                        mTimeArr[start] + "-" + mTimeArr2[end]
                    } else {
                        getResourceString(R.string.device_module_on)
                    }
                } else {
                    getResourceString(R.string.device_module_off)
                }
            }
            else -> {
            }
        }
        return result
    }

    /**
     * Reads the auto heart rate state as JSON from the store of the connected protocol. It returns
     * a default object when nothing is stored or parsing fails. Unlike localDeviceSetting, only
     * isMtk routes to the MTK store here; an MTK earphone goes on to the ZG and protobuf checks.
     */
    private fun autoHeartStatue(): AutoHeartStatue {
        try {
            if (BluetoothOperation.isIv()) {
                val info = DeviceBaseInfoSqlUtil.getDeviceBaseInfoByKey(
                    "com.pelmenex.Firmware_Message_Auto_Heart_Rate"
                )
                if (info != null && !TextUtils.isEmpty(info.content)) {
                    return JsonUtils.fromJson(
                        info.content,
                        AutoHeartStatue::class.java
                    ) as AutoHeartStatue
                }
            } else if (BluetoothOperation.isMtk()) {
                val info = Mtk_DeviceBaseInfoSqlUtil.getDeviceBaseInfoByKey(
                    "com.pelmenex.Firmware_Message_Auto_Heart_Rate"
                )
                if (info != null && !TextUtils.isEmpty(info.content)) {
                    return JsonUtils.fromJson(
                        info.content,
                        AutoHeartStatue::class.java
                    ) as AutoHeartStatue
                }
            } else if (BluetoothOperation.isZg()) {
                // ZG data comes through ZGDataParsePresenter rather than a SqlUtil class, but
                // under the same key as the other stores.
                val info = ZGDataParsePresenter.getZGBaseInfoByKey("com.pelmenex.Firmware_Message_Auto_Heart_Rate")
                if (info != null && !TextUtils.isEmpty(info.content)) {
                    return JsonUtils.fromJson(
                        info.content, AutoHeartStatue::class.java
                    ) as AutoHeartStatue
                }
            } else if (BluetoothOperation.isProtoBuf()) {
                val info = PbDeviceInfoSqlUtil.getDeviceBaseInfoByKey(
                    "com.pelmenex.Firmware_Message_Auto_Heart_Rate"
                )
                if (info != null && !TextUtils.isEmpty(info.content)) {
                    return JsonUtils.fromJson(
                        info.content,
                        AutoHeartStatue::class.java
                    ) as AutoHeartStatue
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when no protocol matches, nothing is stored, or an exception was caught, so
        // callers always get a non-null status.
        return AutoHeartStatue()
    }

    /**
     * Uses the same lookup pattern as autoHeartStatue, for the heart guidance key. Absent or
     * unreadable data yields a default HeartGuidanceStatue, whose switch value decides whether row
     * 13 shows a range or Off.
     */
    private fun heartGuidanceStatue(): HeartGuidanceStatue {
        try {
            if (BluetoothOperation.isIv()) {
                val info = DeviceBaseInfoSqlUtil.getDeviceBaseInfoByKey(
                    "com.pelmenex.Firmware_Message_Auto_Heart_Guidance"
                )
                if (info != null && !TextUtils.isEmpty(info.content)) {
                    return JsonUtils.fromJson(
                        info.content,
                        HeartGuidanceStatue::class.java
                    ) as HeartGuidanceStatue
                }
            } else if (BluetoothOperation.isMtk()) {
                val info = Mtk_DeviceBaseInfoSqlUtil.getDeviceBaseInfoByKey(
                    "com.pelmenex.Firmware_Message_Auto_Heart_Guidance"
                )
                if (info != null && !TextUtils.isEmpty(info.content)) {
                    return JsonUtils.fromJson(
                        info.content,
                        HeartGuidanceStatue::class.java
                    ) as HeartGuidanceStatue
                }
            } else if (BluetoothOperation.isZg()) {
                val info = ZGDataParsePresenter.getZGBaseInfoByKey("com.pelmenex.Firmware_Message_Auto_Heart_Guidance")
                if (info != null && !TextUtils.isEmpty(info.content)) {
                    return JsonUtils.fromJson(
                        info.content, HeartGuidanceStatue::class.java
                    ) as HeartGuidanceStatue
                }
            } else if (BluetoothOperation.isProtoBuf()) {
                val info = PbDeviceInfoSqlUtil.getDeviceBaseInfoByKey(
                    "com.pelmenex.Firmware_Message_Auto_Heart_Guidance"
                )
                if (info != null && !TextUtils.isEmpty(info.content)) {
                    return JsonUtils.fromJson(
                        info.content,
                        HeartGuidanceStatue::class.java
                    ) as HeartGuidanceStatue
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return HeartGuidanceStatue()
    }

}
