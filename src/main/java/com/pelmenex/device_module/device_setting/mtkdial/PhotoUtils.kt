/*
 * Makes a single gallery pick, cropped to a 1:1 ratio before the result reaches the listener, such
 * as InitListenerCallback, which checks its size.
 */
package com.pelmenex.device_module.device_setting.mtkdial

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pelmenex.lib_common.GlideEngine

/** Picks a photo for an MTK dial's background, cropped square (the dial's 240 x 240). */
object PhotoUtils {
    /**
     * Lets Java callers write PhotoUtils.select rather than going through INSTANCE.
     */
    @JvmStatic
    fun select(activity: Activity, listener: OnResultCallbackListener<LocalMedia>) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .forResult(listener)
    }
}
