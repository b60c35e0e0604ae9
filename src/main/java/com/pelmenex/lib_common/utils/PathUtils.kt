package com.pelmenex.lib_common.utils

import android.os.Environment

/** The app's folders on shared storage. */
class PathUtils {
    companion object {
        /** The root of shared storage, which the app's folders (/Skg/skg/...) are under. */
        fun getExternalRootPath(): String = Environment.getExternalStorageDirectory().absolutePath
    }
}
