/*
 * Builds and shows TipDialogRemind prompts for the device settings screen: an unbind tip, a CTP
 * upgrade prompt, a background-permission guide and a firmware upgrade prompt. Every method
 * creates a new dialog and wires its OK and cancel callbacks. It then calls show and only
 * afterwards sets the title, the content and the button texts. Except for the firmware prompt, OK
 * leaves the dialog open and passes it to the caller, who must dismiss it. The firmware prompt
 * dismisses itself before running either lambda.
 */
package com.pelmenex.device_module.device_setting.fragment.viewmodel

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.device_module.device_setting.view.dialog.TipDialogRemind
import com.pelmenex.lib_common.dialog.DialogRemindStyle

object DeviceSettingDialog {
    /**
     * OK passes the still-open dialog to dialogClickOk, and cancel only dismisses it; the title is
     * left empty.
     */
    fun showTipDialog(mContext: Context, dialogClickOk: (TipDialogRemind) -> Unit) {
        val remind = TipDialogRemind(mContext, false)
        remind.setClickCallBack(object : DialogRemindStyle.ClickCallBack {
            override fun onOk() {
                dialogClickOk.invoke(remind)
            }
            override fun onCancel() {
                remind.dismiss()
            }
        })
        remind.show()
        remind.setTitleMsg("")
        remind.setContentMsg(mContext.getString(R.string.device_module_scale_wifi_data_belong_to_unbind))
        remind.setBt_okText(mContext.getString(R.string.device_module_common_cormfir_yes))
        remind.setBt_cancel(mContext.getString(R.string.device_module_device_setting_unbind_no))
    }

    fun showCtpDialog(mContext: Context, dialogClickOk: (TipDialogRemind) -> Unit) {
        val remind = TipDialogRemind(mContext, false)
        remind.setClickCallBack(object : DialogRemindStyle.ClickCallBack {
            override fun onOk() {
                dialogClickOk.invoke(remind)
            }
            override fun onCancel() {
                remind.dismiss()
            }
        })
        // Single-button mode, yet the cancel text is still set below.
        remind.setOnlyOneBT(true)
        remind.show()
        remind.setTitleMsg("")
        remind.setContentMsg(mContext.getString(R.string.ctp_upgrade_title))
        remind.setBt_okText(mContext.getString(R.string.device_module_common_cormfir_yes))
        remind.setBt_cancel(mContext.getString(R.string.device_module_device_setting_unbind_no))
    }

    /**
     * mContext must be an Activity; another Context type throws ClassCastException at the cast,
     * which sits outside the try block.
     */
    fun showAppBackgroundDialog(mContext: Context) {
        //Activity关闭不展示
        if ((mContext as Activity).isFinishing) return
        //未绑定设备不展示
        if (!BluetoothOperation.isBind()) return
        // Errors while building or showing the dialog are caught and printed, so in that case
        // nothing appears.
        try {
            val remind =
                TipDialogRemind(mContext, false)
            remind.setClickCallBack(object : DialogRemindStyle.ClickCallBack {
                override fun onOk() {
                    remind.dismiss()
                    // The dialog is dismissed before navigating, so it does not stay open behind
                    // the opened page; the route carries a help page url and a localized title.
                    ARouter.getInstance().build("/my/AppBackgroundActivity")
                        .withString(
                            "url", "https://app.vendor.example/h5/help/#/app/" +
                                    ":app"
                        )
                        .withString(
                            "title", ContextUtil.app.getString(R.string.my_module_background_permission)
                        )
                        .navigation()
                }

                override fun onCancel() {
                    remind.dismiss()
                }
            })
            remind.setOnlyOneBT(true)
            remind.show()
            remind.setTitleMsg(mContext.getString(R.string.device_module_app_background_title))
            remind.setContentMsg(
                mContext.getString(
                    R.string.device_module_app_background_content,
                    AppConfigUtil.app_name
                )
            )
            // Only the OK text is set because the dialog shows a single button.
            remind.setBt_okText(mContext.getString(R.string.device_module_app_background_ok_1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A cancelSwitch of 10 switches to a single button, and any other value keeps both. A null
     * content is passed on as is.
     */
    fun showFirmwareTipsDialog(mContext: Context, cancelSwitch: Int, content: String?,
    selectorOk: (TipDialogRemind)->Unit, selectCancel: (TipDialogRemind)->Unit) {
        val remind = TipDialogRemind(mContext, false)
        remind.setClickCallBack(object : DialogRemindStyle.ClickCallBack {
            override fun onOk() {
                // Both buttons dismiss first and then notify the caller with the already-closed
                // dialog, so the lambdas do not need to dismiss it.
                remind.dismiss()
                selectorOk.invoke(remind)
            }
            override fun onCancel() {
                remind.dismiss()
                selectCancel.invoke(remind)
            }
        })
        if (cancelSwitch == 10) {
            remind.setOnlyOneBT(true)
        }
        if (remind.isShowing) {
            return
        }

        // Applied before show, so the setting is already in effect when the dialog appears.
        remind.setNoCancelable()
        remind.show()
        remind.setTitleMsg(mContext.getString(R.string.device_module_setting_firmware_upgrade))
        remind.setContentMsg(content)
        remind.setBt_okText(mContext.getString(R.string.device_module_common_cormfir_yes))
        remind.setBt_cancel(mContext.getString(R.string.device_module_device_setting_unbind_no))
    }

    /**
     * Overload with the same text and button layout as the two-argument showCtpDialog. OK passes
     * the open dialog to selector, which is responsible for dismissing it.
     */
    fun showCtpDialog(mContext: Context, ctpUrl: String?, selector: (TipDialogRemind) -> Unit) {
        val remind = TipDialogRemind(mContext, false)
        remind.setClickCallBack(object : DialogRemindStyle.ClickCallBack {
            override fun onOk() {
                selector.invoke(remind)
            }
            override fun onCancel() {
                remind.dismiss()
            }
        })
        remind.setOnlyOneBT(true)
        remind.show()
        remind.setTitleMsg("")
        remind.setContentMsg(mContext.getString(R.string.ctp_upgrade_title))
        remind.setBt_okText(mContext.getString(R.string.device_module_common_cormfir_yes))
        remind.setBt_cancel(mContext.getString(R.string.device_module_device_setting_unbind_no))
    }
}
