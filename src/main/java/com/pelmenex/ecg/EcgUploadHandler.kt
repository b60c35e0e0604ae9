/*
 * Turns stored ECG sample rows into analysis uploads, and stores the analysis results that come
 * back. Each upload path reads local rows on an RxJava io thread, writes the samples to a cache
 * file and sends that file through EcgApiModel. On a response code of "0" it marks the matching
 * TB_ecg_data row through updateDb. Rows are matched by a flow number string, which ties together
 * the local record, the upload and the later result download. Outcomes reach the UI only through
 * EventBus and HealthDataEventBus posts.
 */
package com.pelmenex.ecg

import android.util.Log
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.pelmenex.data_link.TB_ecg_data
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.sql.TB_64_data
import com.pelmenex.device_module.common.utils.JsonUtils
import com.pelmenex.ecg.net.EcgApiModel
import com.pelmenex.ecg.viewModel.model.AnalyseResult
import com.pelmenex.ecg.viewModel.model.EcgAnalyseStatus
import com.pelmenex.ecg.viewModel.model.EcgDetailInfo
import com.pelmenex.ecg.viewModel.model.EcgType
import com.pelmenex.ecg.viewModel.model.EcgVIUpBean
import com.pelmenex.ecg.viewModel.model.Filtering
import com.pelmenex.ecg.viewModel.repository.EcgViDataAccess
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.json.JsonTool
import com.pelmenex.lib_common.utils.PathUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.litepal.crud.DataSupport
import java.io.File

object EcgUploadHandler {

