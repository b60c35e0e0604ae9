/*
 * Shows a list of dial previews and lets the user download and install one onto the connected
 * device, or open a screen to customise a dial's background. DialMainPresenter loads the list and
 * reports back through showPreview, downBgResult, writeBgResult and getOneConfigResult, while
 * EventBus delivers transfer progress and the device's current dial. Each update edits an entry of
 * dialShowList and refreshes that adapter row. mPosition is the row being installed and is shared
 * by the write callbacks, the event handlers and the Bluetooth receiver. A Bluetooth disconnect
 * resets that row.
 */
package com.pelmenex.device_module.device_setting.dial;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.eventbus.DialChooseEvent;
import com.pelmenex.data_link.eventbus.DialProgressEvent;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.BaseActionUtils;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothCallbackReceiver;
import com.pelmenex.device_module.common.Bluetooth.sync.proto.ProtoBufSync;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.common.sql.TB_dial_choose;
import com.pelmenex.device_module.common.view.dialog.TipDialog;
import com.pelmenex.device_module.device_setting.dial.activity.DialCustomBgActivity;
import com.pelmenex.device_module.device_setting.dial.adapter.DialPreviewAdapter;
import com.pelmenex.device_module.device_setting.dial.contract.DialContract;
import com.pelmenex.device_module.device_setting.dial.data.DialPreviewAdapterData;
import com.pelmenex.device_module.device_setting.dial.presenter.DialMainPresenter;
import com.pelmenex.lib_common.dialog.DialogRemindStyle;
import com.pelmenex.lib_common.toast.CustomAnimToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * Acts both as the presenter's view and as the adapter's child-click handler, so installs start
 * here and their results come back here.
 */
public class DialMainActivity extends DeviceModuleBaseActivity implements DialContract.DialMainView, BaseQuickAdapter.OnItemChildClickListener {
    private DialMainPresenter              dialMainPresenter;
    /**
     * Backing list owned by previewAdapter; it is edited in place and followed by notify calls,
     * never replaced, so the adapter keeps the same reference.
     */
    private List<DialPreviewAdapterData> dialShowList;
    private DialPreviewAdapter previewAdapter;
    private Handler            mHandler;
    /**
     * Index of the row last chosen for install or returned from the background screen.
     * writeBgResult, the progress event and the disconnect handler all act on this row, not on a
     * passed position.
     */
    private int                mPosition = 0;
    private BleStatueReceiver  bleStatueReceiver;
    public static int REQUEST_CODE = 4;

