/*
 * Fetches the current weather and reports it to a single WeatherCallback, using one of two flows
 * chosen by AppConfigUtil.isHealthy(). The first flow asks the server for a location, saves it,
 * then posts a form request whose JSON reply is parsed into a Weather. The second flow runs an
 * RxJava pipeline that reuses a cached 24-hour forecast if the last fetch was under 4 hours ago.
 * Otherwise it refreshes the saved coordinates and city, requests a 24-hour forecast and caches
 * it. UserConfig is the shared state: coordinates, city, weatherTime and the weather24h JSON are
 * written by one step and read by later steps or later runs.
 */
package com.pelmenex.sport_module.Fragment.data.mvp

import android.content.Context
import android.location.Location
import android.text.TextUtils

import com.pelmenex.awlog.AwLog
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.temperature.Weather24hBean
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.lib_common.json.JsonTool
import com.pelmenex.lib_common.log.L
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import com.pelmenex.sport_module.net.exception.ServerException
import com.pelmenex.sport_module.net.response.Weather24hOverseasRsp
import com.pelmenex.sport_module.pojo.Weather
import com.pelmenex.sport_module.pojo.WeatherLocation
import com.pelmenex.sport_module.util.Util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Collections
import java.util.Comparator

import okhttp3.FormBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

/**
 * 天气相关实现类
 */
class WeatherConfigImpl(val mContext: Context) {
    /**
     * The only listener for results. It should be set before startGetWeather. Every delivery uses
     * a safe call, so results are dropped while it is null.
     */
    private var mWeatherCallback: WeatherCallback? = null

    fun setWeatherCallback(weatherCallback: WeatherCallback?) {
        this.mWeatherCallback = weatherCallback
    }

    /**
     * 开始获取天气
     */
    fun startGetWeather() {
        // Exactly one flow runs per call. The first flow never reads the 4-hour cache, so it
        // always makes network requests.
        if (AppConfigUtil.isHealthy()) {
            getChinaCity()
        } else {
            getOverSeaCity()
        }
    }

    /**
     * In-flight requests are not cancelled here. Their callbacks still write UserConfig, but their
     * reports are dropped.
     */
    fun onDestroy() {
        this.mWeatherCallback = null
    }

