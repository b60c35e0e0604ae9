/*
 * Binds a mixed list of watch-face choices (single images, image pairs and color swatches) to the
 * layouts registered in init. convert dispatches on the view type to one of three show methods.
 * Each one sizes the tile from mWidth and mHeight, picks a rectangle or oval background from
 * mShape, loads images with Glide and paints the selected or unselected state from the model's
 * flag. A tap marks the tapped model, clears the model stored at lastSelectPosition, redraws the
 * whole list and reports a Mark with mNameId to onImgClickListener. All three item kinds share
 * lastSelectPosition, and the listener must be assigned before the first tap.
 */
package com.pelmenex.device_module.device_setting.newdial.adapter

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelmenex.awlog.AwLog
import com.pelmenex.device_module.R
import com.pelmenex.device_module.device_setting.newdial.model.DialFreeColorModel
import com.pelmenex.device_module.device_setting.newdial.model.DialFreeImageModel
import com.pelmenex.device_module.device_setting.newdial.model.DialFreeImageScaleModel
import com.pelmenex.device_module.device_setting.newdial.model.Mark
import com.pelmenex.device_module.device_setting.newdial.model.Shape
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

/**
 * description: 表盘图片库的共用adapter
 */
class DialFreeAdapter(data: MutableList<MultiItemEntity>, val mNameId: String) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {


    /**
     * View-type keys. An item's itemType must equal one of these for convert to choose the
     * matching model cast.
     */
    companion object {
        @JvmStatic
        val IMG_ITEM = 1 // 一张图片
        @JvmStatic
        val IMG_SCALE_ITEM = 2 // 两张图片
        @JvmStatic
        val COLOR_ITEM = 3 // 颜色
    }

    /**
     * Each key maps to the layout that the matching show method looks up views in, so view ids
     * there must exist in that layout.
     */
    init {
        addItemType(IMG_ITEM, R.layout.adapter_dial_free_child_item)
        addItemType(IMG_SCALE_ITEM, R.layout.adapter_dial_free_scale_item)
        addItemType(COLOR_ITEM, R.layout.adapter_dial_free_clolr_item)
    }

    /**
     * Being lateinit, reading it in a click handler before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onImgClickListener: ImgClickListener
    /**
     * Read only while an item is bound, so new values show after the next rebind.
     */
    var mWidth = 320   // 控件显示默认宽度
    var mHeight = 360  // 控件显示默认高度
    var mShape: Shape = Shape.SQUARE //当前图片显示形状
    /**
     * A value of -1 means nothing is selected. Binding a chosen item overwrites it, and click
     * handlers read it to find the item whose choice must be cleared.
     */
    var lastSelectPosition = -1 // 记录上一次选中的position    为了图片的显示与颜色的显示
    /**
     * Only image pairs use this: 1 means the first half of the pair is chosen, 2 means the second
     * half.
     */
    var lastSelectPosition2 = -1 // 记录上一次选中的position    为了多图片的显示

    /**
     * Only stores the values and does not refresh; the caller must notify the adapter for visible
     * tiles to change.
     */
    fun setWidthAndHeight(width: Int, height: Int, shape: Shape) {
        mWidth = width
        mHeight = height
        mShape = shape
    }

