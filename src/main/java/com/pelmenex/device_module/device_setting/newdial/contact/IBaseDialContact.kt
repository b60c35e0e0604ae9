package com.pelmenex.device_module.device_setting.newdial.contact

/** How a dial's install reports back. */
interface IBaseDialContact {
    interface IBaseDialProgress {
        fun onProgress(type: ProgressType, progress: Int)
        /**
         * Called when the install ends, successfully or not; the stop type says which.
         */
        fun writeDialHasStop(stopType: DialWriteStopType)
        fun onDownloadStart()
        fun onDownloadFinish()
    }
}

/** What a progress report is of: the dial's images, or its layout bins once they are sent. */
enum class ProgressType {
    IMAGE, BIN
}

/** How a dial's install ended (the name is shown to the user). */
enum class DialWriteStopType {
    SUCCESS, SYNC, BLE_DISCONNECT, UNKOWN_ERROR
}
