/*
 * Body for registerV2. Note that type is a Short here.
 */
package com.pelmenex.my_module.model.request

class RegisterRequest {
    var account: String? = null
    var password: String? = null
    /** 2 e-mail */
    var type: Short = 0
}
