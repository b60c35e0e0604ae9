package com.pelmenex.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.pelmenex.lib_common.R;

/**
 * Base of the app's custom dialogs: onCreate shows getLayoutResID(), sizes and places the window
 * from the getters below, then runs initView, initListener and initData in that order. Subclasses
 * override a getter to change the window.
 */
public abstract class NewAbsCustomDialog extends Dialog {

    /**
     * These are kept from the constructor and read through the getters in onCreate, so a subclass
     * can override the getters instead.
     */
    private final boolean canceledOnTouchOutside;
    private final boolean cancelable;

    public NewAbsCustomDialog(Context context) {
        this(context, true, true);
    }

    /**
     * @param flag whether a touch outside the dialog closes it
     */
    public NewAbsCustomDialog(Context context, boolean flag) {
        this(context, flag, true);
    }

    /**
     * @param flag       whether a touch outside the dialog closes it
     * @param cancelable whether back closes it
     */
    public NewAbsCustomDialog(Context context, boolean flag, boolean cancelable) {
        super(context, R.style.common_CustomDialog);
        this.canceledOnTouchOutside = flag;
        this.cancelable = cancelable;
    }

    public abstract int getLayoutResID();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes in first so initView can find its views and the window sizes below apply
        // to it.
        setContentView(getLayoutResID());
        Window window = getWindow();
        if (window != null) {
            // onCreate runs on the first show or create, after construction, so overriding getters
            // can use the subclass's own fields.
            window.setBackgroundDrawableResource(getBackgroundDrawableResourceId());
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = getGravity();
            params.width = getWidth();
            params.height = getHeight();
            window.setAttributes(params);
            // This getter is asked twice, so an override should return the same value each time.
            if (getWindowAnimationsResId() != 0) {
                window.setWindowAnimations(getWindowAnimationsResId());
            }
        }
        setCancelable(getCancelable());
        // This comes after setCancelable because, with true here, the platform also makes the
        // dialog cancelable, whatever getCancelable gave.
        setCanceledOnTouchOutside(getCanceledOnTouchOutside());
        // Views come first, then their listeners, then the data that fills them.
        initView();
        initListener();
        initData();
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public boolean getCancelable() {
        return cancelable;
    }

    public boolean getCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    /** 0 keeps the theme's window animation. */
    public int getWindowAnimationsResId() {
        return 0;
    }

    /** The window background behind the layout; transparent so the layout's own shape shows. */
    public int getBackgroundDrawableResourceId() {
        return android.R.color.transparent;
    }
}