    /**
     * A null holder throws at the !!, and an item whose class does not match its view type throws
     * ClassCastException at the cast.
     */
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when (helper!!.itemViewType) {
            IMG_ITEM -> {
                showImgView(helper, item as DialFreeImageModel)
            }
            IMG_SCALE_ITEM -> {
                showImgScaleView(helper, item as DialFreeImageScaleModel)
            }
            COLOR_ITEM -> {
                showColorView(helper, item as DialFreeColorModel)
            }
            else -> {
                AwLog.i("GuanFengJun", "表盘图形没有匹配内容")
            }
        }
    }

    /**
     * Only the single-image path subtracts this. For example, with headNum 1 and adapterPosition
     * 3, lastSelectPosition becomes 2.
     */
    var headNum: Int = 0 // 头部布局数量
    var lastTime = 0L

    /**
     * 防止快速点击
     */
    private fun canClick(): Boolean {
        val nowTime = System.currentTimeMillis()
        // Accepts a click only if 600 ms have passed. For example, with lastTime 1000 and now
        // 1500, the gap is 500, so the click is refused and lastTime stays 1000.
        if ((nowTime - lastTime) < 600) {
            return false
        }
        lastTime = nowTime
        return true
    }

    // 展示单张图的
    private fun showImgView(helper: BaseViewHolder?, dialFreeImageModel: DialFreeImageModel) {
        val img = helper!!.getView<ImageView>(R.id.image_inside_layout)
        val imgBack = helper.getView<ConstraintLayout>(R.id.dial_free_head_img_item)
        // Applies the size set through setWidthAndHeight to the tile's layout params.
        imgBack.layoutParams.width = mWidth
        imgBack.layoutParams.height = mHeight
        // The tile background must be a GradientDrawable, or this cast throws. The same drawable
        // object is reshaped and recolored below.
        val shape = imgBack.background as GradientDrawable
        if (mShape == Shape.SQUARE) {
            shape.shape = GradientDrawable.RECTANGLE
            img.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.device_module_dial_bg
                )
            )
            // Square tiles load the image as is. Oval tiles crop it to a circle with a zero-width
            // border.
            Glide.with(mContext).load(dialFreeImageModel.mark.img_url).into(img)
        } else {
            shape.shape = GradientDrawable.OVAL
            img.setBackgroundResource(R.drawable.dial_img_up_circle)
            Glide.with(mContext).load(dialFreeImageModel.mark.img_url)
                .apply(
                    RequestOptions.bitmapTransform(
                        CropCircleWithBorderTransformation(0, 0xFFFFFF)
                    )
                )
                .into(img)
        }
        img.visibility = View.VISIBLE
        helper.getView<TextView>(R.id.name).visibility = View.VISIBLE
        helper.getView<TextView>(R.id.name).text = dialFreeImageModel.mark.name
        // Binding a chosen item records its position, so after notifyDataSetChanged the last
        // chosen item drawn defines lastSelectPosition.
        if (dialFreeImageModel.choose) {
            lastSelectPosition = helper.adapterPosition - headNum
            shape.setColor(ColorUtils.getColor(R.color.turquoise))
        } else {
            shape.setColor(ColorUtils.getColor(R.color.powder_blue))
        }


        img.setOnClickListener {
            // Tapping the item that is already selected does nothing and fires no callback.
            if (lastSelectPosition == helper.adapterPosition - headNum) return@setOnClickListener
            dialFreeImageModel.choose = true
            // 上一次选中的去掉选中状态
            if (lastSelectPosition != -1) {
                (getItem(lastSelectPosition) as DialFreeImageModel).choose = false
            }
            // A full refresh rebinds every row. That recolors the old and new tiles and rewrites
            // lastSelectPosition from the newly chosen model.
            notifyDataSetChanged()
            // Fires after the refresh, passing this adapter's name id and the tapped image's Mark.
            onImgClickListener.imgClickBack(mNameId, dialFreeImageModel.mark)
        }

    }

    // 展示两张图片的
    private fun showImgScaleView(
        helper: BaseViewHolder?,
        imageScaleModel: DialFreeImageScaleModel
    ) {
        // 第一张图片
        val firstImg = helper!!.getView<ConstraintLayout>(R.id.scale_image_1)
        // The first half of the pair gets the same sizing, shape and background rules as a single
        // image.
        firstImg.layoutParams.width = mWidth
        firstImg.layoutParams.height = mHeight
        val firstImgBack = firstImg.background as GradientDrawable
        val firstInsideImg = firstImg.findViewById<ImageView>(R.id.image_inside_layout)

        if (mShape == Shape.SQUARE) {
            firstImgBack.shape = GradientDrawable.RECTANGLE
            // 设置内部图片的背景
            firstInsideImg.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.device_module_dial_bg
                )
            )
        } else {
            firstImgBack.shape = GradientDrawable.OVAL
            // 设置内部图片的背景
            firstInsideImg.setBackgroundResource(R.drawable.dial_img_up_circle)
        }
        //第一张图片的名字
        val firstNameText = helper.getView<TextView>(R.id.scale_name_1)

        // A null or empty URL hides the first tile, its name and the divider. INVISIBLE keeps
        // their space, so the second tile does not shift.
        if (TextUtils.isEmpty(imageScaleModel.mark1.img_url)) {
            //第一张不显示
            firstImg.visibility = View.INVISIBLE
            firstNameText.visibility = View.INVISIBLE
            helper.getView<View>(R.id.scale_line_view).visibility = View.INVISIBLE
        } else {
            if (mShape == Shape.SQUARE) {
                Glide.with(mContext).load(imageScaleModel.mark1.img_url).into(firstInsideImg)
            } else {
                Glide.with(mContext).load(imageScaleModel.mark1.img_url)
                    .apply(
                        RequestOptions.bitmapTransform(
                            CropCircleWithBorderTransformation(
                                0,
                                0xFFFFFF
                            )
                        )
                    )
                    .into(firstInsideImg)
            }
            firstImg.visibility = View.VISIBLE
            firstInsideImg.visibility = View.VISIBLE
            firstNameText.visibility = View.VISIBLE
            helper.getView<View>(R.id.scale_line_view).visibility = View.VISIBLE
            firstNameText.text = imageScaleModel.mark1.name // 显示名字
            // Unlike the single-image path, this records the raw adapterPosition with no headNum
            // offset.
            if (imageScaleModel.choose && imageScaleModel.chooseType == 1) {
                lastSelectPosition = helper.adapterPosition
                lastSelectPosition2 = 1
                firstImgBack.setColor(0xFF44CEFC.toInt())
            } else {
                firstImgBack.setColor(0xFF324984.toInt())
            }

            firstInsideImg.setOnClickListener {
                // The click is ignored only when both the same item and the same half are already
                // chosen.
                if (lastSelectPosition == helper.adapterPosition && lastSelectPosition2 == 1) {
                    return@setOnClickListener
                }
                imageScaleModel.choose = true
                imageScaleModel.chooseType = 1
                // The previous item is cleared only if it is a different row. Switching halves
                // within one row just changes chooseType from 1 to 2 or back.
                lastSelectPosition2 = 1
                // 上一次选中的去掉选中状态
                if (lastSelectPosition != -1 && lastSelectPosition != helper.adapterPosition) {
                    //不相等取消之前的点击
                    (getItem(lastSelectPosition) as DialFreeImageScaleModel).choose = false
                    (getItem(lastSelectPosition) as DialFreeImageScaleModel).chooseType = 0
                }
                // Refreshing rebinds this row, which recolors both halves from the new chooseType.
                notifyDataSetChanged()
                onImgClickListener.imgClickBack(mNameId, imageScaleModel.mark1)
            }

        }

        // 第二张图片
        val secondImg = helper.getView<ConstraintLayout>(R.id.scale_image_2)
        // The second tile repeats the first tile's sizing and shape setup.
        secondImg.layoutParams.width = mWidth
        secondImg.layoutParams.height = mHeight
        val secondImgBack = secondImg.background as GradientDrawable
        val secondInsideImg = secondImg.findViewById<ImageView>(R.id.image_inside_layout)

        if (mShape == Shape.SQUARE) {
            secondImgBack.shape = GradientDrawable.RECTANGLE
            // 设置内部图片的背景
            secondInsideImg.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.device_module_dial_bg
                )
            )
        } else {
            secondImgBack.shape = GradientDrawable.OVAL
            // 设置内部图片的背景
            secondInsideImg.setBackgroundResource(R.drawable.dial_img_up_circle)
        }
        // An empty second URL hides only the tile and its name, because the divider belongs to the
        // first half.
        val secondNameText = helper.getView<TextView>(R.id.scale_name_2)
        //第二张图片的名字
        if (TextUtils.isEmpty(imageScaleModel.mark2.img_url)) {
            //第二张不显示
            secondImg.visibility = View.INVISIBLE
            secondNameText.visibility = View.INVISIBLE
        } else {
            secondImg.visibility = View.VISIBLE
            secondInsideImg.visibility = View.VISIBLE
            secondNameText.visibility = View.VISIBLE
            secondNameText.text = imageScaleModel.mark2.name
            if (mShape == Shape.SQUARE) {
                Glide.with(mContext).load(imageScaleModel.mark2.img_url).into(secondInsideImg)
            } else {
                Glide.with(mContext).load(imageScaleModel.mark2.img_url)
                    .apply(
                        RequestOptions.bitmapTransform(
                            CropCircleWithBorderTransformation(
                                0,
                                0xFFFFFF
                            )
                        )
                    )
                    .into(secondInsideImg)
            }

            // chooseType 2 marks the second half. For example, after a tap on it at position 5,
            // lastSelectPosition is 5 and lastSelectPosition2 is 2.
            if (imageScaleModel.choose && imageScaleModel.chooseType == 2) {
                lastSelectPosition = helper.adapterPosition
                lastSelectPosition2 = 2
                secondImgBack.setColor(0xFF44CEFC.toInt())
            } else {
                secondImgBack.setColor(0xFF324984.toInt())
            }

            secondInsideImg.setOnClickListener {
                // Suppose lastSelectPosition is 4 with half 1, and the user taps half 2 of row 4.
                // The check fails, so the row stays chosen, its chooseType becomes 2 and no other
                // row is cleared.
                if (lastSelectPosition == helper.adapterPosition && lastSelectPosition2 == 2) {
                    return@setOnClickListener
                }
                imageScaleModel.choose = true
                imageScaleModel.chooseType = 2
                lastSelectPosition2 = 2
                // 上一次选中的去掉选中状态
                if (lastSelectPosition != -1 && lastSelectPosition != helper.adapterPosition) {
                    //不相等取消之前的点击
                    (getItem(lastSelectPosition) as DialFreeImageScaleModel).choose = false
                    (getItem(lastSelectPosition) as DialFreeImageScaleModel).chooseType = 0
                }
                notifyDataSetChanged()
                // Reports the second image's Mark.
                onImgClickListener.imgClickBack(mNameId, imageScaleModel.mark2)
            }
        }

    }

    // 展示颜色的
    private fun showColorView(helper: BaseViewHolder?, dialFreeColorModel: DialFreeColorModel) {
        val img = helper!!.getView<ImageView>(R.id.dial_free_color_image)
        val shape = img.background as GradientDrawable
        // The swatch fill comes straight from the model's color int.
        shape.setColor(dialFreeColorModel.color)
        // Only a checked swatch shows the ring image. GONE removes it from the layout for
        // unchecked rows.
        if (dialFreeColorModel.check) {
            lastSelectPosition = helper.adapterPosition
            AwLog.i("GuanFengJun", "选中的id: ${helper.itemId} - ${helper.adapterPosition} - ${helper.oldPosition}")
            AwLog.i("GuanFengJun", "选中的id: ${helper.itemViewType} - ${helper.layoutPosition} - ${helper.position}")
            helper.getView<ImageView>(R.id.dial_free_color_stroke_image).visibility = View.VISIBLE
        } else {
            helper.getView<ImageView>(R.id.dial_free_color_stroke_image).visibility = View.GONE
        }


        img.setOnClickListener {
            AwLog.i("GuanFengJun", "点击了什么: $lastSelectPosition - ${helper.adapterPosition}")
            // Tapping the swatch that is already checked is ignored.
            if (lastSelectPosition == helper.adapterPosition) return@setOnClickListener
            dialFreeColorModel.check = true
            // 上一次选中的去掉选中状态
            if (lastSelectPosition != -1) {
                (getItem(lastSelectPosition) as DialFreeColorModel).check = false
            }
            notifyDataSetChanged()
            // The color goes out as its decimal string inside a Mark with empty and zero fields.
            // For example, color 255 is sent as "255".
            onImgClickListener.imgClickBack(mNameId, Mark(dialFreeColorModel.color.toString(), "", 0, 0))
        }

    }


    /**
     * The result is nullable. The click handlers cast it with a non-null as, so a null here would
     * throw at the cast.
     */
    override fun getItem(position: Int): MultiItemEntity? {
        return super.getItem(position)
    }

    /**
     * Implemented by the screen. It receives this adapter's mNameId and the Mark of the chosen
     * image or color.
     */
    interface ImgClickListener {
        fun imgClickBack(type: String, mark: Mark)
    }
}
