/*
 * Failure screen after a blood pressure measurement, whose retry button either restarts measuring
 * or asks the user to reconnect. When the presenter reports a connection, it closes and opens the
 * device-specific measure screen for models in BpSetting's device list, or the guide screen
 * otherwise. Without a connection it shows a reconnect dialog whose confirm button switches to the
 * device settings page.
 */
package com.pelmenex.sport_module.ui.blood;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.RouteUtils;
import com.pelmenex.data_link.blood.BpMeasureEvent;
import com.pelmenex.data_link.eventbus.DevicePageSwitch;
import com.pelmenex.device_module.device_setting.view.dialog.TipDialogRemind;
import com.pelmenex.lib_common.BpSetting;
import com.pelmenex.lib_common.dialog.DialogRemindStyle;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.ui.blood.mvp.BpMeasureContract;
import com.pelmenex.sport_module.ui.blood.mvp.BpMeasurePresenter;

import org.greenrobot.eventbus.EventBus;

public class BpMeasureFailActivity extends BaseActivity implements BpMeasureContract.BpDataView
{
    private TextView again;
    private Context context;
    BpMeasureContract.BpPresenter presenter;
    /**
     * 数据源
     */
    String model = "other";
    private TipDialogRemind dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.sport_module_activity_bp_measure_fail);
        context = this;
        setTitleBarBG(ContextCompat.getColor(this,R.color.sport_module_0E4BBD));
        setLeftBackTo();
        initView();
    }

    private void initView(){

        model = getIntent().getStringExtra("model");
        presenter = new BpMeasurePresenter(this);
        again = (TextView) findViewById(R.id.tv_measure_btn);
        again.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public void onClick(View v){
                /**
                 * 如果连接 则直接回到上一个页面点击重新测量就可以
                 */
                if(presenter.isConnected()){
                    // finish is called before the next screen starts, so this failure screen does
                    // not stay behind it in the back stack.
                    finish();
                    // The model is upper-cased before the lookup, so a model of bp1 matches a list
                    // entry BP1.
                    if(BpSetting.INSTANCE.getBpDeviceList().contains(model.toUpperCase())){
                        RouteUtils.startMeasureActivity(model);
                    }else{
                        AwLog.i("QiuHanMo", "重新启动");
                        Intent intent = new Intent(context,
                                BPMeasureGuideActivity.class);
                        startActivity(intent);
                    }
                }else{
                    /**
                     * 如果不连接的话 出现弹窗提示重新连接血压计
                     */
                    showDialog();
                }
            }
        });
    }

    private void showDialog(){
        // The dialog and its callbacks are created once and reused on later taps.
        if(dialog == null){
            dialog = new TipDialogRemind(context, false);
            dialog.setClickCallBack(new DialogRemindStyle.ClickCallBack() {
                @Override
                public void onOk(){
                    finish();
                    // Confirming closes this screen and posts a DevicePageSwitch event for the
                    // device settings page, where the blood pressure device can be reconnected.
                    EventBus.getDefault().post(new DevicePageSwitch("DevicePageSwitch.Device_Setting"));
                }

                @Override
                public void onCancel(){
                    dialog.dismiss();
                }
            });
        }
        // The texts are set after show on every call, so each display refreshes them.
        dialog.show();
        dialog.setTitleMsg(getString(R.string.sport_module_activity_bp_20));
        dialog.setContentMsg(getString(R.string.sport_module_activity_bp_21));
        dialog.setBt_okText(getString(R.string.device_module_common_cormfir_yes));
        dialog.setBt_cancel(getString(R.string.device_module_device_setting_unbind_no));
    }

    @Override
    public void finishBpActivity(int state){

    }

    @Override
    public void setPresenter(BpMeasureContract.BpPresenter presenter){

    }

    @Override
    public void showBpMeasureSuccess(BpMeasureEvent bean){

    }

    @Override
    public void showData(BpMeasureEvent bean){

    }

    @Override
    public void timeout(){

    }
}
