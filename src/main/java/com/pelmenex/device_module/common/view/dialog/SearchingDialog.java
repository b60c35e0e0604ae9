package com.pelmenex.device_module.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.pelmenex.device_module.databinding.DeviceModuleSearchConnectDialogLayoutBinding;

/**
 * Shown while a device search runs: a searching animation the user cannot touch away; the screen
 * that searches dismisses it.
 */
public class SearchingDialog extends Dialog {

    public SearchingDialog(Context context) {
        super(context, com.pelmenex.lib_common.R.style.common_CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is made in onCreate, which runs on the first show(), so nothing inside exists
        // before then.
        setContentView(DeviceModuleSearchConnectDialogLayoutBinding.inflate(getLayoutInflater()).getRoot());
        // The back key still cancels it; only touches outside are turned off.
        setCanceledOnTouchOutside(false);
    }
}
