package com.pelmenex.lib_common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pelmenex.lib_common.R;

/**
 * Remind dialog: the subclass's getCenterTextLayout() above an OK and a Cancel button. The buttons
 * only call the ClickCallBack; closing the dialog is up to the callback (without one, a button
 * closes it). Texts and the one-button mode may be set before or after show().
 */
public abstract class DialogRemindStyle extends NewAbsCustomDialog {

    public interface ClickCallBack {
        void onOk();

        void onCancel();
    }

    protected Button bt_ok;
    protected Button bt_cancel;
    private View vLine1;
    private View center_Layout;
    private ClickCallBack clickCallBack;
    private String okText;
    private String cancelText;
    private boolean onlyOneBT;
    private boolean noCancelable;

    public DialogRemindStyle(Context context) {
        super(context);
    }

    public DialogRemindStyle(Context context, boolean flag) {
        super(context, flag);
    }

    public DialogRemindStyle(Context context, boolean flag, boolean cancelable) {
        super(context, flag, cancelable);
    }

    /** Layout shown above the buttons. */
    public abstract int getCenterTextLayout();

    @Override
    public int getLayoutResID() {
        return R.layout.lib_common_dialog_remind;
    }

    @Override
    public void initView() {
        ViewGroup main = findViewById(R.id.ll_main);
        // Inflated with ll_main as parent but not attached, so its LayoutParams come from ll_main.
        // It is then added as ll_main's last child.
        center_Layout = LayoutInflater.from(getContext()).inflate(getCenterTextLayout(), main, false);
        main.addView(center_Layout);
        bt_ok = findViewById(R.id.bt_ok);
        bt_cancel = findViewById(R.id.bt_cancel);
        vLine1 = findViewById(R.id.v_line1);
        // Applies any texts and the one-button mode set before show().
        applyButtons();
    }

    @Override
    public void initListener() {
        bt_ok.setOnClickListener(v -> {
            if (clickCallBack != null) {
                clickCallBack.onOk();
            } else {
                // With no callback set, a button closes the dialog itself.
                dismiss();
            }
        });
        bt_cancel.setOnClickListener(v -> {
            if (clickCallBack != null) {
                clickCallBack.onCancel();
            } else {
                dismiss();
            }
        });
    }

    @Override
    public void initData() {
    }

    /** The view inflated from getCenterTextLayout(); null before the dialog is first shown. */
    public View getCenter_Layout() {
        return center_Layout;
    }

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void setBt_okText(String text) {
        okText = text;
        applyButtons();
    }

    public void setBt_cancel(String text) {
        cancelText = text;
        applyButtons();
    }

    /** True hides the Cancel button. */
    public void setOnlyOneBT(boolean onlyOne) {
        onlyOneBT = onlyOne;
        applyButtons();
    }

    /** Neither back nor a touch outside closes the dialog. */
    public void setNoCancelable() {
        noCancelable = true;
        // Applied at once in case the dialog already exists. The overrides below keep onCreate
        // from turning cancelling back on.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public boolean getCancelable() {
        // Without this, onCreate would undo setNoCancelable called before show().
        return !noCancelable && super.getCancelable();
    }

    @Override
    public boolean getCanceledOnTouchOutside() {
        return !noCancelable && super.getCanceledOnTouchOutside();
    }

    private void applyButtons() {
        // Before initView the buttons are null. The values set so far are kept, and initView
        // applies them.
        if (bt_ok == null) return;
        if (okText != null) bt_ok.setText(okText);
        if (cancelText != null) bt_cancel.setText(cancelText);
        bt_cancel.setVisibility(onlyOneBT ? View.GONE : View.VISIBLE);
        // The divider hides and shows together with the Cancel button.
        vLine1.setVisibility(onlyOneBT ? View.GONE : View.VISIBLE);
    }
}
