/*
 * Retrofit declaration of the two ECG server calls used by EcgApiModel, both returning RxJava
 * Observables. Each carries the Domain-Name header ECG_CONFIG, matching the key EcgApiModel sets
 * before creating this service.
 */
package com.pelmenex.ecg.net

import android.util.ArrayMap
import com.pelmenex.ecg.AiAnalyseBean
import com.pelmenex.ecg.viewModel.model.AnalyseResult
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

interface EcgApiService {
    /**
     * Signed parameters go in the query string, while the ECG file is the single multipart part.
     */
    @Headers("Domain-Name: ECG_CONFIG")
    @Multipart
    @POST("center/order/aiAnalyse#baseurl_path_size=1")
    fun getAiAnalyseResult(@QueryMap map: ArrayMap<String, String>, @Part file: MultipartBody.Part): Observable<AiAnalyseBean>

    /**
     * The prebuilt JSON RequestBody is sent unchanged as the POST body.
     */
    @Headers("Domain-Name: ECG_CONFIG")
    @POST("center/order/queryConsultantList#baseurl_path_size=1")
    fun getAiOrDoctorResult(@Body analyseResultBody: RequestBody): Observable<AnalyseResult>
}
