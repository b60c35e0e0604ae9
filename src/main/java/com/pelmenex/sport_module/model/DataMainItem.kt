/*
 * Models one card in a multi-type list. uiType picks the card's layout through getItemType,
 * dataType names the kind of health data it carries, and the mutable fields hold what the card
 * currently shows. Equality and hashing use only uiType.
 */
package com.pelmenex.sport_module.model

import com.chad.library.adapter.base.entity.MultiItemEntity

open class DataMainItem(val text: String, var imgId: Int, val dataType: Int, val uiType: Int) : MultiItemEntity {
    companion object {
        const val UI_TYPE_BASE = 1
        const val UI_TYPE_STEP = 0
        const val UI_TYPE_SLEEP = 2
        const val UI_TYPE_HEART = 3
        const val UI_TYPE_SPORT = 4
        const val UI_TYPE_WEIGHT = 5
        const val UI_TYPE_AF_WARNING = 6
        const val DATA_TYPE_ALL = -1
        const val DATA_TYPE_ERROR = -100
        const val DATA_TYPE_STEP = 0
        const val DATA_TYPE_SLEEP = 1
        const val DATA_TYPE_HEART = 2
        const val DATA_TYPE_WEIGHT = 3
        const val DATA_TYPE_FATIGUE = 4
        const val DATA_TYPE_ECG = 7
        const val DATA_TYPE_AF = 9
        const val DATA_TYPE_BLOOD_PRESSURE = 8
        const val DATA_TYPE_MOOD = 10
        const val DATA_TYPE_STRESS = 11
        const val DATA_TYPE_TEMPERATURE = 12
        const val DATA_TYPE_BLOOD_OXYGEN = 13
        const val DATA_TYPE_APG = 14
        const val DATA_TYPE_SPORT = 15
    }
    var needShowMeasure = false
    var needBigSize = false
    var hasData = false
    var syncTime = ""
    var showContent = ""
    var showUnit = ""
    /**
     * Returns uiType, not dataType, so cards of different data kinds that share a uiType share a
     * layout.
     */
    override fun getItemType(): Int {
        return uiType
    }

    override fun hashCode(): Int {
        return this.uiType
    }

    /**
     * This matches hashCode. Text, imgId, dataType and the display fields are ignored, so a list
     * or set treats two cards with the same uiType as duplicates.
     */
    override fun equals(other: Any?): Boolean {
        return other is DataMainItem && other.uiType == this.uiType
    }

}
