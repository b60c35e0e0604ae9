/*
 * Wraps the firmware and CTP version checks for the current device and turns the callbacks from
 * one private FirmwareBiz into plain Kotlin lambdas. Each check method first stores the caller's
 * lambda in a field and then starts the check. The callback object registered in init then sends
 * the result to whichever lambda was stored last. A separate path builds a FwUpdate request from
 * the device info, the app config and the saved device name, posts it through NetFactory, and
 * calls back only for one return code.
 */
package com.pelmenex.device_module.device_setting.fragment.repository

import com.pelmenex.awlog.AwLog
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.device_module.common.network.NetFactory
import com.pelmenex.device_module.common.network.callback.MyCallback
import com.pelmenex.device_module.common.network.data.req.FwUpdate
import com.pelmenex.device_module.common.network.data.resp.FwUpdateReturnDetail
import com.pelmenex.device_module.common.network.data.resp.FwUpdateReturnMessage
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.device_module.common.utils.PrefUtil
import com.pelmenex.device_module.common.utils.Utils
import com.pelmenex.device_module.device_firmware_upgrade.FirmwareBiz
import com.pelmenex.device_module.device_firmware_upgrade.Util
import com.pelmenex.device_module.device_setting.configure.DeviceSettingsBiz
import com.pelmenex.device_module.device_setting.configure.DeviceUtils

class FirmwareUpdateRepository {
    /**
     * Set by checkMyFirmware and stays null until then, so a firmware result that arrives before
     * the first call is dropped by the safe call.
     */
    private var firmwareSelector: ((content: String, version: Int, errorCode: Int) -> Unit)? = null
    private var ctpUpdateSelector: ((Int, String?) -> Unit)? = null
    /**
     * Although lazy, it is first read in init, so it is in practice created together with the
     * repository.
     */
    private val firmwareBiz by lazy {
        FirmwareBiz()
    }

    init {
        // Registered once per repository instance, so later checks reuse this callback rather than
        // adding new ones.
        firmwareBiz.setResultCallback(object : FirmwareBiz.CheckResultCallback {
            override fun checkFirmwareBack(resultCode: Int, data: FwUpdateReturnDetail?) {
                AwLog.i("FirmwareUpdate", data)
                // With data, errorCode is 0 and a null update_information becomes ""; without
                // data, content is "", version is -1 and the biz resultCode is passed as
                // errorCode.
                if (data != null) {
                    firmwareSelector?.invoke(
                        if (data.update_information == null)
                            ""
                        else
                            data.update_information,
                        data.open_for_upgrade,
                        0
                    )
                } else {
                    firmwareSelector?.invoke(
                        "",
                        -1,
                        resultCode
                    )
                }
            }

            override fun checkCtpBack(resultCode: Int, url: String) {
                ctpUpdateSelector?.invoke(resultCode, url)
            }
        })
    }

    fun checkMyFirmware(select: (content: String, version: Int, errorCode: Int) -> Unit) {
        // Assigned before the check starts so the result reaches this lambda; a second call
        // replaces the earlier lambda.
        this.firmwareSelector = select
        firmwareBiz.checkFirmwareVersion()
    }

    /**
     * Reports the firmware version now read from the device (skip = 1); select receives Unit only
     * when the response has retCode 60001, and other codes do nothing.
     */
    fun updateVersionOnlyUpgradeSuccess(select: (data:Unit) -> Unit) {
        val deviceInfo = DeviceUtils.getDeviceInfo()
        val req = FwUpdate()
        req.app = AppConfigUtil.APP_TYPE
        req.platform = "Nordic"
        req.app_version = Utils.getClientVersionCode(ContextUtil.app)
        req.device_model = DeviceSettingsBiz.getInstance().getModelDfu(deviceInfo.model)
        // The device type is derived from the name saved in preferences under the current-device
        // key.
        req.device_type = Util.device_type(
            PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Name_Current_Device")
        )
        req.app_platform = 1
        req.module = 1
        req.skip = 1
        req.fw_version = deviceInfo.swversion
        AwLog.i("FirmwareUpdate",deviceInfo.swversion)
        NetFactory.getInstance().getClient(object :
            MyCallback<FwUpdateReturnMessage> {

            // Failures produce no callback, so select is never invoked on a network error.
            override fun onFail(e: Throwable) {

            }
            override fun onSuccess(data: FwUpdateReturnMessage?) {
                // An exception thrown by select itself is also caught here and only printed.
                try {
                    if (data != null) {
                        when (data.retCode) {
                            60001 -> {
                                select.invoke(Unit)
                            }
                            else -> {
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }).checkFirmwareUpdate(req)

    }

    fun checkCtpVersion(select: (result:Int, url:String?) -> Unit) {
        // Same store-then-start order as checkMyFirmware, routed through checkCtpBack.
        this.ctpUpdateSelector = select
        firmwareBiz.checkCtpVersion()
    }
}
