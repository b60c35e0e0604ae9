/*
 * Stores and queries ECG waveform rows in the LitePal table TB_ecg_data, filtering every read by
 * the current user's newUID from UserConfig. saveVIEcgData turns one bean into one row per
 * waveform entry, with consecutive seconds and a dataFlag counter starting at 1. The readers then
 * pick either the first entry of each recording (dataFlag 1) or a six-second window from a start
 * time. Single-row lookups return an empty TB_ecg_data instead of null when nothing matches.
 */
package com.pelmenex.ecg.viewModel.repository

import com.pelmenex.data_link.TB_ecg_data
import com.pelmenex.data_link.ecg.ModuleRouterEcgService
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.ecg.EcgUploadHandler
import com.pelmenex.ecg.viewModel.model.EcgListBean
import com.pelmenex.ecg.viewModel.model.EcgVIDataBean
import com.pelmenex.lib_common.date.DateUtil
import org.litepal.crud.DataSupport

object EcgViDataAccess {
    /**
     * 保存ECG波形数据
     */
    fun saveVIEcgData(ecgVIDataBean: EcgVIDataBean) {
        val ecgDatas = ecgVIDataBean.ecgData
        val dataFrom = ecgVIDataBean.dataFrom
        val uid = ecgVIDataBean.uid
        var unixTime = ecgVIDataBean.unixTime
        val heart = ecgVIDataBean.heart
        // Numbers the entries 1, 2, 3, so queries with dataFlag=1 select only the first entry of
        // each recording.
        var dataFlags = 1
        val dataType = ecgVIDataBean.dataType
        for (ecgData in ecgDatas) {
            val ecg = TB_ecg_data()
            ecg.dataFrom = dataFrom
            ecg.uid = uid
            // Each entry gets its own flowNo from its own second; three entries starting at
            // unixTime 1000 get unixTime 1000, 1001, 1002 and dataFlag 1, 2, 3.
            ecg.flowNo = EcgUploadHandler.getFlowNo(uid, dataFrom, unixTime)//流水号
            ecg.date = DateUtil(unixTime, true).syyyyMMddDate//日期
            ecg.unixTime = unixTime
            ecg.dataFlag = dataFlags
            ecg.ecgData = ecgData
            ecg.heart = heart
            ecg.dataType = dataType
            ecg.upIv = 0
            ecg.uploaded = 0

            // LitePal updates rows whose flowNo matches and inserts a new row if none does, so
            // saving the same bean again overwrites instead of duplicating.
            ecg.saveOrUpdate("flowNo=?", ecg.flowNo)

            dataFlags++
            unixTime += 1
        }
        // Called once, after every entry has been saved, with the current user, device and 0.
        ModuleRouterEcgService.getInstance().braceletToView(UserConfig.getInstance().newUID, UserConfig.getInstance().device,0)
    }

    /**
     * 获取所有ECG数据的I通道数据
     */
    fun getVI_All_I_EcgData(): MutableList<TB_ecg_data> {
        // Newest recording first, one row per recording because only dataFlag 1 rows match.
        val ecgDatas: MutableList<TB_ecg_data> = DataSupport.where("uid=? and dataFrom=? and dataFlag=?", "${UserConfig.getInstance().newUID}", UserConfig.getInstance().device, "1").order("unixTime desc").find(TB_ecg_data::class.java)
        return ecgDatas
    }

    /**
     * 获取ECG的I通道的波形数据
     */
    fun getVI_I_EcgData(unixTime: Int): MutableList<TB_ecg_data> {
        // Inclusive window: a start of 1000 matches 1000 through 1005, which covers up to six
        // entries saved by saveVIEcgData. Unlike the other dataFlag readers, no dataFrom filter is
        // applied.
        val ecgDatas: MutableList<TB_ecg_data> = DataSupport.where("uid=? and unixTime>=? and unixTime<=?", "${UserConfig.getInstance().newUID}", "$unixTime", "${unixTime + 5}").order("unixTime asc").find(TB_ecg_data::class.java)
        return ecgDatas
    }


    /**
     * 获取上传时需要的数据
     */
    fun getUpVIData(unixTime: Int): EcgListBean {

        var ecgDatas: TB_ecg_data? = DataSupport.where("uid=? and dataFrom=? and dataFlag=? and unixTime=?", "${UserConfig.getInstance().newUID}", UserConfig.getInstance().device, "1", "$unixTime").findFirst(TB_ecg_data::class.java)

        // A missing row yields a bean built from a default TB_ecg_data, so callers get default
        // field values instead of null.
        if (ecgDatas == null) {
            ecgDatas = TB_ecg_data()
        }
        return EcgListBean(headerDate = ecgDatas.date, ecgRawData = ecgDatas.ecgData, unixTime = ecgDatas.unixTime,
                ecgHeartRate = ecgDatas.heart, dataType = ecgDatas.dataType, flowNo = ecgDatas.flowNo)
    }

    /**
     * 医生查看结果
     */
    fun getDoctor_Read_EcgData(unixTime: Int): TB_ecg_data {

        var ecgDatas: TB_ecg_data? = DataSupport.where("uid=? and unixTime=?", "${UserConfig.getInstance().newUID}", "$unixTime").findFirst(TB_ecg_data::class.java)

        if (ecgDatas == null) {
            ecgDatas = TB_ecg_data()
        }
        return ecgDatas
    }

    /**
     * 获取对应的数据类型和时间戳的ECG数据
     */
    fun getEcgData(unixTime: Int, dataType: Int): MutableList<TB_ecg_data> {

        // Type 0 matches only the exact second; any other type uses the same six-second window,
        // ordered by dataFlag so entries come back in saved order.
        var ecgDatas = if (dataType == 0) {
            DataSupport.where("uid=? and dataType=? and unixTime=?", "${UserConfig.getInstance().newUID}", "$dataType", "$unixTime").find(TB_ecg_data::class.java)
        } else {
            DataSupport.where("uid=? and dataType=? and unixTime>=? and unixTime<=?", "${UserConfig.getInstance().newUID}", "$dataType", "$unixTime", "${unixTime + 5}").order("dataFlag asc").find(TB_ecg_data::class.java)
        }
        return ecgDatas
    }
}
