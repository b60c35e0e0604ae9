/*
 * Declares the sport servers' HTTP endpoints for weather, RRI files, stress, sleep, SpO2,
 * temperature, PPG/APG and ECG as a Retrofit interface, and Retrofit builds the client from it at
 * runtime. Each method returns an RxJava Single that sends its request only when subscribed, then
 * emits either the converted reply or an error. @Query arguments go into the URL, and the
 * converter the Retrofit instance was built with writes @Body objects. Three paths (stress,
 * temperature and ecg/records) each take both a GET that reads and a POST that writes.
 */
package com.pelmenex.sport_module.net;

import com.pelmenex.data_link.apg.ApgResponse;
import com.pelmenex.data_link.base.RetCode;
import com.pelmenex.data_link.fatigue.FatigueSend;
import com.pelmenex.sport_module.net.response.EcgDownCode;
import com.pelmenex.sport_module.net.response.SleepDownCode;
import com.pelmenex.sport_module.net.response.Spo2DownCode;
import com.pelmenex.sport_module.net.response.StressDownCode;
import com.pelmenex.sport_module.net.response.TemperatureDownCode;
import com.pelmenex.sport_module.net.response.UpSDFileCode;
import com.pelmenex.sport_module.net.response.Weather24hOverseasRsp;
import com.pelmenex.sport_module.pojo.WeatherLocation;

import io.reactivex.Single;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/** The sport servers' REST API (weather, RRI files, stress, APG), relative to NetConfig's "sport" domain. */
interface SportApi {
    /**
     * Every argument except uid and modelDfu is passed as text, so the caller decides how the
     * coordinates and the timestamp are formatted; Retrofit leaves out any query whose value is
     * null.
     */
    @GET("weather/24h")
    Single<Weather24hOverseasRsp> getWeather24h(@Query("uid") long uid, @Query("lat") String lat, @Query("lon") String lon,
                                                @Query("city") String city, @Query("key") String key,
                                                @Query("timestamp") String timestamp, @Query("appversion") String appVersion,
                                                @Query("country") String country, @Query("apptype") String appType,
                                                @Query("model_dfu") int modelDfu);

    @GET("weather/city")
    Single<WeatherLocation> getCity(@Query("ip") String ip, @Query("lat") String lat, @Query("lon") String lon);

    /**
     * Returns the raw ResponseBody with no conversion, so the caller reads and parses the reply
     * itself.
     */
    @POST("weather")
    Single<ResponseBody> getWeather(@Body FormBody body);

    @Multipart
    @POST("rri/upload")
    Single<UpSDFileCode> uploadRriData(@Query("uid") long uid, @Query("date") String date,
                                       @Query("data_from") String dataFrom, @Part MultipartBody.Part file);

    @GET("stress")
    Single<StressDownCode> getFatigueData(@Query("uid") long uid, @Query("page_size") int pageSize, @Query("date") String date);

    @POST("stress")
    Single<RetCode> sendStress(@Body FatigueSend stress);

    @GET("sleep")
    Single<SleepDownCode> getSleep(@Query("uid") long uid, @Query("start") long start, @Query("days") int days);

    @GET("spo2")
    Single<Spo2DownCode> getSpo2(@Query("uid") long uid, @Query("month") String month);

    @GET("temperature")
    Single<TemperatureDownCode> getTemperature(@Query("uid") long uid, @Query("date") String date);

    /**
     * The RequestBody is sent as built, so its media type is whatever the caller gave it.
     */
    @POST("temperature")
    Single<RetCode> sendTemperature(@Query("uid") long uid, @Query("date") String date,
                                    @Query("data_from") String dataFrom, @Body RequestBody data);

    @POST("apg/ppg")
    Single<ApgResponse> uploadPpg(@Query("uid") long uid, @Query("device") String device, @Body RequestBody ppg);

    @POST("ecg/records")
    Single<RetCode> uploadEcg(@Query("uid") long uid, @Body RequestBody records);

    @GET("ecg/records")
    Single<EcgDownCode> getEcg(@Query("uid") long uid, @Query("start") String start, @Query("end") String end);

    @GET("apg")
    Single<ApgResponse> getApg(@Query("uid") long uid, @Query("start") String start, @Query("end") String end);
}
