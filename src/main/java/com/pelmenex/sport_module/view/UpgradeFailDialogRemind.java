/*
 * Provides a remind-style dialog with a title and a message text view, both looked up inside the
 * base class's centre layout. initView first lets the base class build the dialog, then finds both
 * views. The two setters write into those views, so they work only after initView has run.
 */
package com.pelmenex.sport_module.view;

import android.content.Context;
import android.widget.TextView;

import com.pelmenex.lib_common.dialog.DialogRemindStyle;
import com.pelmenex.sport_module.R;

public class UpgradeFailDialogRemind extends DialogRemindStyle {
    private TextView content;
    private TextView title;
    public UpgradeFailDialogRemind(Context context) {
        super(context);
    }

    public UpgradeFailDialogRemind(Context context, boolean isTipMessage) {
        super(context,isTipMessage);
    }

    @Override
    public void initView() {
        super.initView();
        content = (TextView) getCenter_Layout().findViewById(R.id.content_msg);
        title = (TextView) getCenter_Layout().findViewById(R.id.content_msg_title);
    }

    @Override
    public int getCenterTextLayout(){
        return R.layout.sport_module_dialog_remind;
    }

    public void setContentMsg(String msg){
        content.setText(msg);
    }

    public void setTitleMsg(String msg){
        title.setText(msg);
    }
}
