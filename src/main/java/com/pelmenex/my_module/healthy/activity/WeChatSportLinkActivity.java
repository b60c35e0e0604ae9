/*
 * Screen for linking the user's WeChat sport account. onCreate binds the views, then initView
 * reads the stored bind status and refreshView shows either the authorize button or the connected
 * status area. Tapping authorize records bind mode 2 and sends a WeChat SendAuth request. A
 * WxQqEvent delivered on the main thread then either stores status 1 and switches to the bound
 * layout, or shows its message as a toast. The EventBus subscription opened in initEvent is closed
 * in onDestroy.
 */
package com.pelmenex.my_module.healthy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmenex.data_link.data.GlobalDataUpdater;
import com.pelmenex.data_link.data.GlobalUserDataFetcher;
import com.pelmenex.lib_common.toast.CustomToast;
import com.pelmenex.my_module.R;
import com.pelmenex.my_module.common.BaseActivity;
import com.pelmenex.my_module.healthy.HealthySharedUtil;
import com.pelmenex.my_module.healthy.event.WxBindEvent;
import com.pelmenex.my_module.healthy.presenter.BaseUiListener;
import com.kunekt.healthy.wxapi.WxQqAPI;
import com.kunekt.healthy.wxapi.WxQqEvent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeChatSportLinkActivity extends BaseActivity {

    private BaseUiListener baseUiListener;

    Button mBtnAuthorize;
    Button mBtnUnAuthorize;
    TextView mTextViewDesc;
    TextView mTextViewNotice1;
    TextView mTextViewNotice2;
    LinearLayout mStatusArea;
    ImageView mAppConnectImg;
    ImageView mWechatConnectImg;
    Handler mUIHandler;

    private String qrcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_module_activity_sportplatform_connection);

        mBtnAuthorize = findViewById(R.id.strava_authorize);
        mBtnUnAuthorize = findViewById(R.id.strava_unauthorize);
        mTextViewDesc = findViewById(R.id.strava_title_msg);
        mTextViewNotice1 = findViewById(R.id.connected_desc_1);
        mTextViewNotice2 = findViewById(R.id.connected_desc_2);
        mStatusArea = findViewById(R.id.top_area);
        mAppConnectImg = findViewById(R.id.app_connect_img);
        mWechatConnectImg = findViewById(R.id.target_platform_img);

        // The shared connection layout has a description line that this screen does not use, so it
        // is hidden before any state is applied.
        mTextViewDesc.setVisibility(View.GONE);

        setLeftBackTo();
        // 设置标题
        setTitleText(getString(R.string.my_module_sync_wechat_sport));
        // 初始化
        initView();
        // 初始化事件
        initEvent();
    }

    private void initEvent() {
        mBtnAuthorize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 微信绑定
                bindWechatSport();
            }
        });
        // Registering makes both @Subscribe methods live. It runs after the views are bound
        // because onEventMainThread calls refreshView on them.
        EventBus.getDefault().register(this);
    }

    /**
     * Only a stored status of exactly 1 counts as bound. Any other value, such as 0, shows the
     * unbound layout with the authorize button.
     */
    private void initView() {
        // 初始化当前微信绑定状态
        if (GlobalUserDataFetcher.getWechatBindStatus(this) == 1) {
            refreshView(true);
        } else {
            refreshView(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Tencent SDK request codes
        if (requestCode == 11101) {
            // Hands the Tencent SDK's activity result to the SDK together with baseUiListener, so
            // the SDK can report the outcome through that listener.
            Tencent.onActivityResultData(requestCode, resultCode, data, baseUiListener);
        }
        // Request code 10100 is passed to the SDK only when resultCode is 0; other result codes
        // for it are ignored here.
        if (requestCode == 10100 && resultCode == 0) {
            Tencent.handleResultData(data, baseUiListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initEvent, so events stop reaching this
        // destroyed activity and its views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxQqEvent event) {
        // Type 2 saves status 1, so the next initView also opens in the bound layout. Types 1 and
        // others only toast the message, differing in the boolean flag.
        if (event.getType() == 2) {
            // 更新微信绑定状态
            GlobalDataUpdater.setWeChatBindStatus(this, 1);
            refreshView(true);
        } else if (event.getType() == 1) {
            CustomToast.makeText(this, event.getMsg(), true);
        } else {
            CustomToast.makeText(this, event.getMsg(), false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxBind(WxBindEvent event) {
        // Keeps the message of the latest WxBindEvent.
        qrcode = event.msg;
    }

    private void bindWechatSport() {
        // The mode is saved to shared storage before the request is sent, so it is already in
        // place when the authorization response comes back.
        HealthySharedUtil healthySharedUtil = new HealthySharedUtil(this);
        // wx -> 2  微信绑定
        healthySharedUtil.setWxLoginOrBind(2);
        final SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo requests the user-info authorization scope, and the state string is sent
        // along with the request.
        req.scope = "snsapi_userinfo";
        req.state = "com.kunekt.healthy.zeroner_1";
        WxQqAPI.getIwxapi(getApplicationContext()).sendReq(req);
    }

    /**
     * 设置视图
     * @param isBind true:表示已绑定  false:表示未绑定
     */
    private void refreshView(boolean isBind) {
        // These parts look the same in both states, so they are reset first; only the branch below
        // depends on isBind.
        mBtnUnAuthorize.setVisibility(View.GONE);
        mTextViewNotice1.setText(getResources().getText(R.string.my_module_wechatsport_step1));
        mTextViewNotice2.setText(getResources().getText(R.string.my_module_wechatsport_step2));
        mAppConnectImg.setImageResource(R.mipmap.linyiapp_bind);
        mWechatConnectImg.setImageResource(R.mipmap.wechat_bind);
        // Exactly one of the authorize button and the status area is visible: bound shows the
        // status area, unbound shows the button.
        if (isBind) {
            // 绑定
            mBtnAuthorize.setVisibility(View.GONE);
            mStatusArea.setVisibility(View.VISIBLE);
        } else {
            // 未绑定
            mBtnAuthorize.setVisibility(View.VISIBLE);
            mStatusArea.setVisibility(View.GONE);
        }
    }
}
