/*
 * A dialog that puts the firmware-module remind layout in the base dialog's center area, with a
 * settable title and message.
 */
package com.pelmenex.device_module.device_firmware_upgrade.dialog;

import android.content.Context;
import android.widget.TextView;

import com.pelmenex.device_module.R;
import com.pelmenex.lib_common.dialog.DialogRemindStyle;

public class UpgradeFailDialogRemind extends DialogRemindStyle {

    private TextView content;
    private TextView title;
    public UpgradeFailDialogRemind(Context context){
        super(context);
    }
    public UpgradeFailDialogRemind(Context context, boolean cancelble){
        super(context, cancelble);
    }

    @Override
    public void initView() {
        super.initView();
        // Both views come from the layout returned by getCenterTextLayout, so the setters below
        // only work after initView has run.
        content = getCenter_Layout().findViewById(R.id.content_msg);
        title = getCenter_Layout().findViewById(R.id.content_msg_title);
    }

    @Override
    public int getCenterTextLayout() {
        return R.layout.device_module_dialog_remind;
    }

    public void setContentMsg(String msg) {
        content.setText(msg);
    }

    public void setTitleMsg(String msg) {
        title.setText(msg);
    }
}
