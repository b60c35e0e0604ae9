package com.pelmenex.my_module.data

/** What the "me" tab shows of the user. */
class UserViewData {
    /**
     * Null until known, so the tab must allow for it.
     */
    var name: String? = null
    /** 1 male, 2 female */
    var gender = 0
    var uid = 0L
    var email: String? = null
    /** 0 the local account, 1 a server account */
    var loginType = 0
}
