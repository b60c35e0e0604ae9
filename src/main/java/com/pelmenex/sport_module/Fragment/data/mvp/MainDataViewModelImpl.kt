package com.pelmenex.sport_module.Fragment.data.mvp

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pelmenex.awlog.AwLog
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.googlefit.GoogleFitUtility
import com.pelmenex.device_module.common.network.data.resp.HealthConfigBean
import com.pelmenex.sport_module.Fragment.data.model.MainViewData
import com.pelmenex.sport_module.model.DataMainItem
import com.pelmenex.sport_module.pojo.Weather
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The home screen's work behind MainDataViewModel: it builds the cards from the database (one at
 * a time, off the main thread, so that they arrive in the order asked for), leaves out those of
 * features the watch model doesn't have (the health config), syncs the watch, gets the weather
 * and hands today's data to Google Fit.
 */
class MainDataViewModelImpl(val context: Context, private val viewModel: MainDataViewModel) : LifecycleObserver {

    private val cards = MainDataCardImpl(context)
    private val healthConfig = HealthConfigImpl(context, object : HealthConfigImpl.HealthModel {
        override fun healthConfigCallBack(bean: HealthConfigBean?) {
            onHealthConfig(bean)
        }
    })
    private val weatherConfig = WeatherConfigImpl(context)
    private val disposables = CompositeDisposable()

    /** The kinds of card on screen. */
    private val shown = mutableSetOf<Int>()

    init {
        weatherConfig.setWeatherCallback(object : WeatherConfigImpl.WeatherCallback {
            override fun onFail(code: Int) {
                AwLog.i("WeatherDev", "weather failed: $code")
            }

            override fun onSuccess(weather: Weather) {
                viewModel.refreshMainWeatherView(weather)
            }
        })
    }

    /** Builds every card. */
    fun initCardView() {
        build {
            val flags = healthFlags()
            // The flags are read once per build. A config that arrives later applies on the
            // rebuild that onHealthConfig starts.
            val list = cards.getAllCardData().filter { allowed(flags, it.dataType) }
            synchronized(shown) {
                // Cleared and refilled so that a kind filtered out now no longer counts as shown.
                shown.clear()
                list.forEach { shown.add(it.dataType) }
            }
            MainViewData(DataMainItem.DATA_TYPE_ALL).also { it.dataMainList = list }
        }
    }

    /** Rebuilds the cards of one kind (-1: all of them) from the database. */
    fun updateHomeContentDetailData(type: Int) {
        // -1 goes through the full build so that shown is reset as well.
        if (type == DataMainItem.DATA_TYPE_ALL) {
            initCardView()
            return
        }
        build {
            val card = cards.getOneCardData(type)
            MainViewData(type).also {
                it.dataMainList = mutableListOf(card)
                // Left out when its feature is off or the card came back as DATA_TYPE_ERROR; a
                // left-out kind is not added to shown.
                it.isDelete = !allowed(healthFlags(), type) || card.dataType == DataMainItem.DATA_TYPE_ERROR
                synchronized(shown) {
                    // Read before the add, so the first build of a kind gets false.
                    it.hasView = shown.contains(type)
                    if (!it.isDelete) shown.add(type)
                }
            }
        }
    }

    private fun build(make: () -> MainViewData) {
        // Schedulers.single runs one task at a time, so results keep the order asked for. With no
        // observeOn, refreshMainListView is called on that thread. Errors are only logged.
        disposables.add(Single.fromCallable(make)
                .subscribeOn(Schedulers.single())
                .subscribe({ viewModel.refreshMainListView(it) }, { AwLog.e("MainData", it) }))
    }

    /** The features of the watch model as the server said (null: not known yet). */
    private fun healthFlags(): Int? = healthConfig.filterHealthConfig()?.let { healthConfig.isShowHealthConfig(it) }

    /**
     * A card of a feature the watch model lacks is left out, once the server said which it has:
     * ECG, stress (HRV or pressure), blood pressure, AF, mood, SpO2.
     */
    private fun allowed(flags: Int?, type: Int): Boolean {
        // Until the server's config is known, every card is shown.
        if (flags == null) return true
        // Example: flags 0x105 keep ECG, blood pressure and SpO2 and drop stress, AF and mood.
        // Kinds not listed are never filtered.
        val bit = when (type) {
            DataMainItem.DATA_TYPE_ECG -> 0x1
            DataMainItem.DATA_TYPE_STRESS -> 0x2
            DataMainItem.DATA_TYPE_BLOOD_PRESSURE -> 0x4
            DataMainItem.DATA_TYPE_AF -> 0x8
            DataMainItem.DATA_TYPE_MOOD -> 0x20
            DataMainItem.DATA_TYPE_BLOOD_OXYGEN -> 0x100
            else -> return true
        }
        // Infix and binds tighter than !=, so this reads (flags and bit) != 0.
        return flags and bit != 0
    }

    fun syncDeviceData() {
        ModuleRouteDeviceInfoService.getInstance().syncDataInfo(false)
    }

    fun getWeather() {
        weatherConfig.startGetWeather()
    }

    fun uploadTodayData2OtherApp() {
        val fit = GoogleFitUtility.createInstance()
        fit.initContext(context)
        // Steps and calories go up with the night's sleep.
        fit.uploadTodayAllData()
    }

    /** Asks the server which health features the watch model has. */
    fun getHealthConfig(model: String) {
        // The answer comes back through the callback to onHealthConfig.
        healthConfig.getHealthConfigFromNet(model)
    }

    /**
     * Keeps the model's features (the server answers for every model it knows), tells the watch
     * and shows the cards again.
     */
    private fun onHealthConfig(bean: HealthConfigBean?) {
        val model = ModuleRouteDeviceInfoService.getInstance().devicemodel
        // With no answer, no data or no entry for the connected model, nothing is saved and the
        // cards stay as they are.
        val config = bean?.data?.firstOrNull { it.dm == model } ?: return
        healthConfig.saveToConfig(config)
        // The model's flags go to the device service as well as to the saved config.
        ModuleRouteDeviceInfoService.getInstance().setHealthConfig(healthConfig.isShowHealthConfig(config))
        // Rebuilds all cards so that the new flags filter them.
        initCardView()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        weatherConfig.onDestroy()
        // clear disposes pending builds without delivering them; the composite stays usable.
        disposables.clear()
    }
}
