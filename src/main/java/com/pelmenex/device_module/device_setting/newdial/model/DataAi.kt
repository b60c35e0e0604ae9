/*
 * Describes one dial entry with URLs, device model, version bounds, display order and protocol;
 * dialJsonBean is its only nullable and only mutable field, so it can be set after construction.
 */
package com.pelmenex.device_module.device_setting.newdial.model

import com.pelmenex.device_module.device_setting.mtkdial.model.DialJsonBean

data class DataAi(
    val configUrl: String,
    val defaultEffectUrl: String,
    val device: String,     //手表型号 MTK2506 或者 NO.1 F15
    val dialId: Int,
    val displayOrder: Int,  //展示在手表列表页的顺序
    val maxVersion: String,
    val minVersion: String,
    val mtk1: String,
    val mtk2: String,
    val name: String,
    val open: Int,
    val proto: String,  //表盘名字，如FELICITY
    val protocol: Int,
    val timeStyle: Int,
    val upperEffectUrl: String,
    var dialJsonBean: DialJsonBean?
)
