/*
 * Holds the home screen's state: list and weather updates go into BehaviorSubjects, which replay
 * the latest value to each new subscriber. The atrial-fibrillation warning takes two steps that
 * share tbAfResult. checkAfWarning loads the newest flagged record on the IO dispatcher and posts
 * whether to show the warning. refreshAfWarning then marks that record as entered and posts its
 * time, or posts -1 if no record was loaded.
 */
package com.pelmenex.sport_module.Fragment.data.mvp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmenex.awlog.AwLog
import com.pelmenex.device_module.common.sql.TB_af_result
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.lib_common.base.AutoDisposeViewModel
import com.pelmenex.sport_module.Fragment.data.model.MainViewData
import com.pelmenex.sport_module.model.DataMainItem
import com.pelmenex.sport_module.pojo.Weather
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.litepal.crud.DataSupport

class MainDataViewModel : AutoDisposeViewModel() {
    //主页的功能列表
    var mainListSubject = BehaviorSubject.create<MainViewData>()

    //天气
    var weatherSubject = BehaviorSubject.create<Weather>()

    var checkAfWarningLiveData = MutableLiveData<Boolean>()
    var saveAfWarningLiveData = MutableLiveData<Long>()
    /**
     * Written by checkAfWarning and read by refreshAfWarning; stays null until a check finds a
     * matching row.
     */
    var tbAfResult: TB_af_result? = null


    /**
     * Wraps dataList in a MainViewData that carries dataType, then pushes it to list subscribers.
     */
    fun refreshMainListView(dataType: Int, dataList: List<DataMainItem>) {
        val mainData = MainViewData(dataType).also {
            it.dataMainList = dataList
        }
        mainListSubject.onNext(mainData)
        AwLog.e("GuanFengJun", "开始刷新ui：$dataType")
    }

    fun refreshMainListView(mainViewData: MainViewData) {
        mainListSubject.onNext(mainViewData)
    }

    //刷新主页的天气
    fun refreshMainWeatherView(weather: Weather) {
        weatherSubject.onNext(weather)
    }

    fun checkAfWarning() {
        //房颤预警
        viewModelScope.launch(Dispatchers.Main) {
            flow {
                // Newest row by time for the current uid whose af_ai_result is above zero; null
                // when none match.
                tbAfResult = DataSupport.where(
                    "uid=? and af_ai_result>0",
                    ContextUtil.getUID()
                ).order("time desc")
                    .limit(1).findFirst(TB_af_result::class.java)
                // For example, a found record with isEnter 0 gives true, while a missing record
                // gives false.
                val show = null != tbAfResult && tbAfResult?.isEnter != 1
                emit(show)
            }.flowOn(Dispatchers.IO).collect {
                //检测结束
                checkAfWarningLiveData.postValue(it)
            }
        }
    }

    fun refreshAfWarning() {
        viewModelScope.launch(Dispatchers.IO) {
            // A local copy keeps the null check valid even if a concurrent check reassigns
            // tbAfResult.
            val check_item = tbAfResult
            if(null == check_item) {
                saveAfWarningLiveData.postValue(-1)
                return@launch
            }
            check_item.isEnter = 1
            // Updates every row that shares this record's uid, date and data_From, not only the
            // loaded row.
            check_item.updateAll(
                "uid=? and date=? and data_From=?",
                check_item.uid.toString(),
                check_item.date,
                check_item.data_From
            )
            saveAfWarningLiveData.postValue(tbAfResult?.time)
        }
    }
}
