/*
 * Reminder dialog built on DialogRemindStyle. It supplies the layout for the center area and finds
 * a title view and a message view inside it. The setters write to those views, so they work only
 * after initView has run.
 */
package com.pelmenex.lib_common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmenex.lib_common.R;

public class SimpleDialog extends DialogRemindStyle {
    private TextView textView;
    private TextView titleText;

    public SimpleDialog(Context context) {
        super(context);
    }

    public SimpleDialog(Context context, boolean flag) {
        super(context, flag);
    }

    public SimpleDialog(Context context, boolean flag, boolean cancelable) {
        super(context, flag, cancelable);
    }

    @Override
    public int getCenterTextLayout() {
        return R.layout.simple_dialog_remind;
    }

    @Override
    public void initView() {
        // The parent's initView runs first; the two views are then looked up inside the layout
        // returned by getCenter_Layout.
        super.initView();
        textView = (TextView) getCenter_Layout().findViewById(R.id.simple_dialog_text);
        titleText = (TextView) getCenter_Layout().findViewById(R.id.simple_dialog_title);
    }

    public void setTextView(String text) {
        textView.setText(text);
    }
    public void setTitleMsg(String title) {
        titleText.setText(title);
    }

    /**
     * Hides the inherited cancel button entirely, leaving no gap where it was.
     */
    public void GoneCancelBtn() {
        bt_cancel.setVisibility(View.GONE);
    }


}
