/*
 * A centered alert dialog with an optional icon, two titles, a message and optional cancel and
 * confirm buttons. Its Builder supplies default content that callers can override. initView reads
 * the builder in onCreate, which runs during the first show, so setBuilder must come before show.
 * Both buttons route through onClick to the listener, and neither one dismisses the dialog; the
 * listener must do that. show resets gravity, size and decor padding after the superclass has
 * shown the window.
 */
package com.pelmenex.lib_common.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelmenex.lib_common.DensityUtil;
import com.pelmenex.lib_common.R;

import java.util.Objects;

public class CustomDialog extends AlertDialog implements View.OnClickListener {

    private OnButtonListener listener;
    private ImageView iv_icon;
    private Builder builder;
    private TextView tv_message;
    /**
     * Cancel and confirm share one click handler: the dialog's own onClick, which tells them apart
     * by view id.
     */
    private Button bt_cancel, bt_confirm;

    private TextView mTvTitle,mTvTitleSecond;

    public CustomDialog(Context context) {

        super(context, R.style.common_CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.common_curstom_dialog);
        initView();
    }

    @Override
    protected void onStart() {

        // Makes the window wrap its content; show sets the same size again later.
        final WindowManager.LayoutParams layoutParams = Objects.requireNonNull(getWindow()).getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(layoutParams);

        onWindowAttributesChanged(layoutParams);
    }

    private void initView() {

        iv_icon = findViewById(R.id.iv_icon);
        tv_message = findViewById(R.id.tv_message);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_confirm = findViewById(R.id.bt_confirm);
        bt_cancel.setOnClickListener(this);
        bt_confirm.setOnClickListener(this);

        mTvTitle = findViewById(R.id.tv_title);
        mTvTitleSecond = findViewById(R.id.tv_title_second);

        // Binds builder values straight to the views. Titles left unset are null, and TextView
        // shows null as empty text.
        iv_icon.setImageResource(builder.imageIcon);
        iv_icon.setVisibility(isVisibility(builder.isShowImage));

        tv_message.setText(builder.message);

        bt_cancel.setText(builder.buttonCancel);
        bt_cancel.setVisibility(isVisibility(builder.isShowButtonCancel));

        bt_confirm.setText(builder.buttonConfirm);
        bt_confirm.setVisibility(isVisibility(builder.isShowButtonConfirm));

        mTvTitle.setText(builder.title);
        mTvTitleSecond.setText(builder.titleSecond);
    }

    /**
     * true maps to VISIBLE and false to GONE, so a hidden view also gives up its layout space.
     */
    private int isVisibility(boolean isVisibility) {

        return isVisibility ? View.VISIBLE : View.GONE;
    }

    public CustomDialog setBuilder(Builder builder) {

        this.builder = builder;
        return this;
    }

    public static class Builder {

        private boolean isShowImage;
        private boolean isShowButtonCancel;
        private boolean isShowButtonConfirm;
        private int imageIcon;
        private String message;
        private String buttonCancel;
        private String buttonConfirm;
        private String title;
        private String titleSecond;

        /**
         * Defaults: a bundled icon, a placeholder message, cancel and confirm labels, and the icon
         * and both buttons visible. The titles stay null.
         */
        public Builder() {
            initData();
        }

        private void initData() {
            imageIcon = R.mipmap.comp_3_00001;
            message = "测试测试测试";
            buttonCancel = "取消";
            buttonConfirm = "确定";
            isShowImage = true;
            isShowButtonCancel = true;
            isShowButtonConfirm = true;
        }

        /**
         * Returns void, unlike the other setters, so it cannot be chained.
         */
        public void setImageIcon(int imageIcon) {
            this.imageIcon = imageIcon;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setButtonCancel(String buttonCancel) {
            this.buttonCancel = buttonCancel;
            return this;
        }

        public Builder setButtonConfirm(String buttonConfirm) {
            this.buttonConfirm = buttonConfirm;
            return this;
        }

        public Builder setShowImage(boolean showImage) {
            isShowImage = showImage;
            return this;
        }

        public Builder setShowButtonCancel(boolean showButtonCancel) {
            isShowButtonCancel = showButtonCancel;
            return this;
        }

        public Builder setShowButtonConfirm(boolean showButtonConfirm) {
            isShowButtonConfirm = showButtonConfirm;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleSecond(String titleSecond) {
            this.titleSecond = titleSecond;
            return this;
        }
    }

    public CustomDialog setOnButtonListener(OnButtonListener listener) {

        this.listener = listener;
        return this;
    }

    public interface OnButtonListener {

        void onCancelListener(CustomDialog dialog);

        void onConfirmListener(CustomDialog dialog);
    }

    @Override
    public void show() {

        super.show();

        // Runs after super.show, so onCreate and onStart have already run. The settings here
        // therefore take effect last and add center gravity.
        final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Pads the decor view by 10 dp on the left, top and right, with no bottom padding.
        getWindow().getDecorView().setPadding(DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 10), 0);
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View view) {

        // The button's id picks the callback; the dialog is passed so the listener can dismiss it.
        if (view.getId() == R.id.bt_cancel) {
            listener.onCancelListener(this);
        } else if (view.getId() == R.id.bt_confirm) {
            listener.onConfirmListener(this);
        }
    }
}
