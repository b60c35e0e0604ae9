/*
 * Binds each dial entry into a list cell by sizing a border view, setting margins on the inner
 * image and loading the entry's URL with Glide. convert sets the margins, picks the background
 * drawable, resizes the border and then builds the crop from that new size, so the steps must run
 * in that order. Circular entries get a square border and a circular crop. Other shapes get a
 * border whose height follows the entry's aspect ratio and a rectangular crop. Every cell shares
 * one RequestOptions field, and the border background is then filled with a single color, which
 * assumes the drawable is a GradientDrawable.
 */
package com.pelmenex.device_module.device_setting.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.device_module.R
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingDialDataInfo
import com.pelmenex.device_module.device_setting.newdial.model.Shape
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.CropTransformation

class DeviceSettingDialChildAdapter(data: MutableList<DeviceSettingDialDataInfo>?) :
    BaseQuickAdapter<DeviceSettingDialDataInfo, BaseViewHolder>(
        R.layout.device_module_child_adapter_dial,
        data
    ) {

    /**
     * This single instance is changed on every bind, because transforms are added to it before
     * each load, and all rows reuse it.
     */
    val options: RequestOptions = RequestOptions()

    override fun convert(helper: BaseViewHolder?, item: DeviceSettingDialDataInfo?) {
        helper?.apply {
            val imageInsideLayout = getView<ImageView>(R.id.image_inside_layout)
            val imageOutsideLayout = getView<View>(R.id.dial_store_border)
            // Assumes item is non-null. Circular entries get 1dp margins and other entries get
            // 3dp.
            setImageMargin(imageInsideLayout, item!!.shape == Shape.CIRCULAR)
            if (item.shape == Shape.CIRCULAR){
                imageOutsideLayout.background = ContextCompat.getDrawable(mContext, R.drawable.dial_img_bg_base_circle)
                setLayoutSize(imageOutsideLayout, item, true)
                options.centerCrop().transform(CropCircleWithBorderTransformation(0, ContextCompat.getColor(mContext, R.color.color_1E305C)))
                options.transform(CropCircleWithBorderTransformation(0, ContextCompat.getColor(mContext, R.color.color_1E305C)))
                Glide.with(mContext)
                    .load(item.url)
                    .apply(options)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageInsideLayout)
            }
            else {
                imageOutsideLayout.background = ContextCompat.getDrawable(mContext, R.drawable.dial_img_bg_base)
                setLayoutSize(imageOutsideLayout, item)
                // Reads the border's width and height after setLayoutSize has run, so the crop
                // matches the resized border.
                options.centerCrop().transform(CropTransformation(imageOutsideLayout.layoutParams.width, imageOutsideLayout.layoutParams.height))
                Glide.with(mContext)
                    .load(item.url)
                    .apply(options)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageInsideLayout)
            }
            (imageOutsideLayout.background as GradientDrawable).setColor(ContextCompat.getColor(mContext, com.pelmenex.lib_common.R.color.color_333f49))
        }
    }
    /**
     * Sets the view's height from its current width. Circles become square. Other shapes scale by
     * the entry's height over its width, using integer division, so a width of 300 with a 240x280
     * entry gives 300*280/240 = 350. A zero entry width keeps the existing height.
     */
    private fun setLayoutSize(imageLayout: View, item: DeviceSettingDialDataInfo, isCircle: Boolean = false) {
        val layout: ViewGroup.LayoutParams = imageLayout.layoutParams
        var width = layout.width
        if (!isCircle) {
            width = if (item.width == 0) layout.height else width * item.height / item.width
        }
        layout.height = width
        imageLayout.layoutParams = layout
    }
    /**
     * Casts to ConstraintLayout.LayoutParams, so the ImageView's parent must be a
     * ConstraintLayout. Margins are converted from dp to pixels.
     */
    private fun setImageMargin(imageLayout: ImageView, isCircle: Boolean = false) {
        val layout: ViewGroup.LayoutParams = imageLayout.layoutParams
        (layout as ConstraintLayout.LayoutParams).let {
            if (isCircle) {
                it.setMargins(ConvertUtils.dp2px(1f), ConvertUtils.dp2px(1f), ConvertUtils.dp2px(1f), ConvertUtils.dp2px(1f))
            }
            else {
                it.setMargins(ConvertUtils.dp2px(3f), ConvertUtils.dp2px(3f), ConvertUtils.dp2px(3f), ConvertUtils.dp2px(3f))
            }
        }
        // The params are assigned back so the view is laid out again with the new margins.
        imageLayout.layoutParams = layout
    }
}
