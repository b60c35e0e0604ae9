/*
 * Each bound group gets a new three-column grid adapter, kept on the group as childAdapter so
 * callers can refresh that grid. A tap in the grid is reported with the group's position and the
 * dial's position.
 */
package com.pelmenex.device_module.device_setting.newdial.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.device_module.R
import com.pelmenex.device_module.device_setting.newdial.model.DialStoreModel

/** A dial in a group of the dial store was tapped. */
interface OnChildItemClickListener {
    fun onclick(childAdapter: DialStoreChildAdapter, basePosition: Int, childPosition: Int)
}

/** The dial store's groups (by style), each a grid of its dials. */
class DialStoreBaseAdapter(data: MutableList<DialStoreModel>) :
    BaseQuickAdapter<DialStoreModel, BaseViewHolder>(R.layout.adapter_dial_store_base_item, data) {

    private var listener: OnChildItemClickListener? = null

    fun setOnChildItemClickListener(listener: OnChildItemClickListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder?, item: DialStoreModel?) {
        val holder = helper ?: return
        val group = item ?: return
        holder.setText(R.id.tv_name, group.name)
        val child = DialStoreChildAdapter(group.customDialInfo)
        group.childAdapter = child
        // The group's index leaves out header rows and is computed at tap time; with one header, a
        // row at adapter position 3 is group 2.
        child.setOnItemClickListener { _, _, position ->
            listener?.onclick(child, holder.adapterPosition - headerLayoutCount, position)
        }
        holder.getView<RecyclerView>(R.id.recyclerChildView).apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = child
        }
    }
}
