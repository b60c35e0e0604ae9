/*
 * Shows a centered, wrap-content confirmation dialog whose message is an agreement prefix followed
 * by a clickable privacy link. initView binds the layout's views and builds the message.
 * initListener then wires the two buttons to onClick, which dismisses the dialog and reports true
 * for OK or false for cancel through OnConfirmButtonClickListener. Taps on the link go to
 * OnLinkClickedListener instead. The text and visibility setters reach views that initView
 * assigns, so they only work once it has run.
 */
package com.pelmenex.sport_module.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmenex.lib_common.dialog.NewAbsCustomDialog;
import com.pelmenex.sport_module.R;

public class HRMonitorDialog extends NewAbsCustomDialog implements View.OnClickListener{
    private TextView ok;
    private TextView cancel;
    private TextView content;
    private TextView title;
    private View bottom_div_line;

    /**
     * Both listeners are optional and each is checked for null before use. Without them, the
     * buttons just dismiss the dialog and link taps do nothing further.
     */
    private OnConfirmButtonClickListener mOnConfirmButtonClickListener;
    private OnLinkClickedListener mOnLinkClickedListener;

    public void setOnConfirmButtonClickListener(OnConfirmButtonClickListener onConfirmButtonClickListener) {
        this.mOnConfirmButtonClickListener = onConfirmButtonClickListener;
    }

    public OnLinkClickedListener getOnLinkClickedListener() {
        return mOnLinkClickedListener;
    }

    public void setOnLinkClickedListener(OnLinkClickedListener mOnLinkClickedListener) {
        this.mOnLinkClickedListener = mOnLinkClickedListener;
    }

    public interface OnConfirmButtonClickListener{
        void onConfirmButtonClick(boolean is_ok);
    }
    public interface OnLinkClickedListener {
        void onLinkClicked();
    }

    public HRMonitorDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * isCancel is set only by the two-argument constructor. Both constructors set mContext,
     * which initView reads.
     */
    boolean isCancel;
    Context mContext;
    public HRMonitorDialog(Context context, boolean Cancelable) {
        super(context);
        this.isCancel = Cancelable;
        mContext = context;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.sport_module_select_dialog_with_title;
    }

    /**
     * A dialog built with the one-argument constructor reports false here, because the field keeps
     * its default.
     */
    @Override
    public boolean getCancelable() {
        return isCancel;
    }

    @Override
    public void initView() {
        ok = (TextView) findViewById(R.id.update_pop_ok);
        cancel = (TextView) findViewById(R.id.update_pop_cancel);
        content = (TextView) findViewById(R.id.update_message);
        title = (TextView) findViewById(R.id.title);
        bottom_div_line = findViewById(R.id.bottom_div_line);

        // The span colors the link text blue with an underline each time it is drawn. It keeps the
        // last paint it received, so a click can redraw with that paint before notifying the link
        // listener.
        ClickableSpan clickableSpan = new ClickableSpan() {

            private TextPaint ds;
            private boolean isClick = false;

            @Override
            public void onClick(View widget) {
                updateDrawState(ds);
                if (mOnLinkClickedListener != null)
                    mOnLinkClickedListener.onLinkClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                this.ds = ds;
                // A transparent highlight color stops the TextView from painting a highlight block
                // over the link while it is pressed.
                content.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
                ds.setColor(Color.parseColor("#0476E6"));
                ds.setUnderlineText(true);
            }
        };
        UnderlineSpan underlineSpan = new UnderlineSpan();
        SpannableString spanabl = new SpannableString(
                mContext.getString(R.string.privacy_tip));
        // Both spans cover the whole privacy string, so only that part is clickable. The agreement
        // prefix and its trailing space, added below, stay plain text.
        spanabl.setSpan(clickableSpan, 0, spanabl.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanabl.setSpan(underlineSpan, 0, spanabl.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder textSpan = new SpannableStringBuilder(mContext.getString(R.string.i_agree_to) + " ");
        textSpan.append(spanabl);
        content.setText(textSpan);
        // A ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
        content.setMovementMethod(new LinkMovementMethod());
    }

    @Override
    public void initListener() {
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback runs. Clicks from any other view are
        // ignored.
        if (v.getId()==R.id.update_pop_ok){
            dismiss();
            if (mOnConfirmButtonClickListener!=null)
                mOnConfirmButtonClickListener.onConfirmButtonClick(true);
        }else if (v.getId()==R.id.update_pop_cancel){
            dismiss();
            if (mOnConfirmButtonClickListener!=null)
                mOnConfirmButtonClickListener.onConfirmButtonClick(false);
        }
    }

    @Override
    public void setTitle(int titleId){
        this.title.setText(titleId);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setContent(int contentId){
        this.content.setText(contentId);
    }

    /**
     * Either setContent overload replaces the spanned agreement text from initView, which removes
     * the clickable link.
     */
    public void setContent(String content) {
        this.content.setText(content);
    }

    public void setOk(int okId){
        this.ok.setText(okId);
    }

    public void setCancel(int cancelId){
        this.cancel.setText(cancelId);
    }

    /**
     * GONE removes the views from layout entirely, so hidden views take no space.
     */
    private void makeVisible(boolean show,View... views){
        for(View view : views) {
            if (!show){
                view.setVisibility(View.GONE);
            }else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The cancel button and the divider line are shown or hidden together.
     */
    public void changeCancelBtnVisible(boolean show){
        if (!show){
            makeVisible(false,cancel,bottom_div_line);
        }else {
            makeVisible(true,cancel,bottom_div_line);
        }
    }
}
