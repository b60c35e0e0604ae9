package com.pelmenex.device_module.device_setting.mtkdial.model

import com.pelmenex.device_module.common.sql.TB_dial_choose
import com.pelmenex.device_module.device_setting.configure.DeviceSettingsBiz
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.device_module.device_setting.newdial.model.net.DialAPIService
import com.pelmenex.lib_common.retrofit.RetrofitUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.litepal.crud.DataSupport
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import java.io.File
import java.io.IOException

/**
 * The dials of the dial server for an MTK watch (domain COUNTRY_CONFIG), their descriptions and
 * files, and the dial installed on a watch (TB_dial_choose by the watch's name).
 */
class DialModel {

    private interface MtkDialService {
        @Headers("Domain-Name: COUNTRY_CONFIG")
        @GET("deviceservice/dialservice/watchdial/mtk/list#baseurl_path_size=3")
        fun getDialList(@Query("device") device: String, @Query("version") version: String): Observable<DialBean>
    }

    private fun <T> service(kind: Class<T>): T {
        RetrofitUtils.setCurrentKey("COUNTRY_CONFIG")
        return RetrofitUtils.createService(kind)
    }

    /**
     * findLast takes the newest matching row. saveDb leaves at most one per watch. The id is
     * compared as text. With no match, the result is a record with dial id -1, never null.
     */
    private fun chosen(device: String, id: Int? = null): TB_dial_choose =
        (if (id == null) DataSupport.where("device = ? and name is null", device)
        else DataSupport.where("device = ? and name is null and dial_id = ?", device, id.toString()))
            .findLast(TB_dial_choose::class.java) ?: TB_dial_choose(-1)

    /** The dial installed on the watch (dial id -1: none). */
    fun getCurrentDialByDb(device: String): Single<TB_dial_choose> = Single.fromCallable { chosen(device) }

    /** The record of the dial if it is the one installed on the watch (dial id -1 otherwise). */
    fun getCurrentDialIndexByDb(device: String, id: Int): Single<TB_dial_choose> = Single.fromCallable { chosen(device, id) }

    /** As getCurrentDialIndexByDb: its uploadTime is the ts of the files kept of the dial. */
    fun getDialIndexByDb(device: String, id: Int): Single<TB_dial_choose> = getCurrentDialIndexByDb(device, id)

    /** The dials for the bound watch's model number and firmware version. */
    fun getDialData(): Observable<MutableList<Data>> {
        // The server gets the model's DFU number and the firmware version, so a firmware update
        // can change the list.
        val info = DeviceUtils.getDeviceInfo()
        return service(MtkDialService::class.java)
            .getDialList(DeviceSettingsBiz.getInstance().getModelDfu(info.model).toString(), info.swversion)
            .map { it.data.toMutableList() }
    }

    /** A dial's description at its URL. */
    fun getJsonData(url: String): Observable<DialJsonBean> =
        service(DialAPIService::class.java).getJsonDataByStream(url).subscribeOn(Schedulers.io())

    /** As getJsonData, for a dial whose files go to the folder jsonPath. */
    fun getJsonData(jsonPath: String, url: String): Observable<DialJsonBean> = getJsonData(url)

    /** Downloads the file at url into the folder dir (ending in "/"), under its name; its path. */
    fun downloadFileFromPath(dir: String, url: String): Observable<String> =
        download(url, File(dir, url.substring(url.lastIndexOf("/") + 1)))

    /** Keeps the dial as the one installed on the watch, with its custom background and its files' ts. */
    fun saveDb(id: Int, device: String, imageUrl: String, ts: String) {
        // Old rows for the watch are deleted before the new one is saved, so the watch keeps at
        // most one installed-dial record.
        DataSupport.deleteAll(TB_dial_choose::class.java, "device = ? and name is null", device)
        TB_dial_choose(id).apply {
            this.device = device
            img_Url = imageUrl
            uploadTime = ts
        }.save()
    }

    companion object {
        /**
         * One client is shared by every download.
         */
        private val client = OkHttpClient()

        /** Downloads the file at url to file (its folder made), on the IO scheduler; its path. */
        @JvmStatic
        fun download(url: String, file: File): Observable<String> = Observable.fromCallable {
            // use closes the response. A non-2xx answer throws with the code and URL, so the
            // stream errors and no file is written.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("${response.code()} $url")
                file.parentFile?.mkdirs()
                // The whole body is held in memory, then written over any file already at that
                // path.
                file.writeBytes(response.body()!!.bytes())
            }
            // The path is emitted only after the file is fully written.
            file.absolutePath
        }.subscribeOn(Schedulers.io())
    }
}