    private fun getOverSeaCity() {
        // The pipeline emits a code: 1 means request a forecast, 0 means cached weather was
        // already delivered, and -1 means the device check failed. Both maps run on the io
        // scheduler, and the subscriber runs on the main thread.
        Observable.just(true)
                .observeOn(Schedulers.io())
                .map {
                    return@map ModuleRouteDeviceInfoService.getInstance().supportSomeSetting(14)
                }
                .map {
                    // The cache is stale when more than 4 hours have passed, which is 14,400,000
                    // ms. For example, a fetch 3 hours ago (10,800,000 ms) keeps the cache. An
                    // empty weather24h forces a fetch whatever the time.
                    if (it) {
                        //获取到缓存的天气时间
                        val lastWeatherTime = UserConfig.getInstance().weatherTime
                        //判断上次获取天气时间是否超过4小时
                        var timeOut = System.currentTimeMillis() - lastWeatherTime > 1000 * 60 * 60 * 4.toLong()
                        //看下是否有缓存天气，没有也要去请求
                        if (TextUtils.isEmpty(UserConfig.getInstance().weather24h)) timeOut = true
                        AwLog.i("WeatherDev", "开始获取天气了timeOut2: $timeOut")
                        if (!timeOut) {//距上次获取天气未超过4小时，所以不用取
                            //把上次的天气信息拿出来封装给界面
                            analysisLocalWeather()
                            return@map 0
                        } else {
                            // If no location is found, the code falls through to return 1.
                            // getOverSeaWeather then uses the coordinates saved earlier.
                            val location = Util.getOnceLocation(mContext)
                            //只取经纬度和城市
                            //保存上次城市
                            val oldLatitude = UserConfig.getInstance().latitude
                            //是否应该获取城市
                            val shouldGetCity = System.currentTimeMillis() - UserConfig.getInstance().weatherTime > 1000 * 60 * 60 * 24 * 3.toLong()
                            // shouldGetCity compares against weatherTime, not a separate city
                            // timestamp. It is true after 3 days, which is 259,200,000 ms, so the
                            // city is refreshed even if the device has not moved.
                            if (location != null) {
                                var shouldTimeOut = true
                                if (oldLatitude.isNullOrEmpty()) {//上次城市为空
                                    shouldTimeOut = true
                                } else {
                                    val distanceBetween = FloatArray(1)
                                    // The saved latitude and longitude are parsed from strings. An
                                    // unparsable value throws, which reaches the error handler and
                                    // calls onFail(0). The distance in metres is written to
                                    // distanceBetween[0].
                                    Location.distanceBetween(
                                            java.lang.Double.parseDouble(UserConfig.getInstance().latitude),
                                            java.lang.Double.parseDouble(UserConfig.getInstance().longitude),
                                            location.latitude, location.longitude, distanceBetween)
                                    //两次城市距离大于50km则认为请求天气
                                    shouldTimeOut = distanceBetween[0] > 1000 * 50
                                }
                                if (shouldTimeOut || shouldGetCity) {
                                    // add[0] is passed as the country and add[1] as the city,
                                    // matching saveLocationAndCity's parameter order. The values
                                    // are saved before getOverSeaWeather reads them back.
                                    val add = Util.getCountryAndCity(this.mContext, location.latitude, location.longitude)
                                    //保存地理位置
                                    saveLocationAndCity(location.latitude, location.longitude, add[0], add[1])
                                }
                            } else {
                                AwLog.i("WeatherDev", "原来返回的地理位置是空的：")
                            }
                        }
                        return@map 1
                    } else {
                        return@map  -1
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Code 0 needs no action here, because the local result was already sent from
                    // the io thread.
                    when (it) {
                        1 -> getOverSeaWeather()
                    //0不处理，因为已经走了analysisLocalWeather()
                        -1 ->
                            this.mWeatherCallback?.onSuccess(Weather(8))
                    }
                }, {
                    // Any exception from either map ends up here, including a failed parse or a
                    // failed device query. It is reported as code 0.
                    it.printStackTrace()
                    this.mWeatherCallback?.onFail(0)
                })

    }

    /**
     * 更新海外天气
     */
    private fun getOverSeaWeather() {
        val longitude = UserConfig.getInstance().longitude
        val latitude = UserConfig.getInstance().latitude
        val city = UserConfig.getInstance().locality
        val country = UserConfig.getInstance().country
        // If the saved location is incomplete or zero, the method returns without calling the
        // callback, so the caller hears nothing.
        if (longitude.isNullOrEmpty() || latitude.isNullOrEmpty() || city.isNullOrEmpty() ||
                latitude.equals("0", true) || longitude.equals("0", true)) {
            return
        }
        val devicemodel = ModuleRouteDeviceInfoService.getInstance().devicemodel
        // A missing device setting also ends the request silently.
        val networkSetting = ModuleRouteDeviceInfoService.getInstance().getDeviceSetting(devicemodel) ?: return
        val time = System.currentTimeMillis()
        // The key is derived from the same time value that is sent as the timestamp, so both must
        // come from this one reading.
        val key = Util.MD5ToWeather(time)
        Util.getVersionName(this.mContext)
        // The reply is handled by weatherBack24h.
        NetFactory.getInstance().getClient(weatherBack24h).getWeather_24h(UserConfig.getInstance().newUID,
                latitude, longitude, city, key, time.toString() + "", AppConfigUtil.APP_NAME_FOR_WEATHER + AppConfigUtil.VERSION
                , country, AppConfigUtil.APP_TYPE, networkSetting.model_dfu)
    }

