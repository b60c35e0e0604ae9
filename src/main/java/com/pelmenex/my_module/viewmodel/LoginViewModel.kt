package com.pelmenex.my_module.viewmodel

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.pelmenex.data_link.data.GlobalDataUpdater
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.data_link.utils.PreferenceUtility
import com.pelmenex.my_module.R
import com.pelmenex.my_module.contract.UserLoginBiz
import com.pelmenex.my_module.data.HealthGoalEntity
import com.pelmenex.my_module.data.UserInfoEntity
import com.pelmenex.my_module.model.LoginModel
import com.pelmenex.my_module.model.response.Goal
import com.pelmenex.my_module.model.response.LoginResponse
import com.pelmenex.my_module.model.response.ReturnCode
import com.pelmenex.my_module.model.response.UserInfo
import org.litepal.crud.DataSupport
import java.util.Locale

/**
 * The sign-in screen's work: an e-mail account's login, or the local account ("use directly").
 * jumpTargetLiveData then says where the user goes on: 1 the profile, 2 the goals, 3 the main
 * screen.
 */
class LoginViewModel(application: Application) : AndroidViewModel(application) {

    val jumpTargetLiveData = MutableLiveData<Int>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorTextLiveData = MutableLiveData<String>()

    fun login(email: String, pwd: String) {
        loadingLiveData.value = true
        signIn(getApplication(), email, pwd, { target ->
            loadingLiveData.value = false
            jumpTargetLiveData.value = target
        }, { code ->
            loadingLiveData.value = false
            val app = getApplication<Application>()
            errorTextLiveData.value = when (code) {
                50003 -> app.getString(R.string.message_login_error)
                50012 -> app.getString(R.string.no_user_error)
                else -> app.getString(R.string.unkown_error, code.toString())
            }
        })
    }

    /** The local account: this phone keeps its uid, profile and goals, and nothing goes to the servers. */
    fun useDirectly() {
        val app = getApplication<Application>()
        val biz = UserLoginBiz()
        val uid = biz.saveLocalUid(AppConfigUtil.localUser, "", 0)
        signedIn(app, AppConfigUtil.localUser, uid)
        jumpTargetLiveData.value = nextStep(app, uid)
    }

    companion object {
        /** A login that the server did not answer. */
        const val NO_ANSWER = -1

        /**
         * Logs the account in on the server, keeps it as the signed-in account with its profile and
         * goals from the server, and hands done (on the main thread) where the user goes on, or
         * failed the server's refusal code.
         */
        fun signIn(context: Context, email: String, pwd: String, done: (Int) -> Unit, failed: (Int) -> Unit) {
            val main = Handler(Looper.getMainLooper())
            val model = LoginModel()
            model.login(email, pwd, object : LoginModel.Callback<LoginResponse> {
                override fun onSuccess(response: LoginResponse?) {
                    if (response == null || response.retCode != 0) {
                        main.post { failed(response?.retCode ?: NO_ANSWER) }
                        return
                    }
                    val uid = response.uid
                    UserLoginBiz().saveRealUid(email, pwd, uid)
                    signedIn(context, email, uid)
                    model.updateAccountInfo(uid, AppUtils.getAppVersionCode(),
                        UserConfig.getInstance().country.ifEmpty { Locale.getDefault().country }, ignore())
                    model.downloadUserInfo(uid, object : LoginModel.Callback<UserInfo> {
                        override fun onSuccess(response: UserInfo?) {
                            response?.takeIf { it.retCode == 0 }?.let { saveProfile(uid, it) }
                            model.downloadGoal(uid, object : LoginModel.Callback<Goal> {
                                override fun onSuccess(response: Goal?) {
                                    response?.takeIf { it.retCode == 0 }?.let { saveGoal(uid, it) }
                                    UserLoginBiz().beginUploadLoginFile(context)
                                    main.post { done(nextStep(context, uid)) }
                                }

                                override fun onError(e: Throwable) {
                                    main.post { failed(NO_ANSWER) }
                                }
                            })
                        }

                        override fun onError(e: Throwable) {
                            main.post { failed(NO_ANSWER) }
                        }
                    })
                }

                override fun onError(e: Throwable) {
                    main.post { failed(NO_ANSWER) }
                }
            })
        }

        /**
         * Keeps the account as the one signed in, for this module and the others; the local
         * account's profile, goals and watch records go over to it.
         */
        private fun signedIn(context: Context, email: String, uid: Long) {
            val localUid = if (AppConfigUtil.isLocalUidFromEmail(GlobalUserDataFetcher.getEmail(context)))
                GlobalUserDataFetcher.getCurrentUid(context) else uid
            val preferenceUtility = PreferenceUtility(context)
            preferenceUtility.updateLongValueWithKey("uid", uid)
            preferenceUtility.updateStrValueWithKey("email", email)
            UserLoginBiz().changeLocalUid2Real(localUid, uid)
        }

        private fun saveProfile(uid: Long, info: UserInfo) {
            val entity = UserInfoEntity()
            entity.uid = uid
            entity.nickname = info.nickname
            entity.gender = info.gender
            entity.height = info.height
            entity.weight = info.weight
            entity.birthday = info.birthday
            entity.saveOrUpdate("uid=?", uid.toString())
        }

        private fun saveGoal(uid: Long, goal: Goal) {
            val entity = HealthGoalEntity()
            entity.uid = uid
            entity.target_step = goal.target_step
            entity.target_weight = goal.target_weight
            entity.target_calorie = goal.target_calorie
            entity.saveOrUpdate("uid=?", uid.toString())
        }

        /** 1 the profile is missing, 2 the goals are, 3 the user has both; kept as the login status. */
        private fun nextStep(context: Context, uid: Long): Int {
            val hasProfile = DataSupport.isExist(UserInfoEntity::class.java, "uid=?", uid.toString())
            val hasGoal = DataSupport.isExist(HealthGoalEntity::class.java, "uid=?", uid.toString())
            val target = if (!hasProfile) 1 else if (!hasGoal) 2 else 3
            GlobalDataUpdater.setLoginStatus(context, target)
            UserConfig.getInstance().saveInfoFromMyModule()
            return target
        }

        private fun <T> ignore() = object : LoginModel.Callback<T> {
            override fun onSuccess(response: T?) {}
            override fun onError(e: Throwable) {}
        }
    }
}
