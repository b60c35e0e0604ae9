package com.pelmenex.device_module.device_setting.mtkdial.model

/** The step a dial's install is at. */
enum class SyncType {
    /**
     * DEFAULT is the state before any step.
     */
    DEFAULT, DOWNLOAD_JSON, DOWNLOAD_IMG, DOWNLOAD_IMG_FINISH, INSTALL_IMG, INSTALL_IMG_FINISH
}
