/*
 * Base for chained dialog builders that create a BaseDialog up front and write titles, messages
 * and cancelability straight into its views. Each setter returns the builder cast to the subclass
 * type T, so calls can chain, and show() displays the prepared dialog. BaseDialog inflates the
 * shared base layout and exposes its content container, title and message views to builders in the
 * package.
 */
package com.qiyukf.unicorn.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qiyukf.unicorn.R;

/**
 * 用来创建各种不同Dialog的基类
 */
abstract class DialogBuilder<T extends DialogBuilder> {

    protected Context context;
    protected BaseDialog dialog;
    protected DialogHelper.Callback callback;

    public DialogBuilder(Context context) {
        this.context = context;
        this.dialog = new BaseDialog(context);
    }

    public final T setCallback(DialogHelper.Callback callback) {
        this.callback = callback;
        // Unchecked cast, correct only when the subclass declares itself as T.
        return (T) this;
    }

    public final T setTitle(CharSequence title) {
        // Null or empty text hides the title view entirely; any other text shows it.
        this.dialog.titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        this.dialog.titleView.setText(title);
        return (T) this;
    }

    public final T setMessage(CharSequence message) {
        // Message visibility follows the same rule: null or empty hides it.
        this.dialog.messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        this.dialog.messageView.setText(message);
        return (T) this;
    }

    public final T setCancelable(boolean cancelable) {
        this.dialog.setCancelable(cancelable);
        return (T) this;
    }

    public void show() {
        this.dialog.show();
    }

    /**
     * 用来提供Dialog的一些基本样式，譬如标题、消息
     */
    protected static final class BaseDialog extends Dialog {

        ViewGroup contentContainer;

        TextView titleView;

        TextView messageView;

        public BaseDialog(Context context) {
            super(context, R.style.ysf_dialog_default_style);
            // The view is inflated and its children are looked up in the constructor, so the
            // builder setters can use them before show().
            View baseDialogView = LayoutInflater.from(getContext()).inflate(R.layout.ysf_dialog_base, null);
            this.contentContainer = (ViewGroup) baseDialogView.findViewById(R.id.ysf_dialog_content);
            this.titleView = (TextView) baseDialogView.findViewById(R.id.ysf_tv_dialog_title);
            this.messageView = (TextView) baseDialogView.findViewById(R.id.ysf_tv_dialog_message);
            this.setContentView(baseDialogView);
        }
    }
}