    ProgressBar     mProgressBar;
    RecyclerView    mRecyclerView;
    TextView        refreshBtn;
    /**
     * True while DialCustomBgActivity is open; progress events are ignored meanwhile so that
     * screen's transfer does not animate rows here.
     */
    private boolean isEnter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_module_dial_main);
        // initView must run first: initData starts the presenter requests whose callbacks touch
        // dialShowList, previewAdapter and mHandler.
        initView();
        initData();
    }

    private void initData(){
        dialMainPresenter = new DialMainPresenter(this);
        // Callbacks may arrive off the main thread, so list and view updates are posted through
        // this main-looper handler.
        mHandler = new Handler(getMainLooper());
        // Registered here and unregistered in onDestroy so the two @Subscribe methods receive
        // events only while the activity exists.
        EventBus.getDefault().register(this);
        dialMainPresenter.getPreviewList();
        dialMainPresenter.getHasDialFromDevice();
        bleStatueReceiver = new BleStatueReceiver();
        // Listens for connection changes so a row stuck mid-install can be reset on disconnect.
        LocalBroadcastManager.getInstance(this).registerReceiver(bleStatueReceiver, BaseActionUtils.getIntentFilter());
        // Passing true here and again in onResume re-checks permissions when the user returns from
        // a settings screen.
        dialMainPresenter.checkPremissions(this, true);
    }

    private void initView(){
        setTitleText(getString(R.string.device_module_setting_change_dial));
        setLeftBackTo();
        mProgressBar = (ProgressBar) findViewById(R.id.dial_main_progress);
        dialShowList = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.dial_main_recycler);
        refreshBtn = (TextView) findViewById(R.id.dial_main_refresh_btn);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        previewAdapter = new DialPreviewAdapter(this, dialShowList);
        previewAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(previewAdapter);
        // A zero change duration stops the frequent per-row progress refreshes from cross-fading.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        previewAdapter.notifyDataSetChanged();
        // Hidden until a load fails with nothing to show; a click hides it again, shows the
        // spinner and repeats the list request.
        refreshBtn.setVisibility(View.GONE);
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mProgressBar.setVisibility(View.VISIBLE);
                refreshBtn.setVisibility(View.GONE);
                dialMainPresenter.getPreviewList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //当进入下一个界面到返回时，需要重新检查是否还在权限管理界面
        if(dialMainPresenter != null && dialMainPresenter.hasEnterPremission){
            dialMainPresenter.checkPremissions(this, true);
        }
        AwLog.i("GuanFengJun", "activity onresume");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dialMainPresenter.clear();
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bleStatueReceiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Code 0 is success. fromType decides the work: 0 only replaces the list, 2 only calls
     * getDialJson on the current list, and any other value does both. For example, fromType 1
     * clears and refills dialShowList, then requests JSON for the new entries.
     */
    @Override
    public void showPreview(final int code, final List<DialPreviewAdapterData> adapterData, final int fromType) {
        if(code == 0) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setVisibility(View.GONE);
                    refreshBtn.setVisibility(View.GONE);
                    if(fromType != 2) {
                        dialShowList.clear();
                        dialShowList.addAll(adapterData);
                        previewAdapter.notifyDataSetChanged();
                    }
                    if(fromType != 0) {
                        dialMainPresenter.getDialJson(dialShowList);
                    }
                }
            });
        }else{
            // A failure is only shown when there is nothing on screen; with rows already listed it
            // is silently ignored. Code 10404 shows the no-data text, and any other code shows the
            // refresh text.
            if(dialShowList.size() == 0) {
                if(code == 10404) {
                    refreshBtn.setText(R.string.sport_module_no_data);
                }else{
                    refreshBtn.setText(R.string.refresh_txt);
                }
                mProgressBar.setVisibility(View.GONE);
                refreshBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void downBgResult(final int result, final int position, final int progress) {
        // Result 1 is a download failure: the row goes back to the presenter's proType state. Any
        // other result is a progress step, and reaching 100 starts the write phase.
        if(result == 1){
            dialShowList.get(position).setShowMsgType(dialMainPresenter.proType);
            CustomAnimToast.makeText(this, getString(R.string.dial_download_fail_text));
            previewAdapter.notifyItemChanged(position);
        }else{
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    dialShowList.get(position).setProgress(progress);
                    previewAdapter.notifyItemChanged(position);
                    if(progress == 100) {
                        beginWriteBg2Device(position);
                    }
                }
            });
        }
    }

    /**
     * Switches the row to the writing state after a 100 ms delay, with its progress restarted at
     * 2.
     */
    private void beginWriteBg2Device(final int position){
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialShowList.get(position).setProgress(2);
                // 5: writing to the device
                dialShowList.get(position).setShowMsgType(5);
                previewAdapter.notifyItemChanged(position);
            }
        }, 100);
    }

    @Override
    public void writeBgResult(int result) {
        // Results 2 and 3 put the mPosition row back to proType with progress 2, and only 3 also
        // shows the install-failure toast. Result 4 (device break) and result 5 (sync in progress)
        // toast and reset the row through initViewFirst. Other values do nothing.
        if(result == 2 || result == 3){
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    dialShowList.get(mPosition).setProgress(2);
                    dialShowList.get(mPosition).setShowMsgType(dialMainPresenter.proType);
                    previewAdapter.notifyItemChanged(mPosition);
                }
            });
            if(result == 3){
                CustomAnimToast.makeText(this, getString(R.string.dial_install_fail_text));
            }
        }else if(result == 4){
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    CustomAnimToast.makeText(DialMainActivity.this, getString(R.string.dial_install_device_break) +","
                            +getString(R.string.dial_install_reinstall));
                    initViewFirst();
                }
            });
        }else if(result == 5){
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    CustomAnimToast.makeText(DialMainActivity.this, getString(R.string.device_module_sync_now));
                    initViewFirst();
                }
            });
        }
    }

    @Override
    public void getOneConfigResult(int position, boolean canSet) {
        dialShowList.get(position).setCanSet(canSet);
        previewAdapter.notifyItemChanged(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        //如果正在写表盘
        if(dialMainPresenter.isWriteDial()){
            CustomAnimToast.makeText(this, getString(R.string.dial_install_setting_tip));
            return;
        }
        //安装表盘
        if(view.getId() == R.id.dial_install_layout) {
            //已安装
            if(dialShowList.get(position).getShowMsgType() == 7){
                return;
            }
            //正在同步
            if(ProtoBufSync.getInstance().isSync()){
                CustomAnimToast.makeText(this, getString(R.string.device_module_sync_now));
                return;
            }
            //设备已断开连接
            if(!BluetoothOperation.isConnected()){
                CustomAnimToast.makeText(this, getString(R.string.dial_install_device_break));
                return;
            }
            // Choosing a different row resets proType to 1 before changeProType advances it, so
            // the new row starts from the same state instead of the previous row's.
            if(mPosition != position){
                dialMainPresenter.setProType(1);
            }
            mPosition = position;
            dialMainPresenter.changeProType();
            dialShowList.get(position).setShowMsgType(dialMainPresenter.proType);
            previewAdapter.notifyItemChanged(position);
            // The presenter gets the serial number before beginInstallDial starts the transfer
            // with the row's config and program URLs.
            dialMainPresenter.setDialIndex(dialShowList.get(position).getSerialNumber());
            dialMainPresenter.beginInstallDial(position, dialShowList.get(position).getConfigUrl(), dialShowList.get(position).getProUrl());
        }else if(view.getId() == R.id.dial_item_set_img){
            isEnter = true;
            Intent it = new Intent(this, DialCustomBgActivity.class);
            // isEnter is set before launching so progress events are dropped until
            // onActivityResult clears it.
            it.putExtra("dial", dialShowList.get(position));
            it.putExtra("position", position);
            startActivityForResult(it, REQUEST_CODE);
        }
    }

    /**
     * Leaving during a write asks for confirmation first; otherwise the screen closes at once.
     */
    @Override
    public void back() {
        if(dialMainPresenter.isWriteDial()){
            showTipDialog();
        }else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // Cleared for every return from the background screen, even without result data.
            isEnter = false;
            if (null != data) {
                int result = data.getIntExtra("result", -1);
                // Result 0 resets every row to not installed with zero progress. Result 1 marks
                // the returned position as installed with the chosen URL. A missing extra reads as
                // -1 and changes nothing.
                if(result == 0){
                    for(int i =0; i < dialShowList.size(); i++){
                        dialShowList.get(i).setShowMsgType(0);
                        dialShowList.get(i).setProgress(0);
                    }
                    previewAdapter.notifyDataSetChanged();
                }else if(result == 1){
                    mPosition = data.getIntExtra("position", 0);
                    String url = data.getStringExtra("chooseUrl");
                    setDialOkView(url);
                }
            }
        }
    }

    /**
     * Calls recoveryData on the presenter, then leaves exactly one row, mPosition, in the
     * installed state and resets all others; the whole list is refreshed because several rows may
     * change.
     */
    private void setDialOkView(String url){
        dialMainPresenter.recoveryData();
        dialShowList.get(mPosition).setProgress(0);
        // 7: installed, 0: not installed
        dialShowList.get(mPosition).setShowMsgType(7);
        dialShowList.get(mPosition).setChooseUrl(url);
        for(int i= 0; i<dialShowList.size(); i ++){
            if(i != mPosition){
                dialShowList.get(i).setShowMsgType(0);
                dialShowList.get(i).setProgress(0);
            }
        }
        previewAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvient(DialProgressEvent event){
        AwLog.i("GuanFengJun", "页面收到的数据: "+isEnter+" - "+!dialMainPresenter.isWriteDial()+" == "+event.progress);
        // Events count only when no background screen is open and the presenter reports a write in
        // progress.
        if(isEnter){
            return;
        }
        if(!dialMainPresenter.isWriteDial()){
            return;
        }
        // On success the row is marked installed with an empty chosen URL. Deleting all rows for
        // this device before saving keeps one stored choice per device, holding the new serial
        // number.
        if(event.ok){
            setDialOkView("");
            DataSupport.deleteAll(TB_dial_choose.class, "device=?", dialMainPresenter.getDataFrom());
            TB_dial_choose dialChoose = new TB_dial_choose(dialShowList.get(mPosition).getSerialNumber());
            dialChoose.setDevice(dialMainPresenter.getDataFrom());
            dialChoose.save();
        }else {
            //下载完成后传输文件
            if(event.progress == 100){
                dialMainPresenter.setDialCus();
            }
            dialShowList.get(mPosition).setProgress(event.progress);
            previewAdapter.notifyItemChanged(mPosition);
        }
    }

    // Marks the dial reported by the device as installed
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainChooseDialEvent(DialChooseEvent event){
        // The device index is passed to the presenter even when the list is empty, but only a
        // non-empty list is searched and saved. Only the first row with a matching serial is
        // marked; other rows are not cleared.
        dialMainPresenter.setDeviceIndex(event.dialIndex);
        if(null != dialShowList && dialShowList.size() >0) {
            for (int i = 0; i < dialShowList.size(); i++) {
                if(dialShowList.get(i).getSerialNumber() == event.dialIndex){
                    dialShowList.get(i).setShowMsgType(7);
                    if(null != previewAdapter){
                        previewAdapter.notifyItemChanged(i);
                    }
                    break;
                }
            }
            dialMainPresenter.saveDialFormDevice(event.dialIndex);
        }
    }

    private class BleStatueReceiver extends BluetoothCallbackReceiver {
        @Override
        public void connectStatue(boolean statue) {
            super.connectStatue(statue);
            if(!statue){
                // On disconnect, reset the dial being installed
                dialMainPresenter.setWriteDial(false);
                // The bounds check covers a disconnect before the list has loaded, when mPosition
                // 0 would be out of range. An installed row is left as it is.
                if(mPosition < dialShowList.size()) {
                    if(dialShowList.get(mPosition).getShowMsgType() != 7) {
                        CustomAnimToast.makeText(DialMainActivity.this, getString(R.string.dial_install_device_break) + ","
                                + getString(R.string.dial_install_reinstall));
                        dialShowList.get(mPosition).setProgress(0);
                        dialShowList.get(mPosition).setShowMsgType(0);
                        previewAdapter.notifyItemChanged(mPosition);
                    }
                }
            }
        }

        @Override
        public void onBluetoothInit() {

        }

    }

    TipDialog alert;
    /**
     * The dialog is created once and reused, but the callback is set again on each show. The OK
     * button only dismisses and stays on the screen. The cancel button dismisses and closes the
     * activity.
     */
    private void showTipDialog() {
        if (alert == null) {
            alert = new TipDialog(this, true);
        }
        alert.setClickCallBack(new DialogRemindStyle.ClickCallBack() {

            @Override
            public void onOk() {
                alert.dismiss();
            }

            @Override
            public void onCancel() {
                alert.dismiss();
                DialMainActivity.this.finish();
            }
        });
        alert.show();
        // The texts are set after show(), on the same dialog instance each time.
        alert.setTitleMsg(getString(R.string.device_module_device_setting_tip_dialog_title));
        alert.setBt_okText(getString(R.string.device_module_device_setting_unbind_no));
        alert.setBt_cancel(getString(R.string.device_module_update_dialog_ok));
        alert.setContentMsg(getString(R.string.dial_install_out_tip));
    }

    /**
     * Returns the mPosition row to not installed with zero progress, after the device-break and
     * reinstall toast.
     */
    private void initViewFirst(){
        CustomAnimToast.makeText(this, getString(R.string.dial_install_device_break) +","
                +getString(R.string.dial_install_reinstall));
        dialShowList.get(mPosition).setProgress(0);
        dialShowList.get(mPosition).setShowMsgType(0);
        previewAdapter.notifyItemChanged(mPosition);
    }
}
