package com.pelmenex.my_module.model.request

/** The phone and app an account uses. */
class UploadAccountInfoRequest {
    /**
     * The underscored names stay, because Gson sends them as the JSON keys.
     */
    var app_version = 0
    var country: String? = null
    var model: String? = null
    var brand: String? = null
    var sdk_version: String? = null
    var uid = 0L
    var app: String? = null
}
