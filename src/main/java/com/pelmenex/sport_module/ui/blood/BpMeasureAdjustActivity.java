/*
 * Blood pressure adjustment screen that listens for BpMeasureUpload events and either closes
 * itself or shows a toast, depending on the result. It holds a BpMeasurePresenter and stays
 * registered with EventBus for its lifetime, while its view callbacks all do nothing.
 */
package com.pelmenex.sport_module.ui.blood;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.pelmenex.data_link.blood.BpMeasureEvent;
import com.pelmenex.data_link.blood.BpMeasureUpload;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.lib_common.views.TitleBar;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.ui.blood.mvp.BpMeasureContract;
import com.pelmenex.sport_module.ui.blood.mvp.BpMeasurePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BpMeasureAdjustActivity extends BaseActivity implements BpMeasureContract.BpDataView
{
    private BpMeasurePresenter presenter;
    private Button tvOver;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.sport_module_activity_bp_measure_adjust,false);
        setTitleBarBG(ContextCompat.getColor(this,R.color.textColorPrimary));
        context = this;
        setTitleText(getString(R.string.sport_module_activity_bp_19));
        setCenterTitleColor(R.color.textColor);
        // Paired with the unregister in onDestroy, so upload events stop reaching this screen once
        // it is destroyed.
        EventBus.getDefault().register(this);
        setLeftBtn(new TitleBar.ActionOnclickListener() {
            @Override
            public void onclick(){
                back();
            }
        }, ContextCompat.getDrawable(this,R.mipmap.back3x1),null);

        initView();
    }

    private void initView(){
        presenter = new BpMeasurePresenter(this);
        tvOver = findViewById(R.id.bp_measure_bottom);
        tvOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                finish();
            }
        });
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Sends three zero arguments to writeMeasureTest before the presenter is torn down; this
        // order relies on the presenter still being live.
        presenter.writeMeasureTest(0, 0, 0);
        presenter.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. When the app-config check passes the screen closes whatever
     * the result. Otherwise a positive getSuccessOrNot keeps it open with a toast, and zero or
     * negative closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bpUpload(BpMeasureUpload upload){
        if(AppConfigUtil.isZeronerHealthPro()){
            finish();
            return;
        }
        if(upload.getSuccessOrNot() > 0){
            Toast.makeText(this, R.string.sport_module_activity_bp_32, Toast.LENGTH_SHORT).show();
        }else{
            finish();
        }

    }

    /**
     * The BpDataView callbacks stay empty, so this screen reacts only to the upload event and the
     * bottom button.
     */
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
