/*
 * Each row shows its model's bitmap and frame. A null item clears the image and, since null is not
 * 0, gets the normal frame.
 */
package com.pelmenex.device_module.device_setting.newdial.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.device_module.R
import com.pelmenex.device_module.device_setting.newdial.model.SendDialModel

/** The AI dials to send, the chosen one (selectIndex 0) framed. */
class SendDialAdapter(data: MutableList<SendDialModel>) :
    BaseQuickAdapter<SendDialModel, BaseViewHolder>(R.layout.adapter_send_dial_item, data) {

    /**
     * Rows are redrawn from selectIndex, so moving the choice means changing those fields and
     * notifying the adapter.
     */
    override fun convert(helper: BaseViewHolder?, item: SendDialModel?) {
        val holder = helper ?: return
        val image = holder.getView<ImageView>(R.id.image_inside_layout)
        image.setImageBitmap(item?.bitmap)
        holder.getView<ImageView>(R.id.dial_store_border)
            .setBackgroundResource(if (item?.selectIndex == 0) R.drawable.dial_bg_selected else R.drawable.dial_bg_normal)
    }
}
