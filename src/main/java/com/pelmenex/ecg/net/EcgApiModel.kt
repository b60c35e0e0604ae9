/*
 * Builds signed requests for the ECG analysis server. Every method reads the user id from
 * UserConfig, takes the current time in milliseconds and RSA-signs the string from getSign with
 * privateKey. getEcgAiAnalyse and getEcgAnalyseResult then send the request through EcgApiService,
 * subscribed on the IO scheduler. getDoctorReadParam and getDoctorOrderDetailParam only return the
 * signed JSON for the caller to send.
 */
package com.pelmenex.ecg.net

import android.util.ArrayMap
import com.blankj.utilcode.util.Utils
import com.pelmenex.data_link.user_pre.ModuleRouteUserInfoService
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.ecg.AiAnalyseBean
import com.pelmenex.ecg.RequestBody.AnalyseResultBody
import com.pelmenex.ecg.RequestBody.DoctorOrderDetailBody
import com.pelmenex.ecg.RequestBody.DoctorReadBody
import com.pelmenex.ecg.viewModel.model.AnalyseResult
import com.pelmenex.ecg.viewModel.model.EcgType
import com.pelmenex.lib_common.json.JsonTool
import com.pelmenex.lib_common.retrofit.RetrofitUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Key passed to RSAUtil.sign by all four public methods.
 */
const val privateKey = "YOUR_RSA_PRIVATE_KEY"
const val publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCywpwUgJQWifE427GQN7SCCp2E\nZtMF+bDtaq8/FglnPPoMxYLZxkp107CIuNwLOdTs6xyTU6EroDaZaFlgeuvvkSPo\npP1bCtpby375KS6tDQsJpFJmvaSwS5Whqn7gUCyIAxF0ScvN78ro3G3hFKwNotM5\nqVTflQxmLqkRXMqy5wIDAQAB"

class EcgApiModel {
    /**
     * 请求进行ai解析
     *
     * @param ecgType 心电类型
     * @param file 心电原始数据
     * @param ecgDate 心电生成时间
     * @param surveyStatus 默认为空串
     */
    fun getEcgAiAnalyse(ecgType: EcgType, file: File, ecgDate: Int, surveyStatus: String = ""): Observable<AiAnalyseBean> {
        val uid = UserConfig.instance.newUID.toString()
        val dataFrom = UserConfig.instance.device
        ModuleRouteUserInfoService.getInstance().getUserInfo(Utils.getApp())

        // Set before createService so the service is created under the same key named in the
        // Domain-Name header of EcgApiService.
        RetrofitUtils.setCurrentKey("ECG_CONFIG")

        val body = FormBody.Builder()
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The raw ECG file goes as the multipart part "file", keeping its own file name.
        val fileBody = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val paramMap = ArrayMap<String, String>()
        val channel = "aiweiApi"
        // The same timestamp string is both signed and sent, so the two must come from this one
        // value.
        val timeStamp = System.currentTimeMillis().toString()
        val signData = RSAUtil.sign(getSign(channel, uid, timeStamp), privateKey)
        paramMap["channel"] = channel
        paramMap["userId"] = uid
        paramMap["type"] = ecgType.value.toString()
        paramMap["timeStamp"] = timeStamp
        paramMap["surveyStatus"] = surveyStatus
        paramMap["signData"] = signData
        // The flow number joins id, device and date with no separator, e.g. uid "42", device "A1",
        // ecgDate 1700 give "42A11700".
        paramMap["flowNo"] = getFlowNo(uid, dataFrom, ecgDate)
        // Nothing is sent until subscription; the request then runs on an IO thread, and the
        // observer thread is left to the caller.
        return RetrofitUtils.createService(EcgApiService::class.java).getAiAnalyseResult(paramMap, fileBody).subscribeOn(Schedulers.io())
    }

    /**
     * 请求ai解析 or 医生解析结果
     */
    fun getEcgAnalyseResult(pageNum: Int, pageSize: Int, flowNoList: ArrayList<String>): Observable<AnalyseResult> {
        val channel = "aiweiApi"
        val uid = UserConfig.instance.newUID.toString()
        val dateFrom = UserConfig.instance.device

        RetrofitUtils.setCurrentKey("ECG_CONFIG")
        val timeStamp = System.currentTimeMillis().toString()
        val signData = RSAUtil.sign(getSign(channel, uid, timeStamp), privateKey)
        // Paging values and the flow numbers travel in a JSON body, not as query parameters.
        val json = JsonTool.toJson(AnalyseResultBody(channel, uid, timeStamp, pageNum, pageSize, signData, flowNoList))
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return RetrofitUtils.createService(EcgApiService::class.java).getAiOrDoctorResult(body).subscribeOn(Schedulers.io())
    }

    /**
     * 获取发给服务器的参数
     */
    fun getDoctorReadParam(type: String, consultType: String, ecgData: String, flowNo: String): String {
        val channel = "aiweiApi"
        val uid = UserConfig.instance.newUID.toString()
        val timeStamp = System.currentTimeMillis().toString()
        val signData = RSAUtil.sign(getSign(channel, uid, timeStamp), privateKey)
        return JsonTool.toJson(DoctorReadBody(channel, type, uid, timeStamp, consultType, ecgData, signData, flowNo))
    }

    /**
     * 获取医生订单详情的请求参数
     */
    fun getDoctorOrderDetailParam(): String {
        val uid = UserConfig.instance.newUID.toString()
        val channel = "aiweiApi"
        val timeStamp = System.currentTimeMillis().toString()
        val signData = RSAUtil.sign(getSign(channel, uid, timeStamp), privateKey)
        return JsonTool.toJson(DoctorOrderDetailBody(uid, channel, timeStamp, signData))
    }

    /**
     * The signature covers exactly this text, with keys in this order and a trailing "&". For
     * example, uid "42" and time "1700000000000" give
     * "channel=aiweiApi&timeStamp=1700000000000&userId=42&". Changing the order or the separators
     * changes signData.
     */
    private fun getSign(channel: String, userId: String, timeStamp: String): String {
        return "channel=$channel&timeStamp=$timeStamp&userId=$userId&"
    }

    private fun getFlowNo(userId: String, dataFrom: String, ecgDate: Int): String {
        return "$userId$dataFrom$ecgDate"
    }
}
