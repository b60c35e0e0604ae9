/*
 * Binds each DataCustom entry of a dial store list to a grid cell, showing a name label only for
 * OTHER dials and loading the dial preview image with Glide. convert picks a circular or
 * rectangular path from item.shape, sizes the border view through setLayoutSize, sets a crop
 * transform on the shared options field and then starts the image load. Every bind changes the
 * same RequestOptions instance, so each path sets its transform before it calls load. After
 * loading, convert fills the border's shape background with one color.
 */
package com.pelmenex.device_module.device_setting.newdial.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.device_module.R
import com.pelmenex.device_module.device_setting.newdial.model.DataCustom
import com.pelmenex.device_module.device_setting.newdial.model.DialType
import com.pelmenex.device_module.device_setting.newdial.model.Shape

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.CropTransformation

/**
 * @package name：com.pelmenex.device_module.device_setting.newdial.adapter
 */
class DialStoreChildAdapter(customDialInfo: List<DataCustom>) :
    BaseQuickAdapter<DataCustom, BaseViewHolder>(
        R.layout.adapter_dial_store_child_item,
        customDialInfo
    ) {

    /**
     * Held once per adapter and reused by every row, so the transforms set in convert carry over
     * between binds.
     */
    val options = RequestOptions()

    override fun convert(helper: BaseViewHolder?, item: DataCustom?) {
        helper?.apply {
            val dialName = getView<TextView>(R.id.name)
            if (item!!.dialType == DialType.OTHER) {
                dialName.visibility = View.VISIBLE
                // Shows only the part before the first underscore: "Sport_01" is shown as "Sport",
                // and a name without an underscore is shown whole.
                if (item.name.indexOf("_") != -1) {
                    dialName.text = item.name.substring(0, item.name.indexOf("_"))
                } else {
                    dialName.text = item.name
                }
            } else {
                dialName.visibility = View.GONE
            }
            val dialImage = getView<ImageView>(R.id.image_inside_layout)
            val dialImageLayout = getView<View>(R.id.dial_store_border)
            if (item.shape == Shape.CIRCULAR) {
                dialImageLayout.background =
                    ContextCompat.getDrawable(mContext, R.drawable.dial_img_bg_base_circle)
                // isCircle makes setLayoutSize keep the view's width as its height, giving a
                // square box for the circle crop.
                setLayoutSize(dialImageLayout, item, true)
                val cropCircleTransformation =
                    CropCircleWithBorderTransformation(0, ContextCompat.getColor(mContext, R.color.color_C8EDEF))
                // The border width of 0 draws a plain circle crop with no visible ring.
                options.centerCrop().transform(cropCircleTransformation)
                options.transform(
                    CropCircleWithBorderTransformation(
                        0,
                        ContextCompat.getColor(mContext, R.color.color_C8EDEF)
                    )
                )
                // The AI entry in the first slot skips both memory and disk caches, so each bind
                // fetches its current preview again.
                if (adapterPosition == 0 && item.dialType == DialType.AI) {
                    if (item.default_effect_url != "") {
                        Glide.with(mContext).load(item.default_effect_url).apply(options)
                            .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(dialImage)
                    } else {
                        // With no preview URL, the bundled bg_ai picture is shown instead.
                        Glide.with(mContext).load(R.mipmap.bg_ai).apply(options)
                            .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(dialImage)
                    }
                } else {
                    // All other previews use Glide's normal memory and automatic disk caching.
                    Glide.with(mContext).load(item.default_effect_url).apply(options)
                        .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(dialImage)
                }

            } else {
                dialImageLayout.background =
                    ContextCompat.getDrawable(mContext, R.drawable.dial_img_bg_base)
                setLayoutSize(dialImageLayout, item)
                // Runs after setLayoutSize, so the crop uses the already resized width and height.
                val round = CropTransformation(
                    dialImageLayout.layoutParams.width,
                    dialImageLayout.layoutParams.height
                )
                options.centerCrop().transform(round)
                if (adapterPosition == 0 && item.dialType == DialType.AI) {
                    if (item.default_effect_url != "") {
                        Glide.with(mContext).load(item.default_effect_url).apply(options)
                            .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(dialImage)
                    } else {
                        Glide.with(mContext).load(R.mipmap.bg_ai).apply(options)
                            .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(dialImage)
                    }
                } else {
                    Glide.with(mContext).load(item.default_effect_url).apply(options)
                        .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(dialImage)
                }
            }

            // The cast needs both dial_img_bg_base drawables to be shape (GradientDrawable)
            // backgrounds, or it throws ClassCastException.
            val imgDrawableBg = dialImageLayout.background as GradientDrawable
            // Both branches fill the background with color_C8EDEF, so selectIndex does not change
            // what is drawn.
            if (item.selectIndex == 0) {
                imgDrawableBg.setColor(
                    ContextCompat.getColor(
                        mContext,
                        com.pelmenex.lib_common.R.color.color_C8EDEF
                    )
                )
            } else {
                imgDrawableBg.setColor(
                    ContextCompat.getColor(
                        mContext,
                        com.pelmenex.lib_common.R.color.color_C8EDEF
                    )
                )
            }

        }
    }

    /**
     * Keeps the view's layout width and sets its height from the dial's aspect ratio. For example,
     * width 200 with a 240x280 dial gives 200*280/240 = 233 in integer division. A circle keeps
     * height equal to width, and a dial width of 0 leaves the current height as it is.
     */
    private fun setLayoutSize(image: View, item: DataCustom, isCircle: Boolean = false) {
        val mWidthHeightLayoutParams = image.layoutParams
        var mWidthHeight = mWidthHeightLayoutParams.width
        if (isCircle) mWidthHeight else {
            if (item.width == 0){
                mWidthHeight = mWidthHeightLayoutParams.height
            }else {
                mWidthHeight = mWidthHeight * item.height / item.width
            }
        }
        mWidthHeightLayoutParams.height = mWidthHeight
        image.layoutParams = mWidthHeightLayoutParams
    }
}
