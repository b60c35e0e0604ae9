/*
 * setWidthAndHeight stores the tile size and shape, which convert hands to a new DialFreeAdapter
 * for each group it binds. The child's taps, and the photo tile's, are relayed to the single
 * ImageClickListener with the tapped type and mark. Calling setWidthAndHeight after rows are bound
 * changes only the rows bound later.
 */
package com.pelmenex.device_module.device_setting.newdial.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelmenex.device_module.R
import com.pelmenex.device_module.device_setting.newdial.model.DialFreeModel
import com.pelmenex.device_module.device_setting.newdial.model.Mark
import com.pelmenex.device_module.device_setting.newdial.model.Shape

/**
 * The free editor's groups (background, pointer, scale marks, colour), each a row of its tiles;
 * an editable background group starts with the tile that picks a photo.
 */
class DialFreeBaseAdapter(data: MutableList<DialFreeModel>) :
    BaseQuickAdapter<DialFreeModel, BaseViewHolder>(R.layout.adapter_dial_free_base_item, data) {

    private var width = 0
    private var height = 0
    private var shape = Shape.SQUARE
    private var listener: ImageClickListener? = null

    interface ImageClickListener {
        fun imgClickBack(type: String, mark: Mark)
    }

    fun setWidthAndHeight(width: Int, height: Int, shape: Shape) {
        this.width = width
        this.height = height
        this.shape = shape
    }

    fun setOnImageClickListener(listener: ImageClickListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder?, item: DialFreeModel?) {
        val holder = helper ?: return
        val group = item ?: return
        holder.setText(R.id.tv_name, group.name)
        // A new child adapter is built on each bind from the group's items and its nameId, so a
        // rebound row shows the group's current list.
        val child = DialFreeAdapter(group.customDialInfo as MutableList<MultiItemEntity>, group.nameId)
        child.setWidthAndHeight(width, height, shape)
        child.onImgClickListener = object : DialFreeAdapter.ImgClickListener {
            override fun imgClickBack(type: String, mark: Mark) {
                // The outer listener is read when the tile is tapped, so a listener set later
                // still receives the tap.
                listener?.imgClickBack(type, mark)
            }
        }
        if (group.nameId == DialFreeModel.ELEMENT_BG && group.canEdit) {
            val head = View.inflate(mContext, R.layout.adapter_dial_free_child_head_item, null)
            // The photo tile sends ELEMENT_BG_OPTIONAL with a blank Mark, since it stands for no
            // existing tile.
            head.setOnClickListener { listener?.imgClickBack(DialFreeModel.ELEMENT_BG_OPTIONAL, Mark("", "", 0, 0)) }
            child.addHeaderView(head, -1, LinearLayout.HORIZONTAL)
            // Tells the child how many header rows come before its tiles; here that is one.
            child.headNum = child.headerLayoutCount
        }
        holder.getView<RecyclerView>(R.id.recyclerChildView).apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = child
        }
    }
}
