/*
 * Login screen that checks an account and password, hands them to LoginPresenter and moves on to
 * the next screen. About 100 ms after creation it blurs a snapshot of the screen and shows a
 * consent dialog over it; choosing exit in that dialog ends the process. The login button is
 * enabled only while both fields hold text and the consent toggle is on. Tapping it runs a second,
 * stricter check, starts the button animation and passes trimmed credentials to the presenter,
 * which answers through loginOk or netError; both stop the animation and re-enable the button.
 * Navigation also follows LoginViewModel's jump target LiveData.
 */
package com.pelmenex.my_module

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.pelmenex.data_link.RouteUtils
import com.pelmenex.data_link.data.GlobalDataUpdater
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.toast.ToastUtils
import com.pelmenex.lib_common.utils.CustomBlurBgDialog
import com.pelmenex.lib_common.utils.CustomBlurBgDialogFactory
import com.pelmenex.my_module.databinding.MyModuleHealthyLoginV2Binding
import com.pelmenex.my_module.healthy.activity.PhoneOrEmailActivity
import com.pelmenex.my_module.healthy.contract.LoginContract
import com.pelmenex.my_module.healthy.presenter.LoginPresenter
import com.pelmenex.my_module.settingactivity.CustomWebViewActivity
import com.pelmenex.my_module.settingactivity.GoalSettingActivityV2
import com.pelmenex.my_module.useractivity.profile.ProfileCategoryActivityV2
import com.pelmenex.my_module.utility.TextValidator
import com.pelmenex.my_module.viewmodel.LoginViewModel
import kotlin.system.exitProcess

class SkgLoginActivity: BaseActivity(), LoginContract.LoginView {

    private lateinit var binding: MyModuleHealthyLoginV2Binding
    private lateinit var viewModel: LoginViewModel

    private lateinit var loginPresenter: LoginPresenter

    /**
     * Consent toggle state. It starts false, so the button is disabled until the user taps the
     * toggle, and both showBtStatus and checkLoginInfo read it.
     */
    private var isClickPrivacy = false

    /**
     * Set in initView's delayed callback just before showPrivacyDialog runs, which is why the
     * dialog can dereference it with !!.
     */
    private var mBlurBitmap: Bitmap? = null
    private var mBlurDialog: CustomBlurBgDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MyModuleHealthyLoginV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        // Must exist before initListener, which observes its LiveData; initView only posts a
        // delayed task, so it can run first.
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(LoginViewModel::class.java)

        initListener()

        initEvent()


        // Only the part from the first 《 onward is blue and opens the web page; the text before it
        // stays plain.
        setTextColor("登录即表示同意《服务协议》", binding.tvServiceAgreement, {
            val intent = Intent(this, CustomWebViewActivity::class.java)
            intent.putExtra("url", AppConfigUtil.Service_Link)
            intent.putExtra("title", "服务协议")
            startActivity(intent)
        })

        setTextColor("与《隐私政策》", binding.tvPrivacyPolicy, {
            val intent = Intent(this, CustomWebViewActivity::class.java)
            intent.putExtra("url", AppConfigUtil.Privacy_Link)
            intent.putExtra("title", getString(R.string.pelmenex_privacy))
            startActivity(intent)
        })


        // Sets the initial button state, which is disabled because isClickPrivacy starts false.
        showBtStatus()
        setStatusColor(R.color.textColorPrimary)

