/*
 * Lets a user request a password reset by email. A click checks the typed address and the network,
 * hides the submit button behind a 60-second countdown, and sends the address through the user
 * service. The service's return code is mapped to a blurred success or error dialog. Each dialog
 * closes itself after two seconds: success then finishes the screen, and an error re-enables the
 * button. The blurred background bitmap is captured shortly after creation, and the countdown job
 * is kept in a field so it can be cancelled.
 */
package com.pelmenex.my_module.useractivity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.NetworkUtils
import com.pelmenex.lib_common.utils.CustomBlurBgDialog
import com.pelmenex.lib_common.utils.CustomBlurBgDialogFactory
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.databinding.MyModuleActivityGetBackPwdV2Binding
import com.pelmenex.my_module.model.response.ReturnCode
import com.pelmenex.my_module.network.MyRetrofitClient
import com.pelmenex.my_module.network.UserService
import com.pelmenex.my_module.utility.TextValidator
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetbackPwdActivityV2 : BaseActivity() {

    /**
     * Created on first use, so Retrofit builds the service only when a request is first sent.
     */
    private val mUserService by lazy {
        MyRetrofitClient.getAPIRetrofit().create(UserService::class.java)
    }

    private var mTimer: Job? = null
    private var mBlurDialog: CustomBlurBgDialog? = null

    lateinit var binding: MyModuleActivityGetBackPwdV2Binding
    private lateinit var mBlurBitmap: Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BarUtils.transparentStatusBar(this)
        hideTitleBar()

        binding = MyModuleActivityGetBackPwdV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initListener()
    }

    private fun initView() {
        // The 100 ms delay lets the layout be drawn before the snapshot is taken. Every dialog
        // reads mBlurBitmap, so this must have run before the first one is shown.
        binding.root.postDelayed({
            mBlurBitmap = ImageUtils.fastBlur(ImageUtils.view2Bitmap(rootView), 0.05f, 9f)
        }, 100)
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivRegister.setOnClickListener {
            // Disabled at once so repeated taps cannot queue requests. Only the delayed callback
            // in showErrorDialog enables it again; on success the screen finishes instead.
            it.isEnabled = false
            // Because of short-circuit order, the network is checked only for a valid address, so
            // each click shows at most one error dialog.
            if (checkEmailInfo() && checkNetwork()) {
                binding.ivRegister.visibility = View.INVISIBLE
                binding.tvTimer.visibility = View.VISIBLE
                startTimer()
                getBackPwd(binding.edtEmail.text.toString().trim())
            }
        }
    }

    private fun checkEmailInfo(): Boolean {
        val account = binding.edtEmail.text.toString().trim()
        if (account.isEmpty()) {
            showErrorDialog(getString(R.string.empty_username))
            binding.edtEmail.requestFocus()
            return false
        }
        if (!TextValidator.isEmail(account)) {
            showErrorDialog(getString(R.string.email_error))
            binding.edtEmail.requestFocus()
            return false
        }
        return true
    }

    private fun showErrorDialog(msg: String) {
        // Overwrites the previous dialog reference, so the delayed dismiss acts on the newest
        // dialog.
        mBlurDialog = CustomBlurBgDialogFactory.getInstance().createErrorDialog(this, mBlurBitmap, msg)
        mBlurDialog?.show()
        binding.root.postDelayed({
            mBlurDialog?.dismiss()
            binding.ivRegister.isEnabled = true
        }, 2000)
    }

    private fun showSuccessDialog(msg: String) {
        mBlurDialog = CustomBlurBgDialogFactory.getInstance().createSuccessDialog(this, mBlurBitmap, msg)
        mBlurDialog?.show()
        binding.root.postDelayed({
            mBlurDialog?.dismiss()
            finish()
        }, 2000)
    }

    private fun checkNetwork(): Boolean {
        if (!NetworkUtils.isConnected()) {
            showErrorDialog(getString(R.string.no_network))
            return false
        }

        return true
    }

    // Counts down from 60 once per second, then shows the button again
    private fun startTimer() {
        // A countdown that is still running is kept, so a second start does nothing.
        if (mTimer == null || !mTimer!!.isActive) {
            mTimer = GlobalScope.launch(Dispatchers.Default) {
                flow {
                    // Trace: 60 is emitted, count drops to 59, and one second passes. This repeats
                    // until 0 is emitted and count becomes -1. After that final delay the loop
                    // breaks, giving 61 values over about 61 seconds.
                    var count = 60
                    while (true) {
                        emit(count--)
                        delay(1000)
                        if (count < 0) break
                    }
                }.flowOn(Dispatchers.Default)
                    .map {
                        when (it) {
                            // Only the final value swaps the views back; the button's enabled
                            // state is left unchanged here.
                            0 -> {
                                binding.tvTimer.visibility = View.INVISIBLE
                                binding.ivRegister.visibility = View.VISIBLE
                            }
                            else -> {
                                binding.tvTimer.text = it.toString()
                            }
                        }
                    }
                    .flowOn(Dispatchers.Main)
                    .collect()
            }
        }
    }

    private fun getBackPwd(account: String) {
        showLoadingDialog()

        mUserService.getbackPwdByEmailV2(account)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : Observer<ReturnCode> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(it: ReturnCode) {
                    hideLoadingDialog()
                    // Return code 0 means the new password was sent, and 80001 or 50012 means the
                    // email is unknown. 10001 is a database error, and any other code is shown
                    // with its number.
                    when (it.retCode) {
                        0 -> {
                            showSuccessDialog(getString(R.string.send_new_pwd_tip))
                        }
                        80001, 50012 -> {
                            showErrorDialog(getString(R.string.getback_pwd_email_nonexist))
                        }
                        10001 -> {
                            showErrorDialog(getString(R.string.sql_error))
                        }
                        else -> {
                            showErrorDialog(getString(R.string.unkown_error, it.retCode.toString()))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoadingDialog()
                    showErrorDialog(getString(R.string.unkown_error, "network error"))
                    // A transport failure ends the countdown at once so the button reappears for a
                    // retry. Server error codes handled in onNext leave the countdown running.
                    stopTimer()
                }
            })
    }

    private fun stopTimer() {
        binding.ivRegister.visibility = View.VISIBLE
        binding.tvTimer.visibility = View.INVISIBLE
        // The null-safe comparison is false when no timer was ever started, so cancel is skipped.
        if (mTimer?.isCancelled == false) {
            mTimer?.cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A GlobalScope job is not tied to this activity's lifecycle, so the countdown is
        // cancelled here explicitly.
        stopTimer()
    }
}
