/*
 * Resolves local image paths for AI dial backgrounds for the current device model, taking the item
 * list from the caller, then the database copy, then the network. Stored files are reused only
 * when every image of every item is already on disk; otherwise all images are downloaded again,
 * one after another. The listener and the last-seen URL live in fields, so progress reporting
 * relies on getAiDialBgList setting the listener first, and the last URL carries over between
 * calls.
 */
package com.pelmenex.device_module.device_setting.newdial.viewmodel.resp

import com.blankj.utilcode.util.LogUtils
import com.pelmenex.device_module.common.utils.JsonUtils
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.device_module.device_setting.newdial.model.DataAiBg
import com.pelmenex.device_module.device_setting.newdial.model.net.DialAiApiModel
import com.pelmenex.lib_common.utils.PathUtils
import io.reactivex.Observable
import java.io.File

class DialAiBgResp(private val dialAiModel: DialAiApiModel) {

    private var listener: ProgressListener? = null
    /**
     * Holds the last URL seen by the progress step; a repeated URL does not advance the counter,
     * and the value is kept across calls.
     */
    private var lastString: String = ""

    fun getAiDialBgList(aiDataBgList: MutableList<DataAiBg>, listener: ProgressListener?): Observable<List<String>> {
        this.listener = listener
        val list: MutableList<DataAiBg> = arrayListOf()
        // An empty argument falls back to the JSON stored in the database; if that gives nothing
        // either, the network branch below runs.
        if (aiDataBgList.isEmpty()) {
            dialAiModel.aiBgByDb?.let {
                val listJson = JsonUtils.getListJson(it.dial_json, DataAiBg::class.java)
                list.addAll(listJson)
            }

        } else {
            list.addAll(aiDataBgList)
        }

        return when {
            list.isNotEmpty() -> {
                val isExistAiBgFile = isExistAiBgFile(list)
                // An empty result also counts as nothing to reuse, so items with no image URLs go
                // to the download path, which then emits an empty list.
                if (isExistAiBgFile.isNullOrEmpty()) {
                    downloadAiBgJsonInfo(list)
                } else {
                    LogUtils.i("file path ---$isExistAiBgFile")
                    Observable.just(isExistAiBgFile)
                }
            }

            else -> dialAiModel.getAiDialBgList().flatMap {
                aiDataBgList.clear()
                aiDataBgList.addAll(it)
                dialAiModel.saveAiBg(it)

                val isExistAiBgFile = isExistAiBgFile(it)
                if (!isExistAiBgFile.isNullOrEmpty()) {
                    Observable.just(isExistAiBgFile)
                } else {
                    downloadAiBgJsonInfo(aiDataBgList)
                }
            }
        }


    }

    /**
     * Returns null as soon as one image is missing, so a partly cached set is never returned.
     */
    private fun isExistAiBgFile(paths: MutableList<DataAiBg>): MutableList<String>? {
        val listPath = arrayListOf<String>()
        for (s in paths) {
            for (strPath in s.imgUrls) {
                val index = strPath.lastIndexOf("/")
                val name = DeviceUtils.getDeviceInfo().model
                val localPath = PathUtils.getDialAiGroupPath(name).absolutePath
                val lastIndex = strPath.lastIndexOf("/", index - 1)
                val subTagPath = strPath.substring(lastIndex)
                val pathLocal = localPath + subTagPath

                val pathLocalFile = File(pathLocal).also { if (!it.exists()) return null }
                listPath.add(pathLocalFile.absolutePath)
            }
        }
        return listPath
    }

    private fun downloadAiBgJsonInfo(list: MutableList<DataAiBg>): Observable<List<String>> {
        var num = 0
        val allFileSize = getAllFileSize(list)
        return Observable.just(list)
                .flatMap { Observable.fromIterable(it) }
                .flatMap { Observable.fromIterable(it.imgUrls) }
                .concatMap {
                    if (it != this.lastString) {
                        num++
                    }
                    // With 4 URLs in total, the first step reports 25 and the last reports 100; an
                    // empty list emits no URLs, so this division by zero is never reached.
                    listener?.onProgress(num * 100 / allFileSize, DownloadProgressType.BG)
                    this.lastString = it
                    //截取路径中的tag路径  path ：imgUrls
                    val indexPath = it.lastIndexOf("/")
                    val name = DeviceUtils.getDeviceInfo().model
                    val localPath = PathUtils.getDialAiGroupPath(name).absolutePath
                    //截取tag 的path
                    val lastIndex = it.lastIndexOf("/", indexPath - 1)
                    val subTagPath = it.substring(lastIndex)
                    val pathLocal = localPath + subTagPath
                    dialAiModel.downloadFileFromPath(pathLocal, it)
                }
                .toList()
                .flatMapObservable { Observable.just(it) }
    }

    private fun getAllFileSize(list: MutableList<DataAiBg>): Int {
        var num = 0
        for (listBg in list) {
            num += listBg.imgUrls.size
        }
        return num
    }
}
