/*
 * Glide transformation that fits the image inside the output size minus 20 pixels and combines it
 * with a new full-size ARGB_8888 bitmap through BitmapUtils.overlayBitmap. It then strokes a
 * rounded rectangle border on that result. equals and the disk cache key both use color, width and
 * radius, so each setting gets its own cached result.
 */
package com.pelmenex.lib_common.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.pelmenex.lib_common.utils.BitmapUtils
import java.security.MessageDigest
import jp.wasabeef.glide.transformations.BitmapTransformation

class RectangleWithBorderTransformation(
    borderColor: Int,
    borderWidth: Int,
    margin: Int
) : BitmapTransformation() {

    val ID = "jp.wasabeef.glide.transformations.RectangleWithBorderTransformation"
    private var mBorderColor: Int = borderColor
    private var mBorderWidth: Int = borderWidth
    private var mMargin: Int = margin

    /**
     * Equality covers color, width and margin (corner radius).
     */
    override fun equals(other: Any?): Boolean {
        if (other is RectangleWithBorderTransformation){
            return (other.mBorderColor == mBorderColor && other.mBorderWidth == mBorderWidth &&
                other.mMargin == mMargin)
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash uses only ID and border width, so instances that differ only in color or radius
        // share a hash, and equals still tells them apart.
        return ID.hashCode() + mBorderWidth * 10000
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Disk cache key covers color, width and margin.
        val idData = ID + mBorderColor + mBorderWidth + mMargin
        // CHARSET comes from the Glide base class, so key bytes are encoded the same way on every
        // run.
        messageDigest.update(idData.toByteArray(CHARSET))
    }

    override fun transform(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {

        //resize
        val bitmap = TransformationUtils.centerInside(pool,toTransform,
            outWidth - 20, outHeight - 20)

        // The image above was sized to outWidth-20 by outHeight-20, so a 200x200 output gets an
        // image of at most 180x180 inside a 200x200 bitmap.
        val bitmap3 = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val combineBitmap = BitmapUtils.overlayBitmap(bitmap3,bitmap)
        val canvas = Canvas(combineBitmap)

        //边框画笔
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = mBorderColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = mBorderWidth.toFloat()

        //绘制圆角矩形
        val rectF = RectF(
            0 + mBorderWidth / 2.0f,
            0 + mBorderWidth / 2.0f,
            outWidth - mBorderWidth / 2.0f,
            outHeight - mBorderWidth / 2.0f)
        // The rectangle is inset by half the border width because a stroke is centered on its
        // path. With width 4 on 100x100 the rect spans 2 to 98, keeping the whole stroke inside
        // the bitmap. mMargin serves as both the x and y corner radius.
        canvas.drawRoundRect(rectF, mMargin.toFloat(),mMargin.toFloat(),paint)

        return combineBitmap
    }
}
