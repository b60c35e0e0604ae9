/*
 * Subclasses supply the layout and three setup hooks; the getters below are overridable defaults
 * that onCreate reads once, so changing what they return matters only before the dialog is first
 * created. By default the window is centred, wraps its content, keeps its standard animations and
 * closes on back or an outside touch.
 */
package com.pelmenex.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.pelmenex.lib_common.R;

/**
 * Base of the bottom-sheet style dialogs: onCreate shows getLayoutResID(), places and sizes the
 * window from the getters, then runs initView, initListener and initData in that order.
 */
public abstract class AbsCustomDialogV2 extends Dialog {

    public AbsCustomDialogV2(Context context) {
        // Every dialog of this base uses the common_CustomDialog theme; this constructor takes no
        // other one.
        super(context, R.style.common_CustomDialog);
    }

    public abstract int getLayoutResID();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the hooks run, so initView can find the layout's views.
        setContentView(getLayoutResID());
        Window window = getWindow();
        // Without a window the placement is skipped, but the cancel settings and hooks still run.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = getGravity();
            params.width = getWidth();
            params.height = getHeight();
            window.setAttributes(params);
            Integer animations = getWindowAnimationsResId();
            if (animations != null) {
                window.setWindowAnimations(animations);
            }
        }
        setCancelable(getCancelable());
        setCanceledOnTouchOutside(getCanceledOnTouchOutside());
        initView();
        initListener();
        initData();
    }

    /** The window's enter and exit animations, or null for the default ones. */
    public Integer getWindowAnimationsResId() {
        return null;
    }

    public boolean getCancelable() {
        return true;
    }

    public boolean getCanceledOnTouchOutside() {
        return true;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
