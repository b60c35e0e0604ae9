/*
 * Splits flat ECG sample lists into consecutive rows, each holding as many samples as fit across a
 * given pixel width at a fixed per-point width, and publishes the rows through one LiveData. One
 * method chunks a single list synchronously on the caller's thread. The other fetches six-lead
 * data for a timestamp from the repository, chunks each lead on the IO dispatcher, interleaves the
 * rows lead by lead, and assigns the result from the collector. Both methods write the same
 * LiveData, so the most recent assignment replaces any earlier result.
 */
package com.pelmenex.ecg.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmenex.ecg.viewModel.repository.EcgRepository
import com.pelmenex.lib_common.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class EcgPreviewViewModel : BaseViewModel() {
    /**
     * Each inner list is one drawable row; the multi-lead path fills it in groups of six rows,
     * leads 0 to 5, per time slice.
     */
    val ecgRawDataLiveData = MutableLiveData<List<List<Float>>>()

    fun handlerEcgData(width: Int, ecgData: List<Float>, pointWidth: Float) {
        // Samples per row, truncated, e.g. width 1080 and pointWidth 2.5 give 432; width must be
        // at least pointWidth so this is at least 1 before it is used as a divisor.
        val realPointNum = (width / pointWidth).toInt()
        val dataList = mutableListOf<List<Float>>()
        // Data that fit in one row publish nothing and leave the previous LiveData value in place.
        if (ecgData.size > realPointNum) {
            // Full rows only, e.g. 1000 samples at 432 per row give 2 rows, [0,432) and [432,864).
            val dataNum = ecgData.size / realPointNum
            for (i in 0 until dataNum) {
                dataList.add(ecgData.subList(i * realPointNum, (i + 1) * realPointNum))
            }
            // Any leftover becomes a shorter last row, e.g. the remaining 136 samples [864,1000).
            if (dataNum * realPointNum != ecgData.size) {
                dataList.add(ecgData.subList(dataNum * realPointNum, ecgData.size))
            }
            ecgRawDataLiveData.value = dataList
        }

    }


    /**
     * 处理心电原始数据加图
     *
     * @param width 屏幕宽度
     * @param ecgData 心电原始数据（多导）
     * @param pointWidth 每个点的宽度
     * @param unixTime 时间戳
     */
    fun handlerVIEcgData(width: Int, ecgData: List<Float>, pointWidth: Float, unixTime: Int) {
        viewModelScope.launch {
            // Each emitted value is indexed as leads 0 to 5, so it needs at least six leads; any
            // beyond the sixth are ignored.
            EcgRepository.getVIEcgData(unixTime)
                .map { data ->
                    // 计算每导联所需的点数
                    val pointNum = (width / pointWidth).toInt()

                    // 创建存储分组结果的列表
                    val dGrayV = mutableListOf<List<Float>>()

                    // 获取各导联的数据
                    val data0 = data[0]
                    val data1 = data[1]
                    val data2 = data[2]
                    val data3 = data[3]
                    val data4 = data[4]
                    val data5 = data[5]

                    // 对每导数据进行分组
                    val group0 = mutableListOf<List<Float>>()
                    val group1 = mutableListOf<List<Float>>()
                    val group2 = mutableListOf<List<Float>>()
                    val group3 = mutableListOf<List<Float>>()
                    val group4 = mutableListOf<List<Float>>()
                    val group5 = mutableListOf<List<Float>>()

                    // 对第0导进行分组
                    val len0 = data0.size / pointNum
                    if (len0 > 0) {
                        for (i in 0 until len0) {
                            group0.add(data0.subList(i * pointNum, (i + 1) * pointNum))
                        }
                    }
                    // A lead shorter than one row yields a single short row here, and an empty
                    // lead yields no rows.
                    if (len0 * pointNum != data0.size) {
                        group0.add(data0.subList(len0 * pointNum, data0.size))
                    }

                    // 对第1导进行分组
                    val len1 = data1.size / pointNum
                    if (len1 > 0) {
                        for (i in 0 until len1) {
                            group1.add(data1.subList(i * pointNum, (i + 1) * pointNum))
                        }
                    }
                    if (len1 * pointNum != data1.size) {
                        group1.add(data1.subList(len1 * pointNum, data1.size))
                    }

                    // 对第2导进行分组
                    val len2 = data2.size / pointNum
                    if (len2 > 0) {
                        for (i in 0 until len2) {
                            group2.add(data2.subList(i * pointNum, (i + 1) * pointNum))
                        }
                    }
                    if (len2 * pointNum != data2.size) {
                        group2.add(data2.subList(len2 * pointNum, data2.size))
                    }

                    // 对第3导进行分组
                    val len3 = data3.size / pointNum
                    if (len3 > 0) {
                        for (i in 0 until len3) {
                            group3.add(data3.subList(i * pointNum, (i + 1) * pointNum))
                        }
                    }
                    if (len3 * pointNum != data3.size) {
                        group3.add(data3.subList(len3 * pointNum, data3.size))
                    }

                    // 对第4导进行分组
                    val len4 = data4.size / pointNum
                    if (len4 > 0) {
                        for (i in 0 until len4) {
                            group4.add(data4.subList(i * pointNum, (i + 1) * pointNum))
                        }
                    }
                    if (len4 * pointNum != data4.size) {
                        group4.add(data4.subList(len4 * pointNum, data4.size))
                    }

                    // 对第5导进行分组
                    val len5 = data5.size / pointNum
                    if (len5 > 0) {
                        for (i in 0 until len5) {
                            group5.add(data5.subList(i * pointNum, (i + 1) * pointNum))
                        }
                    }
                    if (len5 * pointNum != data5.size) {
                        group5.add(data5.subList(len5 * pointNum, data5.size))
                    }

                    // 交错组合各导联数据
                    for (i in 0 until group0.size) {
                        // 添加一个时间点的所有导联数据
                        dGrayV.add(group0[i])
                        dGrayV.add(group1[i])
                        dGrayV.add(group2[i])
                        dGrayV.add(group3[i])
                        dGrayV.add(group4[i])
                        dGrayV.add(group5[i])
                    }
                    dGrayV
                }
                .flowOn(Dispatchers.IO)
                .collect { data ->
                    ecgRawDataLiveData.value = data
                }
        }
    }

}
