/*
 * Fills each grid cell from a DeviceSettingShortcutDataInfo, putting its drawable into the icon
 * view and its name into the text view. It adds no click handling of its own.
 */
package com.pelmenex.device_module.device_setting.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.device_module.R
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingShortcutDataInfo

/** The shortcut grid: each shortcut's icon and name. */
class DeviceSettingShortcutChildAdapter(data: MutableList<DeviceSettingShortcutDataInfo>) :
    BaseQuickAdapter<DeviceSettingShortcutDataInfo, BaseViewHolder>(R.layout.device_module_child_adapter_shoutcut, data) {

    override fun convert(helper: BaseViewHolder, item: DeviceSettingShortcutDataInfo) {
        // The drawable comes ready from the item; nothing is loaded here.
        helper.getView<ImageView>(R.id.iv_shortcut_icon).setImageDrawable(item.icon)
        helper.setText(R.id.tv_name, item.name)
    }
}
