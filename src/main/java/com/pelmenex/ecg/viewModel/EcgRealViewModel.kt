/*
 * Turns two-channel ECG sample batches from the event bus into six scaled display leads and a
 * heart rate, and separately builds a six-lead integer record to save and upload. Each batch goes
 * from onRealDataEvent into the subject. There, filterEcg filters it, calcEcg derives ecg3, avr,
 * avl and avf, and handlerEcgAddedData adds the results to ecgMap before realTimeEcgLiveData
 * receives a copy. The save path does not use the display data: saveOriginalEcgData buffers
 * integer leads in saveEcgMap, and saveVIData adds stored rows, writes the record, clears the
 * buffer and starts the upload.
 */
package com.pelmenex.ecg.viewModel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.pelmenex.data_link.MultipleEcgData
import com.pelmenex.data_link.TB_ecg_data_temporary
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.utils.JsonUtils
import com.pelmenex.ecg.EcgUploadHandler
import com.pelmenex.ecg.viewModel.model.EcgDetailInfo
import com.pelmenex.ecg.viewModel.model.EcgRealDataInfo
import com.pelmenex.ecg.viewModel.model.EcgTypeDetail.AVF
import com.pelmenex.ecg.viewModel.model.EcgTypeDetail.AVL
import com.pelmenex.ecg.viewModel.model.EcgTypeDetail.AVR
import com.pelmenex.ecg.viewModel.model.EcgTypeDetail.ECG1
import com.pelmenex.ecg.viewModel.model.EcgTypeDetail.ECG2
import com.pelmenex.ecg.viewModel.model.EcgTypeDetail.ECG3
import com.pelmenex.ecg.viewModel.model.EcgVIDataBean
import com.pelmenex.ecg.viewModel.model.EcgVIUpBean
import com.pelmenex.ecg.viewModel.model.Filtering
import com.pelmenex.ecg.viewModel.repository.EcgViDataAccess
import com.pelmenex.lib_common.base.BaseViewModel
import com.pelmenex.lib_common.json.JsonTool
import com.uber.autodispose.AutoDispose

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.ConcurrentHashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.crud.DataSupport

class EcgRealViewModel : BaseViewModel() {
    /**
     * Lead keys in the order that calcEcg returns its arrays. handlerEcgAddedData pairs array[i]
     * with keyArray[i], so the two orders must stay the same.
     */
    private val keyArray = arrayOf(ECG1.value, ECG2.value, ECG3.value, AVR.value, AVL.value, AVF.value)

    var realTimeEcgLiveData: MutableLiveData<EcgRealDataInfo> = MutableLiveData()
    /**
     * Set from filtering1 after each filterEcg call, so it changes twice per batch and reflects
     * channel 1 only.
     */
    var heardValue: MutableLiveData<Int> = MutableLiveData()

    /**
     * Each raw channel has its own filter, so channel 1 samples reach only filtering1 and channel
     * 2 samples only filtering2.
     */
    private val filtering1 = Filtering()
    private val filtering2 = Filtering()
    /**
     * Integer leads waiting for saveVIData. They are emptied only after a record has been written.
     */
    private val saveEcgMap = ConcurrentHashMap<Int, MutableList<Int>>(16)
    /**
     * Scaled float leads for display. Each list grows by the batch length and is never trimmed
     * here.
     */
    private val ecgMap = ConcurrentHashMap<Int, MutableList<Float>>(16)

    var is_Receive_Data = false

    /**
     * A PublishSubject delivers only to current subscribers, so the chain built in init must exist
     * before the first event arrives.
     */
    private val subject: PublishSubject<MultipleEcgData> = PublishSubject.create()

