/*
 * Reply to loginV2 and registerV2: retCode plus the account's uid.
 */
package com.pelmenex.my_module.model.response

class LoginResponse : ReturnCode() {
    var uid = 0L
}
