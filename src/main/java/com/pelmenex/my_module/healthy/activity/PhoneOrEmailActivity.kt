/*
 * A one-field form that takes a phone number or e-mail address. The "enter" extra sets the title
 * and picks what the OK button does. Input that is neither kind of address shows an error. For
 * sign-up, the screen hands over to SignUpActivityV2 and closes. For a forgotten password, only an
 * e-mail address is accepted and a reset request goes to the server through RxJava. Every message,
 * from local checks or from the server, goes to the titleToast line through tell.
 */
package com.pelmenex.my_module.healthy.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.databinding.PhoneEmailMainBinding
import com.pelmenex.my_module.network.MyRetrofitClient
import com.pelmenex.my_module.network.UserService
import com.pelmenex.my_module.useractivity.SignUpActivityV2
import com.pelmenex.my_module.utility.TextValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The China build's account step: the user gives a phone number or an e-mail; extra "enter" 1
 * then has a new password sent, 2 goes on to the sign-up.
 */
class PhoneOrEmailActivity : BaseActivity() {
    private lateinit var binding: PhoneEmailMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhoneEmailMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLeftBackTo()
        // A missing extra falls back to 2, the sign-up path.
        val enter = intent.getIntExtra("enter", 2)
        binding.title.setText(if (enter == 1) R.string.my_module_forget_pwd else R.string.my_module_sign_up)
        binding.phoneEmailClear.setOnClickListener { binding.phoneEmailEdit.setText("") }
        binding.phoneEmailOk.setOnClickListener {
            val account = binding.phoneEmailEdit.text.toString().trim()
            if (!TextValidator.isEmail(account) && !TextValidator.isPhoneNumber(account)) {
                tell(getString(R.string.healthy_phone_error))
            } else if (enter == 2) {
                startActivity(Intent(this, SignUpActivityV2::class.java))
                // finish() takes this screen off the back stack, so Back from sign-up does not
                // land here again.
                finish()
            } else if (!TextValidator.isEmail(account)) {
                // A new password is sent by e-mail only.
                tell(getString(R.string.email_error))
            } else {
                // The request runs on the io scheduler and its result is observed on the main
                // thread, because tell changes views.
                MyRetrofitClient.getAPIRetrofit().create(UserService::class.java).getbackPwdByEmailV2(account)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A retCode of 0 means the new password was sent; any other code is
                        // reported as an unknown e-mail address, and a network or parse failure as
                        // a network error.
                        tell(getString(if (it.retCode == 0) R.string.send_new_pwd_tip else R.string.getback_pwd_email_nonexist))
                    }, { tell(getString(R.string.network_error)) })
            }
        }
    }

    /**
     * The message stays visible, and each later call replaces its text.
     */
    private fun tell(message: String) {
        binding.titleToast.text = message
        binding.titleToast.visibility = View.VISIBLE
    }
}
