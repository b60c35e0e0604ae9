package com.pelmenex.device_module.device_setting.newdial.model.net;

import com.pelmenex.ble_module.pelmenex.bean.FMdeviceInfo;
import com.pelmenex.device_module.common.sql.TB_dial_cache;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.device_module.device_setting.configure.DeviceSettingsBiz;
import com.pelmenex.device_module.device_setting.mtkdial.model.DialModel;
import com.pelmenex.device_module.device_setting.mtkdial.model.DialJsonBean;
import com.pelmenex.device_module.device_setting.newdial.model.DataCustom;
import com.pelmenex.lib_common.retrofit.RetrofitUtils;

import org.litepal.crud.DataSupport;

import java.io.File;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;

/** The custom dials the dial server (domain COUNTRY_CONFIG) offers a watch, and the list kept of them. */
public class DialCustomApiModel {

    private FMdeviceInfo deviceInfo;

    public DialCustomApiModel(FMdeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public FMdeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(FMdeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /** The list kept for the watch's model, or null. */
    public TB_dial_cache getDialStoreByDb() {
        // The key is the model number as text: model 12 is kept as "12". The AI backgrounds use
        // "ai_bg_12", so the two rows never clash.
        return DataSupport.where("device_model = ?", String.valueOf(deviceInfo.getModel())).findFirst(TB_dial_cache.class);
    }

    /** Keeps the list for the watch's model, with the time it was kept. */
    public void saveDialStoreByDb(List<DataCustom> list) {
        // The row found is updated in place, so saving again never adds a second row for the
        // model.
        TB_dial_cache cache = getDialStoreByDb();
        if (cache == null) {
            cache = new TB_dial_cache();
            cache.setDevice_model(String.valueOf(deviceInfo.getModel()));
        }
        cache.setDial_json(JsonUtils.toJson(list));
        // Epoch milliseconds as text, to tell how old the kept list is.
        cache.setUploadTime(String.valueOf(System.currentTimeMillis()));
        cache.save();
    }

    /** Downloads the file at url to the path; its path. */
    public Observable<String> downloadFileFromPath(String path, String url) {
        return DialModel.download(url, new File(path));
    }

    /** The custom dials for the watch's model number and firmware version in the phone's country. */
    public Observable<List<DataCustom>> getCustomDial() {
        // The server is asked by the DFU model, not by getModel. The country is the default
        // locale's, for example "DE", and it is empty when the locale names no country.
        return service().getCustomList(String.valueOf(DeviceSettingsBiz.getInstance().getModelDfu(deviceInfo.getModel())),
                String.valueOf(deviceInfo.getSwversion()), Locale.getDefault().getCountry()).map(model -> model.getData());
    }

    /** A dial's description (its preview's size and shape) at its config URL. */
    public Observable<DialJsonBean> getDialJson(String url) {
        return service().getJsonDataByStream(url);
    }

    private static DialAPIService service() {
        // The domain key is set before each service is created, so no call goes to another domain.
        RetrofitUtils.setCurrentKey("COUNTRY_CONFIG");
        return RetrofitUtils.createService(DialAPIService.class);
    }
}
