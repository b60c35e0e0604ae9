/*
 * Shows a bottom-anchored dialog where the user sets a step count digit by digit on a row of
 * scroll wheels, then picks one source option and one scene option from two flow radio groups. The
 * constructor stores the starting count and the two option lists. initView builds one wheel per
 * digit, each preset to that count, and one radio button per list entry. Pressing OK reads the
 * wheels through getSelectStepNum and the text of the checked buttons, passes all three to the
 * OnConfirmListener and closes the dialog; Cancel only closes it.
 */
package com.pelmenex.sport_module.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.lib_common.DensityUtil;
import com.pelmenex.lib_common.dialog.NewAbsCustomDialog;
import com.pelmenex.lib_common.toast.ToastUtils;
import com.pelmenex.lib_common.views.SelectScrollView;
import com.pelmenex.sport_module.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 步数反馈对话框弹框的封装
 */

public class StepSelectDialog extends NewAbsCustomDialog implements View.OnClickListener {
    private Button okBtn, cancelBtn;
    private LinearLayout stepSelectLayout;
    private FlowRadioGroup flowRadioGroup,scenesFlowRadioGroup;
    /**
     * Starting step count; it decides both how many digit wheels are built and which digit each
     * wheel starts on.
     */
    private int fromStep;
    /**
     * Labels for the source and scene radio groups, one button per entry in list order; initView
     * reads both lists.
     */
    private List<String> fromObject,fromScenes;
    private TextView titleTv;
    private String birthday;
    /**
     * Optional; when it is null, OK closes the dialog without checking either radio group.
     */
    private OnConfirmListener onConfirmListener;

    public StepSelectDialog(Context context) {
        super(context);
    }

    public StepSelectDialog(Context context,String  birthday) {
        super(context);
        this.birthday = birthday;
    }

    public StepSelectDialog(Context context,int fromStep,List<String> fromObject,List<String> scenes) {
        super(context);
        this.fromStep = fromStep;
        this.fromObject = fromObject;
        this.fromScenes = scenes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        okBtn = (Button) findViewById(R.id.ok_btn);
        cancelBtn = (Button) findViewById(R.id.cancel_btn);
        stepSelectLayout = (LinearLayout)findViewById(R.id.step_select_layout);
        flowRadioGroup = (FlowRadioGroup) findViewById(R.id.step_from_flow_group);
        scenesFlowRadioGroup = (FlowRadioGroup)findViewById(R.id.step_scenes_flow_group);
        titleTv = (TextView)findViewById(R.id.picker_title_tv);
        // Every wheel lists the ten digits 0 to 9, so a wheel's selected index equals its digit.
        List<String> items = new ArrayList<>();
        for (int i = 0;i<10;i++){
            items.add(String.valueOf(i));
        }
        // One wheel per digit of fromStep plus one spare leading wheel, with a minimum of three;
        // e.g. fromStep 4567 gives 5 wheels and fromStep 42 gives 3.
        int count = Math.max(String.valueOf(fromStep).length() + 1,3);//最少为三个个十百

        // The screen width minus 60 dp is split evenly across the wheels.
        int singleWidth = (DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(),60)) / count;
        for (int i = 0;i< count;i++){
            SelectScrollView selectView = new SelectScrollView(getContext());
            stepSelectLayout.addView(selectView);
            // addView has already given the wheel LinearLayout params, so they can be fetched and
            // only the width changed.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)selectView.getLayoutParams();
            params.width = singleWidth;
            selectView.setLayoutParams(params);
            selectView.setItems(items);
            // Wheel i holds the digit of weight 10^(count-i-1), most significant first; for 4567
            // on 5 wheels the start positions are 0, 4, 5, 6, 7.
            int position = (fromStep / ((int)Math.pow(10,count - i - 1))) % 10;//截取十位，百位之类的数
            selectView.setSeletion(position);
        }


        int radioButtonMaxWidth = DensityUtil.dip2px(getContext(),220);//按钮的最大宽度
        int radioButtonMinWidth = DensityUtil.dip2px(getContext(),70);//最小宽度
        int radioButtonMinHeight = DensityUtil.dip2px(getContext(),37);//最小高度
        int margin = DensityUtil.dip2px(getContext(),7);//外边距和内边距

