package com.pelmenex.lib_common.error

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.pelmenex.lib_common.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Error dialogs that answer through Rx.
 */
object RxDialog {

    /**
     * Shows message with Retry and Cancel on the main thread; emits true for Retry and false for
     * Cancel or for closing the dialog otherwise.
     */
    fun showErrorDialog(activity: FragmentActivity, message: String): Single<Boolean> =
        Single.create<Boolean> { emitter ->
            val dialog = AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.lib_common_retry) { _, _ -> emitter.onSuccess(true) }
                .setNegativeButton(R.string.lib_common_cancel) { _, _ -> emitter.onSuccess(false) }
                .setOnCancelListener { emitter.onSuccess(false) }
                .show()
            // This runs when the subscriber disposes and after any answer. Dismissing a dialog
            // that is already closed does nothing, and only the first answer is emitted. Dismiss
            // fires no cancel listener.
            emitter.setCancellable { dialog.dismiss() }
        }.subscribeOn(AndroidSchedulers.mainThread())
}
