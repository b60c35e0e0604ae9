/*
 * Rows are drawn from each Data's state: convert picks the button text from currentType and sizes
 * the progress strip from progress. Callers change those fields and rebind the row to show an
 * install moving. Taps are passed on through OnItemViewClick with the row's position.
 */
package com.pelmenex.device_module.device_setting.mtkdial.view

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.device_module.R
import com.pelmenex.device_module.device_setting.mtkdial.model.Data
import com.pelmenex.device_module.device_setting.mtkdial.model.StatusType
import com.pelmenex.lib_common.images.ImageUtils

/** The MTK dial market's rows: a dial's preview, name and install button (with its progress), and its editor. */
class MyDialAdapter(data: MutableList<Data>) : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.device_module_dial_item, data) {

    /**
     * Null until set, and clicks are dropped until then.
     */
    private var onItemViewClick: OnItemViewClick? = null

    interface OnItemViewClick {
        fun onCustomDialClick(v: View, position: Int)
        fun onInstallClick(v: View, position: Int)
    }

    fun setOnItemViewClick(onItemViewClick: OnItemViewClick) {
        this.onItemViewClick = onItemViewClick
    }

    override fun convert(helper: BaseViewHolder?, item: Data?) {
        val holder = helper ?: return
        val data = item ?: return
        ImageUtils.getInstance().loadImage(mContext, holder.getView<ImageView>(R.id.dial_item_img), data.default_effect_url, true)
        holder.setText(R.id.dial_item_type_tv, data.name)
        // Any state other than the three named ones, such as INSTALL, shows the install text.
        holder.setText(R.id.dial_install_txt, mContext.getString(when (data.currentType) {
            StatusType.INSTALLED -> R.string.dial_install_success_text
            StatusType.DOWNLOADING -> R.string.dial_download_text
            StatusType.INSTALLING -> R.string.dial_installing_text
            else -> R.string.dial_install_text
        }))
        val pro = holder.getView<View>(R.id.dial_install_pro)
        // The width is the layout's width times progress over 100, multiplied first so that
        // integer division keeps the value. For example, 300 px at 40 gives 120 px.
        pro.layoutParams = pro.layoutParams.apply { width = holder.getView<View>(R.id.dial_install_layout).width * data.progress / 100 }
        val edit = holder.getView<View>(R.id.dial_item_set_img)
        edit.visibility = if (data.editable > 0.1f) View.VISIBLE else View.GONE
        // adapterPosition is read at click time, so the position matches the row even after items
        // move.
        edit.setOnClickListener { onItemViewClick?.onCustomDialClick(it, holder.adapterPosition) }
        holder.getView<View>(R.id.dial_install_layout).setOnClickListener { onItemViewClick?.onInstallClick(it, holder.adapterPosition) }
    }
}
