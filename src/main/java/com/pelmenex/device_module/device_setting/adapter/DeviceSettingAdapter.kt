/*
 * Shows the device settings page as rows of three kinds, each hosting its own nested list. The
 * adapter maps SETTING_DIAL, SETTING_SHORTCUT and SETTING_MODEL to their layouts. convert casts
 * each item to the matching data class, builds a fresh child adapter and layout manager for the
 * row's RecyclerView, and routes child clicks to one OnChildItemClickListener. Model rows also
 * pass their new child adapter to the selector set through getModelAdapter, so callers can reach
 * the adapter currently bound. The selector must be set before rows bind, while the listener is
 * looked up at click time.
 */
package com.pelmenex.device_module.device_setting.adapter

import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelmenex.device_module.R
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingDialInfo
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingModelInfo
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingShortcutInfo

class DeviceSettingAdapter(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    init {
        // One layout per item type; convert handles exactly these three types and leaves a row of
        // any other type unbound.
        addItemType(SETTING_DIAL, R.layout.device_module_setting_adapter_dial)
        addItemType(SETTING_SHORTCUT, R.layout.device_module_setting_adapter_shortcut)
        addItemType(SETTING_MODEL, R.layout.device_module_setting_adapter_dynamic_model)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        // Null items are skipped; helper is checked inside each branch, after the type is known.
        if (item == null) {
            return
        }
        when (item.itemType) {
            SETTING_DIAL -> {
                if (helper == null) {
                    return
                }
                val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                val mTvCheckAll = helper.getView<TextView>(R.id.tv_all)
                // An item of type SETTING_DIAL must be a DeviceSettingDialInfo, or this cast
                // throws ClassCastException.
                val dialInfo = item as DeviceSettingDialInfo
                val layoutManager = LinearLayoutManager(mContext)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                // A new child adapter and layout manager are created on every bind of this row.
                val adapter = DeviceSettingDialChildAdapter(dialInfo.list)
                adapter.setOnItemClickListener { dialAdapter, view, position ->
                    if (listener != null) {
                        listener!!.onDialClick(dialAdapter as DeviceSettingDialChildAdapter, position)
                    }
                }
                // Reports this row's own layoutPosition as childPosition, e.g. 0 when the dial row
                // is first in the list, together with the row's child adapter.
                mTvCheckAll.setOnClickListener {
                    if (listener != null) {
                        listener!!.onDialClick(adapter, helper.layoutPosition);
                    }
                }
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = adapter

                (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
            }
            SETTING_SHORTCUT -> {
                if (helper == null) {
                    return
                }
                val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                val shortcutInfo = item as DeviceSettingShortcutInfo
                // Two columns, so shortcuts fill left to right, e.g. four shortcuts make two rows.
                val layoutManager = GridLayoutManager(mContext, 2)
                val adapter = DeviceSettingShortcutChildAdapter(shortcutInfo.shortcutDataInfo)
                adapter.setOnItemClickListener { shortcutAdapter, view, position ->
                    if (listener != null) {
                        listener!!.onShortCutClick(shortcutAdapter as DeviceSettingShortcutChildAdapter, position)
                    }
                }
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = adapter
                (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
            }
            SETTING_MODEL -> {
                if (helper == null) {
                    return
                }
                val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                val modelInfo = item as DeviceSettingModelInfo
                val layoutManager = LinearLayoutManager(mContext)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                val adapter = DeviceSettingModelChildAdapter(modelInfo.deviceSettingModelDataInfoList)
                // Hands each newly built model adapter to the caller; with the default no-op
                // selector nothing happens.
                adapterSelector.invoke(adapter)
                // Model children use their own click interface instead of setOnItemClickListener.
                adapter.setOnSettingItemClickListener(object:DeviceSettingModelChildAdapter.OnSettingItemClick{
                    override fun onClick(adapter: DeviceSettingModelChildAdapter, position: Int) {
                        if (listener != null) {
                            listener!!.onModelClick(adapter, position)
                        }
                    }
                })
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = adapter
                (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
            }
        }

    }

    /**
     * Read at click time, not at bind time, so setting it later still reaches rows already bound;
     * clicks are ignored while it is null.
     */
    private var listener: OnChildItemClickListener? = null

    fun setOnChildItemClickListener(listener: OnChildItemClickListener) {
        this.listener = listener
    }

    interface OnChildItemClickListener {
        fun onDialClick(childAdapter: DeviceSettingDialChildAdapter, childPosition: Int)
        fun onShortCutClick(childAdapter: DeviceSettingShortcutChildAdapter, childPosition: Int)
        fun onModelClick(childAdapter: DeviceSettingModelChildAdapter, childPosition: Int)
    }

    /**
     * Defaults to a no-op and is invoked only while a model row is being bound.
     */
    private var adapterSelector: ( (RecyclerView.Adapter<BaseViewHolder> ) -> Unit) =  {}

    /**
     * Rows already bound are not revisited, so this must be set before model rows bind.
     */
    fun getModelAdapter(selector: ( (RecyclerView.Adapter<BaseViewHolder>) -> Unit)){
        adapterSelector = selector
    }
}
