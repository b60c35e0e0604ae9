/*
 * Runs the settings screen, where each row opens another screen, the firmware page through an
 * ARouter path, or starts an action. The log row asks for confirmation, then copies the app
 * database file to external storage. The logout button shows a blurred two-button dialog, and on
 * confirm it clears login state, stores the current uid as the previous one, empties the blood
 * history preferences, signals logout and opens a login screen. When the signed-in email equals
 * AppConfigUtil.localUser, the logout and change-password rows are hidden.
 */
package com.pelmenex.my_module.settingactivity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.pelmenex.data_link.data.GlobalDataUpdater
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.eventbus.LogOutEventBus
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.dialog.DialogRemindStyle
import com.pelmenex.lib_common.utils.CustomBlurBgDialog
import com.pelmenex.lib_common.utils.CustomBlurBgDialogFactory
import com.pelmenex.my_module.MyInitUtils
import com.pelmenex.my_module.R
import com.pelmenex.my_module.SkgLoginActivity
import com.pelmenex.my_module.databinding.MyModuleActivityAppSettingV2Binding
import com.pelmenex.my_module.dialog.LogUploadConfirmDialog
import com.pelmenex.my_module.useractivity.ChangePwdActivityV2
import com.pelmenex.my_module.useractivity.LoginActivityV2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

/**
 * 应用设置 V2 - 使用 ViewBinding + BaseActivity
 * 功能：修改密码、单位切换、固件升级、日志上传、关于、退出登录
 */
class AppSettingActivityV2 : BaseActivity() {

    private lateinit var binding: MyModuleActivityAppSettingV2Binding
    /**
     * Filled about 100 ms after initView, and used by showLogoutDialog as the dialog background,
     * so that dialog depends on the delayed capture having run.
     */
    private lateinit var mBlurBitmap: Bitmap
    private var mBlurDialog: CustomBlurBgDialog? = null
    /**
     * Evaluated when the activity object is constructed, and ends with a slash, which
     * copyDataBaseToSD appends its folder path to.
     */
    val SDPATH = Environment.getExternalStorageDirectory().toString() + "/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyModuleActivityAppSettingV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        
        initView()
        initListener()
    }

    private fun initView() {
        initTitleBar()
        
        // 延迟生成模糊背景（等待布局完成）
        binding.root.postDelayed({
            mBlurBitmap = ImageUtils.fastBlur(
                ImageUtils.view2Bitmap(binding.rootView),
                0.05f,
                9f
            )
        }, 100)

        // 本地用户下屏蔽"修改密码"和"退出登录"
        if (AppConfigUtil.localUser == GlobalUserDataFetcher.getEmail(this)) {
            binding.btnLogout.visibility = View.GONE
            binding.rlChangePassword.visibility = View.GONE
        }
    }

    private fun initTitleBar() {
        setStatusColor(R.color.textColorPrimary)
        setToolBarTitle(getString(R.string.setting_title))
        setNeedBack(true)
        setToolBarColor(R.color.textColorPrimary)
    }

    private fun initListener() {
        // 修改密码
        binding.rlChangePassword.setOnClickListener {
            startActivity(Intent(this, ChangePwdActivityV2::class.java))
        }

        // 单位切换
        binding.rlUnit.setOnClickListener {
            startActivity(Intent(this, UnitSettingActivityV2::class.java))
        }

        // 固件升级
        binding.rlDfu.setOnClickListener {
            // Navigation goes by the route string, so a rename of that path at its registration
            // must be mirrored here.
            ARouter.getInstance()
                .build("/device/FirmwareUpgradeActivity")
                .navigation()
        }

        // 日志上传
        binding.rlLog.setOnClickListener {
            val dialog = LogUploadConfirmDialog(this)
            dialog.setOnlyOneBT(true)
            dialog.setClickCallBack(object : DialogRemindStyle.ClickCallBack {
                override fun onOk() {
                    // The copy finishes before the dialog is dismissed, and failures inside it are
                    // only printed, so the user gets no error message.
                    copyDataBaseToSD()
                    dialog.dismiss()
                }

                override fun onCancel() {
                    dialog.dismiss()
                }
            })
            dialog.show()
        }

        // 关于
        binding.rlAbout.setOnClickListener {
            startActivity(Intent(this, AboutActivityV2::class.java))
        }

        // 退出登录
        binding.btnLogout.setOnClickListener {
            showLogoutDialog()
        }
    }

    /**
     * 显示退出登录确认对话框
     */
    private fun showLogoutDialog() {
        // The trailing lambda runs on confirm; logout finishes this activity before the dialog is
        // dismissed.
        mBlurDialog = CustomBlurBgDialogFactory.getInstance().createTwoButtonDialog(
            this,
            mBlurBitmap,
            getString(R.string.exit),
            getString(R.string.lib_common_logout_tip, GlobalUserDataFetcher.getEmail(this)),
            getString(R.string.sport_module_cancel),
            getString(R.string.common_cormfir),
            null
        ) {
            // 确认退出
            logout()
            mBlurDialog?.dismiss()
        }
        mBlurDialog?.show()
    }

    /**
     * 执行退出登录
     */
    private fun logout() {
        // Both the login flag and the unit-setup flag are reset to 0 before anything else, so the
        // next start treats the user as logged out with no unit choice.
        GlobalDataUpdater.setLoginStatus(this, 0)
        GlobalDataUpdater.setUnitSetStatus(this, 0)
        val uid = GlobalUserDataFetcher.getCurrentUid(this)
        // The uid is read before any clearing so it can be kept as the previous uid after logout.
        GlobalDataUpdater.setPrevUid(this, uid)

        // 清除血压历史
        val bh = getSharedPreferences("bloodhistory", MODE_PRIVATE).edit()
        bh.clear()
        // apply writes the cleared preferences in the background, so the screen change below does
        // not wait for the disk.
        bh.apply()

        UserConfig.getInstance().save()
        LogOutEventBus.userLogOut()

        // 跳转到登录页
        if (AppConfigUtil.isHealthy()) {
            startActivity(Intent(this, SkgLoginActivity::class.java))
        } else {
            startActivity(Intent(this, LoginActivityV2::class.java))
        }
        // Finishing removes this settings screen, so back from the login page does not return to
        // it.
        finish()
    }

    /**
     * 复制数据库到 SD 卡
     */
    fun copyDataBaseToSD() {
        // Without mounted external storage, nothing is copied and no message is shown.
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
            return
        }

        var inChannel: FileChannel? = null
        var outChannel: FileChannel? = null

        try {
            // The source is the database path with ".db" appended to the name healthy_all_in_5.0.
            val db = File(
                MyInitUtils.getInstance().myApplication
                    .getDatabasePath("healthy_all_in_5.0")
                    .toString() + ".db"
            )

            val sdcardFile = File(SDPATH + "/Skg/skg", "healthy_all_in_5.0.db")
            // Missing folders are created first; createNewFile does nothing if the file exists,
            // and the output stream below truncates it, so each copy replaces the last.
            sdcardFile.parentFile?.mkdirs()
            sdcardFile.createNewFile()
            inChannel = FileInputStream(db).getChannel()
            outChannel = FileOutputStream(sdcardFile).getChannel()

            // Copies from position 0 for the whole current source size in one transfer call.
            inChannel.transferTo(0, inChannel.size(), outChannel)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Both channels are closed here whether or not the copy threw, and closing each
            // channel also closes its stream.
            try {
                inChannel?.close()
                outChannel?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
        }
    }
}
