/*
 * Runs the login screen: it builds a blurred snapshot of the screen, shows a privacy dialog over
 * it, and forwards email and password to LoginViewModel. The view model reports back through three
 * LiveData streams, which drive the button animation, a timed error dialog, and navigation by
 * numeric target code. All dialogs share the one mBlurDialog field and the one blurred bitmap, so
 * only the latest dialog can be dismissed through that field.
 */
package com.pelmenex.my_module.useractivity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ImageUtils
import com.pelmenex.data_link.AppManger
import com.pelmenex.data_link.RouteUtils
import com.pelmenex.data_link.data.GlobalDataUpdater
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.lib_common.utils.CustomBlurBgDialog
import com.pelmenex.lib_common.utils.CustomBlurBgDialogFactory
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.databinding.MyModuleActivityLoginV2Binding
import com.pelmenex.my_module.settingactivity.CustomWebViewActivity
import com.pelmenex.my_module.settingactivity.GoalSettingActivityV2
import com.pelmenex.my_module.useractivity.profile.ProfileCategoryActivityV2
import com.pelmenex.my_module.viewmodel.LoginViewModel

class LoginActivityV2 : BaseActivity() {
    companion object{
        /**
         * Target codes emitted by jumpTargetLiveData; initObserver maps each to a destination and
         * ignores any other value.
         */
        const val PROFILE_CATEGORY = 1
        const val GOAL_SETTING = 2
        const val MAIN = 3
    }
    private lateinit var binding: MyModuleActivityLoginV2Binding
    private lateinit var mViewModel: LoginViewModel
    private var mBlurDialog: CustomBlurBgDialog? = null
    /**
     * Set only inside the delayed callback in initView, so no dialog may be built before that
     * callback has run.
     */
    private lateinit var mBlurBitmap: Bitmap
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideTitleBar()
        binding = MyModuleActivityLoginV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // AndroidViewModelFactory lets LoginViewModel receive the Application, and the provider
        // keeps the same instance across configuration changes.
        mViewModel = ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory(this.application)).get(LoginViewModel::class.java)
        initView()
        initListener()
        initData()
        initObserver()
    }

    private fun initView(){
        // The 100 ms delay lets the layout draw before the root is captured; the snapshot is
        // scaled to 5% and blurred with radius 9.
        binding.root.postDelayed({
            mBlurBitmap = ImageUtils.fastBlur(ImageUtils.view2Bitmap(rootView),
                0.05f,9f)
            showPrivacyDialog()
        },100)
    }

    private fun showPrivacyDialog(){
        mBlurDialog = CustomBlurBgDialogFactory.getInstance().createLinkDialog(
            this,mBlurBitmap,getString(R.string.privacy_tip),
            getString(R.string.lib_common_privacy_content),
            getString(R.string.privacy_tip),
            getString(R.string.exit),
            getString(R.string.agree),{
                // Link tapped: opens the privacy page in a web view without closing the dialog.
                val intent = Intent(this,CustomWebViewActivity::class.java)
                intent.putExtra("url", AppConfigUtil.Privacy_Link)
                intent.putExtra("title", getString(R.string.pelmenex_privacy))
                startActivity(intent)
            },{
                // Declining ends the whole process with status 1.
                System.exit(1)
            }, {
                // Agreeing stores consent first, then closes the dialog.
                GlobalDataUpdater.setAgreePrivacy(this,true)
                mBlurDialog?.dismiss()
            }
        )
        mBlurDialog?.show()
    }

    private fun initListener(){
        binding.tvForgetPwd.setOnClickListener {
            startActivity(Intent(this,GetbackPwdActivityV2::class.java))
        }

        binding.tvSignUp.setOnClickListener {
            startActivity(Intent(this,SignUpActivityV2::class.java))
        }

        binding.loginAnim.setOnClickListener {
            val email = binding.edtEmail.text.toString().trim()
            val pwd = binding.edtPassword.getInputText()
            mViewModel.login(email,pwd)
            // The button stays disabled until showErrorDialog re-enables it; on a successful login
            // nothing here enables it again.
            it.isEnabled = false
        }

        binding.tvUseDirectly.setOnClickListener {
            showUseDirectlyDialog()
        }
    }

    private fun initData(){
        AppManger.getAppManager().finishAllActivity(this)
        val loginEmail = GlobalUserDataFetcher.getEmail(this)
        // A null or empty stored email leaves the field as laid out.
        if (loginEmail != null && loginEmail.isNotEmpty()){
            binding.edtEmail.setText(loginEmail)
        }
    }

    private fun initObserver(){
        mViewModel.loadingLiveData.observe(this){
            // True plays the login animation and false cancels it, so the button doubles as the
            // progress indicator.
            if (it){
                binding.loginAnim.playAnimation()
            }else{
                binding.loginAnim.cancelAnimation()
            }
        }
        mViewModel.errorTextLiveData.observe(this){
            showErrorDialog(it)
        }
        mViewModel.jumpTargetLiveData.observe(this){
            when(it){
                PROFILE_CATEGORY ->{
                    startActivity(Intent(this,ProfileCategoryActivityV2::class.java))
                }
                GOAL_SETTING ->{
                    startActivity(Intent(this,GoalSettingActivityV2::class.java))
                }
                MAIN ->{
                    RouteUtils.startAPPMainActivitryTop()
                }
            }
        }
    }

    private fun showErrorDialog(errorText : String){
        // Replaces the reference held in mBlurDialog, so an earlier dialog can no longer be
        // dismissed through it.
        mBlurDialog = CustomBlurBgDialogFactory.getInstance().createErrorDialog(
            this,mBlurBitmap,errorText
        )
        mBlurDialog?.show()
        // After 2000 ms the error dialog closes and the login button is enabled for another
        // attempt.
        binding.root.postDelayed({
            mBlurDialog?.dismiss()
            binding.loginAnim.isEnabled = true
        },2000)
    }

    private fun showUseDirectlyDialog(){
        // The cancel action is null; only confirming dismisses the dialog and then calls
        // useDirectly on the view model.
        mBlurDialog = CustomBlurBgDialogFactory.getInstance().createTwoButtonDialog(
            this,mBlurBitmap,
            getString(R.string.sport_module_fatigue_tips_tag),
            getString(R.string.test_login_dialog_txt),
            getString(R.string.sport_module_cancel),
            getString(R.string.sport_module_ok),
            null,{
                mBlurDialog?.dismiss()
                mViewModel.useDirectly()
            }
        )
        mBlurDialog?.show()
    }
}
