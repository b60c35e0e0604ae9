/*
 * Uploads the connected device's serial number once per user and device through a single shared
 * presenter. uploadSnCode works on the IO dispatcher: it reads the uid and current device name
 * from preferences, loads the ProtoBuf or MTK firmware record from LitePal, and takes its
 * isUploadSn flag and the sn parsed from its JSON content. Only when the flag is 0 and sn is
 * non-empty does it switch to Main and post an UploadBean as JSON. A successful reply makes
 * saveToDb set isUploadSn to 1 on that stored record so later calls skip the upload, while a
 * failure leaves the flag at 0 so the next call tries again.
 */
package com.pelmenex.healthy

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.pelmenex.ble_module.model.ProductInfo
import com.pelmenex.ble_module.proto.model.ProtoBufHardwareInfo
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.network.NetFactory
import com.pelmenex.device_module.common.network.callback.MyCallback
import com.pelmenex.device_module.common.network.data.resp.UpSDFileCode
import com.pelmenex.device_module.common.sql.Mtk_DeviceBaseInfo
import com.pelmenex.device_module.common.sql.PbBaseInfo
import com.pelmenex.device_module.common.utils.PrefUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.crud.DataSupport

class UploadSnPresenter private constructor(){


    companion object {
        /**
         * The one shared instance comes from the nested holder object; the constructor is private,
         * so no other instance can be made.
         */
        val instance: UploadSnPresenter = UploadSnPresenterInstance.presenter
    }

    private object UploadSnPresenterInstance {
        val presenter = UploadSnPresenter()
    }

    fun uploadSnCode() {
        CoroutineScope(Dispatchers.IO).launch {
            // The stored Long uid is turned into a String by concatenation and reused in the
            // queries, the upload body and saveToDb.
            var uid: String = "" + PrefUtil.getLong(Utils.getApp(), "com.pelmenex.User_Uid")
            var currentDevice = PrefUtil.getString(Utils.getApp(),
                "com.pelmenex.Bluetooth_Device_Name_Current_Device")
            var pbBaseInfo: PbBaseInfo? = null
            var mtkDevicebaseinfo: Mtk_DeviceBaseInfo? = null
            var uploadSn = 0
            var sn:String? = null
            if (BluetoothOperation.isProtoBuf()) {
                // The uid is written straight into the where text, while key and device name are
                // passed as bound arguments.
                pbBaseInfo = DataSupport.where(
                    "uid=${uid} and key=? and data_form=?",
                    "com.pelmenex.Firmware_Information",
                    currentDevice).findFirst(
                    PbBaseInfo::class.java) as PbBaseInfo?
                if (pbBaseInfo != null) {
                    // sn stays null if the content parses to null; uploadSn stays 0 if no record
                    // is found, but then sn is null too.
                    uploadSn = pbBaseInfo.isUploadSn
                    sn = (GsonUtils.fromJson(pbBaseInfo.content,
                        ProtoBufHardwareInfo::class.java) as ProtoBufHardwareInfo?)?.sn
                }
            } else if (BluetoothOperation.isMtk()) {
                mtkDevicebaseinfo = DataSupport.where(
                    "uid=${uid} and key=? and data_form=?",
                    "com.pelmenex.Firmware_Factory_Version_Time",
                    currentDevice).findFirst(
                    Mtk_DeviceBaseInfo::class.java)
                if (mtkDevicebaseinfo != null) {
                    uploadSn = mtkDevicebaseinfo!!.isUploadSn
                    sn =
                            (GsonUtils.fromJson(mtkDevicebaseinfo!!.content,
                                ProductInfo::class.java) as
                                    ProductInfo?)?.sn
                }
            }



            // Example: flag 0 with sn "" is skipped, flag 1 with any sn is skipped, and flag 0
            // with a non-empty sn is uploaded.
            if (uploadSn == 0 && isNotNullAndEmpty(sn)) {
                var uploadBean : UploadBean? = null
                if (sn != null) {
                    uploadBean = UploadBean(uid, sn)
                }

                // The network call is built and started on the Main dispatcher.
                withContext(Dispatchers.Main) {

                    var json = GsonUtils.toJson(uploadBean)
                    NetFactory.getInstance().getClient(object : MyCallback<UpSDFileCode> {
                        // Marks the same record that was read, using the same uid and device name,
                        // so the flag lands on the row the check used.
                        override fun onSuccess(t: UpSDFileCode ) {
                            if (BluetoothOperation.isProtoBuf()) {
                                saveToDb(pbBaseInfo!!, uid, currentDevice)
                            } else if (BluetoothOperation.isMtk()) {

                                saveToDb(mtkDevicebaseinfo!!, uid, currentDevice)
                            }
                        }

                        // The failure is ignored, so isUploadSn stays 0 and a later uploadSnCode
                        // call uploads again.
                        override fun onFail(e: Throwable) {
                        }

                    }).uploadSnCode(json)
                }


            }

        }

    }

    /**
     * Sets the flag on the passed object, then updateAll writes that change to every row matching
     * the same condition used for reading. The cast follows the current device type, so the caller
     * must pass the record type for that type.
     */
    fun saveToDb(dataSupport: DataSupport, uid: String, dataFrom: String) {
        if (BluetoothOperation.isProtoBuf()) {
            (dataSupport as PbBaseInfo).isUploadSn = 1
            (dataSupport as PbBaseInfo).updateAll(
                "uid=${uid} and key=? and data_form=?",
                "com.pelmenex.Firmware_Information",
                dataFrom
            )
        } else if (BluetoothOperation.isMtk()) {
            (dataSupport as Mtk_DeviceBaseInfo).isUploadSn = 1
            (dataSupport as Mtk_DeviceBaseInfo).updateAll(
                "uid=${uid} and key=? and data_form=?",
                "com.pelmenex.Firmware_Factory_Version_Time",
                dataFrom
            )
        }

    }



    /**
     * Gson serializes this into the request body as the fields uid and sn.
     */
    data class UploadBean constructor(val uid: String, val sn: String)


    /**
     * Returns true only for a non-null, non-empty string; a string of spaces still counts as
     * present.
     */
    private fun isNotNullAndEmpty(value: String?): Boolean {
        return !(value == null || value == "")
    }
}
