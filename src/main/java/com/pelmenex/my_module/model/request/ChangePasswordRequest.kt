/*
 * Body for changePwdZh. Both passwords are empty strings until set.
 */
package com.pelmenex.my_module.model.request

class ChangePasswordRequest {
    var uid = 0L
    var old_password = ""
    var new_password = ""
}
