package com.pelmenex.lib_common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.pelmenex.lib_common.R;

import java.util.Collections;

/** Makes the app's dialogs on a blurred snapshot of the screen behind them. */
public class CustomBlurBgDialogFactory {

    /**
     * Made eagerly and holds no state; every call below returns a new dialog.
     */
    private static final CustomBlurBgDialogFactory instance = new CustomBlurBgDialogFactory();

    public static CustomBlurBgDialogFactory getInstance() {
        return instance;
    }

    /**
     * Each dialog gets its own fresh builder, so nothing is shared between dialogs.
     */
    private static CustomBlurBgDialog create(Context context, CustomBlurBgDialog.Builder builder) {
        return new CustomBlurBgDialog(context).setBuilder(builder);
    }

    /** Two buttons and a text whose %s is a link. */
    public CustomBlurBgDialog createLinkDialog(Context context, Bitmap background, String title, String content,
                                               String linkText, String leftText, String rightText,
                                               View.OnClickListener onLink, View.OnClickListener onLeft,
                                               View.OnClickListener onRight) {
        // linkText goes in as a one-element list, matching the single %s in content.
        return create(context, new CustomBlurBgDialog.Builder().setImageBg(background).setTitle(title)
                .setStatus(content).setLinkText(Collections.singletonList(linkText)).setLinkClickListener(onLink)
                .setLeftText(leftText).setRightText(rightText)
                .setLeftClickListener(onLeft).setRightClickListener(onRight));
    }

    /** One button; a null listener closes the dialog. */
    public CustomBlurBgDialog createSingleButtonDialog(Context context, Bitmap background, String title, String message,
                                                       String buttonText, View.OnClickListener onClick) {
        // No left or right text is set, so only the single button is configured.
        return create(context, new CustomBlurBgDialog.Builder().setImageBg(background).setTitle(title)
                .setStatus(message).setSingleText(buttonText).setSingleClickListener(onClick));
    }

    /** Two buttons; a null listener closes the dialog. */
    public CustomBlurBgDialog createTwoButtonDialog(Context context, Bitmap background, String title, String message,
                                                    String leftText, String rightText,
                                                    View.OnClickListener onLeft, View.OnClickListener onRight) {
        return create(context, new CustomBlurBgDialog.Builder().setImageBg(background).setTitle(title)
                .setStatus(message).setLeftText(leftText).setRightText(rightText)
                .setLeftClickListener(onLeft).setRightClickListener(onRight));
    }

    /** A message under a red mark, without buttons; the caller closes it. */
    public CustomBlurBgDialog createErrorDialog(Context context, Bitmap background, String message) {
        // Neither a title nor buttons are set, so the dialog has no button to close it; keep the
        // returned dialog to dismiss it.
        return create(context, new CustomBlurBgDialog.Builder().setImageBg(background).setStatus(message)
                .setImageIcon(R.drawable.lib_common_ic_dialog_error));
    }

    /** A message under a green mark, without buttons; the caller closes it. */
    public CustomBlurBgDialog createSuccessDialog(Context context, Bitmap background, String message) {
        // Same as the error dialog apart from the icon; the caller must dismiss it.
        return create(context, new CustomBlurBgDialog.Builder().setImageBg(background).setStatus(message)
                .setImageIcon(R.drawable.lib_common_ic_dialog_success));
    }
}
