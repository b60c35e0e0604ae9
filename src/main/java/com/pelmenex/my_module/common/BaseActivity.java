package com.pelmenex.my_module.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelmenex.lib_common.databinding.CommonCurstomProgressDialogBinding;
import com.pelmenex.my_module.databinding.MyModuleActivityBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the my module's screens: a title bar over the screen's content (my_module_activity_base),
 * a notice line for errors and a loading dialog.
 */
public class BaseActivity extends com.pelmenex.lib_common.base.BaseActivity {

    private MyModuleActivityBaseBinding base;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        base = MyModuleActivityBaseBinding.inflate(getLayoutInflater());
        // Goes to the parent's setContentView, because this class's override would try to put the
        // base layout inside itself.
        super.setContentView(base.getRoot());
    }

    /** The screen's content goes under the title bar. */
    @Override
    public void setContentView(View view) {
        // Only valid after onCreate, since base is null before then. Replaces any earlier content
        // view.
        base.commonBaseContentLayout.removeAllViews();
        base.commonBaseContentLayout.addView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated against the content holder with attachToRoot false: the root's layout params
        // are read, but adding is left to setContentView(View).
        setContentView(getLayoutInflater().inflate(layoutResID, base.commonBaseContentLayout, false));
    }

    /** The whole screen, title bar included. */
    public View getRootView() {
        return base.getRoot();
    }

    public void setTitleText(int resId) {
        base.baseTitleBar.setTitle(getString(resId));
    }

    public void setTitleText(String title) {
        base.baseTitleBar.setTitle(title);
    }

    /** Shows the back button of the title bar. */
    public void setLeftBackTo() {
        // Back goes through onBackPressed, so any override of it applies here too.
        base.baseTitleBar.setBack(() -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
    }

    public void setTitleBackground(int colorRes) {
        base.baseTitleBar.setBackgroundResource(colorRes);
    }

    /** Shows a text button on the right of the title bar. */
    public void setRightText(String text, Function0<Unit> click) {
        base.baseTitleBar.setRight(text, click);
    }

    public void hideTitleBar() {
        base.baseTitleBar.setVisibility(View.GONE);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // Built once and kept, so repeated calls reuse the same dialog.
            loadingDialog = new Dialog(this, com.pelmenex.lib_common.R.style.common_CustomDialog);
            loadingDialog.setContentView(CommonCurstomProgressDialogBinding.inflate(getLayoutInflater()).getRoot());
            // Not cancellable: the back key leaves it up, and only hideLoadingDialog removes it.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            // Does nothing if the dialog was never shown.
            loadingDialog.dismiss();
        }
    }

    /** Shows the message on the notice line for a few seconds; from any thread. */
    public void raiseErrorNotice(String message) {
        // Moves to the UI thread because the notice line is a view.
        runOnUiThread(() -> base.errorTipCommon.show(message));
    }
}
