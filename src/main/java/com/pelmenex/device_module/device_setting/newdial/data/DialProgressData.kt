/*
 * Install progress for one dial: a status text, a status code and a progress value.
 */
package com.pelmenex.device_module.device_setting.newdial.data

/**
 * @package name：com.pelmenex.device_module.device_setting.newdial.data
 */
data class DialProgressData(var dialName: String) {
    /**
     * Status codes from 0 to 4, used for install, done, retry, downloading and installing.
     */
    companion object {
        @JvmStatic
        val INSTALL = 0x00
        @JvmStatic
        val INSTALL_OK = 0x01
        @JvmStatic
        val INSTALL_AGAIN = 0x02
        @JvmStatic
        val DOWNLOADING = 0x03
        @JvmStatic
        val INSTALLING = 0x04
    }

    /**
     * Starts with the Chinese installing message.
     */
    var statusStr: String = "正在安装"
    var statusInt: Int = 0
    var progress = 0

}
