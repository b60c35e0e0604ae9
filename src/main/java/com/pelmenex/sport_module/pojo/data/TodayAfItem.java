/*
 * Holds today's af result as one entry of a multi-type list. getAfDeviceData first asks the RRI
 * service which device has today's data, then looks for a stored TB_af_result row for the user,
 * that device and today's date. If no row exists, it falls back to the RRI list from AfDataImpl
 * and derives the result locally through NetImpl. afResult and hasData change only when one of
 * these paths finds data; timeStr is set to "today" on every call.
 */
package com.pelmenex.sport_module.pojo.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmenex.data_link.af.AfDateInfo;
import com.pelmenex.data_link.af.ModuleRouterRRIService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.sql.TB_af_result;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.ui.af.presenter.data.AfDataImpl;
import com.pelmenex.sport_module.ui.af.presenter.net.INet;
import com.pelmenex.sport_module.ui.af.presenter.net.NetImpl;

import java.text.ParseException;
import java.util.List;

import org.litepal.crud.DataSupport;

public class TodayAfItem implements MultiItemEntity, INet.INetListener {
    public int afResult;
    public String timeStr;
    public boolean hasData = false;

    /**
     * Until this is called, the fields keep their defaults: afResult 0, hasData false and timeStr
     * null.
     */
    public void getAfDeviceData() throws ParseException {
        DateUtil dateUtil = new DateUtil();
        String deviceName = ModuleRouterRRIService.getInstance().getRRIHasDataFrom(
                UserConfig.getInstance().getNewUID(), dateUtil.getSyyyyMMddDate(), UserConfig.getInstance().getDevice());
        long newUID = UserConfig.getInstance().getNewUID();
        // The uid is bound as a string because the where clause takes string arguments; the same
        // device name and date feed the fallback path below.
        TB_af_result tb_af_result = DataSupport.where("uid=? and data_From=? and record_date=?", newUID + "",
                deviceName, dateUtil.getSyyyyMMddDate()).findFirst(TB_af_result.class);
        if (tb_af_result != null) {
            afResult = tb_af_result.getAf_ai_result();
            hasData = true;
            timeStr = "today";
        } else {
            AfDataImpl afData = new AfDataImpl(newUID, deviceName);
            List<AfDateInfo> listAfData = afData.getRriList(dateUtil.getSyyyyMMddDate());
            // Chosen when the second RRI entry has af data but the first has none: the result is
            // reported as 0 with no local computation.
            if (listAfData.size() > 0 && listAfData.get(1).getAfData().size() > 0 &&
                    listAfData.get(0).getAfData().size() == 0) {
                hasData = true;
                afResult = 0;
            } else if (listAfData.size() > 0 && listAfData.get(0).getTime() != 0) {
                hasData = true;
                afResult = new NetImpl(this, UserConfig.getInstance().
                        getNewUID(), deviceName).
                        getAfByLocal(listAfData.get(0), deviceName, dateUtil.getSyyyyMMddDate());
            }

        }
        timeStr = "today";
    }


    @Override
    public int getItemType() {
        // Type key 106 picks this entry's layout in the multi-item adapter; the Today*Item classes
        // here each return a different key from 102 to 108.
        return 106;
    }

    @Override
    public void onAfResult(int af_result) {
    }
}