    init {
        EventBus.getDefault().register(this)

        filtering1.init()
        filtering2.init()

        // A PublishSubject emits on the thread that calls onNext, which is the main thread from
        // onRealDataEvent. subscribeOn(io) therefore does not move these map steps, and this is
        // why filterEcg can assign heardValue.value directly.
        subject
                .map {
                    // calcEcg sizes every output by ecg1, so ecg2 must be at least as long.
                    val ecgList = calcEcg(filterEcg(it.ecg1, 1), filterEcg(it.ecg2, 2))
                    val ecg1 = ecgList[0]
                    val ecg2 = ecgList[1]
                    val ecg3 = ecgList[2]
                    val avr = ecgList[3]
                    val avl = ecgList[4]
                    val avf = ecgList[5]
                    LogUtils.i(JsonUtils.toJson(ecg1))
                    EcgRealDataInfo(ecg1 = ecg1, ecg2 = ecg2, ecg3 = ecg3,
                            avr = avr, avl = avl, avf = avf)
                }.map {
                    handlerEcgAddedData(it.ecg1, it.ecg2, it.ecg3, it.avr, it.avl, it.avf)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    realTimeEcgLiveData.value = it
                }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealDataEvent(multipleEcgData: MultipleEcgData){
        LogUtils.i(JsonUtils.toJson(multipleEcgData.ecg1))
        LogUtils.i(JsonUtils.toJson(multipleEcgData.ecg2))
        handlerEcgData(multipleEcgData)
    }

    private fun handlerEcgData(multipleEcgData: MultipleEcgData) {
        subject.onNext(multipleEcgData)
        is_Receive_Data = true
    }

    /**
     * The vararg must arrive in keyArray order. The method returns copies of the whole accumulated
     * lists, not just this batch.
     */
    private fun handlerEcgAddedData(vararg array: FloatArray): EcgRealDataInfo {
        for (i in keyArray.indices) {
            if (ecgMap[keyArray[i]] == null) {
                ecgMap[keyArray[i]] = array[i].toMutableList()
            } else {
                ecgMap[keyArray[i]]?.addAll(array[i].toMutableList())
            }
        }

        // 数据不足 750 点时以同长度的零值替换
        for ((key, value) in ecgMap) {
            // Example with 250-sample batches: after three batches, each list holds 750 values and
            // is reset to zeros. The fourth batch makes 1000 values, 750 zeros followed by 250
            // real samples, and after that no list is replaced again.
            if (value.size <= 750) {
                ecgMap[key] = FloatArray(value.size).toMutableList()
            }
        }

        // toFloatArray copies each list, so the emitted object stays the same when later batches
        // are appended.
        val ecgDetailInfo = EcgRealDataInfo()

        for (item in ecgMap) {
            when (item.key) {
                ECG1.value -> {
                    ecgDetailInfo.ecg1 = item.value.toFloatArray()
                }

                ECG2.value -> {
                    ecgDetailInfo.ecg2 = item.value.toFloatArray()
                }

                ECG3.value -> {
                    ecgDetailInfo.ecg3 = item.value.toFloatArray()
                }

                AVR.value -> {
                    ecgDetailInfo.avr = item.value.toFloatArray()
                }

                AVL.value -> {
                    ecgDetailInfo.avl = item.value.toFloatArray()
                }

                AVF.value -> {
                    ecgDetailInfo.avf = item.value.toFloatArray()
                }
            }
        }

        return ecgDetailInfo
    }

    /**
     * 滤波
     */
    private fun filterEcg(ecg: IntArray, type: Int): IntArray {
        // The output has the input's length. An empty batch still refreshes heardValue.
        val filterEcg = IntArray(ecg.size)

        for (i in ecg.indices) {
            filterEcg[i] = when (type) {
                // Any type other than 1 also goes to filtering2.
                1 -> filtering1.filteringMain(ecg[i], true)

                2 -> filtering2.filteringMain(ecg[i], true)

                else -> filtering2.filteringMain(ecg[i], true)
            }
        }

        heardValue.value = filtering1.EcgGetHR()

        return filterEcg
    }

    /**
     * 心电通道计算
     */
    private fun calcEcg(ecg1: IntArray, ecg2: IntArray): List<FloatArray> {
        val ecg = ArrayList<FloatArray>()

        val ecg1Array = FloatArray(ecg1.size)
        val ecg2Array = FloatArray(ecg1.size)
        val ecg3Array = FloatArray(ecg1.size)
        val avrArray = FloatArray(ecg1.size)
        val avlArray = FloatArray(ecg1.size)
        val avfArray = FloatArray(ecg1.size)

        // Leads are derived with Int arithmetic, so each halving truncates toward zero before
        // scaling. Example with ecg1=100 and ecg2=301: ecg3=201, avr=-251, avl=201-150=51,
        // avf=301-100=201. After scaling, ecg1 becomes 100/2000f=0.05.
        for (i in ecg1.indices) {
            val ecg3 = ecg2[i] - ecg1[i]
            val avr = -(ecg2[i] + ecg3) / 2
            val avl = ecg3 - ecg2[i] / 2
            val avf = ecg2[i] - ecg3 / 2

            ecg1Array[i] = ecg1[i] / ECG_RATE
            ecg2Array[i] = ecg2[i] / ECG_RATE
            ecg3Array[i] = ecg3 / ECG_RATE
            avrArray[i] = avr / ECG_RATE
            avlArray[i] = avl / ECG_RATE
            avfArray[i] = avf / ECG_RATE
        }

        ecg.run {
            add(ecg1Array)
            add(ecg2Array)
            add(ecg3Array)
            add(avrArray)
            add(avlArray)
            add(avfArray)
        }

        return ecg
    }

    /**
     * 将原始两路心电数据及推导出的各导联数据累加到待保存的缓存中
     */
    fun saveOriginalEcgData(ecg1: IntArray, ecg2: IntArray) {
        // The loop runs over ecg1's length, so ecg2 must be at least as long. An empty ecg1 leaves
        // the buffer unchanged.
        for (i in ecg1.indices) {
            val ecg3 = ecg2[i] - ecg1[i]
            // These derived leads use the same formulas as calcEcg and saveVIData.
            val avr = -(ecg2[i] + ecg3) / 2
            val avl = ecg3 - ecg2[i] / 2
            val avf = ecg2[i] - ecg3 / 2

            // Only the ECG1 key is checked. Both save methods create the six keys together and
            // clear them together, so ECG1 stands for all of them.
            if (saveEcgMap[ECG1.value] == null) {
                saveEcgMap[ECG1.value] = mutableListOf(ecg1[i])
                saveEcgMap[ECG2.value] = mutableListOf(ecg2[i])
                saveEcgMap[ECG3.value] = mutableListOf(ecg3)
                saveEcgMap[AVR.value] = mutableListOf(avr)
                saveEcgMap[AVL.value] = mutableListOf(avl)
                saveEcgMap[AVF.value] = mutableListOf(avf)
            } else {
                saveEcgMap[ECG1.value]?.add(ecg1[i])
                saveEcgMap[ECG2.value]?.add(ecg2[i])
                saveEcgMap[ECG3.value]?.add(ecg3)
                saveEcgMap[AVR.value]?.add(avr)
                saveEcgMap[AVL.value]?.add(avl)
                saveEcgMap[AVF.value]?.add(avf)
            }
        }
    }

    /**
     * 计算并保存心电波形的VI数据，各导联数据以JSON方式保存至数据库表中，保存后上传
     */
    fun saveVIData(ecgDetailInfo: EcgDetailInfo?) {
        // Status 1 is posted before any work starts. An error in the chain posts status 2, and
        // success hands off to EcgUploadHandler.
        EventBus.getDefault().post(EcgVIUpBean(0,null, 1))
        Observable.create<Int> {
            val uid = UserConfig.getInstance().getNewUID().toString()
            val device = UserConfig.getInstance().getDevice()
            val heard = filtering1.EcgGetHR()
            // The record time is in whole seconds, 60 seconds before now. The same value is saved
            // and then passed to the upload.
            val timestamp = (System.currentTimeMillis() / 1000 - 60).toInt()
            val list = DataSupport.order("seq asc").find(TB_ecg_data_temporary::class.java)
            list.forEach { item ->
                val ecgInfoList = JsonTool.getListJson(item.dataList, Int::class.java)   //取出原始的笼统的心电数据

                // Counts sample pairs, because the stored ints alternate between channel 1 and
                // channel 2. Example with 7 ints: 7/2=3, 3*2=6, 6/2=3 pairs, and the unpaired last
                // int is dropped.
                val size = (ecgInfoList.size) / 2 * 2 / 2
                val ecg1 = IntArray(size)
                val ecg2 = IntArray(size)
                val ecg3 = IntArray(size)
                val avr = IntArray(size)
                val avl = IntArray(size)
                val avf = IntArray(size)

                var count = 0
                var i = 0
                // Even indices fill ecg1 and odd ones fill ecg2 at i/2. For example, [a0,b0,a1,b1]
                // gives ecg1=[a0,a1] and ecg2=[b0,b1].
                while (i < size * 2) {
                    if (i % 2 == 0) {
                        ecg1[count++] = ecgInfoList[i]
                    } else {
                        ecg2[i / 2] = ecgInfoList[i]
                    }
                    i++
                }

                // Uses the same integer formulas as calcEcg, but without filtering or scaling.
                for (ii in 0 until ecg1.size) {
                    ecg3[ii] = ecg2[ii] - ecg1[ii]
                    avr[ii] = -(ecg2[ii] + ecg3[ii]) / 2
                    avl[ii] = ecg3[ii] - ecg2[ii] / 2
                    avf[ii] = ecg2[ii] - ecg3[ii] / 2
                    Log.i("saveVIData", "saveVIData=${ecg3[ii]} ${ecg2[ii]}  ${ecg1[ii]}" +
                            "  ${avr[ii]}  ${avl[ii]}  ${avf[ii]}")
                }


                // saveEcgMap is cleared once a record is saved, so rows read here are appended
                // only to data buffered by saveOriginalEcgData since the last save.
                if (saveEcgMap[ECG1.value] == null) {
                    saveEcgMap[ECG1.value] = ecg1.toMutableList()
                    saveEcgMap[ECG2.value] = ecg2.toMutableList()
                    saveEcgMap[ECG3.value] = ecg3.toMutableList()
                    saveEcgMap[AVR.value] = avr.toMutableList()
                    saveEcgMap[AVL.value] = avl.toMutableList()
                    saveEcgMap[AVF.value] = avf.toMutableList()
                } else {
                    saveEcgMap[ECG1.value]?.addAll(ecg1.toList())
                    saveEcgMap[ECG2.value]?.addAll(ecg2.toList())
                    saveEcgMap[ECG3.value]?.addAll(ecg3.toList())
                    saveEcgMap[AVR.value]?.addAll(avr.toList())
                    saveEcgMap[AVL.value]?.addAll(avl.toList())
                    saveEcgMap[AVF.value]?.addAll(avf.toList())
                }

            }

            val ecgJsonList = ArrayList<String>()

            // The JSON list order is ECG3, ECG2, ECG1, then AVR, AVL, AVF, which differs from
            // keyArray.
            for (value in arrayOf(saveEcgMap[ECG3.value], saveEcgMap[ECG2.value]
                    , saveEcgMap[ECG1.value], saveEcgMap[AVR.value]
                    , saveEcgMap[AVL.value], saveEcgMap[AVF.value])) {
                // If there are no stored rows and nothing was buffered before, this is null and
                // throws. That error ends the progress as failed, and neither the save nor the
                // upload happens.
                val valueArray = IntArray(value!!.size)
                for (i in 0..value.size - 1) {
                    valueArray[i] = value[i]
                }
                ecgJsonList.add(JsonUtils.toJson(valueArray))
            }

            val ecgBean = EcgVIDataBean(device, uid, heard, timestamp, 1, ecgJsonList)

            // The buffer is cleared only after this save returns. If the save throws, the buffered
            // data stays for the next call.
            EcgViDataAccess.saveVIEcgData(ecgBean)
            saveEcgMap.clear()

            it.onNext(timestamp)
            it.onComplete()

        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread with the saved timestamp and the caller's
                    // ecgDetailInfo, which may be null.
                    EcgUploadHandler.upVIEcgData(it, ecgDetailInfo)
                }, {
                    EventBus.getDefault().post(EcgVIUpBean(0, null, 2))
                })
    }

    override fun onCleared() {
        super.onCleared()

        // Matches the register call in init. Without it, the event bus would keep a reference to
        // this object and keep delivering batches after it is cleared.
        EventBus.getDefault().unregister(this)
    }
}