    /**
     * 获取中国的地理位置信息
     */
    private fun getChinaCity() {
        // The reply is handled by the anonymous callback below. A null WeatherLocation ends the
        // flow with no callback.
        NetFactory.getInstance().getClient(object : MyCallback<WeatherLocation>() {
            public override fun onSuccess(weatherLocation: WeatherLocation?) {
                if (weatherLocation != null) {
                    //保存地理位置
                    saveLocationAndCity(weatherLocation.lat, weatherLocation.lng, weatherLocation.country, weatherLocation.city)
                    val time = System.currentTimeMillis()
                    val key = Util.MD5ToWeather(time)
                    val requestBody = FormBody.Builder()
                            .add("uid", "" + UserConfig.getInstance().newUID)
                            .add("lat", weatherLocation.lat.toString() + "")
                            .add("lon", weatherLocation.lng.toString() + "")
                            .add("city", weatherLocation.city)
                            .add("key", key)
                            .add("timestamp", time.toString() + "")
                            .add("appversion", AppConfigUtil.APP_NAME_FOR_WEATHER + AppConfigUtil.VERSION)
                            .add("country", weatherLocation.country ?: "").build()
                    // The form response is parsed by weatherBack.
                    NetFactory.getInstance().getClient(weatherBack).getWeather(requestBody)
                }
            }

            public override fun onFail(e: Throwable) {
                // The failure is only reported, and saveWeather only called, when a listener is
                // still attached.
                if (mWeatherCallback != null) {
                    mWeatherCallback?.onFail(0)
                    saveWeather(false)
                }
            }
        }).getCity("", "", "")
    }

    private fun saveWeather(isClient: Boolean) {
        UserConfig.getInstance().setClientWeather(isClient)
    }

    /**
     * 保存经纬度和国家、城市
     */
    fun saveLocationAndCity(lat: Double, lng: Double, country: String?, city: String?) {
        // All four values go into UserConfig before a single save(). Coordinates are stored as
        // strings, for example 31.2 becomes "31.2".
        UserConfig.getInstance().setCountry(country)
        UserConfig.getInstance().setLocality(city)
        UserConfig.getInstance().setLatitude(lat.toString() + "")
        UserConfig.getInstance().setLongitude(lng.toString() + "")
        L.file("----save new city----- " + UserConfig.getInstance().locality, 3)
        UserConfig.getInstance().save()
    }

    /**
     * 只保存经纬度
     */
    private fun saveLocation(lat: Double, lng: Double) {
        UserConfig.getInstance().latitude = lat.toString() + ""
        UserConfig.getInstance().longitude = lng.toString() + ""
        UserConfig.getInstance().save()
    }

    /**
     * 国内天气
     */
    var weatherBack: MyCallback<ResponseBody> = object : MyCallback<ResponseBody>() {
        // saveWeather(false) runs first, so the flag is reset on every response. The reply's rc.c
        // value picks the outcome: 0 parses the data, 10 reports 3, and any other value reports 4.
        // JSONExceptions thrown inside handleChinaWeatherRsp also land in the catch below.
        public override fun onSuccess(body: ResponseBody) {
            saveWeather(false)
            try {
                val weatherL = body.string()
                AwLog.i("WeatherDev", "获取天气结果L: $weatherL")
                val rootJsonObject = JSONObject(weatherL)
                val resultJsonObject = rootJsonObject.getJSONObject("rc")
                val code = resultJsonObject.getInt("c")
                when (code) {
                    10 -> mWeatherCallback?.onFail(3)
                    0 -> handleChinaWeatherRsp(rootJsonObject)
                    else -> mWeatherCallback?.onFail(4)
                }
            } catch (io: IOException) {
                AwLog.i("WeatherDev", "获取天气结果L失败？IOException: ")
                saveWeather(false)
                io.printStackTrace()
                mWeatherCallback?.onFail(2)
            } catch (je: JSONException) {
                AwLog.i("WeatherDev", "获取天气结果L失败？JSONException: ")
                saveWeather(false)
                mWeatherCallback?.onFail(5)
                je.printStackTrace()
            }
        }

        // Each transport failure is reported as code 2. HttpException and ServerException log
        // their code, and anything else logs its message.
        public override fun onFail(e: Throwable) {
            AwLog.i("WeatherDev", "获取天气失败了")
            saveWeather(false)
            if (e is HttpException) {
                L.file("获取天气失败:" + e.code(), 4)
            } else if (e is ServerException) {
                L.file("获取天气失败:" + e.code(), 4)
            } else {
                L.file("获取天气失败:" + e.message, 4)
            }
            mWeatherCallback?.onFail(2)
            e.printStackTrace()
        }
    }

