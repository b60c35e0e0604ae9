/*
 * Shows the about screen: it inflates the layout through view binding, sets up the title bar,
 * fills in the installed version name and wires two taps. The check-update tap opens the app's
 * store listing, and the privacy tap opens CustomWebViewActivity. About 100 ms after setup, a
 * blurred snapshot of the screen is stored in mBlurBitmap, which showUpdateDialog passes as the
 * dialog background. That method compares the installed version code with the server record to
 * choose between an update message and an already-latest message.
 */
package com.pelmenex.my_module.settingactivity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.pelmenex.data_link.AppUpdateBean
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.lib_common.utils.CustomBlurBgDialog
import com.pelmenex.lib_common.utils.CustomBlurBgDialogFactory
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.databinding.MyModuleActivityAboutV2Binding
import com.pelmenex.my_module.healthy.HealthyUtil

/**
 * 关于 V2 - 使用 ViewBinding + BaseActivity
 * 功能：检查更新（Google Play）、隐私协议
 */
class AboutActivityV2 : BaseActivity() {

    private lateinit var binding: MyModuleActivityAboutV2Binding
    private var mAppUpdateBean: AppUpdateBean? = null
    /**
     * Assigned only by the delayed task in initView, so the dialogs in showUpdateDialog depend on
     * that task having run before they are built.
     */
    private lateinit var mBlurBitmap: Bitmap
    private var mBlurDialog: CustomBlurBgDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content first, because initView and initListener
        // read every view through it.
        binding = MyModuleActivityAboutV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        
        initView()
        initListener()
    }

    private fun initView() {
        initTitleBar()
        
        // 延迟生成模糊背景（等待布局完成）
        binding.root.postDelayed({
            // Scales the snapshot to 5% before blurring with radius 9, so a 1080-pixel-wide screen
            // is blurred at about 54 pixels wide, which is cheap and very soft.
            mBlurBitmap = ImageUtils.fastBlur(
                ImageUtils.view2Bitmap(rootView),
                0.05f,
                9f
            )
        }, 100)

        // 设置版本号
        binding.tvVersionNumber.text = AppUtils.getAppVersionName()
    }

    private fun initTitleBar() {
        setTitleText(R.string.about_us_title)
        setLeftBackTo()
        setTitleBackground(R.color.textColorPrimary)
    }

    private fun initListener() {
        binding.tvCheckUpdate.setOnClickListener { launchAppDetail() }
        binding.tvPrivacy.setOnClickListener { launchPrivacyWebView() }
    }

    private fun showUpdateDialog(dataBean: AppUpdateBean.DataBean) {
        // The installed version code is compared with minorVersion, not majorVersion, which
        // appears only in the title text: with code 12 and minorVersion 15 the update text is
        // shown, while 15 against 15 shows the latest message.
        if (AppUtils.getAppVersionCode() < dataBean.minorVersion) {
                val msg_title =
                    getString(R.string.device_module_app_update_title, dataBean.majorVersion)
                val msg_detail =
                    getString(R.string.device_module_app_update_detail, dataBean.content)
                mBlurDialog = CustomBlurBgDialogFactory.getInstance().createSingleButtonDialog(
                    this,
                    mBlurBitmap,
                    getString(R.string.device_module_app_update),
                    "$msg_title\n\n$msg_detail",
                    getString(R.string.common_cormfir),
                    null
                )
                mBlurDialog?.show()
            }else{
                mBlurDialog = CustomBlurBgDialogFactory.getInstance().createSingleButtonDialog(
                    this,
                    mBlurBitmap,
                    getString(R.string.device_module_app_update),
                    getString(R.string.lib_common_is_latest),
                    getString(R.string.common_cormfir),
                    null)
                mBlurDialog?.show()
        }
    }

    /**
     * 启动应用详情（Google Play）
     */
    private fun launchAppDetail() {
        // When isHealthy is true, the Google Play intent below is never tried.
        if (AppConfigUtil.isHealthy(this)) {
            HealthyUtil.gotoChinaMarket(this)
        } else {
            try {
                val uri = "market://details?id=" + AppConfigUtil.package_name
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                // Limiting the intent to the Play Store package means that if that app is missing,
                // startActivity throws instead of offering another handler, and the catch shows
                // the no_google_play toast.
                intent.setPackage("com.android.vending")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(this, getString(R.string.no_google_play), Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }
        }
    }

    /**
     * 启动隐私协议 WebView
     */
    private fun launchPrivacyWebView() {
        // The privacy page is loaded in the app's own web view activity, with the link and title
        // passed as extras named "url" and "title".
        val intent = Intent(this, CustomWebViewActivity::class.java)
        intent.putExtra("url", AppConfigUtil.Privacy_Link)
        intent.putExtra("title", getString(R.string.pelmenex_privacy))
        startActivity(intent)
    }
}
