/*
 * Registers a new account from an email and password form. The register button runs local field
 * checks, then a connectivity check, then a sign-up request through the user service. When the
 * response code is zero, the activity stores the new uid and email in local preferences, resets
 * guide flags and saves credentials through the login logic. It then starts a detached
 * account-info upload and opens the profile screen in a fresh task. Every failure goes through
 * showErrorDialog, which shows a blurred-background dialog, then dismisses it two seconds later
 * and re-enables the register button that the click handler disabled.
 */
package com.pelmenex.my_module.useractivity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.NetworkUtils
import com.pelmenex.data_link.data.GlobalDataUpdater
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.data_link.utils.PreferenceUtility
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.log.L
import com.pelmenex.lib_common.utils.CustomBlurBgDialog
import com.pelmenex.lib_common.utils.CustomBlurBgDialogFactory
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.contract.UserLoginBiz
import com.pelmenex.my_module.databinding.MyModuleActivitySignUpV2Binding
import com.pelmenex.my_module.model.request.RegisterRequest
import com.pelmenex.my_module.model.request.UploadAccountInfoRequest
import com.pelmenex.my_module.model.response.LoginResponse
import com.pelmenex.my_module.network.MyRetrofitClient
import com.pelmenex.my_module.network.UserService
import com.pelmenex.my_module.useractivity.profile.ProfileCategoryActivityV2
import com.pelmenex.my_module.utility.CommonUtility
import com.pelmenex.my_module.utility.TextValidator
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

class SignUpActivityV2 : BaseActivity() {

    private lateinit var binding: MyModuleActivitySignUpV2Binding
    /**
     * Holds the latest error dialog so the delayed dismissal can close it; each showErrorDialog
     * call replaces it.
     */
    private var mBlurDialog: CustomBlurBgDialog? = null
    /**
     * Set 100 ms after initView runs; showErrorDialog reads it, so it must be assigned before the
     * first error dialog appears.
     */
    private lateinit var mBlurBitmap: Bitmap
    /**
     * Created on first use, the first time register or updateAccountInfo runs.
     */
    private val mUserService by lazy { MyRetrofitClient.getAPIRetrofit().create(UserService::class.java) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        hideTitleBar()
        binding = MyModuleActivitySignUpV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
    }

    private fun initView() {
        // Blurred snapshot of the screen used as the error dialog background
        binding.root.postDelayed({
            mBlurBitmap = ImageUtils.fastBlur(ImageUtils.view2Bitmap(rootView), 0.05f, 9f)
        }, 100)
    }

