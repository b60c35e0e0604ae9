package com.pelmenex.my_module.dialog

import android.content.Context
import android.widget.TextView
import com.pelmenex.lib_common.dialog.DialogRemindStyle
import com.pelmenex.my_module.R

/** Asks before the app's database is copied to the phone's storage for a log report. */
class LogUploadConfirmDialog(context: Context) : DialogRemindStyle(context) {

    /**
     * The centre part is the shared simple remind layout; initView fills in its text.
     */
    override fun getCenterTextLayout(): Int = com.pelmenex.lib_common.R.layout.simple_dialog_remind

    override fun initView() {
        super.initView()
        center_Layout.findViewById<TextView>(com.pelmenex.lib_common.R.id.simple_dialog_text)
            .setText(R.string.my_module_log_upload_tip)
    }
}
