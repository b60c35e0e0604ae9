package com.pelmenex.device_module.device_setting.mtkdial.view

import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pelmenex.device_module.common.view.dialog.TipDialog
import com.pelmenex.lib_common.dialog.DialogRemindStyle

/**
 * The photo picked as the MTK dial's background: it must be at least the dial's size (240 px a
 * side); it shows in the editor's preview and is installed with the dial.
 */
class InitListenerCallback(private val activity: MtkDialEditActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>?) {
        // A null or empty result does nothing.
        val media = result?.firstOrNull() ?: return
        // The cropped file is used when there is one; otherwise the Android Q copy.
        val path = media.cutPath ?: media.androidQToPath
        val bitmap = BitmapFactory.decodeFile(path)
        // A file that cannot be decoded is rejected. So is one whose shorter side is under 240 px:
        // 300 x 200 is rejected, 240 x 400 kept.
        if (bitmap == null || minOf(bitmap.width, bitmap.height) < 240) {
            activity.showErrorPicDialog()
            return
        }
        activity.photoUrl = path
        Glide.with(activity).load(path).into(activity.binding.dialCustomImg)
        // The current position's entry becomes -1 once a photo is taken.
        activity.viewModel.dialIndexList[activity.viewModel.currentPosition] = -1
        activity.refreshTxt()
    }

    override fun onCancel() {
    }
}

/** Leaving the editor while it installs: OK stays, cancel leaves. */
class ShowTipDialogCallback(private val dialog: TipDialog, private val activity: MtkDialEditActivity) : DialogRemindStyle.ClickCallBack {
    /**
     * OK only closes the dialog, so the install goes on.
     */
    override fun onOk() {
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
        activity.finish()
    }
}
