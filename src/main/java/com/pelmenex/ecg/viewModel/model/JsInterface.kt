/*
 * Bridges JavaScript on a WebView page to the host Activity. getInterpretMessage returns request
 * parameters built by EcgApiModel, either for one stored ECG record or for the order list.
 * contactCustomService reads a phone number from JSON, asks for call permission, and then shows a
 * dialog that places the call. closeWebPage finishes the Activity.
 */
package com.pelmenex.ecg.viewModel.model

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface
import com.pelmenex.device_module.common.utils.JsonUtils
import com.pelmenex.ecg.net.EcgApiModel
import com.pelmenex.ecg.viewModel.repository.EcgViDataAccess
import com.pelmenex.lib_common.dialog.DialogHint
import com.pelmenex.lib_common.permissions.PermissionsUtils
import com.pelmenex.lib_common.utils.HintDialogFactory

class JsInterface(val mContext: Activity, val unixTime: Int) {

    @JavascriptInterface
    fun getInterpretMessage(): String {
        // A unixTime of zero or below selects the order list instead of a single record.
        return if (unixTime > 0) {
            getOrderInfo(unixTime)
        } else {
            getOrderList()
        }
    }

    @JavascriptInterface
    fun contactCustomService(s: String) {
        val phoneNumber = JsonUtils.getString(s, "phoneNumber")
        // The dialog appears only after permission is granted, and a refusal does nothing.
        PermissionsUtils.handleCall(mContext, object : PermissionsUtils.PermissinCallBack {
            override fun callBackOk() {
                showCallDialog(phoneNumber)
            }

            override fun callBackFail() {

            }
        })


    }

    @JavascriptInterface
    fun closeWebPage() {
        mContext.finish()
    }

    fun showCallDialog(phoneNumber: String) {
        HintDialogFactory.getInstance().showHint(mContext, false, null, "服务热线:$phoneNumber", null, true)
            .setClickCallBack(object : DialogHint.ClickCallBack {
                override fun onCancel() {

                }

                override fun onOk() {
                    // ACTION_CALL dials without further confirmation and needs the call permission
                    // checked earlier.
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.fromParts("tel", phoneNumber, null)
                    mContext.startActivity(intent)
                }
            }).show()
    }

    fun getOrderInfo(unixTime: Int): String {
        val issue_time = unixTime
        var url_param = ""
        // The records are looked up by issue time, and a null result throws at the first `!!`.
        val vi = EcgViDataAccess.getVI_I_EcgData(issue_time)
        val urlModel = EcgApiModel()
        val typeStr = vi!![0]!!.dataType.toString()
        // With dataType 0 only the first record's data is sent. Any other type joins records 0 to
        // 5 with commas, so fewer than six entries throws.
        if (vi!![0]!!.dataType == 0) {
            url_param += vi!![0]!!.ecgData
        } else {
            url_param += vi!![0]!!.ecgData + ","
            url_param += vi!![1]!!.ecgData + ","
            url_param += vi!![2]!!.ecgData + ","
            url_param += vi!![3]!!.ecgData + ","
            url_param += vi!![4]!!.ecgData + ","
            url_param += vi!![5]!!.ecgData
        }
        Log.i("url_param", "getUrl_param=$url_param")
        // The flow number is taken from the first record only.
        val flowNoStr = vi!![0]!!.flowNo
        return urlModel.getDoctorReadParam(typeStr, "1", url_param, flowNoStr)
    }

    fun getOrderList(): String {
        return EcgApiModel().getDoctorOrderDetailParam()
    }


}
