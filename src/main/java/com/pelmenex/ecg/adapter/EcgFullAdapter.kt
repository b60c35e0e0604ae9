/*
 * Binds EcgFullItem rows, each showing a lead label, a grid background sized to the sample count
 * and a horizontal trace, and 500 ms later swaps the live trace for a bitmap of it. listHolder
 * gathers every scroll view bound so far, and scrolling any one of them moves all gathered views
 * to the same x, so rows stay aligned.
 */
package com.pelmenex.ecg.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.ecg.R
import com.pelmenex.sport_module.ui.utils.ScreenLongShareUtils
import com.pelmenex.ecg.view.EcgBgView
import com.pelmenex.ecg.view.EcgDrawViewHorizontal
import com.pelmenex.ecg.view.MyHorizontalScrollView
import com.pelmenex.ecg.viewModel.model.EcgFullItem

class EcgFullAdapter(list: MutableList<EcgFullItem>) :
    BaseQuickAdapter<EcgFullItem, BaseViewHolder>(R.layout.activity_full_item, list) {
    /**
     * Grows as new scroll views are bound; a view already present is not added twice, and nothing
     * removes entries.
     */
    private var listHolder: MutableList<MyHorizontalScrollView> = ArrayList()
    override fun convert(helper: BaseViewHolder, item: EcgFullItem) {
        val ecgBg = helper!!.getView<EcgBgView>(R.id.ecgBg)
        val ecgDraw = helper!!.getView<EcgDrawViewHorizontal>(R.id.ecgDraw)
        val ecg_type = helper!!.getView<TextView>(R.id.ecg_type)
        val scrollView = helper!!.getView<MyHorizontalScrollView>(R.id.item_horizontalScrollView)
        val ecgImageView = helper!!.getView<ImageView>(R.id.ecgImageView)

        if (!listHolder!!.contains(scrollView)) {
            listHolder!!.add(scrollView)
        }

        // Codes 1 to 6 map to lead names; 0 and any other value fall back to the single-lead
        // string resource.
        var ecgType = when (item.ecgType) {
            1 -> "I"
            2 -> "II"
            3 -> "III"
            4 -> "aVR"
            5 -> "aVL"
            6 -> "aVF"
            else -> mContext.getString(R.string.ecg_module_singel)
        }

        ecg_type.text = ecgType
        ecgBg.setMaxSize(item.ecgRawDataList.size)
        ecgDraw.setSpeed(item.speed)
        // Points per grid cell is speed / 2.5 truncated: speed 25 gives 10, speed 12 gives 4 (4.8
        // truncated).
        ecgBg.setPointByGrid((item.speed / 2.5).toInt())
        // The flag is true only for ecgType 0, the single-lead case.
        ecgDraw.setData(item.ecgRawDataList, item.ecgType == 0)
        // Posting defers relayout and refresh until after the current message, so both views
        // already hold the new size and data.
        ecgDraw.post {
            ecgBg.requestLayout()
            ecgDraw.requestLayout()
            ecgBg.refresh()
            ecgDraw.refresh()
        }
        // After 500 ms the drawn trace view is hidden and its captured bitmap is shown in the
        // ImageView instead.
        ecgDraw.postDelayed({
            ecgDraw.visibility = View.GONE
            ecgImageView.visibility = View.VISIBLE
            ecgImageView.setImageBitmap(ScreenLongShareUtils.getViewBitmap(ecgDraw, 0))
        }, 500)
        // keep all rows scrolled to the same horizontal position
        scrollView.setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            listHolder.forEach {
                // scrollY is ignored; every gathered view, the source included, is moved to
                // (scrollX, 0).
                it.scrollTo(scrollX, 0)
            }
        }
    }
}
