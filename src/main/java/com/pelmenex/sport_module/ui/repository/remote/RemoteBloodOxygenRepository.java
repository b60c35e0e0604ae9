/*
 * Fetches one month of SpO2 from the server through NetFactory, stores it through the SpO2
 * service, and reports the outcome to the caller's callback as 0 or 1.
 */
package com.pelmenex.sport_module.ui.repository.remote;

import android.content.Context;

import com.pelmenex.data_link.bloodoxygen.ModuleRouteBloodOxygenService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;
import com.pelmenex.sport_module.net.response.Spo2DownCode;
import com.pelmenex.sport_module.ui.repository.DataSource;
import com.pelmenex.sport_module.util.SPUtils;

/** The SpO2 the server keeps for the user. */
public class RemoteBloodOxygenRepository implements DataSource {
    private final Context context;

    public RemoteBloodOxygenRepository(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /** Downloads the month's SpO2 days into the database; answers 0 when done, 1 when it failed. */
    public void getHeartSatatus(DateUtil month, DataCallBack<Integer> callBack) {
        // Each path answers exactly once. The month is sent as year-month with four and two
        // digits, so month 3 becomes "03".
        NetFactory.getInstance().getClient(new MyCallback<Spo2DownCode>() {
            @Override
            public void onSuccess(Spo2DownCode reply) {
                try {
                    // A failure while storing counts as a failed download: the caller gets 1 and
                    // the request time is not saved.
                    ModuleRouteBloodOxygenService.getInstance().saveNetHoursData(reply.getData());
                } catch (Exception e) {
                    callBack.onResult(1);
                    return;
                }
                // The time of the last complete download goes into preferences only after the data
                // was stored.
                SPUtils.save(context, SPUtils.Heart_Download_Requests_Time, System.currentTimeMillis());
                callBack.onResult(0);
            }

            @Override
            public void onFail(Throwable e) {
                callBack.onResult(1);
            }
        }).getSpo2(UserConfig.getInstance().getNewUID(), String.format("%04d-%02d", month.getYear(), month.getMonth()));
    }
}
