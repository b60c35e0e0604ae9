/*
 * Binds blood oxygen chart entries to list rows, showing each entry's time as hour and minute and
 * its value as a whole number.
 */
package com.pelmenex.sport_module.ui.spo2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.chartView.ChartEntity
import com.pelmenex.sport_module.R

class Spo2Adapter(data: MutableList<ChartEntity>): BaseQuickAdapter<ChartEntity, BaseViewHolder>(R.layout.adapter_spo2_rv_item,data) {
    /**
     * One DateUtil is shared by all rows and reset from each item's timestamp before formatting.
     */
    private val dateUtil by lazy {
        DateUtil()
    }
    override fun convert(helper: BaseViewHolder?, item: ChartEntity?) {
        if(helper != null && item != null){
            dateUtil.setUnixTimestamp(item.timestamp.toLong())
            helper.setText(R.id.tv_time,dateUtil.hHmmDate)
            // toInt truncates, so a value of 97.8 shows as 97.
            helper.setText(R.id.tv_value,item.value.toInt().toString())
        }
    }
}
