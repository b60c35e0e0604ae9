/*
 * Step card that adds steps, calorie, stand hours, active time and SportColorInfo entries to the
 * base card.
 */
package com.pelmenex.sport_module.model

import com.example.androidtest.sport.SportColorInfo

class DataStepItem(text: String, imgId: Int, dataType: Int, uiType: Int) : DataMainItem(text, imgId, dataType, uiType) {
    var steps: Int = 0
    var calorie: Float = 0f
    var standHour: Int = 0
    var activeTime: Int = 0
    var datas: MutableList<SportColorInfo> = ArrayList()
}
