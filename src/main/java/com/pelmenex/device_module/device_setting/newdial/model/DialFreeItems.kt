package com.pelmenex.device_module.device_setting.newdial.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelmenex.device_module.device_setting.newdial.adapter.DialFreeAdapter

/** A tile of the free editor's list: an image (a background or a pointer). */
class DialFreeImageModel(val shape: Shape, val mark: Mark) : MultiItemEntity {
    var choose = false
    var index = 0
    /**
     * The item type picks the adapter's layout; each tile class has its own.
     */
    override fun getItemType() = DialFreeAdapter.IMG_ITEM
}

/** Two scale-mark tiles side by side; chooseType 1 or 2 tells which is chosen (0 none). */
class DialFreeImageScaleModel(val shape: Shape, val mark1: Mark, val mark2: Mark) : MultiItemEntity {
    var choose = false
    var chooseType = 0
    var index = 0
    override fun getItemType() = DialFreeAdapter.IMG_SCALE_ITEM
}

/** A background colour tile (ARGB). */
class DialFreeColorModel(val color: Int) : MultiItemEntity {
    /**
     * Marks the colour tile that is currently chosen.
     */
    var check = false
    override fun getItemType() = DialFreeAdapter.COLOR_ITEM
}

/** What a bitmap of a dial is. */
enum class BitmapType {
    POINTER
}
