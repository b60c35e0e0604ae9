/*
 * Fetches a per-device-model health feature configuration, caches it per user in a LitePal table,
 * and turns it into a bit mask of health items to show. A caller starts with
 * getHealthConfigFromNet. The overseas path may first resolve and store the user's country from a
 * one-shot location fix, then queries the server and reports the converted result, or null on
 * failure, through the HealthModel listener. filterHealthConfig and saveToConfig read and write
 * the cache, keyed by the current newUID.
 */
package com.pelmenex.sport_module.Fragment.data.mvp

import android.content.Context
import android.text.TextUtils

import com.pelmenex.awlog.AwLog
import com.pelmenex.data_link.TB_health_config
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.device_module.common.network.NetFactory
import com.pelmenex.device_module.common.network.callback.MyCallback
import com.pelmenex.device_module.common.network.data.resp.HealthConfigBean
import com.pelmenex.device_module.common.network.data.resp.HealthConfigOverseaBean
import com.pelmenex.device_module.common.utils.JsonUtils
import com.pelmenex.lib_common.log.L
import com.pelmenex.sport_module.util.Util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.litepal.crud.DataSupport

class HealthConfigImpl(val context: Context, val configLister: HealthModel){

    /**
     * Chooses the request path from AppConfigUtil.isHealthy(): true goes to getHealthConfigChina,
     * false to the country-resolving overseas path.
     */
    fun getHealthConfigFromNet(model: String){
        if(AppConfigUtil.isHealthy()){
            getHealthConfigChina(model)
        }else{
            getLocalCountry(model)
        }
    }
    /**
     * Returns the cached config only if a row exists for the current newUID, its JSON parses, and
     * its dm equals the current dev_model. A missing row, unparsable JSON or a config saved for
     * another device model all give null.
     */
    fun filterHealthConfig(): HealthConfigBean.DataBean?{
        var config :HealthConfigBean.DataBean ?= null
        var tb_health_config = DataSupport.where("uid = ?", UserConfig.getInstance().newUID.toString()).findFirst<TB_health_config>(TB_health_config::class.java)
        if(tb_health_config != null){
            config = JsonUtils.fromJson<HealthConfigBean.DataBean>(tb_health_config.config, HealthConfigBean.DataBean::class.java)
            if(config == null || config.dm != UserConfig.getInstance().dev_model){
                config = null
            }
        }
        return config
    }

    /**
     * A null argument is ignored, so the previous cache row stays as it was.
     */
    fun saveToConfig(showHealthItemFlag:  HealthConfigBean.DataBean?){
        if(showHealthItemFlag != null){
            var json = com.pelmenex.lib_common.network.utils.JsonUtils.toJson(showHealthItemFlag)
            var tb_health_config : TB_health_config = TB_health_config()
            tb_health_config.uid=UserConfig.getInstance().newUID.toString()
            tb_health_config.config=json
            // saveOrUpdate updates rows whose uid matches, or inserts a new row when none does, so
            // repeated saves for one user replace rather than add.
            tb_health_config.saveOrUpdate("uid= ?", UserConfig.getInstance().newUID.toString())
        }
    }

    /**
     * Builds the mask from nonzero fields: ecg 0x1, hrv or pressure 0x2, bp 0x4, af 0x8, mood
     * 0x20, spo2 0x100. For example ecg=1, bp=2 and the rest 0 gives 0x1 or 0x4 = 0x5. Fields not
     * tested here add no bit.
     */
    fun isShowHealthConfig(dataBean: HealthConfigBean.DataBean): Int{
        var flag = 0
        // ECG
        if(dataBean.ecg != 0){
            flag = flag or 0x1
        }
        // HRV / pressure
        if(dataBean.hrv!=0
                || dataBean.pressure!=0
                ){
            flag = flag or 0x2
        }
        // blood pressure
        if(dataBean.bp!=0){
            flag = flag or 0x4
        }
        // atrial fibrillation
        if(dataBean.af!=0){
            flag = flag or 0x8
        }



        // mood
        if(dataBean.mood!=0){
            flag = flag or 0x20
        }

        // SpO2
        if(dataBean.spo2!=0){
            flag = flag or 0x100
        }

        return flag
    }

