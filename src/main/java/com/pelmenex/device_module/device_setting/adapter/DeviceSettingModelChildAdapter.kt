/*
 * Binds each DeviceSettingModelDataInfo into the LSettingItem of a row. The item's own click is
 * forwarded to the single listener set through setOnSettingItemClickListener, passing this adapter
 * and the row's position.
 */
package com.pelmenex.device_module.device_setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.view.LSettingItem
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingModelDataInfo

/** The device settings rows: icon, title, value and the new-firmware dot; a tap goes to the listener. */
class DeviceSettingModelChildAdapter(data: MutableList<DeviceSettingModelDataInfo>) :
    BaseQuickAdapter<DeviceSettingModelDataInfo, BaseViewHolder>(R.layout.device_module_child_adapter_model, data) {

    interface OnSettingItemClick {
        fun onClick(adapter: DeviceSettingModelChildAdapter, position: Int)
    }

    /**
     * Null until it is set; taps before that are ignored.
     */
    private var listener: OnSettingItemClick? = null

    fun setOnSettingItemClickListener(listener: OnSettingItemClick) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: DeviceSettingModelDataInfo) {
        val row = helper.getView<LSettingItem>(R.id.lSetting)
        row.setLeftIcon(item.leftIcon)
        row.setLeftText(item.leftText)
        row.setRightText(item.rightText)
        row.setFirmwareTag(item.firmwareTag)
        // The position is read when the tap happens, not when the row is bound, so it follows rows
        // that have moved. The row's own click arguments are unused.
        row.setmOnLSettingItemClick { _, _ -> listener?.onClick(this, helper.adapterPosition) }
    }
}
