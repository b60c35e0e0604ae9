/*
 * Loads stored ECG records, filters each record's samples and turns them into a list grouped by
 * day for display. getEcgList chains repository flows: an index lookup, a fetch of the matching
 * records, per-record filtering into a map ordered newest day first, and a flattening step into
 * header and row entities. All of this runs on IO, and the result is posted to LiveData. The flow
 * numbers gathered along the way are kept for getEcgListAnalyseResult, so that method only sends
 * anything after a load has emitted.
 */
package com.pelmenex.ecg.viewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.ecg.viewModel.model.Filtering
import com.pelmenex.ecg.EcgUploadHandler
import com.pelmenex.ecg.viewModel.model.EcgAnalyseStatus
import com.pelmenex.ecg.viewModel.model.EcgListBean
import com.pelmenex.ecg.viewModel.model.EcgListEntity
import com.pelmenex.ecg.viewModel.repository.EcgRepository
import com.pelmenex.lib_common.base.BaseViewModel
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.network.utils.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TreeMap

class EcgViewModel : BaseViewModel() {

    /**
     * Flattened list in which each day's header entity is followed by that day's record rows,
     * posted once per upstream emission.
     */
    val ecgListBeanLiveData = MutableLiveData<List<EcgListEntity>>()
    val ecgDrawListData = MutableLiveData<IndexedValue<EcgListEntity>>()
    /**
     * Flow numbers of the records that passed the length check in the latest emission, in
     * processing order. The list is cleared at the start of each emission.
     */
    val ecgListFlowNo = arrayListOf<String>()

    val filtering = Filtering()
    /**
     * Reused scratch buffer that is refilled for every record, so its contents only describe the
     * record being processed.
     */
    var ecgList = arrayListOf<Float>() //滤波后的心电数据

    /**
     * An empty date loads the whole index; any other value asks the repository for that single
     * day.
     */
    fun getEcgList(date: String = "") {
        viewModelScope.launch(Dispatchers.Main) {

            LogUtils.i("耗时----" + System.currentTimeMillis())
            (if (date == "") {
                EcgRepository.getAllEcgIndexData()
            } else {
                EcgRepository.getEcgDataByOneDay(date)
            }).flatMapMerge {

                LogUtils.i("耗时----" + System.currentTimeMillis())
                // The status event is posted only when the index lookup returned at least one
                // entry.
                if(it.isNotEmpty()){
                    EventBus.getDefault().post( EcgAnalyseStatus(status = 5))
                }
                EcgRepository.getEcgData(it)
            }.map {

                LogUtils.i("耗时----" + System.currentTimeMillis())
                // Cleared here rather than on launch, so each emission replaces the previous set
                // instead of appending to it.
                ecgListFlowNo.clear()
                val dateFormat = DateUtil()
                // 按日期倒序分组
                val hashMap = TreeMap<String, MutableList<EcgListBean>>(Comparator { o1, o2 -> o2.compareTo(o1) })
                it.forEach { item ->
                    dateFormat.unixTimestamp = item.time
                    val headerDate = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(dateFormat.toDate())
                    Log.i("item", "item=$headerDate")
                    val detailData = SimpleDateFormat("HH:mm", Locale.CHINA).format(dateFormat.toDate())
                    // 前750个点不参与显示
                    if (item.ecgRawData.size < 750) {
                        return@forEach
                    }
                    ecgListFlowNo.add(item.flowNo)
                    // A record of 1000 points keeps the points at indexes 750 to 999, which is 250
                    // points. A record of exactly 750 points yields an empty list but is still
                    // counted.
                    val rawData = item.ecgRawData.subList(750, item.ecgRawData.size)
                    // The filter is reset before each record so that its state does not carry over
                    // from the previous record.
                    filtering.init()
                    ecgList.clear()
                    rawData.forEach { value ->
                        ecgList.add(filtering.filteringMain(value, true) / 2000f)
                    }
                    // The heart rate is read from the filter only when the stored value is zero or
                    // negative, after all of the record's points have been fed through it.
                    if (item.heart <= 0) {
                        item.heart = filtering.EcgGetHR()
                    }
                    val isNormal = item.ecgType == 0
                    val ecgValueArray = JsonUtils.toJson(ecgList)
                    val bean = EcgListBean(
                        headerDate = headerDate,
                        dateDetail = detailData,
                        ecgRawData = ecgValueArray,
                        unixTime = item.time.toInt(),
                        ecgHeartRate = item.heart,
                        dataType = item.ecgType,
                        flowNo = item.flowNo,
                        isRevise = isNormal
                    )
                    if (hashMap[headerDate] == null) {
                        hashMap[headerDate] = ArrayList()
                    }
                    hashMap[headerDate]!!.add(bean)
                }

                hashMap
            }.map {data ->

                LogUtils.i("耗时----" + System.currentTimeMillis())
                val list = arrayListOf<EcgListEntity>()
                data.forEach{(key, value) ->
                    list += EcgListEntity(true, key, data[key]!!.size)
                    value.forEach {
                        list += EcgListEntity(it)
                    }
                }

                list
            }.flowOn(Dispatchers.IO).collect { result ->
                ecgListBeanLiveData.postValue(result)
            }
        }
    }

    fun getEcgListAnalyseResult() {
        val uid = UserConfig.getInstance().newUID.toString()
        val dataFrom = UserConfig.getInstance().device
        if (ecgListFlowNo.size > 0) {
            // Sends every collected flow number along with their count. If no load has emitted
            // yet, nothing is sent.
            EcgUploadHandler.downAnalyseResult(1, ecgListFlowNo.size, ecgListFlowNo)
        }
    }

    private fun getFlowNo(uid: String, dataFrom: String, ecgDate: Int): String {
        // The parts are joined without a separator, so uid "12", dataFrom "ab" and ecgDate 5 give
        // "12ab5".
        return uid + dataFrom + ecgDate
    }
}
