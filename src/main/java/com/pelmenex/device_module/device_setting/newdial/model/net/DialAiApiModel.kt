package com.pelmenex.device_module.device_setting.newdial.model.net

import com.pelmenex.ble_module.pelmenex.bean.FMdeviceInfo
import com.pelmenex.device_module.common.sql.TB_dial_cache
import com.pelmenex.device_module.common.utils.JsonUtils
import com.pelmenex.device_module.device_setting.configure.DeviceSettingsBiz
import com.pelmenex.device_module.device_setting.mtkdial.model.DialJsonBean
import com.pelmenex.device_module.device_setting.mtkdial.model.DialModel
import com.pelmenex.device_module.device_setting.newdial.model.DataAi
import com.pelmenex.device_module.device_setting.newdial.model.DataAiBg
import com.pelmenex.lib_common.retrofit.RetrofitUtils
import io.reactivex.Observable
import org.litepal.crud.DataSupport
import java.io.File

/** The AI dials the dial server (domain COUNTRY_CONFIG) offers a watch, their backgrounds and files. */
class DialAiApiModel(private val deviceInfo: FMdeviceInfo) {

    /**
     * The server is asked by the model's DFU model, not by the raw model number.
     */
    private val device get() = DeviceSettingsBiz.getInstance().getModelDfu(deviceInfo.model).toString()
    /**
     * The AI backgrounds get their own key, so they never overwrite the custom dial list kept
     * under the bare model. For example, model 12 is kept as "ai_bg_12".
     */
    private val bgKey get() = "ai_bg_" + deviceInfo.model

    private fun service(): DialAPIService {
        // The domain key is set again before every service is made, so every call goes to
        // COUNTRY_CONFIG.
        RetrofitUtils.setCurrentKey("COUNTRY_CONFIG")
        return RetrofitUtils.createService(DialAPIService::class.java)
    }

    fun getAiDialList(): Observable<List<DataAi>> = service().getAiList(device, deviceInfo.swversion).map { it.data }

    /** An AI dial's description (its images and size). */
    fun getDialJson(url: String): Observable<DialJsonBean> = service().getJsonDataByStream(url)

    /** The AI backgrounds kept for the watch's model, or null. */
    val aiBgByDb: TB_dial_cache?
        get() = DataSupport.where("device_model = ?", bgKey).findFirst(TB_dial_cache::class.java)

    fun getAiDialBgList(): Observable<MutableList<DataAiBg>> = service().getAiBgList(device, deviceInfo.swversion).map { it.data.toMutableList() }

    fun saveAiBg(list: List<DataAiBg>) {
        // The existing row is updated, so there is one row per key.
        val cache = aiBgByDb ?: TB_dial_cache().apply { device_model = bgKey }
        cache.dial_json = JsonUtils.toJson(list)
        // The save time, as epoch milliseconds in text.
        cache.uploadTime = System.currentTimeMillis().toString()
        cache.save()
    }

    /** Downloads the file at url to the path; its path. */
    fun downloadFileFromPath(path: String, url: String): Observable<String> = DialModel.download(url, File(path))
}
