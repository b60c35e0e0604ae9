/*
 * Reads the current user's ECG records from the LitePal database and exposes them as Kotlin Flows
 * for date lists, day lists, parsed waveforms and filtered segments. Each public method first
 * reloads uid and dataFrom from UserConfig. Most flow bodies read the shared uid field only when
 * they are collected, not when the method is called. Database flows run on Dispatchers.IO;
 * getEcgData has no flowOn, so it runs in the collector's context.
 */
package com.pelmenex.ecg.viewModel.repository

import com.pelmenex.data_link.TB_ecg_data
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.ecg.viewModel.model.EcgRawData
import com.pelmenex.ecg.viewModel.model.Filtering
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.json.JsonTool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import org.litepal.crud.DataSupport

object EcgRepository {
    private var uid: Long
    private lateinit var dataFrom: String
    /**
     * Caps how many distinct record dates getAllEcgIndexData covers.
     */
    private const val MAX_SIZE = 5

    init {
        uid = UserConfig.getInstance().newUID
        dataFrom = UserConfig.getInstance().device
    }

    //加载最近MAX_SIZE个有记录日期的EcgData数据
    fun getAllEcgIndexData(): Flow<List<TB_ecg_data>> {
        uid = UserConfig.getInstance().newUID
        dataFrom = UserConfig.getInstance().device
        return flow {
            // Only the date column is loaded, newest unixTime first, so dateList ends up ordered
            // from the newest date to the oldest.
            var data = DataSupport.select("date").where("uid=? and dataFlag<=1", uid.toString())
                .order("unixTime desc")
                .find(TB_ecg_data::class.java)
            var dateList = ArrayList<String>()
            for (item in data) {
               if (!dateList.contains(item.date)){
                   dateList.add(item.date)
               }
            }
            // With no records, an empty list is emitted rather than nothing, so collectors still
            // get one value.
            if (dateList.isNullOrEmpty()){
                emit(ArrayList())
            }else{
                var maxDate = dateList.first()
                // Example: with six dates [d6,d5,d4,d3,d2,d1], minDate is dateList[4] = d2; with
                // three dates it is the last, d1. Rows dated between minDate and maxDate inclusive
                // are then fetched.
                var minDate = if (dateList.size > MAX_SIZE) dateList[MAX_SIZE - 1] else dateList.last()
                var lastFiveDayData = DataSupport.where(
                    "uid=? and date>=? and date <=? and dataFlag<=1", uid.toString(), minDate, maxDate
                )
                    .order("unixTime desc")
                    .find(TB_ecg_data::class.java)
                emit(lastFiveDayData)
            }

        }.flowOn(Dispatchers.IO)
    }

    fun getEcgDataByOneDay(date: String): Flow<List<TB_ecg_data>> {
        uid = UserConfig.getInstance().newUID
        dataFrom = UserConfig.getInstance().device
        return flow {
            // Emits an empty list when the day has no records with dataFlag<=1.
            var data = DataSupport.where("uid=? and date=? and dataFlag<=1", uid.toString(), date)
                .order("unixTime desc")
                .find(TB_ecg_data::class.java)
            emit(data)
        }.flowOn(Dispatchers.IO)
    }

    fun getEcgData(lists: List<TB_ecg_data>): Flow<List<EcgRawData>> {
        uid = UserConfig.getInstance().newUID
        dataFrom = UserConfig.getInstance().device
        // Records without ecgData are dropped eagerly, before the flow exists, so only records
        // with data reach the JSON parse.
        var tempLists = ArrayList<TB_ecg_data>()
        for (item in lists) {
            if (item?.ecgData != null) {
                tempLists.add(item)
            }
        }
        return flow {
            var dateUtil = DateUtil()
            // Each record's ecgData JSON becomes a list of Int samples, and unixTime is widened to
            // Long.
            var list = tempLists.asFlow()
                .map {
                    EcgRawData(
                        JsonTool.getListJson(it.ecgData, Int::class.java),
                        it.unixTime.toLong(),
                        it.heart,
                        it.dataType,
                        it.flowNo
                    )
                }.toList()
            emit(list)
        }
    }

    fun getPointsByDate(): Flow<List<String>> {
        uid = UserConfig.getInstance().newUID
        dataFrom = UserConfig.getInstance().device
        return flow {
            // Same query as the index loader but with full rows; only the distinct dates are
            // emitted, newest first.
            var data = DataSupport.where("uid=? and dataFlag<=1", uid.toString())
                .order("unixTime desc")
                .find(TB_ecg_data::class.java)
            val dateList = ArrayList<String>()
            for (item in data) {
                if (!dateList.contains(item.date)) {
                    dateList.add(item.date)
                }
            }
            emit(dateList)
        }.flowOn(Dispatchers.IO)
    }

    fun getVIEcgData(unixTime:Int): Flow<List<List<Float>>> {
        uid = UserConfig.getInstance().newUID
        val filtering = Filtering()
        return flow{
            // Matches type-1 records in the inclusive window from unixTime to unixTime+5, ordered
            // by dataFlag ascending, which sets the order of the emitted lists.
            val data = DataSupport.where("uid=? and dataType=1 and unixTime>=? and unixTime<=?", uid.toString(),unixTime.toString(),(unixTime+5).toString())
                .order("dataFlag asc")
                .find(TB_ecg_data::class.java)
            val totalList = ArrayList<List<Float>>()
            data.forEach{
                // Filter state is reset for each record, so samples from one record never carry
                // into the next.
                filtering.init()
                val ori = JsonTool.getListJson(it.ecgData,Int::class.java)
                val list = ArrayList<Float>()
                // 跳过前750个采样点
                for (item in ori.subList(minOf(750, ori.size), ori.size)) {
                    // Each filtered sample is scaled down; for example, a filtered value of 1000
                    // becomes 0.5.
                    list.add((filtering.filteringMain(item, true) / 2000f))
                }
                totalList.add(list)
            }
            emit(totalList)
        }.flowOn(Dispatchers.IO)
    }
}
