/*
 * Declares the Retrofit calls behind the dial store, each returning an RxJava Observable that
 * emits one parsed response. The three list calls take device and version as query parameters, and
 * the custom list also takes a country. The fourth call fetches a dial JSON description from any
 * address the caller supplies.
 */
package com.pelmenex.device_module.device_setting.newdial.model.net

import com.pelmenex.device_module.device_setting.mtkdial.model.DialJsonBean
import com.pelmenex.device_module.device_setting.newdial.model.DialAiBgModel
import com.pelmenex.device_module.device_setting.newdial.model.DialAiModel
import com.pelmenex.device_module.device_setting.newdial.model.DialCustomModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface DialAPIService {
    /**
     * All three list calls carry this same header, so they are routed alike and differ only in
     * path and parameters.
     */
    @Headers("Domain-Name: COUNTRY_CONFIG")
    @GET("deviceservice/dialservice/watchdial/custom/listv2#baseurl_path_size=3")
    fun getCustomList(@Query("device") device: String, @Query("version") version: String, @Query("country") country:String): Observable<DialCustomModel>

    @Headers("Domain-Name: COUNTRY_CONFIG")
    @GET("deviceservice/dialservice/watchdial/ai/list#baseurl_path_size=3")
    fun getAiList(@Query("device") device: String, @Query("version") version: String): Observable<DialAiModel>

    @Headers("Domain-Name: COUNTRY_CONFIG")
    @GET("deviceservice/dialservice/watchdial/ai/bnd/list#baseurl_path_size=3")
    fun getAiBgList(@Query("device") device: String, @Query("version") version:String): Observable<DialAiBgModel>


    @GET
    fun getJsonDataByStream(@Url file_url:String): Observable<DialJsonBean>
}
