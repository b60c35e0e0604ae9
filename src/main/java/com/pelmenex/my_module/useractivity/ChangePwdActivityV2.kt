/*
 * Lets a signed-in user change their password from a form with old and new fields. The title-bar
 * save action validates the fields, sends both passwords with the current uid to the server on an
 * IO thread, and handles the reply on the main thread. A zero return code stores a salted hash of
 * the new password in the local LitePal login row and closes the screen. Other codes and request
 * failures show an error dialog that closes itself, drawn over a blurred snapshot that initView
 * captures shortly after layout.
 */
package com.pelmenex.my_module.useractivity

import android.graphics.Bitmap
import android.os.Bundle

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.lib_common.utils.CustomBlurBgDialog
import com.pelmenex.lib_common.utils.CustomBlurBgDialogFactory
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.data.UserLogin
import com.pelmenex.my_module.databinding.MyModuleActivityChangePwdV2Binding
import com.pelmenex.my_module.model.request.ChangePasswordRequest
import com.pelmenex.my_module.model.response.ReturnCode
import com.pelmenex.my_module.network.MyRetrofitClient
import com.pelmenex.my_module.network.UserService
import com.pelmenex.my_module.utility.CommonUtility
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.litepal.crud.DataSupport

import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

class ChangePwdActivityV2 : BaseActivity() {

    private lateinit var binding: MyModuleActivityChangePwdV2Binding

    /**
     * Blurred snapshot used as the error dialog background; showErrorDialog needs it, and it is
     * only assigned once the delayed capture in initView has run.
     */
    private lateinit var mBlurBitmap: Bitmap

    /**
     * Holds the most recent error dialog; each showErrorDialog call replaces it, so a pending
     * dismiss closes whichever dialog is current when its timer fires.
     */
    private var mBlurDialog: CustomBlurBgDialog? = null

