/*
 * Mutable holder for a dial to send: selected index, shape, two bitmaps, the encoded
 * sendDialBytes, size and cmdBytes. equals and hashCode are written by hand so that sendDialBytes
 * is compared by content.
 */
package com.pelmenex.device_module.device_setting.newdial.model

import android.graphics.Bitmap

/**
 * 表盘发送对象
 */
data class SendDialModel(
        var selectIndex: Int = -1,
        var shape: Shape = Shape.SQUARE,
        var bitmap: Bitmap? = null,
        var bitmapCover: Bitmap? = null,
        var sendDialBytes: ByteArray = byteArrayOf(),
        var width: Int = 0,
        var height: Int = 0,
        var cmdBytes: Array<ByteArray> = arrayOf(byteArrayOf(),byteArrayOf())
){
    /**
     * width, height and cmdBytes are left out, so models that differ only in those fields are
     * equal; hashCode leaves out the same fields, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SendDialModel
        if (selectIndex != other.selectIndex) return false
        if (shape != other.shape) return false
        if (bitmap != other.bitmap) return false
        if (bitmapCover != other.bitmapCover) return false
        if (!sendDialBytes.contentEquals(other.sendDialBytes)) return false
        return true
    }

    /**
     * Every field is var, so changing one after the model is put in a hashed collection changes
     * its hash.
     */
    override fun hashCode(): Int {
        var result = selectIndex
        result = 31 * result + shape.hashCode()
        result = 31 * result + (bitmap?.hashCode() ?: 0)
        result = 31 * result + (bitmapCover?.hashCode() ?: 0)
        result = 31 * result + sendDialBytes.contentHashCode()
        return result
    }

    override fun toString(): String {
        // Array contents are printed in full, so a large sendDialBytes makes this string long.
        return "SendDialModel(selectIndex=$selectIndex, shape=$shape, bitmap=$bitmap, bitmapCover=$bitmapCover, sendDialBytes=${sendDialBytes.contentToString()}, width=$width, height=$height, cmdBytes=${cmdBytes.contentToString()})"
    }
}
