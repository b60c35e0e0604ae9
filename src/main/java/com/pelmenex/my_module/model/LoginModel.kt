/*
 * Wraps the remote user API behind plain callbacks for login, user info, goal download and the
 * account/device info upload. Every method builds or passes its arguments to the lazily created
 * UserService. It subscribes with both subscribeOn and observeOn set to Schedulers.io(), then
 * forwards each emitted item to onSuccess and any error to onError. As a result, callbacks run on
 * an io worker thread, not the Android main thread. No state is shared apart from the service
 * instance.
 */
package com.pelmenex.my_module.model

import android.os.Build
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.lib_common.json.JsonTool
import com.pelmenex.my_module.model.request.LoginRequest
import com.pelmenex.my_module.model.request.UploadAccountInfoRequest
import com.pelmenex.my_module.model.response.Goal
import com.pelmenex.my_module.model.response.LoginResponse
import com.pelmenex.my_module.model.response.ReturnCode
import com.pelmenex.my_module.model.response.UserInfo
import com.pelmenex.my_module.network.MyRetrofitClient
import com.pelmenex.my_module.network.UserService
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody

class LoginModel {
    /**
     * The service is built from the shared Retrofit client on first use. Kotlin's default lazy
     * mode is synchronized, so concurrent first calls create it once.
     */
    private val mUserService by lazy { MyRetrofitClient.getAPIRetrofit().create(UserService::class.java) }
    /**
     * onSuccess accepts null, but here it is only fed from onNext, which in RxJava 2 never
     * delivers a null item.
     */
    interface Callback<T> {
        fun onSuccess(response: T?)
        fun onError(e: Throwable)
    }
    fun login(email: String, password: String, callback: LoginModel.Callback<LoginResponse>){
        val request = LoginRequest()
        // Every login through this method sends type 2 together with the email as the account.
        request.type = 2
        request.account = email
        request.password = password
        // Observing on io rather than the main thread means a callback that touches views must
        // switch threads itself.
        mUserService.loginV2(request)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<LoginResponse> {
                    override fun onSubscribe(d: Disposable) {
                    }
                    override fun onNext(t: LoginResponse) {
                        callback.onSuccess(t)
                    }
                    override fun onError(e: Throwable) {
                        callback.onError(e)
                    }
                    // onComplete is ignored, so the callback hears only about items and errors,
                    // never about the stream ending.
                    override fun onComplete() {
                    }
                })
    }
    /**
     * This follows the same pattern as login, but passes the uid straight to the service with no
     * request object.
     */
    fun downloadUserInfo(uid:Long,callback: LoginModel.Callback<UserInfo>){
        mUserService.userInfoV2(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<UserInfo> {
                    override fun onComplete() {
                    }
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: UserInfo) {
                        callback.onSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        callback.onError(e)
                    }
                })
    }
    /**
     * Goal data is fetched per uid and handed to the callback unchanged.
     */
    fun downloadGoal(uid: Long, callback: LoginModel.Callback<Goal>) {
        mUserService.getGoalV2(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<Goal> {

                    override fun onNext(t: Goal) {
                        callback.onSuccess(t)
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        callback.onError(e)
                    }

                })
    }

    fun updateAccountInfo(uid: Long,versionCode:Int, locale: String, callback: LoginModel.Callback<ReturnCode>) {
        val updateRequest = UploadAccountInfoRequest()
        updateRequest.app_version = versionCode
        // The country is upper-cased, so a locale of "us" is sent as "US".
        updateRequest.country = locale.uppercase()
        updateRequest.model = Build.MODEL
        updateRequest.brand = Build.BRAND
        // This is the release string from Build, such as "13", not the numeric API level.
        updateRequest.sdk_version = Build.VERSION.RELEASE
        updateRequest.uid = uid
        // The app type comes from a shared config constant rather than from the caller.
        updateRequest.app = AppConfigUtil.APP_TYPE
        val requestBody = RequestBody.create(MediaType.parse("application/json"),JsonTool.toJson(updateRequest))

        mUserService.updateAccountInfoV2(updateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<ReturnCode> {
                    override fun onNext(t: ReturnCode) {
                        callback.onSuccess(t)
                    }
                    override fun onError(e: Throwable) {
                        callback.onError(e)
                    }
                    override fun onComplete() {
                    }
                    override fun onSubscribe(d: Disposable) {
                    }
                })
    }
}