        for (int i = 0;i<fromObject.size();i++){
            RadioButton radioButton = new RadioButton(getContext());
            // Removing the radio circle leaves the background drawable to show the checked state.
            radioButton.setButtonDrawable(null);
            radioButton.setText(fromObject.get(i));
            radioButton.setTextColor(ContextCompat.getColorStateList(getContext(),R.color.sport_module_radio_selector));
            radioButton.setBackgroundResource(R.drawable.step_radio_button_bg);
            radioButton.setMaxWidth(radioButtonMaxWidth);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setMinHeight(radioButtonMinHeight);
            radioButton.setMinWidth(radioButtonMinWidth);
            radioButton.setPadding(margin + 8,0,margin + 8,0);
            flowRadioGroup.addView(radioButton);
            // Params are copied after addView so the margins build on the params the group
            // assigned; right and bottom margins of 7 dp space the buttons in the flow.
            RadioGroup.LayoutParams btnParams = new RadioGroup.LayoutParams(radioButton.getLayoutParams());
            btnParams.setMargins(0,0,margin,margin);
            radioButton.setLayoutParams(btnParams);

        }

        // Scene buttons are built the same way as the source buttons, but go into the scene group.
        for (int i = 0;i<fromScenes.size();i++){
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setButtonDrawable(null);
            radioButton.setText(fromScenes.get(i));
            radioButton.setTextColor(ContextCompat.getColorStateList(getContext(),R.color.sport_module_radio_selector));
            radioButton.setBackgroundResource(R.drawable.step_radio_button_bg);
            radioButton.setMaxWidth(radioButtonMaxWidth);
            radioButton.setMinHeight(radioButtonMinHeight);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setMinWidth(radioButtonMinWidth);
            radioButton.setPadding(margin + 8,0,margin + 8,0);
            scenesFlowRadioGroup.addView(radioButton);
            RadioGroup.LayoutParams btnParams = new RadioGroup.LayoutParams(radioButton.getLayoutParams());
            btnParams.setMargins(0,0,margin,margin);
            radioButton.setLayoutParams(btnParams);

        }
        // Only logs the checked id; the selection itself is read when OK is pressed.
        scenesFlowRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                    AwLog.i("StepFeedback", "选中的控件："+checkedId);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);


    }

    @Override
    public int getWindowAnimationsResId() {
        return R.style.BottomDialogAnim;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.step_feedback_picker_dialog;
    }

    /**
     * 对话框外部的背景资源
     */
    @Override
    public int getBackgroundDrawableResourceId() {
        return super.getBackgroundDrawableResourceId();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener){
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ok_btn) {
            if (onConfirmListener != null){
                // With no checked button the group returns -1, this lookup yields null, and the
                // toast below is shown.
                RadioButton select = (RadioButton) findViewById(scenesFlowRadioGroup.getCheckedRadioButtonId());
                RadioButton object = (RadioButton) findViewById(flowRadioGroup.getCheckedRadioButtonId());
                // Both a source and a scene must be chosen; otherwise a toast is shown and the
                // dialog stays open.
                if (object == null || select == null){
                    ToastUtils.showShortToast(getContext().getString(R.string.step_feedback_dialog_push_no_all));
                    return;
                }
                onConfirmListener.OnConfirm(getSelectStepNum(),object.getText().toString(),select.getText().toString());
                AwLog.i("StepFeedback","选择的大小步数: "+getSelectStepNum() +" 场景: "+select.getText());
            }
            dismiss();
        } else if (id == R.id.cancel_btn) {
            dismiss();
        }
    }

    /**
     * Rebuilds the number from the wheels' selected indexes, highest place first.
     */
    public int getSelectStepNum(){
        int step = 0;
        int childCount = stepSelectLayout.getChildCount();
        int index = 0;
        for (int i = 0;i<childCount;i++){
            // Children that are not wheels are skipped, and each one counted in index lowers the
            // exponent for the wheels after it.
            if (!(stepSelectLayout.getChildAt(i) instanceof SelectScrollView)){
                index ++;
                continue;
            }
            // The exponent drops by one per wheel; e.g. with one other child ahead of three wheels
            // (childCount 4, index 1), the wheels at i = 1, 2, 3 get 100, 10 and 1, so digits 3,
            // 0, 5 give 305.
            int thatPow = (int) Math.pow(10,childCount - index - i);//直接获取正在计算的是什么位数，返回 个十百等位数，结合当前步，直接求出步数反馈的结果；（从高位数开始计算）
            step = step + (((SelectScrollView)stepSelectLayout.getChildAt(i)).getSeletedIndex() * thatPow);
        }
        return step;
    }

    /**
     * titleTv is assigned only in initView, so call this after the dialog's views exist.
     */
    public void setTitleMsg(String msg){
        titleTv.setText(msg);
    }


    /**
     * Both the back key and a tap outside the dialog close it.
     */
    @Override
    public boolean getCancelable() {
        return true;
    }

    @Override
    public boolean getCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * 确定按钮点击回调接口
     */
    public interface OnConfirmListener{
        /**
         * 确定按钮完成点击的相应函数
         * @param step 返回的大小步数
         */
        void OnConfirm(int step, String object,String scene);
    }
}
