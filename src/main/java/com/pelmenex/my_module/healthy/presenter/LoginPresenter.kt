/*
 * Passes the account and password to LoginViewModel.signIn with the application context. The
 * success target goes to loginOk, and a failure code goes to netError with step 1.
 */
package com.pelmenex.my_module.healthy.presenter

import android.content.Context
import com.pelmenex.my_module.healthy.contract.LoginContract
import com.pelmenex.my_module.viewmodel.LoginViewModel

/** Signs a phone or e-mail account in for SkgLoginActivity. */
class LoginPresenter(private val context: Context, private val view: LoginContract.LoginView) {

    fun getPhoneUid(account: String, pwd: String) {
        LoginViewModel.signIn(context.applicationContext, account, pwd,
            { target -> view.loginOk(target) }, { code -> view.netError(1, code) })
    }
}
