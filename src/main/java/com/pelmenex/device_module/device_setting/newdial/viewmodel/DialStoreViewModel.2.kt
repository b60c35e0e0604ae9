package com.pelmenex.device_module.device_setting.newdial.viewmodel

/**
 * 链接
 */
const val URL = "http://api.dialstore.example/ppmm/dial.zip"
/**
 * The value is in milliseconds, so 60000 is 60 seconds.
 */
const val TIME_OUT = 60000 // 60s 超时
