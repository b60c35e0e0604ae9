/*
 * Display data for a free dial: name, intro and id, plus the background source, a header bitmap
 * and three option flags.
 */
package com.pelmenex.device_module.device_setting.newdial.data

import android.graphics.Bitmap

/**
 *
 * des自由表盘的展示数据
 * @package name：com.pelmenex.device_module.device_setting.newdial.data
 */
data class DialFreeData(
    val dialName: String = "",
    val dialIntroduction: String = "",
    val dialId: Int = 0
) {
    var hasCompressErrorType = 0
    var bgUrl: String = ""
    var isSdImage = false
    var headBitmap: Bitmap? = null

    var pointChoose: Boolean = false
    var scaleChoose: Boolean = false
    var colorChoose: Boolean = false

    /**
     * True when at least one pointer, scale or color option is marked as chosen.
     */
    fun needChoose(): Boolean = pointChoose || scaleChoose || colorChoose
}
