package com.pelmenex.my_module.model.response

/** The user's profile on the account server. */
class UserInfo : ReturnCode() {
    /**
     * The same object is posted back by updateUserInfoV2 and healthy/profile.
     */
    var uid = 0L
    var nickname: String? = null
    /** 1 male, 2 female */
    var gender = 0
    /** cm */
    var height = 0f
    /** kg */
    var weight = 0f
    /** yyyy-MM-dd */
    var birthday: String? = null
}
