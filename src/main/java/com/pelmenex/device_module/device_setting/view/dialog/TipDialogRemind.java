package com.pelmenex.device_module.device_setting.view.dialog;

import android.content.Context;

import com.pelmenex.device_module.device_firmware_upgrade.dialog.UpgradeFailDialogRemind;

/** A tip with a title, a text and OK / Cancel: the remind dialog of the firmware upgrade. */
public class TipDialogRemind extends UpgradeFailDialogRemind {

    /**
     * Adds nothing: it uses the upgrade dialog's layout and behaviour under a general name.
     */
    public TipDialogRemind(Context context) {
        super(context);
    }

    public TipDialogRemind(Context context, boolean cancelable) {
        super(context, cancelable);
    }
}
