/*
 * Shows the systolic, diastolic, heart and SpO2 values passed from the measure screen, then lets
 * the user confirm values on a three-wheel picker and choose tags before saving. The back arrow,
 * the back key and the finish button all open the picker. A valid pick stores the values and opens
 * MutiBottomDialog. Its callback either writes the values through the presenter and shows a
 * loading dialog, or posts BpMeasureUpload(1) when the AppConfigUtil check is true. This activity
 * subscribes to BpMeasureUpload on the main thread and closes or shows a toast depending on the
 * result.
 */
package com.pelmenex.sport_module.ui.blood;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.blankj.utilcode.util.ColorUtils;
import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.blood.BpMeasureEvent;
import com.pelmenex.data_link.blood.BpMeasureUpload;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.lib_common.dialog.LoadingDialog;
import com.pelmenex.lib_common.toast.ToastUtils;
import com.pelmenex.lib_common.views.TitleBar;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.ui.blood.bean.WeekRepeat;
import com.pelmenex.sport_module.ui.blood.mvp.BpMeasureContract;
import com.pelmenex.sport_module.ui.blood.mvp.BpMeasurePresenter;
import com.pelmenex.sport_module.ui.blood.view.MutiBottomDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BpMeasureResultActivity extends BaseActivity implements View.OnClickListener, BpMeasureContract.BpDataView {
    private OptionsPickerView<Integer> pvCustomOptions;
    private TextView bpH, bpL;
    private Button btnOver;
    private TextView btnAgain;
    private Context context;
    /**
     * Picker wheels: options1 holds 0–200, options2 holds 0–150, and options3 holds 45–200.
     */
    private List<Integer> options1 = new ArrayList<>();
    private List<Integer> options2 = new ArrayList<>();
    private List<Integer> options3 = new ArrayList<>();

    /**
     * These intent keys match the ones BpMeasureOnActivity uses when it opens this screen.
     */
    public static final String sbp = "spb";
    public static final String dbp = "dpb";
    public static final String bp_heart = "heart";
    public static final String bp_so2 = "so2_str";
    private int measureSbp;
    private int measureDbp;
    private int measureHeart;
    private TextView heart;
    private TextView so2;
    private BpMeasureContract.BpPresenter presenter;
    /**
     * Values confirmed on the picker. These, not the measured ones, are written by the presenter.
     */
    private int sbpValue = 0;
    private int dbpValue = 0;
    private int heartValue = 0;
    private LoadingDialog loadingDialog;
    private String model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.sport_module_activity_bp_measure_result, false);
        setTitleBarBG(ColorUtils.getColor(R.color.textColorPrimary));
        setCenterTitleColor(R.color.textColor);

        context = this;
        setTitleText(getString(R.string.sport_module_activity_bp_19));
        // Registered here and unregistered in onDestroy, so bpUpload receives events only while
        // the activity exists.
        EventBus.getDefault().register(this);
        initView();
        initData();
        // The loading dialog is created here and shown only after the tag dialog callback writes
        // data.
        loadingDialog = new LoadingDialog(this);
    }

    private void initData() {
        // Fills all three lists in one pass. The bounds on i give options2 its 150 cap and
        // options3 its start at 45.
        for (int i = 0; i <= 200; i++) {
            options1.add(i);
            if (i <= 150) {
                options2.add(i);
            }
            if (i >= 45) {
                options3.add(i);
            }

        }
    }

    private void initView() {
        model = getIntent().getStringExtra("model");
        // A presenter is created for this screen, but start is not called on it here.
        presenter = new BpMeasurePresenter(this);
        Intent intent = getIntent();
        measureSbp = intent.getIntExtra(sbp, 0);
        measureDbp = intent.getIntExtra(dbp, 0);
        measureHeart = intent.getIntExtra(bp_heart, 0);
        int so2_str = intent.getIntExtra(bp_so2, 0);

        bpH = (TextView) findViewById(R.id.et_blood_heigh);
        bpL = (TextView) findViewById(R.id.et_blood_low);
        btnOver = (Button) findViewById(R.id.btn_blood_next_1);
        btnAgain = (TextView) findViewById(R.id.re_test_again);
        heart = (TextView) findViewById(R.id.bp_heart_value);
        so2 = (TextView) findViewById(R.id.bp_so2_value);

        btnOver.setOnClickListener(this);
        btnAgain.setOnClickListener(this);

        setLeftBtn(new TitleBar.ActionOnclickListener() {
            @Override
            public void onclick() {
                showDialog();
            }
        }, ContextCompat.getDrawable(mContext, R.mipmap.back3x1), null);

        bpH.setText(String.valueOf(measureSbp));
        bpL.setText(String.valueOf(measureDbp));
        // Heart and SpO2 are shown with integer division by 10: for example, 725 is displayed as
        // 72.
        heart.setText(String.valueOf(measureHeart / 10));
        so2.setText(String.valueOf(so2_str / 10));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_blood_next_1) {
            showDialog();
        } else if (id == R.id.re_test_again) {
            // Re-test closes this screen and returns to BPMeasureGuideActivity.
            finish();
            Intent intent = new Intent(this, BPMeasureGuideActivity.class);
            startActivity(intent);
        }

    }

    private void showDialog() {
        // The listener receives wheel indices, not values.
        pvCustomOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Rejects a diastolic value equal to or above the systolic one, for example
                // 120/120, and keeps the picker open.
                if (options2 >= options1) {
                    Toast.makeText(mContext, R.string.sport_module_activity_bp_31, Toast.LENGTH_SHORT).show();
                    return;

                }

                // Systolic and diastolic lists both start at 0, so their indices equal their
                // values.
                sbpValue = options1;
                dbpValue = options2;
                // options3 starts at 45, so index + 45 gives the heart value: for example, index
                // 25 becomes 70.
                heartValue = 45 + options3;
                pvCustomOptions.dismiss();
                showMultiChoiceDialog();
            }
        })
                .setLayoutRes(R.layout.sport_module_layout_picker_wheelview_option, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView ok = (TextView) v.findViewById(R.id.ok_dialog_option);
                        TextView title = (TextView) v.findViewById(R.id.dialog_title_option);
                        title.setText(getString(R.string.sport_module_activity_bp_23));
                        TextView cancel = (TextView) v.findViewById(R.id.cancel_dialog_option);
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData reports the current selection to the select listener
                                // above, which runs the validation.
                                pvCustomOptions.returnData();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .setSelectOptions(120, 80, 25)
                .setOutSideCancelable(false)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.sport_module_7B859E))
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.sport_module_24304B))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.textColor))
                .setBgColor(ContextCompat.getColor(mContext, R.color.textColorPrimary))
                .setContentTextSize(22)
                .isCenterLabel(true)
                .isDialog(false)
                .setLabels("", "", "")
                .build();
        // The three wheels are independent (not linked), and start at indices 120, 80 and 25,
        // which means 120/80 with heart 70.
        pvCustomOptions.setNPicker(options1, options2, options3);
        pvCustomOptions.show();
    }

    private void showMultiChoiceDialog() {
        MutiBottomDialog dialog = new MutiBottomDialog(context);
        dialog.show();
        List<WeekRepeat> list = new ArrayList<>();
        // Six tags, with only the first preselected.
        WeekRepeat week1 = new WeekRepeat(getString(R.string.sport_module_activity_bp_35), true);
        WeekRepeat week2 = new WeekRepeat(getString(R.string.sport_module_activity_bp_36), false);
        WeekRepeat week3 = new WeekRepeat(getString(R.string.sport_module_activity_bp_37), false);
        WeekRepeat week4 = new WeekRepeat(getString(R.string.sport_module_activity_bp_38), false);
        WeekRepeat week5 = new WeekRepeat(getString(R.string.sport_module_activity_bp_39), false);
        WeekRepeat week6 = new WeekRepeat(getString(R.string.sport_module_activity_bp_40), false);
        list.add(week1);
        list.add(week2);
        list.add(week3);
        list.add(week4);
        list.add(week5);
        list.add(week6);
        dialog.setData(list);

        dialog.setListener(new MutiBottomDialog.OnMeasureListener() {
            @Override
            public void showChecked(List<WeekRepeat> list) {
                // Joins the checked labels, each followed by a newline: for example, two checked
                // tags give "A\nB\n", and none checked gives an empty string.
                StringBuilder sb = new StringBuilder();
                for (WeekRepeat w : list) {
                    if (w.isCheck()) {
                        sb.append(w.getDay()).append("\n");
                    }
                }

                // Without the config flag, the values are written through the presenter and
                // loading is shown until a BpMeasureUpload event arrives. With it, the event is
                // posted at once.
                if (!AppConfigUtil.isZeronerHealthPro()){
                    presenter.writeToFile(sbpValue, dbpValue, heartValue, sb.toString());
                    ToastUtils.showShortToast(R.string.sport_module_activity_upload);
                    loadingDialog.show();
                }else{
                    EventBus.getDefault().post(new BpMeasureUpload(1));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        AwLog.i("HeZhiYuan", "onBackPressed");
        // Back does not leave the screen: it reopens the picker, so the user closes it by
        // confirming values or re-testing.
        showDialog();
    }

    @Override
    public void setPresenter(BpMeasureContract.BpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showData(BpMeasureEvent data) {

    }

    @Override
    public void showBpMeasureSuccess(BpMeasureEvent bean) {

    }

    @Override
    public void timeout() {

    }

    @Override
    public void finishBpActivity(int result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter and then unregisters from EventBus, so no upload event reaches a
        // destroyed activity.
        presenter.onDestroy();
        loadingDialog = null;
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bpUpload(BpMeasureUpload bpMeasureUpload){
        // Any upload event first closes the loading dialog if it is open.
        if (loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        if (AppConfigUtil.isZeronerHealthPro()){
            finish();
        }else {
            // A positive getSuccessOrNot shows one message and keeps the screen open. Zero or
            // below shows the done message and closes it. With the config flag, every event closes
            // it, including the BpMeasureUpload(1) posted above.
            if (bpMeasureUpload.getSuccessOrNot() > 0) {
                Toast.makeText(this, R.string.sport_module_activity_bp_32, Toast.LENGTH_SHORT).show();
            } else {
                ToastUtils.showShortToast(R.string.sport_module_s2_done);
                finish();
            }
        }
    }
}
