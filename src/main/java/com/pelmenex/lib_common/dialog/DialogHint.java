/*
 * Hint dialog with a title, a message, a confirm button and an optional cancel button, whose texts
 * and visibility come from a DialogHint.Builder. The layout id is supplied to NewAbsCustomDialog
 * through getLayoutResID. initView copies the builder's values into the views without a null
 * check, so setBuilder must be called before the views are initialized. Each button dismisses the
 * dialog and then reports to the optional ClickCallBack.
 */
package com.pelmenex.lib_common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmenex.lib_common.R;

/**
 * 带有抬头的提示框
 */
public class DialogHint extends NewAbsCustomDialog implements View.OnClickListener {

    /**
     * Optional; when it is null, the buttons only dismiss the dialog.
     */
    ClickCallBack clickCallBack;

    public interface ClickCallBack {
        void onOk();

        void onCancel();
    }

    public DialogHint setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
        return this;
    }

    private TextView title;
    private TextView content;
    private TextView btn_confirm;
    private TextView btn_cancel;
    private Builder builder;


    public DialogHint(Context context) {
        super(context);
    }

    public DialogHint(Context context, boolean flag) {
        super(context, flag);
    }

    public DialogHint(Context context, boolean flag, boolean cancelable) {
        super(context, flag, cancelable);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_hint_dialog;
    }

    @Override
    public void initListener() {

    }


    @Override
    public void initView() {

        title = (TextView) findViewById(R.id.title);
        content = (TextView) findViewById(R.id.content);

        btn_confirm = (TextView) findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);
        btn_cancel = (TextView) findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(this);
        // GONE removes the view from the layout rather than leaving empty space.
        title.setVisibility(builder.isVisibilityTitle ? View.VISIBLE : View.GONE);
        btn_cancel.setVisibility(builder.isVisibilityCancel ? View.VISIBLE : View.GONE);
        title.setText(builder.titleStr);
        content.setText(builder.contentStr);
        // The cancel label is not set here, so it keeps the text defined in the layout.
        btn_confirm.setText(builder.confirmStr);
    }

    public DialogHint setBuilder(Builder builder) {
        this.builder = builder;
        return this;
    }

    @Override
    public void initData() {

    }

    /**
     * Starts from resource strings for the title, message and confirm text. The title is shown and
     * the cancel button is hidden until the setters change them.
     */
    public static class Builder {
        private String titleStr, contentStr, confirmStr;
        private boolean isVisibilityTitle = true;
        private boolean isVisibilityCancel = false;

        /**
         * The context is used only to load the default strings and is not stored.
         */
        public Builder(Context context) {
            titleStr = context.getString(R.string.device_module_app_background_title);
            confirmStr = context.getString(R.string.common_cormfir);
            contentStr = context.getString(R.string.ecg_module_device_no_dis);
        }

        public Builder setVisibilityTitle(boolean visibilityTitle) {
            isVisibilityTitle = visibilityTitle;
            return this;
        }

        public Builder setTitleStr(String titleStr) {
            this.titleStr = titleStr;
            return this;
        }

        public Builder setContentStr(String contentStr) {
            this.contentStr = contentStr;
            return this;
        }

        public Builder setConfirmStr(String confirmStr) {
            this.confirmStr = confirmStr;
            return this;
        }

        public Builder setVisibilityCancel(boolean visibilityCancel) {
            isVisibilityCancel = visibilityCancel;
            return this;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            // The dialog is dismissed before onOk or onCancel is called.
            super.dismiss();
            if (clickCallBack != null) {
                clickCallBack.onOk();
            }
        } else if (v.getId() == R.id.btn_cancel) {
            super.dismiss();
            if (clickCallBack != null) {
                clickCallBack.onCancel();
            }
        }
    }
}
