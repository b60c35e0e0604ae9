/*
 * Shows a checklist of device permissions and settings (location, contacts, phone, SMS, storage,
 * battery optimization, background) and keeps each row's on/off state as one bit in the mask
 * mCurrentState. initCurrentState rebuilds the mask from live system checks, and initSettingState
 * pushes every bit onto its row, so the two always run in that order. Row click listeners either
 * request a permission through PermissionsUtils, then set or clear their own bit and redraw, or
 * open a system settings screen. On return, onActivityResult re-reads the whole mask. A separate
 * button opens a web guide whose URL depends on the device brand and AppConfigUtil.isHealthy().
 */
package com.pelmenex.my_module.settingactivity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.lib_common.component.SystemPermissionBiz
import com.pelmenex.lib_common.permissions.PermissionsUtils
import com.pelmenex.lib_common.toast.ToastUtils
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.databinding.MyModuleActivityAppSettingGuideV2Binding
import com.pelmenex.my_module.settingactivity.util.IntentWrapper

class AppSettingGuideActivityV2 : BaseActivity() {
    companion object{
        /**
         * Plain guide URLs that getGuideUrl returns when AppConfigUtil.isHealthy() is false;
         * several entries share the same value.
         */
        const val XIAOMI_GUIDE = "https://api.vendor.example/setting/zhp/index.html#/onePage/mi"//小米引导
        const val HUAWEI_GUIDE = "https://api.vendor.example/setting/zhp/index.html#/onePage/huawei"//华为引导
        const val OTHER_GUIDE = "https://api.vendor.example/setting/zhp/index.html#/onePage/other"//通用引导
        const val SAMSUNG_GUIDE = "https://api.vendor.example/setting/zhp/index.html#/onePage/samsung"//三星引导
        const val VIVO_GUIDE = "https://api.vendor.example/setting/zhp/index.html#/onePage/other"//vivo引导
        const val OPPO_GUIDE = "https://api.vendor.example/setting/zhp/index.html#/onePage/other"//oppo引导

        /**
         * Guide URLs that getGuideUrl returns when AppConfigUtil.isHealthy() is true.
         */
        const val XIAOMI_HEALTHY_GUIDE = "https://app.partner.example/h5/partnerHealth/help/#/mi_partner"//小米
        const val HUAWEI_HEALTHY_GUIDE = "https://app.partner.example/h5/partnerHealth/help/#/huawei_partner"//华为
        const val OTHER_HEALTHY_GUIDE = "https://app.partner.example/h5/partnerHealth/help/#/other_partner"
        const val VIVO_HEALTHY_GUIDE = "https://app.partner.example/h5/partnerHealth/help/#/vivo_partner"//vivo
        const val OPPO_HEALTHY_GUIDE = "https://app.partner.example/h5/partnerHealth/help/#/oppo_partner"//oppo
        const val SAMSUNG_HEALTHY_GUIDE = "https://app.partner.example/h5/partnerHealth/help/#/other_partner"//三星

        /**
         * Values compared with Build.BRAND. HONGMI_BRAND shares the XIAOMI_BRAND branch, and
         * HONOR_BRAND shares the HUAWEI_BRAND branch.
         */
        const val XIAOMI_BRAND = "xiaomi"
        const val HUAWEI_BRAND = "huawei"
        const val HONOR_BRAND = "honor"
        const val VIVO_BRAND = "vivo"
        const val OPPO_BRAND = "oppo"
        const val SAMSUNG_BRAND = "samsung"
        const val HONGMI_BRAND = "hongmi"
    }

    private lateinit var binding : MyModuleActivityAppSettingGuideV2Binding

