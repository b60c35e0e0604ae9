/*
 * Builds hint dialogs through one lazily created factory. showHint fills a DialogHint.Builder with
 * title, content, confirm text and visibility flags, attaches it to a new DialogHint, and returns
 * the dialog without showing it.
 */
package com.pelmenex.lib_common.utils

import android.content.Context
import com.pelmenex.lib_common.R
import com.pelmenex.lib_common.dialog.DialogHint
import kotlin.LazyThreadSafetyMode

class HintDialogFactory private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy init lets concurrent first calls to getInstance still create only one
         * factory.
         */
        private val factory: HintDialogFactory by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { HintDialogFactory() })
        fun getInstance() = factory
    }

    /**
     * Default texts are read from string resources through the given context on each call. The
     * title is visible and cancel is hidden unless the caller passes otherwise.
     */
    fun showHint(context: Context,
        isVisibilityTitle:Boolean = true,
        titleStr:String? = context.getString(R.string.device_module_app_background_title),
        content:String = context.getString(R.string.ecg_module_device_no_dis),
        confirmStr:String? = context.getString(R.string.common_cormfir),
        isVisibilityCancel:Boolean = false
    ): DialogHint {

        val builder = DialogHint.Builder(context).setConfirmStr(confirmStr)
            .setContentStr(content)
            .setTitleStr(titleStr)
            .setVisibilityTitle(isVisibilityTitle)
            .setVisibilityCancel(isVisibilityCancel)

        val hintDialog = DialogHint(context)
        hintDialog.setBuilder(builder)

        return hintDialog
    }

}
