/*
 * RecyclerView adapter that binds EcgFullItem rows to the full-trace item layout, with MyHolder
 * looking up its four views once per holder. Each row's height is set to a seventh of the parent's
 * height when the holder is created. Binding sets grid size, speed, gain and data, then posts
 * relayout and refresh, while the scroll listener only logs positions.
 */
package com.pelmenex.ecg.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelmenex.ecg.R
import com.pelmenex.ecg.view.EcgBgView
import com.pelmenex.ecg.view.EcgDrawViewHorizontal
import com.pelmenex.ecg.view.MyHorizontalScrollView
import com.pelmenex.ecg.viewModel.model.EcgFullItem

class EcgFullMyAdapter(val mList: MutableList<EcgFullItem>,val mContext: Context) : RecyclerView.Adapter<EcgFullMyAdapter.MyHolder>() {
    /**
     * Each holder is added on its first bind and never removed; this class only adds to and checks
     * the list.
     */
    private var listHolder: MutableList<MyHolder>?=ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val itemView: View = LayoutInflater.from(mContext).inflate(R.layout.activity_full_item, parent, false)
        val viewHolder = MyHolder(itemView)
        // Read when the holder is created, so a parent not yet laid out has height 0 and gives
        // rows of height 0.
        val itemHeight = parent.height
        val layoutParams = viewHolder.itemView.layoutParams
        // Integer division: a 1000 px parent gives rows of 142 px.
        layoutParams.height = itemHeight / 7
        return viewHolder
    }

    override fun onBindViewHolder(helper: MyHolder, position: Int) {
        val item: EcgFullItem = mList[position]
        if (!listHolder!!.contains(helper)){
            listHolder!!.add(helper)
        }
        helper.ecgBg.setMaxSize(item.ecgRawDataList.size)
        helper.ecgDraw.setSpeed(item.speed)
        // Same truncation as speed / 2.5: speed 25 gives 10 points per grid cell.
        helper.ecgBg.setPointByGrid((item.speed / 2.5).toInt())
        helper.ecgDraw.setGain(item.gain)
        // The flag is true only for ecgType 0, the single-lead case.
        helper.ecgDraw.setData(item.ecgRawDataList, item.ecgType == 0)

        val ecg_type = helper.ecg_type
        // Codes 1 to 6 map to lead names; any other value uses the single-lead string resource.
        val ecgType: String = when (item.ecgType) {
            1 -> "I"
            2 -> "II"
            3 -> "III"
            4 -> "aVR"
            5 -> "aVL"
            6 -> "aVF"
            else -> mContext.getString(R.string.ecg_module_singel)
        }
        ecg_type.text = ecgType
        // Deferred so both views lay out and redraw with the values just set.
        helper.ecgDraw.post {
            helper.ecgDraw.requestLayout()
            helper.ecgBg.requestLayout()
            helper.ecgBg.refresh()
            helper.ecgDraw.refresh()
        }
        helper.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            Log.i("scrollView","scrollView="+scrollX+" "+scrollY)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ecgBg: EcgBgView = itemView.findViewById(R.id.ecgBg)
        var ecgDraw: EcgDrawViewHorizontal = itemView.findViewById(R.id.ecgDraw)
        var ecg_type: TextView = itemView.findViewById(R.id.ecg_type)
        var scrollView: MyHorizontalScrollView = itemView.findViewById(R.id.item_horizontalScrollView)
    }
}
