package com.pelmenex.device_module.common.sql

import com.pelmenex.device_module.common.utils.JsonUtils
import com.pelmenex.device_module.device_setting.mtkdial.model.DialJsonBean
import com.pelmenex.device_module.device_setting.newdial.data.DialChooseData
import com.pelmenex.device_module.device_setting.newdial.model.DataCustom
import org.litepal.crud.DataSupport

/**
 * The custom dials of the dial store kept per watch (TB_dial_choose by the dial's name): the
 * dial's description (its config JSON) with its ts, and what the user chose on it once installed.
 */
class TbDialChooseBiz {

    /**
     * findFirst gives null when no row matches, and both savers then make a new row. If duplicates
     * exist, only the first is read or changed.
     */
    private fun find(device: String, name: String): TB_dial_choose? =
        DataSupport.where("device = ? and name = ?", device, name).findFirst(TB_dial_choose::class.java)

    /** The kept description of the dial, or an empty one. */
    fun getTbDialJsonBean(device: String, name: String): DialJsonBean =
        find(device, name)?.dial_json?.let { JsonUtils.fromJson(it, DialJsonBean::class.java) } ?: DialJsonBean()

    /** Keeps the dial's description; true when its ts differs from the one kept (its files changed). */
    fun saveOneDialDataDb(device: String, dataCustom: DataCustom, bean: DialJsonBean, ts: String): Boolean {
        // dialId is set only on a new row, and an existing row keeps its dial_id.
        val row = find(device, dataCustom.name) ?: TB_dial_choose(dataCustom.dialId).apply {
            this.device = device
            this.name = dataCustom.name
        }
        // This is compared before it is overwritten. A first save counts as changed because a new
        // row has no uploadTime yet.
        val changed = row.uploadTime != ts
        row.uploadTime = ts
        row.dial_json = JsonUtils.toJson(bean)
        row.save()
        return changed
    }

    /** What was chosen on the dial when it was installed last, or null. */
    fun getChooseData(name: String, device: String): DialChooseData? =
        find(device, name)?.choose_json?.let { JsonUtils.fromJson(it, DialChooseData::class.java) }

    /** Keeps the installed choice (JSON of a DialChooseData) and its background. */
    fun saveOneTb(name: String, bgUrl: String?, device: String, ts: String, json: String) {
        // A row made here has dial_id 0 and no dial_json until saveOneDialDataDb runs.
        val row = find(device, name) ?: TB_dial_choose().apply {
            this.device = device
            this.name = name
        }
        row.img_Url = bgUrl
        // This overwrites the ts that saveOneDialDataDb kept, so a later call there with the same
        // ts reports no change.
        row.uploadTime = ts
        row.choose_json = json
        row.save()
    }
}
