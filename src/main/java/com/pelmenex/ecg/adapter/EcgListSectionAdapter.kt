/*
 * Shows ECG records as a sectioned list: header rows give a day and a record count, and item rows
 * give time, heart rate, a status badge and a small trace. The badge text and background come from
 * consultType, then analyseStatus, then for finished AI reads checkResult. The trace is drawn once
 * in EcgDrawView, captured into a bitmap and stored on item.t, and later binds load that stored
 * bitmap through Glide instead of drawing again.
 */
package com.pelmenex.ecg.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelmenex.ecg.R
import com.pelmenex.sport_module.ui.utils.ScreenLongShareUtils
import com.pelmenex.ecg.view.EcgDrawView
import com.pelmenex.ecg.viewModel.model.EcgListEntity
import com.pelmenex.lib_common.json.JsonTool
import com.pelmenex.lib_common.utils.BitmapUtils

import java.text.SimpleDateFormat
import java.util.Locale

class EcgListSectionAdapter(data: MutableList<EcgListEntity>) :
    BaseSectionQuickAdapter<EcgListEntity, BaseViewHolder>(R.layout.adapter_ecg_list_item, R.layout.adapter_ecg_list_header_item, data) {
    override fun convert(helper: BaseViewHolder, item: EcgListEntity) {
        helper.setText(R.id.tv_dateDetail, item.t.dateDetail)
        // -1 stands for no reading and shows dashes; 72 shows the label followed by 72 and the
        // per-minute unit.
        if (item.t.ecgHeartRate==-1){
            helper.setText(R.id.heart, "心率:--")
        }else{
            helper.setText(R.id.heart, "心率:" + item.t.ecgHeartRate + "次/分")
        }

        var tvResult = helper!!.getView<TextView>(R.id.tv_result)
        var tvDoctorRead = helper!!.getView<TextView>(R.id.tv_doctor_read)
        // consultType "0": the doctor-read marker is hidden but keeps its space, since INVISIBLE
        // still takes part in layout.
        if (item.t.consultType == "0") {
            tvDoctorRead.visibility = View.INVISIBLE
            // "0" and "1" show in-progress, "2" defers to checkResult, and "3" and "4" show
            // failure; any other status sets nothing, so a recycled view keeps its last badge.
            when (item.t.analyseStatus) {
                "0", "1" -> {
                    tvResult.setBackgroundResource(R.drawable.ecg_status_ing)
                    tvResult.setText(R.string.ecg_module_is_reading)
                }
                "2" -> {
                    // "0" and "1" are normal, "2" to "4" share one abnormal text, "5" is weak
                    // signal and "6" is weak quality; other values leave the badge unchanged.
                    when (item.t.checkResult) {
                        "0", "1" -> {
                            tvResult.setBackgroundResource(R.drawable.ecg_status_normal)
                            tvResult.setText(R.string.ecg_module_no_abnormality_found)
                        }
                        "2", "3", "4" -> {
                            tvResult.setText(R.string.ecg_module_ai_result_2)
                            tvResult.setBackgroundResource(R.drawable.ecg_status_exception)
                        }
                        "5" -> {
                            tvResult.setText(R.string.ecg_module_ai_weak_signal)
                            tvResult.setBackgroundResource(R.drawable.ecg_status_exception)
                        }
                        "6" -> {
                            tvResult.setText(R.string.ecg_module_ai_weak_quality)
                            tvResult.setBackgroundResource(R.drawable.ecg_status_exception)
                        }
                    }
                }
                "3" -> {
                    tvResult.setBackgroundResource(R.drawable.ecg_status_ing)
                    tvResult.setText(R.string.ecg_module_reading_failure)
                }
                "4" -> {
                    tvResult.setBackgroundResource(R.drawable.ecg_status_ing)
                    tvResult.setText(R.string.ecg_module_reading_failure)
                }
            }
        } else if (item.t.consultType == "1") {
            tvDoctorRead.visibility = View.VISIBLE
            when (item.t.analyseStatus) {
                "0" -> {
                    tvResult.setBackgroundResource(R.drawable.ecg_status_ing)
                    tvResult.setText(R.string.ecg_module_paid)
                }
                "1" -> {
                    tvResult.setBackgroundResource(R.drawable.ecg_status_ing)
                    tvResult.setText(R.string.ecg_module_is_reading)
                }
                "2" -> {
                    tvResult.setBackgroundResource(R.drawable.ecg_status_normal)
                    tvResult.setText(R.string.ecg_module_complete_doctor_read)
                }
                "3" -> {
                    tvResult.setBackgroundResource(R.drawable.ecg_status_ing)
                    tvResult.setText(R.string.ecg_module_reading_failure)
                }
                "4" -> {
                    tvResult.setBackgroundResource(R.drawable.ecg_status_ing)
                    tvResult.setText(R.string.ecg_module_reading_failure)
                }
            }
        } else {
            tvResult.setBackgroundResource(R.drawable.ecg_status_ing)
            tvResult.setText(R.string.ecg_module_reading_failure)
            tvDoctorRead.visibility = View.INVISIBLE
        }

        val ecgDraw = helper!!.getView<EcgDrawView>(R.id.ecgDraw)
        val ecgImageView = helper!!.getView<ImageView>(R.id.ecgImageView)

        // No cached bitmap yet: the trace must be drawn from raw data first.
        if (item.t.bitmap == null) {
            // With empty raw data, nothing is drawn or cached, and both trace views are hidden.
            if (item.t.ecgRawData.length==0) {
                ecgDraw.visibility = View.GONE
                ecgImageView.visibility = View.GONE
                return
            }
            // ecgRawData is parsed as a JSON list of floats and handed over with the isRevise
            // flag.
            ecgDraw.setDatas(JsonTool.getListJson(item.t.ecgRawData, Float::class.java), item.t.isRevise)
            // Deferred until the view has been laid out; once the captured bitmap is stored on
            // item.t, later binds of this record take the cached branch.
            ecgDraw.post {
                ecgDraw.visibility = View.VISIBLE
                ecgImageView.visibility = View.GONE
                ecgDraw.drawPic()
                var viewBitmap = ScreenLongShareUtils.getViewBitmap(ecgDraw, 0)
                item.t.bitmap = viewBitmap
            }
        } else {
            ecgDraw.visibility = View.GONE
            ecgImageView.visibility = View.VISIBLE
            // Cached path: the live view is hidden and Glide shows the stored bitmap.
            Glide.with(mContext).load(item.t.bitmap).into(ecgImageView)
        }
    }

    /**
     * Header text is parsed with the year-month-day pattern and reformatted without the year; a
     * string that does not match makes parse throw ParseException out of this method.
     */
    override fun convertHead(helper: BaseViewHolder, item: EcgListEntity) {
        helper.setText(R.id.tv_times, "共" + item.times.toString() + "次")
        val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
        val date = sdf.parse(item.header)
        val myDateFormat = SimpleDateFormat("MM月dd日", Locale.CHINA)
        val startToday = myDateFormat.format(date)
        helper.setText(R.id.tv_title, startToday)
    }

    /**
     * Passes the base bitmap and the watermark to BitmapUtils.overlayBitmap and returns its
     * result.
     */
    private fun handleImage(bitmap: Bitmap,watermark: Bitmap): Bitmap{
        return BitmapUtils.overlayBitmap(bitmap,watermark)
    }
}
