/*
 * Declares the Retrofit calls that NetFactory's Client runs. NetFactory builds an implementation
 * with a Gson converter on NetConfig's base URL, rebuilds it when that URL changes, and executes
 * each Call synchronously on its own worker threads. Relative paths resolve against the base URL,
 * while the two @Url methods take a whole address instead. Some paths serve several calls that
 * differ only by HTTP method.
 */
package com.pelmenex.device_module.common.network;

import com.pelmenex.data_link.base.RetCode;
import com.pelmenex.data_link.blood.BpPreUpload;
import com.pelmenex.device_module.common.network.data.req.CtpUpdate;
import com.pelmenex.device_module.common.network.data.req.FwUpdate;
import com.pelmenex.device_module.common.network.data.req.ScaleCleanWifi;
import com.pelmenex.device_module.common.network.data.req.T_Weight;
import com.pelmenex.device_module.common.network.data.req.Upgrade;
import com.pelmenex.device_module.common.network.data.resp.CtpRetCode;
import com.pelmenex.device_module.common.network.data.resp.DialPreviewCode;
import com.pelmenex.device_module.common.network.data.resp.FamilyNoAccountList;
import com.pelmenex.device_module.common.network.data.resp.FamilyNoAccountReply;
import com.pelmenex.device_module.common.network.data.resp.FirmwareDownCode;
import com.pelmenex.device_module.common.network.data.resp.FwUpdateReturnMessage;
import com.pelmenex.device_module.common.network.data.resp.HealthConfigBean;
import com.pelmenex.device_module.common.network.data.resp.HealthConfigOverseaBean;
import com.pelmenex.device_module.common.network.data.resp.UpSDFileCode;
import com.pelmenex.device_module.common.network.data.resp.dial_config.DialConfigSumNew;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/** The device servers' REST API, relative to NetConfig's base URL. */
interface NetApi {
    /**
     * Gson writes the bean as the JSON body; Client hands back every parsed reply, whatever its
     * retCode.
     */
    @POST("firmware/check")
    Call<FwUpdateReturnMessage> checkFirmwareUpdate(@Body FwUpdate update);

    @POST("firmware/ctp")
    Call<CtpRetCode> checkCtpUpdate(@Body CtpUpdate update);

    /**
     * This path also serves a GET below: the POST stores an upgrade record, the GET fetches one
     * for a uid.
     */
    @POST("firmware/upgrade")
    Call<RetCode> uploadUpgradeRepo(@Body Upgrade upgrade);

    @GET("firmware/upgrade")
    Call<FirmwareDownCode> downLoadUpgradeRepo(@Query("uid") long uid);

    /**
     * Query values go in the URL and the file goes in the body, as the part NetFactory.part builds
     * named "file".
     */
    @Multipart
    @POST("upload/ble-log")
    Call<UpSDFileCode> uploadBleLogFile(@Query("time") long time, @Query("device") String device,
                                        @Part MultipartBody.Part file);

    @Multipart
    @POST("upload/bp-measure")
    Call<UpSDFileCode> bpMeasureFile(@Query("uid") long uid, @Query("start") String start,
                                     @Query("end") String end, @Query("device") String device,
                                     @Part MultipartBody.Part file);

    /**
     * Takes the same parameters as the call above and differs only in path.
     */
    @Multipart
    @POST("upload/bp-measure-test")
    Call<UpSDFileCode> bpMeasureFileTest(@Query("uid") long uid, @Query("start") String start,
                                         @Query("end") String end, @Query("device") String device,
                                         @Part MultipartBody.Part file);

    @POST("user/bp-calibration")
    Call<RetCode> uploadBloodpressure(@Body BpPreUpload data);

    /**
     * A raw RequestBody skips Gson, so Client's JSON string is sent as it stands.
     */
    @POST("device/sn")
    Call<UpSDFileCode> uploadSnCode(@Body RequestBody json);

    @GET("dial/preview")
    Call<DialPreviewCode> getDialPreviewList(@Query("model") int modelDfu, @Query("version") String swVersion);

    @GET
    Call<DialConfigSumNew> getDialConfig(@Url String url);

    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);

    /**
     * Both values go as query parameters; the POST has no body.
     */
    @POST("scale/unit")
    Call<RetCode> scaleSetUnit(@Query("unit") int unit, @Query("mac") String mac);

    @POST("scale/unbind")
    Call<RetCode> unBindScale(@Body ScaleCleanWifi scale);

    @POST("scale/weight")
    Call<RetCode> uploadScaleData(@Body T_Weight weight);

    /**
     * All four family calls share one path: GET and POST take the account's family_uid, PUT and
     * DELETE the member's own uid.
     */
    @GET("family/no-account")
    Call<FamilyNoAccountList> getNoAccountList(@Query("family_uid") long familyUid);

    @POST("family/no-account")
    Call<FamilyNoAccountReply> addNoAccountMember(@Query("family_uid") long familyUid, @Query("name") String name, @Query("gender") int gender,
                                                  @Query("birthday") String birthday, @Query("height") float height);

    @PUT("family/no-account")
    Call<RetCode> editNoAccountMember(@Query("uid") long uid, @Query("name") String name, @Query("gender") int gender,
                                      @Query("birthday") String birthday, @Query("height") float height);

    @DELETE("family/no-account")
    Call<RetCode> deleteNoAccountMember(@Query("uid") long uid);

    @GET("config/health")
    Call<HealthConfigBean> getDeviceConfig(@Query("country") String country, @Query("model") String model);

    /**
     * Client passes this reply through unchecked, unlike getDeviceConfig, which needs retCode 0.
     */
    @GET("config/health/oversea")
    Call<HealthConfigOverseaBean> getDeviceConfigOversea(@Query("country") String country, @Query("model") String model);

    /**
     * Here start is a long, unlike the string start of the blood pressure uploads.
     */
    @Multipart
    @POST("upload/sport-gps")
    Call<UpSDFileCode> uploadSportFile(@Query("uid") long uid, @Query("start") long start,
                                       @Query("data_from") String dataFrom, @Part MultipartBody.Part file);

    /**
     * NetFactory.uploadFeedback sends kind "step" here and any other kind to the distance path.
     */
    @POST("feedback/step")
    Call<RetCode> uploadStepFeedback(@Body RequestBody feedback);

    @POST("feedback/distance")
    Call<RetCode> uploadDistanceFeedback(@Body RequestBody feedback);
}
