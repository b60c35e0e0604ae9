/*
 * Body for loginV2. Gson sends each field under its own name.
 */
package com.pelmenex.my_module.model.request

class LoginRequest {
    /** 2 e-mail and password */
    var type = 0
    var account: String? = null
    var password: String? = null
}
