/*
 * Retrofit interface for the account server, with paths resolved against MyRetrofitClient's base
 * URL. Methods returning Observable go through the RxJava2 adapter and run on subscribe. Methods
 * returning Call run when the caller executes or enqueues them. Gson turns bodies into JSON and
 * replies into the given classes, most of which extend ReturnCode.
 */
package com.pelmenex.my_module.network;

import com.pelmenex.data_link.base.RetCode;
import com.pelmenex.my_module.healthy.network.request.SyncUidRequest;
import com.pelmenex.my_module.healthy.network.request.WeightSend;
import com.pelmenex.my_module.healthy.network.response.SyncUidCode;
import com.pelmenex.my_module.model.request.ChangePasswordRequest;
import com.pelmenex.my_module.model.request.LoginRequest;
import com.pelmenex.my_module.model.request.RegisterRequest;
import com.pelmenex.my_module.model.request.UploadAccountInfoRequest;
import com.pelmenex.my_module.model.response.Goal;
import com.pelmenex.my_module.model.response.LoginResponse;
import com.pelmenex.my_module.model.response.ReturnCode;
import com.pelmenex.my_module.model.response.UserInfo;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/** The account server's API. */
public interface UserService {

    /**
     * The reply carries retCode and the account's uid.
     */
    @POST("login")
    Observable<LoginResponse> loginV2(@Body LoginRequest request);

    @POST("register")
    Observable<LoginResponse> registerV2(@Body RegisterRequest request);

    /**
     * The uid goes in the query, not a body.
     */
    @GET("userinfo")
    Observable<UserInfo> userInfoV2(@Query("uid") long uid);

    /**
     * Sends the whole UserInfo as JSON.
     */
    @POST("userinfo")
    Observable<ReturnCode> updateUserInfoV2(@Body UserInfo userInfo);

    /** The China build's profile upload. */
    @POST("healthy/profile")
    Observable<ReturnCode> postHealthyProfileByRx(@Body UserInfo userInfo);

    /**
     * Reads the server goals for the uid given in the query.
     */
    @GET("goal")
    Observable<Goal> getGoalV2(@Query("uid") long uid);

    @POST("goal")
    Observable<ReturnCode> updateGoalV2(@Body Goal goal);

    @POST("account-info")
    Observable<ReturnCode> updateAccountInfoV2(@Body UploadAccountInfoRequest request);

    @POST("password")
    Observable<ReturnCode> changePwdZh(@Body ChangePasswordRequest request);

    /** E-mails the account a new password. */
    @POST("password/reset")
    Observable<ReturnCode> getbackPwdByEmailV2(@Query("email") String email);

    /**
     * Sends the list as one JSON array, with the uid in the query.
     */
    @POST("weight")
    Call<ReturnCode> postMyWeightData(@Query("uid") long uid, @Body List<WeightSend> weights);

    /** The server uid of an account made on this phone, registering it if the server lacks it. */
    @POST("sync-uid")
    Call<SyncUidCode> syncRealUid(@Body SyncUidRequest request);

    /**
     * Sends the file as a single multipart part, with uid, type and device_id in the query. The
     * reply type is RetCode, unlike the ReturnCode used elsewhere here.
     */
    @Multipart
    @POST("account/login-log")
    Call<RetCode> uploadLoginFile(@Query("uid") long uid, @Query("type") int type,
                                  @Query("device_id") String deviceId, @Part MultipartBody.Part file);
}
