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
        /**
         * Every call makes the folder if it is missing and ignores a failed mkdirs; dial("zip/")
         * gives <root>/Skg/skg/dial/zip/.
         */
        private fun dial(sub: String): String = "${getExternalRootPath()}/Skg/skg/dial/$sub".also { File(it).mkdirs() }

        /**
         * The same folder as dial(sub), as a File.
         */
        private fun dir(sub: String): File = File(dial(sub))

        /** The files of a dial of the market (by its id) for the watch family; ends in "/". */
        fun getDialPath(id: String, bleType: BleType): String = dial("${bleType.value}/$id/")

        /** The downloaded files of a custom dial (by its name) for the watch family; ends in "/". */
        fun getDialFreeNetPath(name: String, bleType: BleType): String = dial("free/${bleType.value}/$name/")

        /** The backgrounds kept of the custom dials installed on a watch; ends in "/". */
        @JvmStatic
        fun getDialFreePath(device: String): String = dial("saved/$device/")

        /** The unzipped bundle of a model's dial materials; ends in "/". */
        fun getDialAllZipFilePathStr(model: String): String = dial("all/$model/")

        /**
         * The same folder as getDialAllZipFilePathStr, as a File and without the trailing "/".
         */
        fun getDialAllZipFilePath(model: String): File = dir("all/$model")

        /** The bundle's zip file. */
        fun getDialAllZipFileNamePath(model: String): String = "${dial("zip/")}$model.zip"

        /** The AI dials' backgrounds of a model. */
        fun getDialAiGroupPath(model: String): File = dir("ai/$model/group")

        /** The AI dials' layout bins of a model. */
        fun getDialAiBinPath(model: String): File = dir("ai/$model/bin")

        /**
         * The AI dials' materials of a model.
         */
        fun getDialAiMaterialPath(model: String): File = dir("ai/$model/material")

        /** Where the last AI dial sent keeps its cover (cover.jpg). */
        fun getLastAiPhotoPath(): File = dir("ai/last")
    }
}
