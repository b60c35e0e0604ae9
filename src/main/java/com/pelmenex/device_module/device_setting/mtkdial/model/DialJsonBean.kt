/*
 * Describes a dial's image set and its sync state; equality and hashing look only at position,
 * sync type, image list and effect graph.
 */
package com.pelmenex.device_module.device_setting.mtkdial.model

import android.graphics.Bitmap
import com.pelmenex.device_module.device_setting.newdial.model.EffectGraph

data class DialJsonBean(
    val editable: Float = 0f,
    val effect_graph: EffectGraph? = null,
    val imgs: List<String> = arrayListOf(),
    val size: Int = 0,
    val ts: String = "0",
    var currentPosition: Int = 0,
    var syncType: SyncType = SyncType.DEFAULT,
    var subscriberType: SubscriberType = SubscriberType.DIAL_ACTIVITY,
    var isException: Boolean = false,
    var isConnect: Boolean = true,
    var needClear: Boolean = false,
    val showBitmap: Bitmap? = null,
) {
    /**
     * Hashes a string of the four fields that equals compares, so equal beans hash alike; a null
     * effect_graph hashes to 0.
     */
    override fun hashCode(): Int {
        return "${currentPosition} ${syncType} ${imgs.hashCode()} ${effect_graph.hashCode()}"
            .hashCode()
    }

    /**
     * editable, size, ts, subscriberType, the flags and the bitmap are ignored, so beans differing
     * only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            other.javaClass != javaClass -> false
            other === this -> true
            else -> {
                // imgs and effect_graph are compared through their hash codes inside the string,
                // not element by element.
                val s = "${(other as DialJsonBean).currentPosition} ${other.syncType} ${other.imgs.hashCode()} ${other.effect_graph.hashCode()}"
                "${currentPosition} ${syncType} ${imgs.hashCode()} ${effect_graph.hashCode()}" == s
            }
        }
    }

    override fun toString(): String {
        return "DialJsonBean(editable=$editable, effect_graph=$effect_graph, imgs=$imgs, size=$size, ts=$ts, currentPosition=$currentPosition, syncType=$syncType, subscriberType=$subscriberType, isException=$isException, isConnect=$isConnect, needClear=$needClear, showBitmap=$showBitmap)"
    }

}
