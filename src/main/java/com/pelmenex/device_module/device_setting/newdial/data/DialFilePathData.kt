/*
 * Pairs an integer type with a file path string and may hold the loaded bytes.
 */
package com.pelmenex.device_module.device_setting.newdial.data

data class DialFilePathData(val type: Int, val fileString: String) {
    var byteArray: ByteArray? = null
}
