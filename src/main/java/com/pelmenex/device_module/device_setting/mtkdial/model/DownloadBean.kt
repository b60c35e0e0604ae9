package com.pelmenex.device_module.device_setting.mtkdial.model

/** A downloaded part of an MTK dial: its images packed (JSON) or one of its two layout bins. */
class DownloadBean(val byteArray: ByteArray, val downloadType: DownloadType)

/** The parts of an MTK dial. */
enum class DownloadType {
    /**
     * Names are used as they stand. MTK1 and MTk2 are the first and second layout bin.
     */
    JSON, MTK1, MTk2
}

/** A market row's state. */
enum class StatusType {
    /**
     * The market row shows INSTALL, and any state not named, with the install text.
     */
    INSTALL, INSTALLED, DOWNLOADING, INSTALLING
}