    /**
     * The back arrow and the sign-in link both just finish, returning to the activity that started
     * this one.
     */
    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvSignIn.setOnClickListener {
            finish()
        }
        binding.ivRegister.setOnClickListener {
            // Disabled at once so repeated taps cannot send duplicate requests. A failing check
            // re-enables it only through showErrorDialog's two-second callback, and success leaves
            // it disabled because the activity finishes.
            it.isEnabled = false
            if (!checkRegisterInfo()) {
                return@setOnClickListener
            }
            if (!checkNetwork()) {
                return@setOnClickListener
            }
            register()
        }
    }

    private fun checkRegisterInfo(): Boolean {
        val email = binding.edtEmail.text.toString().trim()
        val password = binding.edtPassword.getInputText().trim()
        if (email.isEmpty()) {
            showErrorDialog(getString(R.string.empty_username))
            binding.edtEmail.requestFocus()
            return false
        }
        if (CommonUtility.hasChinese(email)) {
            showErrorDialog(getString(R.string.email_no_chinese))
            binding.edtEmail.requestFocus()
            return false
        }
        if (!TextValidator.isEmail(email)) {
            showErrorDialog(getString(R.string.email_error))
            binding.edtEmail.requestFocus()
            return false
        }
        if (TextUtils.isEmpty(password)) {
            showErrorDialog(getString(R.string.empty_password))
            binding.edtPassword.requestFocus()
            return false
        }
        if (CommonUtility.hasChinese(password)) {
            showErrorDialog(getString(R.string.password_no_chinese))
            binding.edtPassword.requestFocus()
            return false
        }
        if (password.length < 6) {
            showErrorDialog(getString(R.string.email_password_length))
            binding.edtPassword.requestFocus()
            return false
        }
        if (password.length > 18) {
            showErrorDialog(getString(R.string.email_password_length_18_limit))
            binding.edtPassword.requestFocus()
            return false
        }
        return true
    }

    private fun checkNetwork(): Boolean {
        return if (NetworkUtils.isConnected()) {
            true
        } else {
            showErrorDialog(getString(R.string.no_network))
            false
        }
    }

    /**
     * Re-reads both fields with the same trimming used by checkRegisterInfo, so the sent values
     * match the validated ones.
     */
    private fun register() {
        val userName: String = binding.edtEmail.text.toString().trim()
        val passWord: String = binding.edtPassword.getInputText().trim()
        val registerRequest = RegisterRequest()
        registerRequest.account = userName
        registerRequest.password = passWord
        registerRequest.type = 2.toShort()
        // Hidden again first thing in both onNext and onError, before any branching.
        showLoadingDialog()
        mUserService.registerV2(registerRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : Observer<LoginResponse> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(loginResponse: LoginResponse) {
                    hideLoadingDialog()
                    when (loginResponse.retCode) {
                        // Preferences and login status are written first, then credentials, then
                        // the upload. The screen switch comes last because it finishes this
                        // activity.
                        0 -> {
                            initAppData(loginResponse.uid, userName)
                            saveRealUid(userName, passWord, loginResponse.uid)
                            updateAccountInfo(loginResponse.uid)
                            enterNextActivity()
                        }
                        50004, 80001 -> showErrorDialog(getString(R.string.activity_user_exist))
                        10001 -> showErrorDialog(getString(R.string.sql_error))
                        else -> {
                            // Unrecognised codes are written to the file log together with the
                            // email, and the code itself is shown to the user. Example: retCode
                            // 123 shows the unknown-error text filled with "123".
                            L.file(userName + " --signUp-errorCode:" + loginResponse.retCode, 10)
                            showErrorDialog(getString(R.string.unkown_error, loginResponse.retCode.toString()))
                        }
                    }
                }

                // Transport or parsing failures land here. The exception message goes to the log,
                // but the user sees only the fixed "network error" text.
                override fun onError(e: Throwable) {
                    hideLoadingDialog()
                    L.file(userName + " --signUp-errorCode:" + e.message, 10)
                    showErrorDialog(getString(R.string.unkown_error, "network error"))
                }

                override fun onComplete() {}
            })
    }

    /**
     * Resets four guide flags to false and saves them. It then sets the mine guide status to 0 and
     * login status to 1, and records the current date as the register date.
     */
    private fun initAppData(uid: Long, userName: String) {
        UserConfig.getInstance().setHasGuideSport(false)
        UserConfig.getInstance().setHasGuideHome(false)
        UserConfig.getInstance().setHasGuideHomeRefresh(false)
        UserConfig.getInstance().setHasGuideI7A(false)
        UserConfig.getInstance().save()
        GlobalDataUpdater.setMineGuideStatus(this, 0)
        val preferenceUtility = PreferenceUtility(this)
        //保存用户数据到本地
        preferenceUtility.updateLongValueWithKey("uid", uid)
        preferenceUtility.updateStrValueWithKey("email", userName)
        GlobalDataUpdater.setLoginStatus(this, 1)
        GlobalDataUpdater.setRegisterDate(this, DateUtil().y_M_D)
    }

    /**
     * Delegates to UserLoginBiz; both arguments to changeLocalUid2Real are the uid returned by the
     * server.
     */
    private fun saveRealUid(userName: String, passWord: String, localUid: Long) {
        val bizLogic = UserLoginBiz()
        bizLogic.saveRealUid(userName, passWord, localUid)
        bizLogic.changeLocalUid2Real(localUid, localUid)
    }

    fun updateAccountInfo(localUid: Long) {
        val country: String
        // Falls back to the SIM's country code when the configured country is null or empty. The
        // result is uppercased with the default locale, so "de" becomes "DE".
        var c = UserConfig.getInstance(application).country
        if (c == null || c.isEmpty()) {
            val tm = application.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            c = tm.simCountryIso
        }
        country = c
        val uploadAccountInfoRequest = UploadAccountInfoRequest()
        uploadAccountInfoRequest.app_version = AppUtils.getAppVersionCode()
        uploadAccountInfoRequest.country = country.uppercase(Locale.getDefault())
        uploadAccountInfoRequest.model = Build.MODEL
        uploadAccountInfoRequest.brand = Build.BRAND
        uploadAccountInfoRequest.sdk_version = Build.VERSION.RELEASE
        uploadAccountInfoRequest.uid = localUid
        uploadAccountInfoRequest.app = AppConfigUtil.APP_TYPE
        // The result of this upload is ignored by empty callbacks, so a failed upload
        // never blocks or reverses registration.
        mUserService.updateAccountInfoV2(uploadAccountInfoRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
            .subscribe({}, {})
    }

    private fun enterNextActivity() {
        val intent = Intent(this, ProfileCategoryActivityV2::class.java)
        // NEW_TASK with CLEAR_TASK removes this activity and everything beneath it, so pressing
        // back on the profile screen does not return to sign-up or sign-in.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun showErrorDialog(text: String) {
        // Uses the blurred snapshot captured in initView as the dialog background.
        mBlurDialog = CustomBlurBgDialogFactory.getInstance().createErrorDialog(this, mBlurBitmap, text)
        mBlurDialog?.show()
        // Dismiss after two seconds and allow registering again
        binding.root.postDelayed({
            mBlurDialog?.dismiss()
            binding.ivRegister.isEnabled = true
        }, 2000)
    }
}
