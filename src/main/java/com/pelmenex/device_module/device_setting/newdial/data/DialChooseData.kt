package com.pelmenex.device_module.device_setting.newdial.data

/**
 * What the user chose on a custom dial: the background (a bundled one by NAME, or a photo by
 * PATH), the pointer, the scale marks and the background colour ("#RRGGBB").
 */
class DialChooseData {
    var bgName: String? = null
    var bgUrl: String? = null
    /**
     * bgType is NAME or PATH: it says whether bgName or bgUrl holds the background.
     */
    var bgType: String? = null
    var pointName: String? = null
    var pointUrl: String? = null
    var scaleName: String? = null
    var scaleUrl: String? = null
    var color: String? = null

    /**
     * Resets every choice to unset, so nothing chosen earlier carries over.
     */
    fun clearData() {
        bgName = null
        bgUrl = null
        bgType = null
        pointName = null
        pointUrl = null
        scaleName = null
        scaleUrl = null
        color = null
    }

    companion object {
        const val NAME = "name"
        const val PATH = "path"
    }
}