    private fun getLocalCountry(model: String){
//        send init config request
        AwLog.i("LiuXiaoBei","开始获取健康配置项了: $model")
        // The location lookup runs only when no country is stored yet. Otherwise the stored value
        // is reused and the request goes out at once.
        if(UserConfig.getInstance().country.isNullOrEmpty()){
            Observable.just(model)
                    .observeOn(Schedulers.io())
                    .map { t: String ->
                        val onceLocation = Util.getOnceLocation(context)
                        if(onceLocation != null){
                            val countryCode = Util.getCountryAndCity(context, onceLocation.latitude, onceLocation.longitude)
                            // Coordinates, country and locality are saved only when geocoding
                            // yields a nonempty country. A null fix or empty country leaves
                            // UserConfig unchanged, and the request still proceeds.
                            if (!TextUtils.isEmpty(countryCode[0])) {
                                UserConfig.getInstance().latitude = onceLocation.latitude.toString()
                                UserConfig.getInstance().longitude = onceLocation.longitude.toString()
                                UserConfig.getInstance().country = countryCode[0]
                                UserConfig.getInstance().locality = countryCode[1]
                                UserConfig.getInstance().save()
                            }
                        }
                        t
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Back on the main thread, the request uses the model passed through map
                        // unchanged.
                        getHealthConfigOverSea(it)
                    }, {
                        it.printStackTrace()
                        // An error in the location step still sends the request, so this path
                        // always reaches the overseas request.
                        getHealthConfigOverSea(model)
                    })
        } else {
            getHealthConfigOverSea(model)
        }
    }


    private fun getHealthConfigOverSea(model: String){
        L.file("健康:请求网络返回开始: "+model,3)
        NetFactory.getInstance().getClient(object : MyCallback<HealthConfigOverseaBean>{
            override fun onSuccess(overseaBean: HealthConfigOverseaBean) {
                // Only retCode 0 is treated as success. Any other code reports null to the
                // listener.
                if(overseaBean.retCode == 0){
                    var dataBean = HealthConfigBean()
                    dataBean.retCode = overseaBean.retCode
                    var arrayList = mutableListOf<HealthConfigBean.DataBean>()
                    // Copies each overseas entry into a DataBean by position, so the argument
                    // order must match the DataBean constructor, or feature values would silently
                    // swap.
                    overseaBean.data.configs.forEach {
                        arrayList.add(HealthConfigBean.DataBean(it.deviceModel
                                , it.hr
                                , it.br
                                , it.hrv
                                , it.mood
                                , it.pressure
                                , it.bodyfat
                                , it.meditation
                                , it.ecg
                                , it.af
                                , it.spo2
                                , it.bp))
                    }
                    AwLog.e("LiuXiaoBei","配置项ok了: "+Util.getCountryCode())
                    AwLog.e("LiuXiaoBei", overseaBean.data.configs)
                    dataBean.data = arrayList
                    configLister.healthConfigCallBack(dataBean)
                }else{
                    L.file("健康:网络失败11: ",3)
                    configLister.healthConfigCallBack(null)
                }

            }

            override fun onFail(e: Throwable) {
                L.file("健康:网络失败2222onFail: ",3)
                configLister.healthConfigCallBack(null)
            }

        }).getDeviceConfigOversea(Util.getCountryCode(),model)
    }

    private fun getHealthConfigChina(model: String){
    }



    /**
     * Receives the converted config, or null when the overseas request fails or returns a nonzero
     * retCode.
     */
    interface HealthModel{
        fun healthConfigCallBack(bean: HealthConfigBean?)
    }

}