    /**
     * Starts at 0, so every row reads as off until initCurrentState runs.
     */
    private var mCurrentState = 0
    /**
     * Each flag is a distinct bit from 1 up to 64, so they combine without overlap; for example,
     * locationOn or smsOn = 1 or 8 = 9.
     */
    private val locationOn = 1 //定位权限
    private val contractOn = 1.shl(1) //通讯录权限
    private val callOn = 1.shl(2) //通话权限
    private val smsOn = 1.shl(3) //短信权限
    private val storageOn = 1.shl(4) //内存权限
    private val batteryOn = 1.shl(5) //电池权限
    private val backgroundOn = 1.shl(6) //后台权限


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and initListener, because both touch its rows.
        binding = MyModuleActivityAppSettingGuideV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initListener()

    }


    private fun initView() {
        initTitleBar()
        // Below API 23 the battery row is hidden, and initCurrentState skips the battery check, so
        // batteryOn stays cleared there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.itemBattery.visibility = View.GONE
        }
        // The mask has to be filled before initSettingState reads it.
        initCurrentState()
        initSettingState()
    }

    /**
     * Each permission callback changes only its own bit, using or to set it and and inv() to clear
     * it, then redraws all rows; for example, 0b1011 with locationOn cleared becomes 0b1010.
     */
    private fun initListener() {
        binding.toWebView.setOnClickListener {
            val intent = Intent(this, CustomWebViewActivity::class.java)
            intent.putExtra("title", getString(R.string.my_module_background_permission))
            intent.putExtra("url", getGuideUrl())
            startActivity(intent)
        }
        binding.itemLocation.setSettingClickListener {
            // If system location is off, the settings screen opens with request code 887 and the
            // permission request still runs right after it, because startActivityForResult does
            // not block. The callback sets the bit from the permission alone, while
            // initCurrentState also requires location to be switched on.
            if (!isLocationEnabled()) {
                val locationIntent =
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(locationIntent, 887)
            }
            PermissionsUtils.handleLocation(this) {
                mCurrentState = if (it) {
                    mCurrentState or locationOn
                } else {
                    mCurrentState and locationOn.inv()
                }
                initSettingState()
            }
        }
        binding.itemContract.setSettingClickListener {
            PermissionsUtils.handleCONTACTS(this) {
                mCurrentState = if (it) {
                    mCurrentState or contractOn
                } else {
                    mCurrentState and contractOn.inv()
                }
                initSettingState()
            }
        }
        binding.itemCall.setSettingClickListener {
            PermissionsUtils.handlePhone(this) {
                // handlePhone delivers an object with a granted field rather than a plain Boolean.
                mCurrentState = if (it.granted) {
                    mCurrentState or callOn
                } else {
                    mCurrentState and callOn.inv()
                }
                initSettingState()
            }
        }
        binding.itemSms.setSettingClickListener {
            PermissionsUtils.handleSMS(this) {
                mCurrentState = if (it) {
                    mCurrentState or smsOn
                } else {
                    mCurrentState and smsOn.inv()
                }
                initSettingState()
            }
        }
        binding.itemStorage.setSettingClickListener {
            // Instead of toggling one bit, this callback recomputes the whole mask with
            // initCurrentState. A denied WRITE_EXTERNAL_STORAGE with no rationale to show can no
            // longer be requested in-app, so that case is handed to SystemPermissionBiz.
            PermissionsUtils.handPermissionStorageCallback(this) {
                it.let {  permission ->
                    if (!permission.granted && !permission.shouldShowRequestPermissionRationale && permission.name.equals(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, true
                        )
                    ) {
                        SystemPermissionBiz().goPhoneSystem(applicationContext)
                    }
                }
                initCurrentState()
                initSettingState()
            }

        }
        binding.itemBattery.setSettingClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The package: URI targets this app's own entry. The result returns under code
                // 888, and onActivityResult then re-checks isIgnoringBatteryOptimizations.
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.data = Uri.parse("package:$packageName")
                startActivityForResult(intent, 888)
            }
        }

        binding.itemBackground.setSettingClickListener {
            // The toast appears only when whiteListMatters returns an empty collection.
            if (IntentWrapper.whiteListMatters(this).isEmpty()) {
                ToastUtils.showLongToast(
                    getString(R.string.my_module_app_background_toast_info)
                )
            }
        }
    }

    //初始化当前的权限状态
    private fun initCurrentState() {
        // The location bit needs both ACCESS_FINE_LOCATION and system location switched on; if
        // either is missing, the bit is cleared.
        mCurrentState = if (PermissionsUtils.hasPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) && isLocationEnabled()
        ) {
            mCurrentState or locationOn
        } else {
            mCurrentState and locationOn.inv()
        }

        mCurrentState =
            if (PermissionsUtils.hasPermission(this, Manifest.permission.READ_CONTACTS)) {
                mCurrentState or contractOn
            } else {
                mCurrentState and contractOn.inv()
            }

        // All three phone permissions are required; missing any one clears callOn.
        mCurrentState = if (PermissionsUtils.hasPermission(
                this,
                Manifest.permission.READ_CALL_LOG
            ) && PermissionsUtils.hasPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) && PermissionsUtils.hasPermission(
                this,
                Manifest.permission.CALL_PHONE
            )
        ) {
            mCurrentState or callOn
        } else {
            mCurrentState and callOn.inv()
        }
        mCurrentState = if (PermissionsUtils.hasPermission(this, Manifest.permission.READ_SMS)) {
            mCurrentState or smsOn
        } else {
            mCurrentState and smsOn.inv()
        }
        // Storage counts as on only when both read and write are granted.
        mCurrentState = if (PermissionsUtils.hasPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) && PermissionsUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            mCurrentState or storageOn
        } else {
            mCurrentState and storageOn.inv()
        }
        // The battery bit is set when the app is already exempt from battery optimization.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val pm = getSystemService(POWER_SERVICE) as PowerManager
            val hasIgnored = pm.isIgnoringBatteryOptimizations(packageName)
            mCurrentState = if (!hasIgnored) {
                mCurrentState and batteryOn.inv()
            } else {
                mCurrentState or batteryOn
            }
        }
        mCurrentState = mCurrentState and backgroundOn.inv()
    }

    /**
     * A row is on when its bit survives the mask; with a mask of 9, location gives 9 and 1 = 1, so
     * it is on, and contacts gives 9 and 2 = 0, so it is off.
     */
    private fun initSettingState() {
        binding.itemLocation.setState((mCurrentState and locationOn) == locationOn)
        binding.itemContract.setState((mCurrentState and contractOn) == contractOn)
        binding.itemCall.setState((mCurrentState and callOn) == callOn)
        binding.itemSms.setState((mCurrentState and smsOn) == smsOn)
        binding.itemStorage.setState((mCurrentState and storageOn) == storageOn)
        binding.itemBattery.setState((mCurrentState and batteryOn) == batteryOn)
        binding.itemBackground.setState((mCurrentState and backgroundOn) == backgroundOn)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request and result codes are ignored. Returning from any settings screen, including
        // 887 and 888, triggers a full re-read, because those screens report nothing useful back.
        initCurrentState()
        initSettingState()


    }

    private fun initTitleBar() {
        setTitleText(R.string.my_module_app_background)
        setLeftBackTo()
        setTitleBackground(R.color.textColorPrimary)

    }
    // brand names are matched ignoring case
    private fun getGuideUrl() : String{
        // The brand picks the branch, then isHealthy() picks the healthy or plain URL. For
        // example, brand "Honor" returns HUAWEI_HEALTHY_GUIDE when healthy and HUAWEI_GUIDE
        // otherwise. Any brand not listed falls to OTHER_HEALTHY_GUIDE or OTHER_GUIDE.
        val brand = Build.BRAND
        when {
            XIAOMI_BRAND.equals(brand, true) || HONGMI_BRAND.equals(brand, true) -> {
                return if(AppConfigUtil.isHealthy()) {
                    XIAOMI_HEALTHY_GUIDE
                }else {
                    XIAOMI_GUIDE
                }
            }
            HUAWEI_BRAND.equals(brand, true) || HONOR_BRAND.equals(brand, true) -> return if(AppConfigUtil.isHealthy()) {
                return HUAWEI_HEALTHY_GUIDE
            }else {
                HUAWEI_GUIDE
            }
            // When isHealthy() is false, OPPO and VIVO both return OTHER_GUIDE rather than a
            // brand-specific constant.
            OPPO_BRAND.equals(brand, true) -> {
                return if(AppConfigUtil.isHealthy()) {
                    OPPO_HEALTHY_GUIDE
                }else {
                    OTHER_GUIDE
                }
            }
            VIVO_BRAND.equals(brand, true) -> {
                return if(AppConfigUtil.isHealthy()) {
                    VIVO_HEALTHY_GUIDE
                }else {
                    OTHER_GUIDE
                }
            }
            SAMSUNG_BRAND.equals(brand, true) -> {
                return if(AppConfigUtil.isHealthy()) {
                    SAMSUNG_HEALTHY_GUIDE
                }else {
                    SAMSUNG_GUIDE
                }
            }
            else -> return if(AppConfigUtil.isHealthy()) {
                OTHER_HEALTHY_GUIDE
            }else {
                OTHER_GUIDE
            }
        }
    }

    private fun isLocationEnabled(): Boolean {
        // From KitKat on, LOCATION_MODE decides, and a missing setting counts as off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val locationMode: Int
            locationMode = try {
                Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE)
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return false
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        } else {
            // On older versions, any non-empty allowed-provider list means location is on; a null
            // or empty value means off.
            val locationProviders = Settings.Secure.getString(
                contentResolver,
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED
            )
            return !TextUtils.isEmpty(locationProviders)

        }
    }


}