    /**
     * 返回24小时天气
     */
    private var weatherBack24h: MyCallback<Weather24hOverseasRsp> = object : MyCallback<Weather24hOverseasRsp>() {
        // Any exception while converting or caching the body is reported as code 5.
        public override fun onSuccess(body: Weather24hOverseasRsp?) {
            saveWeather(false)//保存状态
            try {
                AwLog.i("WeatherDev", "获取24小时天气成功-> ")
                handleOverseasWeather24hRsp(body)
            } catch (ke: Exception) {
                AwLog.e("WeatherDev", "获取24小时天气失败-> ")
                ke.printStackTrace()
                mWeatherCallback?.onFail(5)
            }

        }

        // A network failure never calls onFail. The code instead falls back to the cached
        // forecast, which reports only if one entry covers the current time.
        public override fun onFail(e: Throwable) {
            saveWeather(false)
            analysisLocalWeather()
            e.printStackTrace()
        }
    }

    /**
     * 输入本地天气
     * 24 小时 weather24hBeans 封装进 Weather 对象，直接回调onSuccess
     */
    private fun analysisLocalWeather() {
        // The cached JSON is a list written by handleOverseasWeather24hRsp. It is sorted here by
        // time_stamp, oldest first.
        val string = UserConfig.getInstance().weather24h
        var weather: Weather? = null
        var hasWeather = false
        if (!TextUtils.isEmpty(string)) {
            var weather24hBeans: MutableList<Weather24hBean> = JsonTool.getListJson(string!!, Weather24hBean::class.java)
            Collections.sort(weather24hBeans, Comparator<Weather24hBean> { o1, o2 ->
                val l = o1.time_stamp - o2.time_stamp
                // The sign of the Long difference is mapped to -1, 0 or 1, rather than cast to
                // Int.
                return@Comparator if (l < 0) {
                    -1
                } else if (l == 0L) 0 else 1
            })
            for (i in weather24hBeans.indices) {
                val weather24hBean = weather24hBeans[i]
                // Each entry is paired with the next one to form a time window. The last entry is
                // paired with itself, so it matches only at exactly its own timestamp.
                val temp = if (i + 1 < weather24hBeans.size) i + 1 else i
                val nextWeather24hBean = weather24hBeans[temp]
                // time_stamp is in seconds, so it is multiplied by 1000 to compare with
                // currentTimeMillis. For example, 1700000000 becomes 1700000000000.
                if (System.currentTimeMillis() >= weather24hBean.time_stamp * 1000 && System.currentTimeMillis() <= nextWeather24hBean.time_stamp * 1000) {
                    hasWeather = true
                    // Both units are stored on the Weather object. The temperature argument is
                    // always Celsius, and f_tmp holds Fahrenheit.
                    if (!weather24hBean.isCentigrade) {
                        weather = Weather(Util.F2C(weather24hBean.temperature).toInt(), "", weather24hBean.pm_25.toString() + "")
                        weather.f_tmp = weather24hBean.temperature.toInt()
                    } else {
                        weather = Weather(weather24hBean.temperature.toInt(), "", weather24hBean.pm_25.toString() + "")
                        weather.f_tmp = Util.C2F(weather24hBean.temperature.toInt().toDouble()).toInt()
                    }
                    // The full sorted list is copied in, not just the matching entry.
                    weather.weather24hBeans!!.clear()
                    weather.weather24hBeans!!.addAll(weather24hBeans)
                    // weather_type_num is a static field, so it affects every Weather instance. It
                    // is set before setWeatherDrawAsFirmwareWeahterType is called.
                    Weather.weather_type_num = weather24hBean.weather_type.toInt()
                    weather.setWeatherDrawAsFirmwareWeahterType()
                    break
                }
            }
            if (hasWeather) {
                mWeatherCallback?.onSuccess(weather!!)
            }
        }
    }

