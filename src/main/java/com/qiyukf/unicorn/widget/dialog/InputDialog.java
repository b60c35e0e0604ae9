/*
 * A text-entry dialog whose submit button is enabled only while the trimmed input is non-empty.
 * Submitting passes the trimmed text to InputCallback.onSubmit and then closes the dialog. Closing
 * compares the input with the text given to setTextAndHint. If they are equal it calls onDiscard
 * directly; otherwise it hides the dialog and asks through DialogHelper whether to abandon the
 * edit. cancel always hides the soft keyboard before dismissing.
 */
package com.qiyukf.unicorn.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.theme.ThemeDrawables;
import com.qiyukf.unicorn.theme.ThemeManager;
import com.qiyukf.unicorn.util.UiUtils;

/**
 * 评价输入对话框
 */
public final class InputDialog extends Dialog implements View.OnClickListener {

    private String originalText;
    private View closeButton;
    private Button submitButton;
    private EditText editText;

    private InputCallback callback;

    public InputDialog(Context context) {
        super(context, R.style.ysf_dialog_default_style);

        View content = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_input_evaluation, new LinearLayout(context), false);
        setContentView(content);
        // Back-press and outside taps cannot dismiss it, so closing goes through the close
        // button's discard logic.
        setCancelable(false);

        closeButton = content.findViewById(R.id.ysf_dialog_input_close);
        editText = (EditText) content.findViewById(R.id.ysf_dialog_input_edit);
        submitButton = (Button) content.findViewById(R.id.ysf_dialog_input_submit);
        // The themed button background replaces the layout's own only when a customized theme is
        // active.
        if (ThemeManager.getInstance().isCustomized()) {
            submitButton.setBackgroundDrawable(ThemeDrawables.createButtonBackground(ThemeManager.getInstance().getThemeConfig().getThemeColor()));
        }

        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        editText.addTextChangedListener(textWatcher);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // no implementation
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // no implementation
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            // Enabled only for non-blank input: typing three spaces leaves submit disabled because
            // getText trims them away.
            submitButton.setEnabled(getText().length() > 0);
        }
    };

    private String getText() {
        return editText.getText().toString().trim();
    }

    public final InputDialog setCallback(InputCallback callback) {
        this.callback = callback;
        return this;
    }

    public final InputDialog setTextAndHint(String text, String hint) {
        // Null becomes "" so the equals check in onClick always has a non-null original; setText
        // also fires the watcher, setting the initial submit state.
        this.originalText = text == null ? "" : text;
        editText.setText(originalText);
        editText.setHint(hint);
        // Places the cursor after the prefilled text.
        editText.setSelection(editText.length());
        return this;
    }

    @Override
    public final void cancel() {
        // The keyboard is hidden while the edit field is still attached, before the dialog goes
        // away.
        UiUtils.hideKeyboard(editText);
        super.cancel();
    }

    @Override
    public final void onClick(View v) {
        if (v == closeButton) {
            // The dialog is cancelled first. Confirm result 0 reports a discard, and result 1
            // re-shows this same instance with the typed text kept.
            cancel();
            if (!getText().equals(originalText)) {
                DialogHelper.showConfirmDialog(getContext(), "确定放弃编辑吗？", false, new DialogHelper.Callback() {
                    @Override
                    public void onSelect(int id) {
                        if (id == 0 && callback != null) {
                            callback.onDiscard();
                        }

                        if (id == 1) {
                            show();
                        }
                    }
                });
            } else {
                // Unchanged text, e.g. both "" when nothing was prefilled or typed, skips the
                // prompt and discards at once.
                if (callback != null) {
                    callback.onDiscard();
                }
            }
        } else if (v == submitButton) {
            // Without a callback, submit does nothing and the dialog stays open.
            if (callback != null) {
                callback.onSubmit(getText());
                cancel();
            }
        }
    }

    /**
     * Receives exactly one of the two outcomes per close: onSubmit with the trimmed text, or
     * onDiscard.
     */
    public interface InputCallback {
        void onSubmit(String text);

        void onDiscard();
    }
}
