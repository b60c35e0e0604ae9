package com.pelmenex.device_module.device_setting.newdial.viewmodel.resp

/** The stages of loading the AI dials: their list, their bins, the backgrounds, composing the images. */
enum class DownloadProgressType {
    LIST, BIN, BG, MERGE_IMAGE
}

/** How far loading the AI dials is (percent of the stage), and its end. */
interface ProgressListener {
    /**
     * progress runs from 0 to 100 within one stage, not across all stages.
     */
    fun onProgress(progress: Int, downloadProgressType: DownloadProgressType)
    fun onProgressFinish()
}
