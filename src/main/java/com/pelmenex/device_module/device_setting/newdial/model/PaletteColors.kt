/*
 * Parcelable palette entry whose equals compares only the hsv arrays by closeness and ignores mRgb
 * and mPopulation. hashCode is constant, so hashed collections put every entry in one bucket and
 * let that fuzzy equals decide.
 */
package com.pelmenex.device_module.device_setting.newdial.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.math.abs

@Parcelize
data class PaletteColors(
        val mRgb: Int,
        val mPopulation: Int = 0,
        val hsv: FloatArray = FloatArray(3)
) : Parcelable {

    /**
     * 目前颜色相似判断标准为:
     *
     * color1 和 color2 色调相差小于10 (色调取值为 0 ~ 360) ||
     * 色调相差小于20 且 饱和度相差小于0.05(饱和度取值为 0 ~ 1) ||
     * 色调相差小于20 且 亮度相差小于0.05(亮度取值为 0 ~ 1)
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // Both hsv arrays need at least three elements, or the indexing in checkColorSimilar
        // throws.
        val otherHsv = (other as PaletteColors).hsv
        return checkColorSimilar(otherHsv, hsv)
    }

    private fun checkColorSimilar(hsv1: FloatArray, hsv2: FloatArray): Boolean {
        // 色调接近 360 与接近 0 时，按环形差值比较
        // The hue difference wraps around 360; neither array is modified.
        val hueDiff = abs(hsv1[0] - hsv2[0]).let { minOf(it, 360 - it) }
        // Example: hues 355 and 3 give a difference of 8, so they are similar; hues 100 and 115
        // match only if saturation or value differ by under 0.05. Hues 0, 9 and 18 show the
        // relation is not transitive.
        return hueDiff < 10 ||
                hueDiff < 10 * 2 && abs(hsv1[1] - hsv2[1]) < 0.05 ||
                hueDiff < 10 * 2 && abs(hsv1[2] - hsv2[2]) < 0.05
    }

    override fun hashCode(): Int {
        return 15732480 // 相似颜色视为相等，所以hashcode统一返回固定值
    }

    override fun toString(): String {
        return "PaletteColors(mRgb=$mRgb, mPopulation=$mPopulation, hsv=${hsv.contentToString()})"
    }
}
