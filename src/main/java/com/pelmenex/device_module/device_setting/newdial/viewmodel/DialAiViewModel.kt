package com.pelmenex.device_module.device_setting.newdial.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import com.pelmenex.ble_module.utils.Util
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.device_module.device_setting.newdial.model.DataAi
import com.pelmenex.device_module.device_setting.newdial.model.DataAiBg
import com.pelmenex.device_module.device_setting.newdial.model.SendDialModel
import com.pelmenex.device_module.device_setting.newdial.model.Shape
import com.pelmenex.device_module.device_setting.newdial.model.net.DialAiApiModel
import com.pelmenex.device_module.device_setting.newdial.viewmodel.resp.DialAiBgResp
import com.pelmenex.device_module.device_setting.newdial.viewmodel.resp.DialAiBinResp
import com.pelmenex.device_module.device_setting.newdial.viewmodel.resp.DownloadProgressType
import com.pelmenex.device_module.device_setting.newdial.viewmodel.resp.ProgressListener
import com.pelmenex.lib_common.base.BaseViewModel
import com.pelmenex.lib_common.images.ImageUtils
import com.pelmenex.lib_common.utils.BleType
import com.pelmenex.lib_common.utils.PathUtils
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File

/**
 * The AI dials to send: loads the AI dials of the watch's model (LIST: the list and their
 * descriptions), their layout bins (BIN), the backgrounds (BG: the picture handed in as
 * "imageUrl", else the server's AI backgrounds), and composes a dial on each background
 * (MERGE_IMAGE) into the images the watch takes; bitmapSubject gets the variants (none on failure).
 */
class DialAiViewModel : BaseViewModel() {

    var onProgressListener: ProgressListener? = null
    var bleType = BleType.PROTO_BUF
    var isDownloadFile = false
    var isInstallSuccess = false
    /**
     * A subscriber that arrives late still gets the last list. An empty list means the load
     * failed.
     */
    val bitmapSubject: BehaviorSubject<List<SendDialModel>> = BehaviorSubject.create()

    private lateinit var apiModel: DialAiApiModel
    private var imageUrl: String? = null
    /**
     * By default images go out as RGB565. Call initBleType after setting bleType, or this default
     * stays.
     */
    private var toWatchBytes: (List<String>) -> ByteArray = Util::getPicturePixel
    private val backgrounds = mutableListOf<DataAiBg>()

    fun initData() {
        apiModel = DialAiApiModel(DeviceUtils.getDeviceInfo())
    }

    fun getImageUrl(args: Bundle) {
        imageUrl = args.getString(IMAGE_URL)
    }

    /** The images go to an MTK watch as PNG, to a ProtoBuf watch as RGB565. */
    fun initBleType() {
        toWatchBytes = if (bleType == BleType.MTK) Util::makeAllPictureToPngByte else Util::getPicturePixel
    }

    fun getAiDialList() {
        // The listener is taken once, so swapping it mid-load does not split the reports between
        // two listeners.
        val listener = onProgressListener
        // Descriptions are fetched at once but come back in list order (concatMapEager), so
        // dials[i] still lines up with the list.
        apiModel.getAiDialList()
            .subscribeOn(Schedulers.io())
            .concatMap { list ->
                Observable.fromIterable(list).concatMapEager { ai ->
                    apiModel.getDialJson(ai.configUrl).map { ai.dialJsonBean = it; ai }
                }.toList().toObservable()
            }
            .map { it.also { listener?.onProgress(100, DownloadProgressType.LIST) } }
            .flatMap { list ->
                val bins = DialAiBinResp(apiModel).getBinInfo(list, listener)
                // A picture handed in replaces the server's backgrounds; a single picture gives a
                // single variant.
                val pictures = imageUrl?.let { Observable.just(listOf(it)) }
                    ?: DialAiBgResp(apiModel).getAiDialBgList(backgrounds, listener)
                // Waits for both bins and pictures; if either fails, the whole load fails.
                Observable.zip(bins, pictures) { b, p -> merge(list, b, p, listener) }
            }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                bitmapSubject.onNext(it)
                listener?.onProgressFinish()
            }, {
                // On any failure subscribers get an empty list, and the progress still finishes.
                bitmapSubject.onNext(emptyList())
                listener?.onProgressFinish()
            })
    }

    /** Each background with an AI dial in turn, at the dial's size: its preview and the watch's images. */
    private fun merge(dials: List<DataAi>, bins: List<List<ByteArray>>, pictures: List<String>,
                      listener: ProgressListener?): List<SendDialModel> = pictures.mapIndexed { i, path ->
        val ai = dials[i % dials.size]
        // The backgrounds cycle through the dials: with 3 dials, picture i=3 gets dial 0. An empty
        // dial list throws here (modulo zero) and ends in the empty result.
        val graph = ai.dialJsonBean?.effect_graph
        // Without a description, the dial's size is 240 x 240.
        val width = graph?.width ?: 240
        val height = graph?.height ?: 240
        val picture = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(path), width, height, true)
        // One file per index (ai_0.png, ai_1.png, ...), overwritten on every load.
        val file = File(PathUtils.getDialAiMaterialPath(DeviceUtils.getDeviceInfo().model), "ai_$i.png")
        ImageUtils.saveImageToSD(file.absolutePath, picture, 100)
        // The merge stage's percent: with 4 pictures it reports 25, 50, 75, 100.
        listener?.onProgress((i + 1) * 100 / pictures.size, DownloadProgressType.MERGE_IMAGE)
        // Only shape "C" (any case) is circular; a missing or other shape is square. Each dial's
        // bins must hold at least two byte arrays.
        SendDialModel(shape = if (graph?.shape.equals("C", true)) Shape.CIRCULAR else Shape.SQUARE,
            bitmap = picture, bitmapCover = picture, sendDialBytes = toWatchBytes(listOf(file.absolutePath)),
            width = width, height = height, cmdBytes = bins[i % dials.size].let { arrayOf(it[0], it[1]) })
    }

    /** Keeps the cover of the AI dial sent, which the dial store shows. */
    fun saveCoverFile(bitmap: Bitmap) {
        // The name is fixed, so each send overwrites the previous cover.
        ImageUtils.saveImageToSD(File(PathUtils.getLastAiPhotoPath(), "cover.jpg").absolutePath, bitmap, 100)
    }

    companion object {
        /**
         * The Bundle key read by getImageUrl.
         */
        const val IMAGE_URL = "imageUrl"
    }
}
