/*
 * Stores key/content records for the current earphone in a LitePal table, with each row scoped by
 * the user uid and the device name kept in preferences. Writes update or insert on those three
 * columns, and reads return the first matching row.
 */
package com.pelmenex.device_module.common.Bluetooth.receiver.proto.dao;

import android.content.Context;
import android.text.TextUtils;

import com.pelmenex.device_module.common.sql.PbEarphoneBaseInfo;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.PrefUtil;

import org.litepal.crud.DataSupport;

public class PbEarphoneDeviceInfoSqlUtil {
    /**
     * The uid is turned into text so it matches the string uid that updateDeviceBaseInfo stores. A
     * null key or data_form becomes the text "null" here.
     */
    public static PbEarphoneBaseInfo getBaseInfoByKey(String key,long uid,String data_form){
        return DataSupport.where("uid=? and key=? and data_form=?"
                ,""+uid,""+key,""+data_form).findFirst(PbEarphoneBaseInfo.class);
    }

    public static void updateDeviceBaseInfo(Context context, String key, String content){
        // Without a current earphone name, nothing is written.
        if (TextUtils.isEmpty(PrefUtil.getString(context, "com.pelmenex.Bluetooth_Device_Name_Current_EARPHONE")))
            return;

        String uid = ""+PrefUtil.getLong(context, "com.pelmenex.User_Uid");
        String data_form = PrefUtil.getString(context, "com.pelmenex.Bluetooth_Device_Name_Current_EARPHONE");

        PbEarphoneBaseInfo newBase = new PbEarphoneBaseInfo();
        newBase.setUid(uid);
        newBase.setData_form(data_form);
        newBase.setKey(key);
        newBase.setContent(content);
        // Updates the row matching uid, key and data_form, or inserts one if none matches.
        newBase.saveOrUpdate("uid=? and key=? and data_form=?"
                ,uid,key,data_form);
    }

    /**
     * Reads the uid and device name through the application context, so callers need no Context.
     */
    public static PbEarphoneBaseInfo getDeviceBaseInfoByKey(String key){
        return getBaseInfoByKey(key,PrefUtil.getLong(ContextUtil.app,"com.pelmenex.User_Uid"),
                PrefUtil.getString(ContextUtil.app, "com.pelmenex.Bluetooth_Device_Name_Current_EARPHONE"));
    }
}
