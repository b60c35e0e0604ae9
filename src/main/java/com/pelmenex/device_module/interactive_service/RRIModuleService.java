/*
 * Tells the atrial-fibrillation screens which data source has RR intervals for a user's day: the
 * source asked for when it has rows that day, else the source of the first row found for that day.
 */
package com.pelmenex.device_module.interactive_service;

import android.content.Context;

import com.pelmenex.data_link.af.IRRIService;
import com.pelmenex.device_module.common.sql.TB_rri_data;

import org.litepal.crud.DataSupport;

/** The RR intervals the watch recorded, for the atrial-fibrillation screens. */
public class RRIModuleService implements IRRIService {

    @Override
    public void init(Context context) {
    }

    @Override
    public String getRRIHasDataFrom(long uid, String date, String dataFrom) {
        if (DataSupport.isExist(TB_rri_data.class, "uid=? and date=? and data_from=?", "" + uid, date, "" + dataFrom)) {
            return dataFrom;
        }
        // The fallback is whichever row findFirst returns for the day; an empty string means no
        // source has rows that day.
        TB_rri_data any = DataSupport.where("uid=? and date=?", "" + uid, date).findFirst(TB_rri_data.class);
        return any == null ? "" : any.getData_from();
    }
}
