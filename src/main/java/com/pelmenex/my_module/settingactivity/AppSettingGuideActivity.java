/*
 * Shows a checklist screen where each row is one runtime permission or system setting the app
 * relies on: location, contacts, phone, SMS, storage, battery optimisation and background running.
 * Each row's click handler sends the user to a permission request or a system settings page. After
 * the user returns or answers, the screen calls initViewStatus, which reads the current state
 * again and switches each satisfied row to a non-clickable "opening" look. A link at the bottom
 * opens a web guide page in CustomWebViewActivity, chosen by device brand and by
 * AppConfigUtil.isHealthy().
 */
package com.pelmenex.my_module.settingactivity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.lib_common.component.SystemPermissionBiz;
import com.pelmenex.lib_common.permissions.PermissionsUtils;
import com.pelmenex.lib_common.toast.ToastUtils;
import com.pelmenex.my_module.R;
import com.pelmenex.my_module.common.BaseActivity;
import com.pelmenex.my_module.settingactivity.util.IntentWrapper;
import com.pelmenex.my_module.widget.AppBackgroundTextView;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

public class AppSettingGuideActivity extends BaseActivity {

    /**
     * Row widgets bound in initView; their look and clickability are set only by initViewStatus.
     */
    private AppBackgroundTextView location, contract, call, sms, storage, battery, background;
    private TextView toWeb;
    /**
     * Holds this activity, used as the context inside the anonymous listeners and permission
     * calls.
     */
    private FragmentActivity _mActivity;
    /**
     * The per-brand URL fields are written only inside the web-guide click handler and are read
     * right after they are set.
     */
    private String miUrl;
    private String huaweiUrl;
    private String vivoUrl;
    private String oppoUrl;
    private String meizuUrl;
    private String otherUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_setting_guide);
        // Must be set before initData runs, because initData ends with initViewStatus, which
        // passes _mActivity to every permission check.
        _mActivity = this;
        setLeftBackTo();
        setTitleText(getString(R.string.my_module_app_background));
        // initView must run first, since initData attaches listeners to the views it looks up.
        initView();
        initData();
    }

    private void initView() {
        location = findViewById(R.id.item_location);
        contract = findViewById(R.id.item_contract);
        call = findViewById(R.id.item_call);
        sms = findViewById(R.id.item_sms);
        storage = findViewById(R.id.item_storage);
        battery = findViewById(R.id.item_battery);
        background = findViewById(R.id.item_background);
        toWeb = findViewById(R.id.toWebView);
        toWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open the background permission guide page for the device brand
                Intent intent = new Intent(_mActivity, CustomWebViewActivity.class);
                intent.putExtra("title",getString(R.string.my_module_background_permission));
                // Build.BRAND is the manufacturer string; every comparison below ignores case, so
                // "HONOR" and "honor" take the same branch.
                String type = Build.BRAND;

                if ("honor".equalsIgnoreCase(type) || "huawei".equalsIgnoreCase(type)) {
                    // Each brand branch has two URLs, and isHealthy() picks which of the two is
                    // used; the URL goes in the "url" extra next to the "title" extra.
                    if(AppConfigUtil.isHealthy()){
                        huaweiUrl = "https://api2.vendor.example/setting/zspage/index.html#/onepage/cn/huawei";
                    } else {
                        huaweiUrl = "https://api4.vendor.example/setting/zhp/index.html#/onePage/huawei";
                    }
                    intent.putExtra("url",huaweiUrl);
                    startActivity(intent);
                } else if ("xiaomi".equalsIgnoreCase(type) || "hongmi".equalsIgnoreCase(type)) {
                    if(AppConfigUtil.isHealthy()){
                        miUrl = "https://api2.vendor.example/setting/zspage/index.html#/onepage/cn/mi";
                    } else {
                        miUrl = "https://api4.vendor.example/setting/zhp/index.html#/onePage/mi";
                    }
                    intent.putExtra("url",miUrl);
                    startActivity(intent);
                } else if ("samsung".equalsIgnoreCase(type)){
                    if(AppConfigUtil.isHealthy()){
                        String url = "https://api2.vendor.example/setting/zspage/index.html#/onepage/cn/other";
                        intent.putExtra("url",url);
                        startActivity(intent);
                    }else{
                        String url = "https://api4.vendor.example/setting/zhp/index.html#/onePage/samsung";
                        intent.putExtra("url",url);
                        startActivity(intent);
                    }

                } else if ("oppo".equalsIgnoreCase(type)){
                    if(AppConfigUtil.isHealthy()){
                        oppoUrl = "https://api2.vendor.example/setting/zspage/index.html#/onepage/cn/oppo";
                    } else {
                        // In the non-healthy case, this branch and the next one both fall back to
                        // the generic page.
                        oppoUrl = "https://api4.vendor.example/setting/zhp/index.html#/onePage/other";
                    }
                    intent.putExtra("url",oppoUrl);
                    startActivity(intent);
                } else if ("vivo".equalsIgnoreCase(type)){
                    if(AppConfigUtil.isHealthy()){
                        vivoUrl = "https://api2.vendor.example/setting/zspage/index.html#/onepage/cn/vivo";
                    } else {
                        vivoUrl = "https://api4.vendor.example/setting/zhp/index.html#/onePage/other";
                    }
                    intent.putExtra("url",vivoUrl);
                    startActivity(intent);
                }else {
                    if(AppConfigUtil.isHealthy()){
                        String url = "https://api2.vendor.example/setting/zspage/index.html#/onepage/cn/other";
                        intent.putExtra("url",url);
                        startActivity(intent);
                    }else{
                        String url = "https://api4.vendor.example/setting/zhp/index.html#/onePage/other";
                        intent.putExtra("url",url);
                        startActivity(intent);
                    }

                }
            }
        });

        // The battery row is hidden below API 23, because the ignore-battery-optimisation request
        // only exists from M. initViewStatus also skips that row below M, so it is never updated
        // there.
        if (Build.VERSION.SDK_INT < 23) {
            battery.setVisibility(View.GONE);
        }
    }

    private void initData() {
        location.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If location services are off, the system location settings open for a result.
                // The permission request below still runs in the same click, without waiting for
                // the user to come back.
                if (!isLocationEnabled()) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 887);
                }
                // The callback refreshes every row whatever the Boolean result is; the actual
                // state is read again inside initViewStatus.
                PermissionsUtils.handleLocation(_mActivity, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        initViewStatus();
                    }
                });
            }
        });
        contract.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionsUtils.handleCONTACTS(_mActivity, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        initViewStatus();
                    }
                });
                // Refreshes right away as well as in the callback, so the row reflects whatever is
                // already granted before the request finishes.
                initViewStatus();
            }
        });
        call.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This helper reports a Permission object rather than a Boolean, but the result is
                // still only used to trigger a refresh.
                PermissionsUtils.handlePhone(_mActivity, new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        initViewStatus();
                    }
                });
            }
        });
        sms.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionsUtils.handleSMS(_mActivity, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        initViewStatus();
                    }
                });
            }
        });
        storage.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionsUtils.handPermissionStorageCallback(_mActivity, new Consumer<Permission>() {

                    @Override
                    public void accept(Permission permission) {
                        // Permanently denied: send the user to the system settings
                        if (!permission.granted && !permission.shouldShowRequestPermissionRationale && permission.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            new SystemPermissionBiz().goPhoneSystem(getApplicationContext());
                        }
                        initViewStatus();

                    }
                });


            }
        });

        battery.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no activity on the device handles the intent, startActivityForResult throws;
                // the exception is caught and logged, so the click then does nothing visible.
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                        // The "package:" URI names this app, so the system dialog asks about this
                        // package only.
                        intent.setData(Uri.parse("package:" + _mActivity.getPackageName()));
                        startActivityForResult(intent, 888);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        background.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // whiteListMatters returns a list; only when it is empty does this handler show
                // the toast, and when it is not empty nothing further happens here.
                if (IntentWrapper.whiteListMatters(_mActivity).size() <= 0) {
                    ToastUtils.showLongToast(getString(R.string.my_module_app_background_toast_info));
                }
            }
        });
        // Sets the first look of every row once all listeners are attached.
        initViewStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initViewStatus();
    }

    /**
     * Rechecks every row against the live system state. A satisfied row loses its button drawable,
     * shows the "opening" text in white and stops taking clicks. An unsatisfied row gets the
     * drawable and dark text back and becomes clickable again. Each row is checked on its own, so
     * the method can be called any number of times.
     */
    private void initViewStatus() {

        // Location counts as done only when the fine-location permission is held and location
        // services are on; either one alone leaves the row clickable.
        if (PermissionsUtils.hasPermission(_mActivity, Manifest.permission.ACCESS_FINE_LOCATION) && isLocationEnabled()) {
            location.setImgBackground(null);
            location.setBtnText(getString(R.string.my_module_app_background_opening));
            location.setBtnTextColor(ContextCompat.getColor(_mActivity, R.color.white));
            location.setClickable(false);
        } else {
            location.setImgBackground(ContextCompat.getDrawable(_mActivity, R.drawable.app_background_setting));
            location.setBtnTextColor(ContextCompat.getColor(_mActivity, R.color.black_text));
            location.setClickable(true);
        }

        if (PermissionsUtils.hasPermission(_mActivity, Manifest.permission.READ_CONTACTS)) {
            contract.setImgBackground(null);
            contract.setBtnText(getString(R.string.my_module_app_background_opening));
            contract.setBtnTextColor(ContextCompat.getColor(_mActivity, R.color.white));
            contract.setClickable(false);
        } else {
            contract.setImgBackground(ContextCompat.getDrawable(_mActivity, R.drawable.app_background_setting));
            contract.setBtnTextColor(ContextCompat.getColor(_mActivity, R.color.black_text));
            contract.setClickable(true);
        }

        // All three phone permissions must be held; if any one is missing, the whole row stays
        // clickable.
        if (PermissionsUtils.hasPermission(_mActivity, Manifest.permission.READ_CALL_LOG)
                && PermissionsUtils.hasPermission(_mActivity, Manifest.permission.READ_PHONE_STATE)
                && PermissionsUtils.hasPermission(_mActivity, Manifest.permission.CALL_PHONE)) {
            call.setImgBackground(null);
            call.setBtnText(getString(R.string.my_module_app_background_opening));
            call.setBtnTextColor(ContextCompat.getColor(_mActivity, R.color.white));
            call.setClickable(false);
        } else {
            call.setImgBackground(ContextCompat.getDrawable(_mActivity, R.drawable.app_background_setting));
            call.setBtnTextColor(ContextCompat.getColor(_mActivity, R.color.black_text));
            call.setClickable(true);
        }
        if (PermissionsUtils.hasPermission(_mActivity, Manifest.permission.READ_SMS)) {
            sms.setImgBackground(null);
            sms.setBtnText(getString(R.string.my_module_app_background_opening));
            sms.setBtnTextColor(ContextCompat.getColor(_mActivity, R.color.white));
            sms.setClickable(false);
        } else {
            sms.setImgBackground(ContextCompat.getDrawable(_mActivity, R.drawable.app_background_setting));
            sms.setBtnTextColor(ContextCompat.getColor(_mActivity, R.color.black_text));
            sms.setClickable(true);
        }
        // Storage needs both the read and the write permission.
        if (PermissionsUtils.hasPermission(_mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionsUtils.hasPermission(_mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            storage.setImgBackground(null);
            storage.setBtnText(getString(R.string.my_module_app_background_opening));
            storage.setBtnTextColor(ContextCompat.getColor(_mActivity, R.color.white));
            storage.setClickable(false);
        } else {
            storage.setImgBackground(ContextCompat.getDrawable(_mActivity, R.drawable.app_background_setting));
            storage.setBtnTextColor(ContextCompat.getColor(_mActivity, R.color.black_text));
            storage.setClickable(true);
        }

        // Below M there is nothing to check, so the battery row, hidden in initView, is left
        // untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PowerManager pManager = (PowerManager) getSystemService(POWER_SERVICE);
            if (pManager.isIgnoringBatteryOptimizations(_mActivity.getPackageName())) {
                battery.setImgBackground(null);
                battery.setBtnText(getString(R.string.my_module_app_background_opening));
                battery.setBtnTextColor(ContextCompat.getColor(_mActivity, R.color.white));
                battery.setClickable(false);
            } else {
                battery.setImgBackground(ContextCompat.getDrawable(_mActivity, R.drawable.app_background_setting));
                battery.setBtnTextColor(ContextCompat.getColor(_mActivity, R.color.black_text));
                battery.setClickable(true);
            }
        }


        // The background row has no state check, so it always stays clickable with the default
        // look.
        background.setImgBackground(ContextCompat.getDrawable(_mActivity, R.drawable.app_background_setting));
        background.setBtnTextColor(ContextCompat.getColor(_mActivity, R.color.black_text));
        background.setClickable(true);
    }


    /**
     * Reports whether location services are switched on at system level, separate from the app's
     * location permission.
     */
    public boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                // A missing setting raises SettingNotFoundException, which is treated as disabled.
                locationMode = Settings.Secure.getInt(_mActivity.getContentResolver(), Settings.Secure.LOCATION_MODE);

                // Any mode other than OFF counts as enabled, for example a battery-saving or
                // device-only mode.
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            // Before KitKat the allowed providers are one string; if it is null or empty, no
            // provider is on and the result is false.
            String locationProviders = Settings.Secure.getString(_mActivity.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }
}
