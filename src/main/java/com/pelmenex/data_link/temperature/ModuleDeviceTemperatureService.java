/*
 * Lets other modules read and write body-temperature records through whichever ITemperatureService
 * provider ARouter finds, so they need not link the device module. The singleton holds no state,
 * and each call looks the provider up again through service().
 */
package com.pelmenex.data_link.temperature;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;
import java.util.Map;

/** The other modules' way to the body-temperature records. */
public class ModuleDeviceTemperatureService {

    private static final ModuleDeviceTemperatureService instance = new ModuleDeviceTemperatureService();

    public static ModuleDeviceTemperatureService getInstance() {
        return instance;
    }

    private ITemperatureService service() {
        return ARouter.getInstance().navigation(ITemperatureService.class);
    }

    public List<TemperatureBean> dataFromDb(long uid, String data_from, int year, int month, int day) {
        return service().dataFromDb(uid, data_from, year, month, day);
    }

    /**
     * Only the last 30 days count, so a user whose readings are all older gets false.
     */
    public boolean hasHisTemperatureData(long uid) {
        return service().hasHisTemperatureData(uid);
    }

    public Map<String, Integer> showCalendarDot(long uid, String data_from, int year, int month) {
        return service().showCalendarDot(uid, data_from, year, month);
    }

    /**
     * May give null, so callers check before reading the bean.
     */
    public TemperatureBean getLatestTemperatureData(long uid) {
        return service().getLatestTemperatureData(uid);
    }

    public boolean saveOrUpdateBean(TemperatureBean bean) {
        return service().saveOrUpdateBean(bean);
    }

    /** The days (yyyy-MM-dd) of the last ten with readings not sent yet, each with all its readings. */
    public Map<String, String> dataNotUpload(long uid) {
        return service().dataNotUpload(uid);
    }

    /**
     * Call after a day from dataNotUpload has been sent, passing that day key's year, month and
     * day, so the day is recorded as sent.
     */
    public void updateDataUploaded(long uid, int year, int month, int day) {
        service().updateDataUploaded(uid, year, month, day);
    }
}