    /**
     * 处理国内天气数据结果
     */
    private fun handleChinaWeatherRsp(rootJsonObject: JSONObject) {
        var air_quality = ""
        val dataJsonObject = rootJsonObject.getJSONObject("data")
        try{
            // A missing aqi block is caught and leaves air_quality empty. Missing condition or
            // city blocks throw out to weatherBack, which reports 5.
            val aqi = dataJsonObject.getJSONObject("aqi")
            air_quality = aqi.getString("value")
        }catch (je :JSONException) {
            je.printStackTrace()
        }
        val cityJsonObject = dataJsonObject.getJSONObject("condition")
        val city2 = dataJsonObject.getJSONObject("city")
        val condition = cityJsonObject.getString("condition")
        val temperature_weather = cityJsonObject.getString("temp")
        city2.getString("cityId")
        UserConfig.getInstance().setTemperature(temperature_weather)
        UserConfig.getInstance().setCondition(condition)
        UserConfig.getInstance().setClientWeather(false)
        // This sets weatherTime in the first flow too, which is the same field the 4-hour check
        // reads.
        UserConfig.getInstance().setWeatherTime(System.currentTimeMillis())
        UserConfig.getInstance().save()
        city2.getString("name")
        // The value is truncated, not rounded. For example, "23.7" becomes 23.7 and then 23.
        val weatherTemp = temperature_weather.toDouble().toInt()
        val weather = Weather(weatherTemp, condition, air_quality)
        weather.f_tmp = Util.C2F(temperature_weather.toDouble()).toInt()
        mWeatherCallback?.onSuccess(weather)
    }

    /**
     * 处理海外的天气rsp,封装到一个 Weather 对象里
     */
    private fun handleOverseasWeather24hRsp(rsp: Weather24hOverseasRsp?) {
        if (rsp == null || rsp.data == null || rsp.data!!.size == 0) {
            analysisLocalWeather()
            return
        }
        //取最后一个封装到Weather
        var temperatureInt: Int
        var fharenheit: Int
        // The headline reading is taken from the last element of data. The whole list still goes
        // into weather24hBeans.
        val dataBean = rsp.data!![rsp.data!!.size - 1]
        if (dataBean.temperature.unit == "F") {
            temperatureInt = Util.F2C(dataBean.temperature.value).toInt()
            // Fahrenheit is recomputed from the truncated Celsius value, not taken from the
            // original Fahrenheit reading.
            fharenheit = Util.C2F(temperatureInt.toDouble()).toInt()
        } else {
            temperatureInt = dataBean.temperature.value.toInt()
            fharenheit = Util.C2F(temperatureInt.toDouble()).toInt()
        }
        val weather = Weather(temperatureInt, "")
        weather.f_tmp = fharenheit
        weather.overseas24Converter(dataBean.weatherIcon)
        //封装24小时天气信息到 Weather 对象
        for (hourDataBean in rsp.data!!) {
            val bean = Weather24hBean()
            bean.isCentigrade = true
            // Every hourly value is kept in C, so isCentigrade is always true.
            bean.temperature = if (hourDataBean.temperature.unit == "F") Util.F2C(hourDataBean.temperature.value) else hourDataBean.temperature.value
            bean.time_stamp = hourDataBean.epochDateTime
            bean.weather_type = Weather.overseas24WeatherTypeConverter(hourDataBean.weatherIcon)
            weather.weather24hBeans!!.add(bean)
        }
        // weatherTime and weather24h written here are what getOverSeaCity's 4-hour check and
        // analysisLocalWeather read on later calls.
        UserConfig.getInstance().setTemperature(temperatureInt.toString() + "")
        UserConfig.getInstance().setClientWeather(false)
        UserConfig.getInstance().weatherTime = System.currentTimeMillis()
        UserConfig.getInstance().setWeather24h(JsonTool.toJson(weather.weather24hBeans))
        UserConfig.getInstance().save()
        mWeatherCallback?.onSuccess(weather)
    }

    /**
     * Codes passed to onFail: 0 means the location step failed or the second-flow pipeline threw.
     * 2 means a network or IO failure, 3 means the server returned rc code 10, 4 means any other
     * non-zero rc, and 5 means a parse failure. onSuccess receives the built Weather.
     */
    interface WeatherCallback {
        //0 城市获取失败 2服务器错误（天气）
        fun onFail(code: Int)
        fun onSuccess(weather: Weather)
    }


}
