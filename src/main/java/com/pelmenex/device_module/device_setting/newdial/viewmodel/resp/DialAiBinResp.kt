/*
 * Produces the two bin files (mtk1 and mtk2) of each AI dial item as byte arrays, grouped into one
 * inner list per item. When every file is already under the device model's bin folder, the files
 * are read directly; otherwise both URLs of every item are downloaded in sequence while progress
 * is reported. The text of each file is decoded from hex, and the results are grouped two by two
 * in emission order.
 */
package com.pelmenex.device_module.device_setting.newdial.viewmodel.resp

import android.text.TextUtils
import com.blankj.utilcode.util.FileIOUtils
import com.pelmenex.ble_module.utils.Util
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.device_module.device_setting.newdial.model.DataAi
import com.pelmenex.device_module.device_setting.newdial.model.net.DialAiApiModel
import com.pelmenex.lib_common.utils.PathUtils
import io.reactivex.Observable
import java.io.File

/**
 * dataList 就是多少几张图片生成的对象  两个 bin 下载的路径 就下载的 bin 的地址
 */
class DialAiBinResp(private val dialAiModel: DialAiApiModel) {

    private var listener: ProgressListener? = null
    private var lastString: String = ""

    /**
     * 返回的是就是 个2维的集合[[byte[],byte[]]]  2 张 bin 对应的 合并的字节数组
     */
    fun getBinInfo(aiDataList: MutableList<DataAi>, listener: ProgressListener?): Observable<MutableList<MutableList<ByteArray>>> {
        // Created once per call and filled inside the final map.
        val resultListBin: MutableList<MutableList<ByteArray>> = arrayListOf()

        // Null means at least one file is missing; an empty input gives an empty non-null list,
        // which takes the read-only branch.
        val existBinFile = isExistBinFile(aiDataList)
        var num = 0
        this.listener = listener
        val observableAiDataBytes = (if (existBinFile == null) {
            //本地文件不全时，逐个下载每项的两个 bin
            Observable.fromIterable(aiDataList)
                    .concatMap {
                        // Emitting mtk1 and then mtk2 for each item is what lets the pairing step
                        // rebuild each item's pair by position.
                        Observable.concat(Observable.just(it.mtk1), Observable.just(it.mtk2))
                    }
                    .concatMap {
                        if (it != lastString) {
                            num++
                        }
                        // The total is two files per item; for example, with 3 items the first
                        // download reports 100/6, truncated to 16.
                        listener?.onProgress(num * 100 / (aiDataList.size * 2), DownloadProgressType.BIN)

                        val lastIndex = it.lastIndexOf("/")
                        val subTagPath = it.substring(lastIndex)
                        val pathLocal = PathUtils.getDialAiBinPath(DeviceUtils.getDeviceInfo().model).absolutePath + subTagPath
                        dialAiModel.downloadFileFromPath(pathLocal, it)
                    }
        } else {
            Observable.fromIterable(existBinFile)

        }).map {
            val xml = FileIOUtils.readFile2String(it)
            if (TextUtils.isEmpty(xml)) {
                // An empty file is deleted so that a later call finds it missing and downloads it
                // again; its empty text is still decoded and passed on.
                File(it).delete()
            }
            Util.hexToBytes(xml)
        }.toList()
                .flatMapObservable { Observable.just(it) }
                .map {

                    val binBytes = arrayListOf<ByteArray>()
                    it.forEachIndexed { index, bytes ->
                        binBytes.add(bytes)
                        //两张 bin 的字节数组合并
                        if ((index + 1) % 2 == 0) {
                            val arrayList = arrayListOf<ByteArray>()
                            arrayList.addAll(binBytes)
                            binBytes.clear()
                            resultListBin.add(arrayList)
                        }
                    }
                    return@map resultListBin
                }
        //返回的就是多个 改表盘的 bin 的 byte[][]
        return observableAiDataBytes
    }

    private fun isExistBinFile(aiDataList: MutableList<DataAi>): MutableList<String>? {
        val listPath = arrayListOf<String>()
        for (s in aiDataList) {
            // Gives up with null at the first item that is missing either of its files.
            val path = getPath(s.mtk1, s.mtk2) ?: return null
            listPath.addAll(path)
        }
        return listPath
    }

    private fun getPath(pathArgs: String, pathArgs2: String): MutableList<String>? {
        val listPath = arrayListOf<String>()

        for (path in arrayOf(pathArgs, pathArgs2)) {
            val index = path.lastIndexOf("/")
            //截取path ,示例 ：/source.bin
            val subTagPath = path.substring(index)
            val pathLocal = PathUtils.getDialAiBinPath(DeviceUtils.getDeviceInfo().model).absolutePath + subTagPath
            val pathFile = File(pathLocal).also { if (!it.exists()) return null }
            listPath.add(pathFile.absolutePath)
        }

        return listPath
    }
}
