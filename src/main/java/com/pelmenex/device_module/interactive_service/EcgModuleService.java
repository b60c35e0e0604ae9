package com.pelmenex.device_module.interactive_service;

import android.content.Context;

import com.pelmenex.data_link.R;
import com.pelmenex.data_link.TB_ecg_data;
import com.pelmenex.data_link.ecg.EcgViewSkgDataBean;
import com.pelmenex.data_link.ecg.IEcgService;
import com.pelmenex.lib_common.date.DateUtil;

import org.litepal.crud.DataSupport;

/** The ECG recordings the watch made, for the other modules. */
public class EcgModuleService implements IEcgService {

    @Override
    public void init(Context context) {
    }

    /** The day's latest recording of the device: its time, and whether it was analysed (status 1). */
    @Override
    public EcgViewSkgDataBean ecgViewSkgDataBean(long uid, String device, long zeroTime) {
        // The window is one day of seconds from zeroTime, zeroTime included and zeroTime + 86400
        // excluded. The newest recording comes first.
        TB_ecg_data latest = DataSupport.where("uid=? and dataFrom=? and unixTime>=? and unixTime<?", "" + uid,
                "" + device, "" + zeroTime, "" + (zeroTime + 24 * 3600))
                .order("unixTime desc").findFirst(TB_ecg_data.class);
        // Null means the device made no recording that day.
        if (latest == null) {
            return null;
        }
        return new EcgViewSkgDataBean(latest.getStatus() == 1 ? R.string.data_link_ecg_analysed
                : R.string.data_link_ecg_not_analysed, new DateUtil(latest.getUnixTime(), true).getHHmmDate());
    }

    /** The flow number is the user's id, the device and the recording's time, as the ECG module makes it. */
    @Override
    public void braceletToView(long uid, String device, long since) {
        // Only recordings without a flow number are given one, so calling this again leaves
        // numbered ones as they are.
        for (TB_ecg_data ecg : DataSupport.where("uid=? and dataFrom=? and unixTime>=? and flowNo is null", "" + uid,
                device, "" + since).find(TB_ecg_data.class)) {
            // The parts are joined with no separator: uid 12, device "W1" and time 1500 give
            // "121W11500".
            ecg.setFlowNo("" + uid + device + ecg.getUnixTime());
            ecg.update(ecg.getBaseObjId());
        }
    }
}
