package com.pelmenex.my_module.healthy

import android.content.Context

/** What the China build's WeChat and QQ requests keep between the request and the answer. */
class HealthySharedUtil(context: Context) {
    private val prefs = context.getSharedPreferences("healthy_shared", Context.MODE_PRIVATE)

    /** 1 a WeChat sign-in, 2 a WeChat Sport binding is under way. */
    fun setWxLoginOrBind(value: Int) = prefs.edit().putInt("wx_login_or_bind", value).apply()

    /**
     * 0 when nothing has been stored.
     */
    fun getWxLoginOrBind(): Int = prefs.getInt("wx_login_or_bind", 0)
}
