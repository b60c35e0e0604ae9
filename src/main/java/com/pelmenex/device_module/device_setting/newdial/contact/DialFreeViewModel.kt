package com.pelmenex.device_module.device_setting.newdial.contact

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.pelmenex.device_module.device_setting.newdial.data.DialChooseData
import com.pelmenex.device_module.device_setting.newdial.data.DialFreeBgData
import com.pelmenex.device_module.device_setting.newdial.data.DialFreeData
import com.pelmenex.device_module.device_setting.newdial.data.DialProgressData
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * What the free editor shows, as the presenter tells it (from any thread): the dial's name and
 * preview (dialSubject), the install's state and progress (progressSubject), and whether the dial
 * can be edited with the choice kept of it, or that it could not be loaded (dialInitSubject).
 */
class DialFreeViewModel : ViewModel() {
    /**
     * Behavior subjects hand a late subscriber the latest value. Serializing them keeps onNext
     * calls from different threads from overlapping.
     */
    val dialSubject: Subject<DialFreeData> = BehaviorSubject.create<DialFreeData>().toSerialized()
    val progressSubject: Subject<DialProgressData> = BehaviorSubject.create<DialProgressData>().toSerialized()
    val dialInitSubject: Subject<DialFreeBgData> = BehaviorSubject.create<DialFreeBgData>().toSerialized()

    private var name = ""
    private var introduction = ""
    /**
     * This holds the name, status and progress as they stand now. Subscribers only ever get copies
     * of it, so a value they hold never changes under them.
     */
    private val state = DialProgressData("")

    fun initName(name: String, content: String) {
        this.name = name
        this.introduction = content
        state.dialName = name
        // Call initName first: both setHeadBitmap overloads build their data from the name and
        // introduction kept here.
        dialSubject.onNext(DialFreeData(name, content))
    }

    fun setHeadBitmap(bitmap: Bitmap) {
        dialSubject.onNext(DialFreeData(name, introduction).apply { headBitmap = bitmap })
    }

    /** The presenter's preview and what it chose by itself, under the dial's name. */
    fun setHeadBitmap(data: DialFreeData) {
        dialSubject.onNext(DialFreeData(name, introduction, data.dialId).apply {
            hasCompressErrorType = data.hasCompressErrorType
            bgUrl = data.bgUrl
            isSdImage = data.isSdImage
            headBitmap = data.headBitmap
            pointChoose = data.pointChoose
            scaleChoose = data.scaleChoose
            colorChoose = data.colorChoose
        })
    }

    /**
     * Both setters share one lock, so each emitted copy pairs status and progress as they stood
     * together.
     */
    @Synchronized
    fun changeProgressText(status: Int) {
        state.statusInt = status
        emit()
    }

    @Synchronized
    fun changeProgress(value: Int) {
        state.progress = value
        emit()
    }

    private fun emit() {
        val current = state
        // statusInt and progress are set on the copy as well, so it carries them whatever copy()
        // takes over.
        progressSubject.onNext(current.copy().apply { statusInt = current.statusInt; progress = current.progress })
    }

    fun changeNetError() {
        // A load failure is sent as not editable, with an empty choice and hasError set.
        dialInitSubject.onNext(DialFreeBgData(false, DialChooseData()).apply { hasError = true })
    }

    fun changeCanEdit(canEdit: Boolean, chooseData: DialChooseData) {
        dialInitSubject.onNext(DialFreeBgData(canEdit, chooseData))
    }
}
