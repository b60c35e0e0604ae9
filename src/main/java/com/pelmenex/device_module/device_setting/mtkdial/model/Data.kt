/*
 * Holds one dial entry as sent by the server, plus the mutable download progress and status used
 * while it is fetched; Serializable lets it be passed whole.
 */
package com.pelmenex.device_module.device_setting.mtkdial.model

import com.pelmenex.device_module.device_setting.newdial.model.EffectGraph
import java.io.Serializable

/**
 * editable defaults to 0 and effect_graph to null, so both may be left out when building an entry.
 */
data class Data(
    val config_url: String,
    var default_effect_url: String,
    val device: Int,
    val dial_id: Int,
    val max_version: String,
    val min_version: String,
    val mtk1: String,
    val mtk2: String,
    val name: String,
    val open: Int,
    val protocol: Int,
    val upper_effect_url: String,
    var progress: Int,//下载进度
    var currentType: StatusType,//数据类型 在线/下载中/完成
    var editable: Float = 0f,
    var effect_graph: EffectGraph?=null
) : Serializable {
}
