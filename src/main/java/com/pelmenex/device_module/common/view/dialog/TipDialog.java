package com.pelmenex.device_module.common.view.dialog;

import android.content.Context;

import com.pelmenex.device_module.device_firmware_upgrade.dialog.UpgradeFailDialogRemind;

/** A remind dialog with a title, a text and OK/Cancel (or only OK). */
public class TipDialog extends UpgradeFailDialogRemind {

    public TipDialog(Context context, boolean cancelable) {
        // cancelable is passed on unchanged; this class adds nothing else.
        super(context, cancelable);
    }
}
