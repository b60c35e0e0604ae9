package com.pelmenex.lib_common.dialog

import android.content.Context
import android.widget.TextView
import com.pelmenex.lib_common.R

/**
 * A yes/no question: its text under the OK and Cancel buttons. Either button closes the dialog
 * and tells onConfirmButtonClickListener the answer (true for OK).
 */
class TitleContactsDialog(context: Context, flag: Boolean) : DialogRemindStyle(context, flag) {

    var onConfirmButtonClickListener: ((Boolean) -> Unit)? = null
    private var content: String? = null

    override fun getCenterTextLayout(): Int = R.layout.simple_dialog_remind

    override fun initView() {
        super.initView()
        setClickCallBack(object : ClickCallBack {
            override fun onOk() {
                // The dialog is closed before the listener runs.
                dismiss()
                onConfirmButtonClickListener?.invoke(true)
            }

            override fun onCancel() {
                dismiss()
                onConfirmButtonClickListener?.invoke(false)
            }
        })
        // The text may have been set before the layout existed, so showing it here puts it in once
        // the view is made.
        showContent()
    }

    fun setContent(text: String) {
        content = text
        showContent()
    }

    private fun showContent() {
        // Before initView the layout is null and this does nothing; the kept content shows later.
        center_Layout?.findViewById<TextView>(R.id.simple_dialog_text)?.text = content
    }
}
