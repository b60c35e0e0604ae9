package com.pelmenex.my_module.healthy.contract

/** The China build's sign-in screen and its presenter. */
interface LoginContract {
    interface LoginView {
        /** Signed in; type says where the user goes on: 3 the main screen, otherwise the profile first. */
        fun loginOk(type: Int)

        /** The sign-in failed at a step (1 login) with the server's code. */
        fun netError(type: Int, errorCode: Int)
    }
}