        loginPresenter = LoginPresenter(this, this)
    }

    private fun initView() {
        // The delay gives the root a layout pass before view2Bitmap snapshots it. fastBlur then
        // shrinks the snapshot by 0.05 and blurs it with radius 9.
        binding.root.postDelayed({
            mBlurBitmap = ImageUtils.fastBlur(ImageUtils.view2Bitmap(binding.root), 0.05f, 9f)
            showPrivacyDialog()
        }, 100)
    }

    private fun initListener() {
        // Only targets 1, 2 and 3 are handled; any other value is ignored.
        viewModel.jumpTargetLiveData.observe(this) { target ->
            when (target) {
                1 -> {
                    startActivity(Intent(this, ProfileCategoryActivityV2::class.java))
                }
                2 -> {
                    startActivity(Intent(this, GoalSettingActivityV2::class.java))
                }
                3 -> {
                    RouteUtils.startAPPMainActivitryTop()
                }
            }
        }

        binding.loginBtn.setOnClickListener {
            login()
        }

        binding.tvForgetPwd.setOnClickListener {
            val intent = Intent(this, PhoneOrEmailActivity::class.java)
            // The same activity serves both flows: 1 here for a forgotten password, 2 below for
            // sign-up.
            intent.putExtra("enter", 1)
            startActivity(intent)
        }

        binding.tvSignUp.setOnClickListener {
            val intent = Intent(this, PhoneOrEmailActivity::class.java)
            intent.putExtra("enter", 2)
            startActivity(intent)
        }

        binding.imageLoginPrivacy.setOnClickListener {
            // Flips consent, mirrors it as the toggle's selected state and re-evaluates the
            // button.
            isClickPrivacy = !isClickPrivacy
            binding.imageLoginPrivacy.isSelected = isClickPrivacy
            showBtStatus()
        }

        // Every edit in either field re-evaluates the button.
        binding.emailEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showBtStatus()
            }
        })

        binding.pwdEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showBtStatus()
            }
        })
    }

    private fun showBtStatus() {
        if (binding.emailEdt.getInputText().isNotEmpty() &&
            binding.pwdEdt.getInputText().isNotEmpty() && isClickPrivacy) {
            binding.loginBtn.setBitmap(R.mipmap.ic_btn_login)
            binding.loginBtn.isEnabled = true
        } else {
            binding.loginBtn.setBitmap(R.mipmap.ic_btn_login_disable)
            binding.loginBtn.isEnabled = false
        }
    }

    private fun setTextColor(text: String, view: TextView, click: (View) -> Unit) {
        // Example: "与《隐私政策》" gives index 1, so "与" is the plain part and "《隐私政策》" is the link.
        val index = text.indexOf("《")
        SpanUtils.with(view)
            .append(text.substring(0, index)).setForegroundColor(ColorUtils.getColor(R.color.textColor))
            .append(text.substring(index)).setForegroundColor(Color.parseColor("#0985FF")).setClickSpan(object: ClickableSpan(){
                override fun onClick(widget: View) {
                    click(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Gives the link part a background of textColorPrimary and removes the default
                    // underline.
                    ds.bgColor = ColorUtils.getColor(R.color.textColorPrimary)
                    ds.isUnderlineText = false
                }

            })
            .create()
    }

    private fun initEvent() {

        // Resets the measure unit to metric and the register time to 0 each time this screen is
        // created.
        GlobalDataUpdater.setMeasureUnit(this, EnumMeasureUnit.Metric)
        GlobalDataUpdater.setRegisterTime(this, 0)

    }

    private fun login() {
        if (checkLoginInfo()) {
            // Blocks repeat taps until the presenter calls loginOk or netError.
            binding.loginBtn.isEnabled = false
            binding.loginBtn.playAnimation()

            // Trimming with it <= ' ' removes spaces and control characters at both ends.
            val account = binding.emailEdt.getInputText().toString().trim { it <= ' ' }
            val pwd = binding.pwdEdt.getInputText().toString().trim { it <= ' ' }

            loginPresenter.getPhoneUid(account, pwd)
        }
    }

    private fun checkLoginInfo(): Boolean {

        // Checks run in this order: empty account, account format, empty password, consent. The
        // first failure shows a toast and returns false.
        val account = binding.emailEdt.getInputText().toString().trim { it <= ' ' }
        val pwd = binding.pwdEdt.getInputText().toString().trim { it <= ' ' }

        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShortToast(com.pelmenex.my_module.R.string.empty_username)
            return false
        }

        // The account must pass TextValidator as an email or a phone number. Otherwise the error
        // toast depends on AppConfigUtil.isHealthy.
        if (TextValidator.isEmail(account) ||
            TextValidator.isPhoneNumber(account)) {

        } else {
            if (AppConfigUtil.isHealthy(this)) {
                ToastUtils.showShortToast(com.pelmenex.my_module.R.string.healthy_phone_error)
            } else {
                ToastUtils.showShortToast(com.pelmenex.my_module.R.string.email_error)
            }
            return false
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShortToast(com.pelmenex.my_module.R.string.empty_password)
            return false
        }

        if (!isClickPrivacy) {
            ToastUtils.showShortToast(R.string.my_module_agree_privacy)
            return false
        }

        return true
    }

    /**
     * Type 3 goes to the main screen; any other type opens the profile page.
     */
    override fun loginOk(type: Int) {
        binding.loginBtn.cancelAnimation()
        binding.loginBtn.isEnabled = true
        if (type == 3) {
            RouteUtils.startAPPMainActivitry()
        } else {
            // 跳转到个人信息页面
            startActivity(Intent(this, ProfileCategoryActivityV2::class.java))
        }
    }

    override fun netError(type: Int, errorCode: Int) {
        binding.loginBtn.cancelAnimation()
        binding.loginBtn.isEnabled = true
        // Only type 1 has specific messages, for codes 50003 and 50012. Everything else shows the
        // generic message with "type-errorCode", so type 2 with code 500 shows "2-500".
        if (type == 1) {
            if (errorCode == 50003) {
                ToastUtils.showShortToast(com.pelmenex.my_module.R.string.message_login_error)
                return
            } else if (errorCode == 50012) {
                ToastUtils.showShortToast(com.pelmenex.my_module.R.string.no_user_error)
                return
            }
        }
        ToastUtils.showShortToast(getString(com.pelmenex.my_module.R.string.unkown_error, "$type-$errorCode"))
    }

    private fun showPrivacyDialog() {
        // The delayed task from initView can run after the activity is destroyed, and a dialog
        // must not be shown then.
        if (isDestroyed) return
        mBlurDialog = CustomBlurBgDialogFactory.getInstance().createLinkDialog(this,
            mBlurBitmap!!, "使用条款和隐私", getString(R.string.lib_common_privacy_content),
            "隐私政策", getString(R.string.exit), getString(R.string.agree), {
                val intent = Intent(this, CustomWebViewActivity::class.java)
                intent.putExtra("url", AppConfigUtil.Privacy_Link)
                intent.putExtra("title", getString(R.string.pelmenex_privacy))
                startActivity(intent)
            }, {
                // Exit ends the process with status 1. Agree only dismisses the dialog and leaves
                // isClickPrivacy unchanged.
                exitProcess(1)
            }, {
                mBlurDialog?.dismiss()
            })
        mBlurDialog?.show()
    }
}
