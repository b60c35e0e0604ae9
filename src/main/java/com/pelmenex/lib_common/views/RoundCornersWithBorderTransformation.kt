/*
 * Glide transformation that center-crops the image to the output size, rounds its corners with
 * radius mMargin, and strokes a border of the same radius on top. equals, hashCode and the disk
 * cache key all include the settings, so results with different radii are cached apart.
 */
package com.pelmenex.lib_common.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest
import jp.wasabeef.glide.transformations.BitmapTransformation

class RoundCornersWithBorderTransformation(
    borderColor: Int,
    borderWidth: Int,
    margin: Int
) : BitmapTransformation() {

    private var mBorderColor: Int = borderColor
    private var mBorderWidth: Int = borderWidth
    private var mMargin: Int = margin

    /**
     * Margin, the corner radius, is compared here and included in hashCode, so instances that
     * differ only in radius are treated as different transformations.
     */
    override fun equals(other: Any?): Boolean {
        if (other is RoundCornersWithBorderTransformation){
            return (other.mBorderColor == mBorderColor && other.mBorderWidth == mBorderWidth && other.mMargin == mMargin)
        }
        return false
    }

    override fun hashCode(): Int {
        // Width and margin are weighted apart. For example, width 2 and margin 8 add 20000+800 to
        // the name's hash.
        return "jp.wasabeef.glide.transformations.RoundCornersWithBorderTransformation".hashCode() + mBorderWidth * 10000 + mMargin * 100
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Key includes the radius, so cached results match the requested corner radius.
        val idData = "jp.wasabeef.glide.transformations.RoundCornersWithBorderTransformation" + mBorderColor + "_" + mBorderWidth + "_" + mMargin
        messageDigest.update(idData.toByteArray(CHARSET))
    }

    override fun transform(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {

        val cropped = TransformationUtils.centerCrop(pool,toTransform,outWidth,outHeight)
        val toTransform1 = TransformationUtils.roundedCorners(pool,cropped,mMargin)

        // Marks the bitmap as having alpha, so the rounded-off corners stay transparent instead of
        // being drawn opaque.
        toTransform1.setHasAlpha(true)
        // Copies the source density so the result displays at the same scale as the input.
        toTransform1.density = toTransform.density

        val canvas = Canvas(toTransform1)

        val paint = Paint()
        paint.isAntiAlias = true

        paint.color = mBorderColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = mBorderWidth.toFloat()

        // Insetting by half the stroke width keeps the centered stroke fully inside the bitmap.
        // Width 4 on 100x100 spans 2 to 98.
        val rectF = RectF(
            0 + mBorderWidth / 2.0f,
            0 + mBorderWidth / 2.0f,
            outWidth - mBorderWidth / 2.0f,
            outHeight - mBorderWidth / 2.0f)

        // Using mMargin as the border radius makes the stroke follow the corners that
        // roundedCorners already cut.
        canvas.drawRoundRect(rectF, mMargin.toFloat(),mMargin.toFloat(),paint)

        return toTransform1
    }
}
