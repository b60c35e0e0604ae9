/*
 * Binds each PersonalDataItem to one row of the personal list, setting the row's label, icon and
 * new-message marker.
 */
package com.pelmenex.my_module.fragment

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.my_module.R
import com.pelmenex.my_module.data.PersonalDataItem
import com.pelmenex.my_module.widget.NewSelectinfoView

class PersonalAdapter(data: MutableList<PersonalDataItem>) : BaseMultiItemQuickAdapter<PersonalDataItem, BaseViewHolder>(data){
    init{
        // Item type 0 is mapped to the row layout; it is the only type registered here.
        addItemType(0,R.layout.my_module_rec_item)
    }
    override fun convert(helper: BaseViewHolder, item: PersonalDataItem) {
        val selectView = helper.getView<NewSelectinfoView>(R.id.personRecSelectView)
        selectView.setLaberText(mContext.getString(item.titleNameResource))
        selectView.setTitleImg(item.imgResource)
        // Both branches must set visibility because rows are recycled. Without the else, a reused
        // row would keep a marker from an earlier item. INVISIBLE keeps the marker's space, so the
        // row layout does not shift.
        if(item.hasNewMsg){
            helper.getView<View>(R.id.personRecNewMsgView).visibility = View.VISIBLE
        }else{
            helper.getView<View>(R.id.personRecNewMsgView).visibility = View.INVISIBLE
        }
    }
}
