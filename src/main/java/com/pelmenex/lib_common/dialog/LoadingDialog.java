package com.pelmenex.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A spinner over the screen while it waits for its data. */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        // Only outside touches are ignored; back still closes it, since the dialog stays
        // cancelable.
        setCanceledOnTouchOutside(false);
    }
}
