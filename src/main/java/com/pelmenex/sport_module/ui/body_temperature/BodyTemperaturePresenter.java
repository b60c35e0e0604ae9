/*
 * Serves the temperature screen from ModuleDeviceTemperatureService's database for the current
 * user and device, and syncs that data with the server through NetFactory. loadData and
 * showCalendarDot read the database and hand the result straight to the view.
 * downloadTemperatureData fetches one day, stores each reading and reloads that day when any was
 * stored. uploadTemperatureData sends each day with unsent readings as its own request and marks
 * that day uploaded once the server answers. The set of requested days lasts as long as this
 * presenter.
 */
package com.pelmenex.sport_module.ui.body_temperature;

import com.pelmenex.data_link.base.RetCode;
import com.pelmenex.data_link.temperature.ModuleDeviceTemperatureService;
import com.pelmenex.data_link.temperature.TemperatureBean;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;
import com.pelmenex.sport_module.net.response.TemperatureDownCode;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The body temperatures of a day from the database, a day that has none downloaded from the
 * server (once per day and screen), and the readings not sent yet uploaded to it.
 */
public class BodyTemperaturePresenter implements BodyTemperatureContract.Presenter {

    private final BodyTemperatureContract.TemperatureView view;
    /**
     * Days (yyyy-MM-dd) already requested; a day is added before its request is made, so a failed
     * download is not tried again by this presenter.
     */
    private final Set<String> downloaded = new HashSet<>();

    public BodyTemperaturePresenter(BodyTemperatureContract.TemperatureView view) {
        this.view = view;
        view.setPresenter(this);
    }

    private static long uid() {
        return UserConfig.getInstance().getNewUID();
    }

    @Override
    public void loadData(DateUtil day) {
        view.showData(ModuleDeviceTemperatureService.getInstance().dataFromDb(uid(), UserConfig.getInstance().getDevice(),
                day.getYear(), day.getMonth(), day.getDay()), day);
    }

    @Override
    public void showCalendarDot(int year, int month) {
        view.updateCalendar(ModuleDeviceTemperatureService.getInstance().showCalendarDot(uid(),
                UserConfig.getInstance().getDevice(), year, month));
    }

    /** Readings as the server keeps them: "minute of day,env,body,est,arm;" each. */
    @Override
    public void downloadTemperatureData(String day) {
        // add returns false for a day already in the set, so a second call for that day returns
        // without a request or a loading indicator.
        if (!downloaded.add(day)) {
            return;
        }
        view.showLoading();
        NetFactory.getInstance().getClient(new MyCallback<TemperatureDownCode>() {
            @Override
            public void onSuccess(TemperatureDownCode reply) {
                view.dismissLoading();
                DateUtil date = DateUtil.parse(day, DateUtil.DateFormater.dFyyyyMMdd);
                int saved = 0;
                // Each ';'-separated reading, e.g. "90,31.2,36.5,36.6,34.0", is stored at the
                // day's midnight plus 90 minutes (5400 s) with env 31.2, body 36.5, est 36.6 and
                // arm 34.0; pieces with fewer than five fields, such as an empty one after a
                // trailing ';', are skipped.
                for (String reading : reply.getData().split(";")) {
                    String[] v = reading.split(",");
                    if (v.length < 5) {
                        continue;
                    }
                    TemperatureBean bean = new TemperatureBean();
                    bean.setUid(uid());
                    bean.setData_from(reply.getData_from());
                    bean.setYear(date.getYear());
                    bean.setMonth(date.getMonth());
                    bean.setDay(date.getDay());
                    bean.setTime((int) (date.getZeroTime() + Integer.parseInt(v[0]) * 60L));
                    bean.setEnvTemp(Float.parseFloat(v[1]));
                    bean.setBodyTemp(Float.parseFloat(v[2]));
                    bean.setEstTemp(Float.parseFloat(v[3]));
                    bean.setArmTemp(Float.parseFloat(v[4]));
                    if (ModuleDeviceTemperatureService.getInstance().saveOrUpdateBean(bean)) {
                        saved++;
                    }
                }
                // The day is reloaded only when the service reported at least one reading stored,
                // so a reply that changed nothing does not redraw the view.
                if (saved > 0) {
                    loadData(date);
                }
            }

            @Override
            public void onFail(Throwable e) {
                view.dismissLoading();
            }
        }).getTemperature(uid(), day);
    }

    @Override
    public void uploadTemperatureData() {
        // Each key is a day (yyyy-MM-dd) and its value the day's readings as sent; each day goes
        // in its own request, and a day whose request fails stays unsent for the next call.
        for (Map.Entry<String, String> day : ModuleDeviceTemperatureService.getInstance().dataNotUpload(uid()).entrySet()) {
            DateUtil date = DateUtil.parse(day.getKey(), DateUtil.DateFormater.dFyyyyMMdd);
            NetFactory.getInstance().getClient(new MyCallback<RetCode>() {
                @Override
                public void onSuccess(RetCode reply) {
                    ModuleDeviceTemperatureService.getInstance().updateDataUploaded(uid(), date.getYear(), date.getMonth(), date.getDay());
                }

                @Override
                public void onFail(Throwable e) {
                }
            }).sendTemperature(uid(), day.getKey(), UserConfig.getInstance().getDevice(), day.getValue());
        }
    }
}
