// Stands in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves:
// its DialogHelper, with only what the SDK dialogs of the app call.
package com.qiyukf.unicorn.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;

public final class DialogHelper {

    /** Gets the index of the chosen button: 0 confirms, 1 cancels. */
    public interface Callback {
        void onSelect(int id);
    }

    private DialogHelper() {
    }

    /** Asks the message with a confirm and a cancel button. */
    public static void showConfirmDialog(Context context, String message, boolean cancelable, Callback callback) {
        new ConfirmBuilder(context).setMessage(message).setCancelable(cancelable).setCallback(callback).show();
    }

    private static final class ConfirmBuilder extends DialogBuilder<ConfirmBuilder> {

        ConfirmBuilder(Context context) {
            super(context);
        }

        @Override
        public void show() {
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.addView(button(R.string.ysf_cancel, 1));
            buttons.addView(button(R.string.ysf_ok, 0));
            dialog.contentContainer.addView(buttons);
            super.show();
        }

        private View button(int text, final int id) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setGravity(Gravity.CENTER);
            button.setMinHeight(context.getResources().getDimensionPixelSize(R.dimen.ysf_dialog_button_height));
            button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            button.setOnClickListener(v -> {
                dialog.dismiss();
                if (callback != null) {
                    callback.onSelect(id);
                }
            });
            return button;
        }
    }
}
