package com.pelmenex.lib_common.utils

import android.os.Environment
import com.blankj.utilcode.util.Utils
import java.io.File

/** The app's folders on shared storage. */
class PathUtils {
    companion object {
        /** The root of shared storage, which the app's folders (/Skg/skg/...) are under. */
        fun getExternalRootPath(): String = Environment.getExternalStorageDirectory().absolutePath

        /** The folder (made when missing) of the ECG files of a day (the text names the day). */
        fun getCacheEcgPath(date: String): String =
            File(Utils.getApp().cacheDir, "ecg" + File.separator + date).apply { mkdirs() }.absolutePath
    }
}
