/*
 * Builds its content from the generated view binding in the constructor, so setMessage works right
 * after construction, even before show.
 */
package com.pelmenex.device_module.common.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.pelmenex.device_module.databinding.DeviceModulePreDialogLayoutBinding;

/** A waiting dialog: an animation and a message, which the screen dismisses. */
public class PreDialog extends Dialog {

    private final DeviceModulePreDialogLayoutBinding binding;

    public PreDialog(Context context) {
        super(context, com.pelmenex.lib_common.R.style.common_CustomDialog);
        binding = DeviceModulePreDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Outside taps do not close it. The back key still can, since only cancelling on an
        // outside touch is turned off.
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        binding.toastMsg.setText(message);
    }
}
