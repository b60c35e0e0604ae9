/*
 * Builds GlobalErrorTransformer instances preset for two error styles: one shows the error message
 * as a short toast, the other supplies a retry configuration whose condition opens an error
 * dialog.
 */
package com.pelmenex.lib_common.error

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.pelmenex.lib_common.R
import com.pelmenex.lib_common.error.core.GlobalErrorTransformer
import com.pelmenex.lib_common.error.retry.RetryConfig
import com.pelmenex.lib_common.toast.ToastUtils

object GlobalErrorProcessor {

    /**
     * 仅处理全局Toast提示
     */
    fun <T> processGlobalError(): GlobalErrorTransformer<T> = GlobalErrorTransformer(
        errorHandler = {
            ToastUtils.showShortToast(it.message)
        }
    )

    /**
     * 对话框提供重试
     */
    fun <T> processGlobalDialogError(fragmentActivity: FragmentActivity): GlobalErrorTransformer<T> = GlobalErrorTransformer(
        retryConfigProvider = {
            RetryConfig.simpleInstance {
                // Uses the simpleInstance defaults of 3 retries and a 1000 ms delay; the dialog's
                // Single<Boolean> result decides whether a retry happens.
                RxDialog.showErrorDialog(
                    fragmentActivity,
                    Utils.getApp().getString(R.string.lib_common_file_download_retry)
                )
            }
        }
    )
}