  /**
   * Builds one single-lead record from the TB_64_data rows of one recording, saves it as a
   * TB_ecg_data row with status 0, and uploads it. The date string must match the yyyyMMdd_HHmmss
   * pattern that DateUtil.parse is given.
   */
  fun handleEcgData(date: String, startSeq: Int, endSeq: Int) {
    val uid = UserConfig.getInstance().getNewUID().toString()
    val dataFrom = UserConfig.getInstance().getDevice()
    val dateInfo = DateUtil.parse(date, DateUtil.DateFormater.yyyyMMdd_HHmmss)
    // The recording start as unix seconds in an Int. It feeds both the flow number and the upload
    // request.
    val ecgDate = dateInfo.unixTimestamp.toInt()
    // Computed before the chain, so the saved row and the success callback use the same key.
    val flowNo = getFlowNo(uid, dataFrom, ecgDate)
    // The seq range is half-open: startSeq 10 and endSeq 13 read seq 10, 11 and 12. The rows are
    // sorted ascending so their samples join in time order.
    Observable.create(ObservableOnSubscribe<List<TB_64_data>> { e ->
      val list = DataSupport.where("uid=? and data_from=? and year=? and month=? and day=? and seq>=? and seq<?",
              UserConfig.getInstance().getNewUID().toString(), UserConfig.getInstance().getDevice(),
              dateInfo.year.toString(), dateInfo.month.toString(), dateInfo.day.toString(),
              startSeq.toString(),endSeq.toString()
              ).order("seq asc").find(TB_64_data::class.java)
      e.onNext(list)
      e.onComplete()
    }).flatMap {
      val tempData = ArrayList<Int>()
      val dataList = ArrayList<Int>()
      // A single Filtering instance is fed every sample of every row in order, so EcgGetHR
      // reflects the whole span. A new instance per row would restart that state.
      Filtering().apply { init() }.let { fil ->

        it.forEach {data->
          tempData.clear()
          val list=JsonUtils.getListJson(data.ecg,Int::class.javaObjectType)
          list.forEach {ecg->
            fil.filteringMain(ecg, true)
            tempData.add(ecg)
          }
          dataList.addAll(tempData)
        }
        val heart = fil.EcgGetHR()
        val tbEcgData = TB_ecg_data().apply {
          this.dataFrom = dataFrom
          this.uid = uid
          //这个字段本为属主uid
          this.ecgData = JsonUtils.toJson(dataList)
          this.heart = heart
          this.status = 0
          this.startSeq = startSeq
          this.endSeq = endSeq
          this.date = dateInfo.syyyyMMddDate
          this.dataType = 0
          this.dataFlag = 0
          this.unixTime = ecgDate
          this.flowNo = flowNo
          this.upIv = 0
          this.uploaded = 0
          // Saving by flowNo makes a repeated call for the same recording update the existing row
          // instead of adding a second one.
          this.saveOrUpdate("flowNo=?", flowNo)
        }
        // The file is named after the seq range so that deleteFile can rebuild the same path after
        // a successful upload.
        val ecgPath= saveToFile(date, startSeq, endSeq, tbEcgData.ecgData)
        return@flatMap EcgApiModel().getEcgAiAnalyse(EcgType.Single, File(ecgPath), ecgDate)
      }

    }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
            { result ->
              if (result.code == "0") {
                // The file is removed and the row marked only on code "0". Otherwise both stay as
                // they are, and errors are only logged.
                deleteFile(date, startSeq, endSeq)
                updateDb(flowNo)
              }
            }, { t -> LogUtils.i(t.message)
            }
    )

  }



  /**
   * Uploads an already stored recording for ecgDate, along with text taken from ecgDetailInfo. It
   * reports the outcome as EcgVIUpBean with status 3 on success or 2 on a non-zero code, a stream
   * error, or no rows.
   */
  fun upVIEcgData( ecgDate: Int=0,ecgDetailInfo: EcgDetailInfo?) {
    val uid = UserConfig.getInstance().getNewUID().toString()
    var dataFrom = UserConfig.getInstance().getDevice()
    var flowNo = getFlowNo(uid, dataFrom, ecgDate)
    Observable.create(ObservableOnSubscribe<List<TB_ecg_data>> { e ->
      val tbEcgData = EcgViDataAccess.getVI_I_EcgData(ecgDate)

      Log.i("tbEcgData", "tbEcgData=" + tbEcgData.size+"  "+ flowNo)
      // With no rows the emitter posts status 2 and emits nothing, so neither flatMap nor the
      // subscriber runs.
      if (tbEcgData.size == 0) {
        EventBus.getDefault().post(EcgVIUpBean(0, null, 2))
      } else {
        e.onNext(tbEcgData)
        e.onComplete()
      }

    }).flatMap { tbEcgData ->
      var description =""
      // Each entry of strings is followed by a comma, and the description is appended after the
      // last one.
      ecgDetailInfo?.let {detail->
        detail.strings.forEach {
          description+="${it},"
        }
      }
      description+=ecgDetailInfo?.description
      // dataType 0 uploads the first row alone. Any other value joins six rows, one per line, so
      // the query must then return at least six rows in lead order.
      val ecgData = if (tbEcgData[0].dataType == 0) {
        "" + tbEcgData[0].ecgData
      } else {
        tbEcgData[0].ecgData + "\n" +
                tbEcgData[1].ecgData + "\n" +
                tbEcgData[2].ecgData + "\n" +
                tbEcgData[3].ecgData + "\n" +
                tbEcgData[4].ecgData + "\n" +
                tbEcgData[5].ecgData
      }
      // Taken from the stored row, so the file name and the success update use the record's own
      // device and flow number rather than the current ones.
      dataFrom=tbEcgData[0].dataFrom
      flowNo=tbEcgData[0].flowNo
      val dateInfo = DateUtil(ecgDate.toLong(), true)

      val ecgPath = saveToFile(uid, dataFrom, dateInfo.yyyyMMdd_HHmmssDate, ecgData)

      val ecgType = if (tbEcgData[0].dataType == 0) {
        EcgType.Single
      } else {
        EcgType.Multiple
      }
      EcgApiModel().getEcgAiAnalyse(ecgType, File(ecgPath), ecgDate,description)
    }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
            { result ->
              Log.i("upVIEcgData","upVIEcgData=" +result+"  "+flowNo)
              if (result.code == "0") {
                // The detail is stored as JSON, or as an empty string when none was given.
                val measureStatus = if (ecgDetailInfo == null) "" else JsonTool.toJson(ecgDetailInfo)

                updateDb(flowNo,measureStatus )
                EventBus.getDefault().post(EcgVIUpBean(ecgDate, ecgDetailInfo,3 ))
                EventBus.getDefault().post(EcgAnalyseStatus(null,8))
              } else {
                EventBus.getDefault().post(EcgVIUpBean(ecgDate, ecgDetailInfo,2 ))
                EventBus.getDefault().post(EcgAnalyseStatus(null,8))
              }
            }, { t ->
      EventBus.getDefault().post(EcgVIUpBean(ecgDate, ecgDetailInfo,2 ))
      EventBus.getDefault().post(EcgAnalyseStatus(null,8))
    }
    )
  }

  /**
   * Requests twice pageSize results for the given flow numbers and handles them on the main
   * thread. On success or failure it still calls getAnalyseResult, so listeners always receive the
   * current local state.
   */
  fun downAnalyseResult(pageNum: Int, pageSize: Int, flowNoList: ArrayList<String>) {
    EcgApiModel().getEcgAnalyseResult(pageNum, pageSize * 2, flowNoList).observeOn(
            AndroidSchedulers.mainThread()).subscribe({
      saveAnalyseResult(it)
      getAnalyseResult(flowNoList)

    }, { getAnalyseResult(flowNoList)
      LogUtils.i(it.message)
    })

  }

  /**
   * Copies each server result onto the local row with the same flowNo and sets status to 1.
   * Results for flow numbers with no local row are ignored.
   */
  fun saveAnalyseResult(it: AnalyseResult) {
    if (it.code == "0") {
      if (it.data.list!!.size > 0) {
        for (list in it.data.list) {
          Log.i("saveAnalyseResult","saveAnalyseResult="+list.status+"  "+list.flowNo)
          val oWhere=DataSupport.where("flowNo=?", list.flowNo)
          val tbEcgData = oWhere.findFirst(TB_ecg_data::class.java)
          // A local consultType "1" is kept when the incoming result carries "0".
          if(tbEcgData==null||(tbEcgData.consultType == "1"&&list.consultType == "0")){
            continue
          }
          tbEcgData.status = 1
          tbEcgData.upStatus = list.status
          tbEcgData.checkPdf = list.checkPdf
          tbEcgData.checkResult = list.checkResult
          tbEcgData.consultType = list.consultType
          tbEcgData.resultMessage = list.resultMessage
          tbEcgData.serviceType = list.serviceType
          tbEcgData.doctorName = list.doctorName
          // Updates every row sharing this flowNo, not just the one that was read.
          tbEcgData.updateAll("flowNo=?", list.flowNo)
        }
      }
    }
  }

  /**
   * Reads the stored status of each flow number on an io thread, then posts the collected items
   * with EcgAnalyseStatus code 1 on the main thread.
   */
  fun getAnalyseResult(flowNoList: ArrayList<String>) {
    Observable.create(ObservableOnSubscribe<ArrayList<EcgAnalyseStatus.AnalyseItem>> { e ->
      val result=ArrayList<EcgAnalyseStatus.AnalyseItem>()
      flowNoList.forEach {flowNo->
        val tbEcg = DataSupport.where("flowNo=?", flowNo).findFirst(TB_ecg_data::class.java)?:return@forEach
        val upStatus = tbEcg.upStatus
        val checkResult = tbEcg.checkResult
        val consultType = tbEcg.consultType
        val flowNo1 = tbEcg.flowNo
        result.add(EcgAnalyseStatus.AnalyseItem(upStatus, checkResult, consultType, flowNo1))
      }
      e.onNext(result)
      e.onComplete()
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
              EventBus.getDefault().post(EcgAnalyseStatus(it,1))
              HealthDataEventBus.updateHealthEcg()
            },{
            })
  }


  /**
   * Marks every row with this flowNo as uploaded (status 1, consultType and upStatus "0") and
   * notifies health-data listeners.
   */
  private fun updateDb(flowNo: String,measureStatus: String="") {
    val tbEcg = TB_ecg_data().apply {
      status = 1
      consultType="0"
      upStatus="0"
      this.measureStatus=measureStatus
    }

    tbEcg.updateAll("flowNo=?", flowNo)
    HealthDataEventBus.updateHealthEcg()
  }

  /**
   * Plain concatenation with no separator: uid "12", dataFrom "A" and ecgDate 1600 give "12A1600".
   */
  fun getFlowNo(uid: String, dataFrom: String, ecgDate: Int): String {
    return uid + dataFrom + ecgDate
  }

  /**
   * save ecg
   */
  private fun saveToFile(date: String, startSeq: Int, endSeq: Int, content: String): String {
    val ecgFile = File(pathUrl(date, startSeq, endSeq))
    FileIOUtils.writeFileFromString(ecgFile, content)
    return ecgFile.absolutePath
  }

  private fun saveToFile(uid: String,dataFrom:String,date: String,content: String):String{
    val ecgFile = File(pathUrl(uid,dataFrom,date))
    FileIOUtils.writeFileFromString(ecgFile, content)
    return ecgFile.absolutePath
  }

  /**
   * Startsq 10 and endSeq 13 give the file seq_10_13 inside the ECG cache folder for that date.
   */
  private fun pathUrl(date: String, startSeq: Int, endSeq: Int): String {
    return PathUtils.getCacheEcgPath(date) + File.separator + "seq_" + startSeq + "_" + endSeq
  }

  /**
   * One file per uid and device in each date folder, so a later upload with the same values
   * overwrites it.
   */
  private fun pathUrl(uid: String,dataFrom:String,date: String): String {
    return PathUtils.getCacheEcgPath(date) + File.separator + "uid" + uid + "_dataFrom" + dataFrom
  }

  private fun deleteFile(date: String, startSeq: Int, endSeq: Int) {
    val ecgFile = File(pathUrl(date, startSeq, endSeq))
    if (ecgFile.exists())
      FileUtils.delete(ecgFile)
  }

}
