package com.pelmenex.device_module.device_setting.view.dialog;

import android.content.Context;

import com.pelmenex.device_module.device_firmware_upgrade.dialog.UpgradeFailDialogRemind;

/**
 * The device settings' remind dialog: a title, a text and OK/Cancel (or only OK); texts are set
 * once it is shown. setNoCancelable keeps back and outside touches from closing it.
 */
public class TipDialogRemind extends UpgradeFailDialogRemind {

    public TipDialogRemind(Context context, boolean cancelable) {
        super(context, cancelable);
    }
}
