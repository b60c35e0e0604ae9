/*
 * Fetches the per-device health feature configuration over the network and hands the result, or
 * null on failure, to the HealthModel given at construction. getHealthConfig chooses one of two
 * request paths using AppConfigUtil.isHealthy(). The second path first makes sure a country is
 * stored in UserConfig, resolving it once from the device location off the main thread. It then
 * requests the overseas configuration and converts it into the same HealthConfigBean shape that
 * the first path delivers.
 */
package com.pelmenex.sport_module.Fragment.data.mvp;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.network.data.resp.HealthConfigBean;
import com.pelmenex.device_module.common.network.data.resp.HealthConfigOverseaBean;
import com.pelmenex.lib_common.log.L;
import com.pelmenex.sport_module.util.Util;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HealthConfigSetting {

    /**
     * Receives the outcome of each request; null means the configuration could not be obtained.
     */
    private HealthConfigContract.HealthModel healthModel;
    private long lastConfigTime = 0;

    public HealthConfigSetting(HealthConfigContract.HealthModel healthModel) {
        this.healthModel = healthModel;
    }

    /**
     * The result does not come back from this method; it arrives later through
     * healthModel.getHealthConfig.
     */
    public void getHealthConfig(Context context, String deviceModel) {
        if (AppConfigUtil.isHealthy()) {
            getHealthConfigChina(deviceModel);
        } else {
            getLocalCountry(context, deviceModel);
        }
    }

    private void getHealthConfigChina(final String deviceModel) {
        NetFactory.getInstance().getClient(new MyCallback<HealthConfigBean>() {
            @Override
            public void onSuccess(HealthConfigBean healthConfigBean) {
                healthModel.getHealthConfig(healthConfigBean);
            }

            @Override
            public void onFail(Throwable throwable) {
                // On failure, this path reports null and also sets the device info service's
                // health config to the fixed value 1023. Its success branch does not set that
                // value.
                healthModel.getHealthConfig(null);
                ModuleRouteDeviceInfoService.getInstance().setHealthConfig(1023);
            }
        }).getDeviceConfig(Util.getCountryCode(), deviceModel);
    }

    private void getHealthConfigOverSea(final String deviceModel) {
        L.file("健康:请求网络返回开始: " + deviceModel, 3);
        NetFactory.getInstance().getClient(new MyCallback<HealthConfigOverseaBean>() {
            @Override
            public void onSuccess(HealthConfigOverseaBean healthConfigBean) {
                // Only a return code of 0 counts as success; any other code is reported as null,
                // the same as a transport failure.
                if (healthConfigBean.getRetCode() == 0) {
                    HealthConfigBean bean = new HealthConfigBean();
                    bean.setRetCode(healthConfigBean.getRetCode());
                    List<HealthConfigBean.DataBean> list = new ArrayList<>();
                    // Each overseas entry is copied field by field into a
                    // HealthConfigBean.DataBean, so healthModel gets the same type from both
                    // paths. An empty config list gives a bean with an empty data list, not null.
                    for (HealthConfigOverseaBean.OverseaConfigBean dataBean : healthConfigBean.getData().getConfigs()) {
                        list.add(new HealthConfigBean.DataBean(dataBean.getDeviceModel(), dataBean.getHr(), dataBean.getBr(),
                                dataBean.getHrv(), dataBean.getMood(), dataBean.getPressure(),
                                dataBean.getBodyfat(), dataBean.getMeditation(), dataBean.getEcg(),
                                dataBean.getAf(), dataBean.getSpo2(), dataBean.getBp()));
                        L.file("健康:请求网络返回: " + dataBean.getDeviceModel(), 3);
                    }
                    AwLog.e("ConfigDebug", "配置项ok了: " + Util.getCountryCode());

                    AwLog.e("ConfigDebug", healthConfigBean.getData().getConfigs());
                    bean.setData(list);
                    healthModel.getHealthConfig(bean);
                } else {
                    L.file("健康:网络失败11: ", 3);
                    healthModel.getHealthConfig(null);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                L.file("健康:网络失败2222onFail: ", 3);
                healthModel.getHealthConfig(null);
            }
        }).getDeviceConfigOversea(Util.getCountryCode(), deviceModel);
    }

    /**
     * mContext is used only when no country is stored yet.
     */
    private void getLocalCountry(Context mContext, final String deviceModel) {
        String country = UserConfig.getInstance().getCountry();
        // A stored country skips the location lookup entirely. The request itself still sends
        // Util.getCountryCode(), not this stored value.
        if (!TextUtils.isEmpty(country)) {
            getHealthConfigOverSea(deviceModel);
        } else {
            // Location lookup and reverse geocoding run on the io scheduler, off the main thread.
            // The emitted array is never read downstream.
            Observable.create((ObservableOnSubscribe<String[]>) emitter -> {
                Location location = Util.getOnceLocation(mContext);
                if (location != null) {
                    String[] data = Util.getCountryAndCity(mContext, location.getLatitude(), location.getLongitude());
                    // Location fields are saved only when geocoding returns a country, so a later
                    // call with a stored country goes straight to the request.
                    if (!TextUtils.isEmpty(data[0])) {
                        UserConfig.getInstance().setLatitude(String.valueOf(location.getLatitude()));
                        UserConfig.getInstance().setLongitude(String.valueOf(location.getLongitude()));
                        UserConfig.getInstance().setCountry(data[0]);
                        UserConfig.getInstance().setLocality(data[1]);
                        UserConfig.getInstance().save();
                        emitter.onNext(data);
                    } else {
                        // An empty two-slot array keeps the chain moving, so the overseas request
                        // still happens without a usable location.
                        emitter.onNext(new String[2]);
                    }
                } else {
                    emitter.onNext(new String[2]);
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String[]>() {
                        @Override
                        public void accept(String[] strings) throws Exception {
                            // Runs on the main thread and requests the overseas configuration
                            // whatever was emitted.
                            getHealthConfigOverSea(deviceModel);
                        }
                    });
        }
    }


}