    /**
     * Built on first use, when saveNewPassword sends its first request.
     */
    private val mUserService: UserService by lazy {
        MyRetrofitClient.getAPIRetrofit().create(UserService::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyModuleActivityChangePwdV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView(){
        initTitleBar()
        // The 100 ms delay lets the root view be laid out and drawn before it is captured.
        binding.root.postDelayed({
            // Scale 0.05 shrinks the snapshot before a radius-9 blur, and the !! turns a null
            // result into an exception.
            mBlurBitmap = ImageUtils.fastBlur(ImageUtils.view2Bitmap(rootView), 0.05f, 9f)!!
        }, 100)
    }

    private fun initTitleBar(){
        setTitleText(R.string.lib_common_change_password)
        setRightText(getString(R.string.pelmenex_save)) { saveNewPassword() }
        setLeftBackTo()
        setTitleBackground(R.color.windowBackGround)
    }

    private fun saveNewPassword(){
        // Nothing is sent unless validation passes; checkPasswordInfo already shows its own
        // message on failure.
        if (checkPasswordInfo()){
            val changePasswordRequest = ChangePasswordRequest()
            changePasswordRequest.uid = UserConfig.getInstance().newUID
            changePasswordRequest.old_password = binding.edtOldPassword.getInputText()
            changePasswordRequest.new_password = binding.edtNewPassword.getInputText()
            // Both onNext and onError hide the loading dialog, so the single reply or failure
            // always clears it.
            showLoadingDialog()
            // AutoDispose ties the subscription to this activity, disposing it at the lifecycle
            // event matching when it started, e.g. onPause when subscribed while resumed.
            mUserService.changePwdZh(changePasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(object : Observer<ReturnCode> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(response: ReturnCode) {
                        hideLoadingDialog()
                        // Known codes map to fixed messages; any other code is formatted into
                        // unkown_error, e.g. 42 appears as "42".
                        when (response.retCode) {
                            0 -> {
                                // Reading from the request keeps the stored hash tied to the
                                // password the server accepted, even if the field changed
                                // meanwhile.
                                val newPassword = changePasswordRequest.new_password
                                savePwd2Db(newPassword)
                                finish()
                            }
                            10001 -> {
                                val sql_error = getString(R.string.sql_error)
                                showErrorDialog(sql_error)
                            }
                            50003 -> {
                                val oldpwd_not_match = getString(R.string.oldpwd_not_match)
                                showErrorDialog(oldpwd_not_match)
                            }
                            else -> {
                                val unkown_error = getString(R.string.unkown_error, response.retCode.toString())
                                showErrorDialog(unkown_error)
                            }
                        }
                    }

                    // Any failure of the request stream shows the network error message rather
                    // than a server code.
                    override fun onError(e: Throwable) {
                        hideLoadingDialog()
                        val network_error = getString(R.string.network_error)
                        showErrorDialog(network_error)
                    }

                    override fun onComplete() {

                    }

                })
        }
    }

    /**
     * Checks stop at the first failure and focus that field: the old password only has to be
     * non-empty, while the new one must be non-empty, pass CommonUtility.hasChinese, and be 6 to
     * 18 characters, so length 5 or 19 is rejected.
     */
    private fun checkPasswordInfo(): Boolean {
        val oldpassword = binding.edtOldPassword.getInputText()
        val newpassword = binding.edtNewPassword.getInputText()
        if (oldpassword.isEmpty()) {
            val person_oldpassword_null = getString(R.string.person_oldpassword_null)
            showErrorDialog(person_oldpassword_null)
            binding.edtOldPassword.requestFocus()
            return false
        }
        if (newpassword.isEmpty()) {
            val person_newpassword_null = getString(R.string.person_newpassword_null)
            showErrorDialog(person_newpassword_null)
            binding.edtNewPassword.requestFocus()
            return false
        }
        if (CommonUtility.hasChinese(newpassword)) {
            val password_no_chinese = getString(R.string.password_no_chinese)
            showErrorDialog(password_no_chinese)
            binding.edtNewPassword.requestFocus()
            return false
        }
        if (newpassword.length < 6) {
            val change_password_minlength = getString(R.string.change_password_minlength)
            showErrorDialog(change_password_minlength)
            binding.edtNewPassword.requestFocus()
            return false
        }
        if (newpassword.length > 18) {
            val change_password_maxlength = getString(R.string.change_password_maxlength)
            showErrorDialog(change_password_maxlength)
            binding.edtNewPassword.requestFocus()
            return false
        }
        return true
    }

    /**
     * Shows the message over the blurred snapshot and posts a dismiss on the root view 2000 ms
     * later.
     */
    private fun showErrorDialog(msg: String) {
        mBlurDialog =
            CustomBlurBgDialogFactory.getInstance().createErrorDialog(this, mBlurBitmap, msg)
        mBlurDialog?.show()
        binding.root.postDelayed(
            {
                mBlurDialog?.let {
                    it.dismiss()
                }
            },
            2000)
    }

    // Stores a salted PBKDF2 hash of the new password in the local login record
    private fun savePwd2Db(pwd: String) {
        // Looks up the row by the current uid; without one, a new row is written keyed by the
        // stored email, and saveOrUpdate updates any existing row with that email instead of
        // adding one.
        val userLogin = DataSupport.where("uid=?", UserConfig.getInstance().newUID.toString())
            .findFirst(UserLogin::class.java)
        if (userLogin != null) {
            userLogin.haha = pwdHash(pwd)
            userLogin.update(userLogin.id.toLong())
        } else {
            val email = GlobalUserDataFetcher.getEmail(this)
            val user = UserLogin()
            user.email = email
            user.haha = pwdHash(pwd)
            user.uid = UserConfig.getInstance().newUID
            user.error_times = 0
            user.saveOrUpdate("email=?", email)
        }
    }

    // "salt:hash" in hex: PBKDF2 (HMAC-SHA1, 10000 rounds) over a random 16-byte salt
    private fun pwdHash(pwd: String): String {
        // A fresh salt per call gives a different string for the same password, so the salt is
        // kept in front of the colon for later recomputation.
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(PBEKeySpec(pwd.toCharArray(), salt, 10000, 256)).encoded
        return ConvertUtils.bytes2HexString(salt) + ":" + ConvertUtils.bytes2HexString(hash)
    }

}
