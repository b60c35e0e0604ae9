/*
 * Pairs a name and nameId with a mutable selectIndex, which defaults to -1, and a MultiItemEntity
 * list.
 */
package com.pelmenex.device_module.device_setting.newdial.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 自由排版表盘元素
 */
data class DialFreeModel(val name:String,val nameId:String,var selectIndex:Int = -1,var customDialInfo:List<MultiItemEntity>){
	/**
	 * Declared in the body, so equals, hashCode, toString and copy ignore it.
	 */
	var canEdit:Boolean = false

	companion object{
		@JvmStatic val ELEMENT_BG = "bg"
		@JvmStatic val ELEMENT_BG_OPTIONAL = "bgOptional"
		@JvmStatic val ELEMENT_POINTER = "pointer"
		@JvmStatic val ELEMENT_SCALE = "scale"
		@JvmStatic val ELEMENT_COLOR = "color"
	}
}
