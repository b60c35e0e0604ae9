/*
 * Shows the personal tab: a header with the user's name, portrait and sign-up button, above a list
 * of menu rows that launch other screens. onCreateView first builds the list and click handlers,
 * then creates the view model and MainPersonalImpl, whose personalSubject updates the header. Each
 * onResume asks MainPersonalImpl for fresh user info. Row taps are dispatched by the item's data
 * type, header taps open the profile or log out, and the IvServicebackView callbacks toggle the
 * new-message badge on the row at index 1 and broadcast a FeedbackServiceEvent.
 */
package com.pelmenex.my_module.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.pelmenex.data_link.RouteUtils
import com.pelmenex.data_link.eventbus.FeedbackServiceEvent
import com.pelmenex.data_link.eventbus.LogOutEventBus
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.lib_common.DensityUtil
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.base.BaseFragment
import com.pelmenex.lib_common.utils.WindowUtil
import com.pelmenex.my_module.R
import com.pelmenex.my_module.SkgLoginActivity
import com.pelmenex.my_module.contract.IvServiceBackContract
import com.pelmenex.my_module.contract.IvServiceBackPresenter
import com.pelmenex.my_module.contract.MainPersonViewModel
import com.pelmenex.my_module.contract.MainPersonalImpl
import com.pelmenex.my_module.data.PersonalDataItem
import com.pelmenex.my_module.data.UserViewData
import com.pelmenex.my_module.databinding.MyModuleMainPersonalBinding
import com.pelmenex.my_module.settingactivity.AppSettingActivityV2
import com.pelmenex.my_module.settingactivity.AppSettingGuideActivityV2
import com.pelmenex.my_module.settingactivity.CustomWebViewActivity
import com.pelmenex.my_module.settingactivity.GoalSettingActivityV2
import com.pelmenex.my_module.settingactivity.Link3rdPartyActivityV2
import com.pelmenex.my_module.settingactivity.PersonCenterActivityV2
import com.pelmenex.my_module.widget.RecycleViewDivider
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.uber.autodispose.AutoDispose

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.EventBus

class MainPersonalFragment: BaseFragment(), View.OnClickListener, IvServiceBackContract.IvServicebackView{

    private lateinit var binding: MyModuleMainPersonalBinding
    /**
     * Backs personalAdapter directly, so an index here is also an adapter position. Item clicks
     * and the badge code at index 1 both depend on this order.
     */
    private val dataViewList: MutableList<PersonalDataItem> = ArrayList()
    private lateinit var personalAdapter: PersonalAdapter
    private lateinit var personViewModel: MainPersonViewModel
    private lateinit var personalImpl: MainPersonalImpl
    private var ivServiceBackPresenter : IvServiceBackPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater rather than the passed inflater, with no
        // parent. The top padding equal to the status-bar height keeps the header below the bar.
        binding = MyModuleMainPersonalBinding.inflate(layoutInflater)
        binding.root.setPadding(0, WindowUtil.getStatusBarHeight(), 0, 0)

        // initView must run first. It creates personalAdapter and the list that the view-model
        // subscription and the later callbacks touch.
        initView()
        initEvent()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    fun initEvent() {
        // Scoped to this fragment, so the view model survives configuration changes.
        // NewInstanceFactory needs MainPersonViewModel to have a no-argument constructor.
        personViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
                .get(MainPersonViewModel::class.java)

        // Receives the application context rather than the fragment, and pushes user data into
        // personViewModel for initViewSubscribe to render.
        personalImpl = MainPersonalImpl(requireContext().applicationContext, personViewModel)
        initViewSubscribe()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only when the fragment is shown again, as with hide/show transactions, does it restore
        // the status-bar colour. mContext must be a BaseActivity or the cast fails.
        if (!hidden) {
            BarUtils.setStatusBarColor(mContext as BaseActivity, ContextCompat.getColor(mContext, R.color.base_bg_color))
        }
    }

    private fun initViewSubscribe() {
        val personalSubject: Observable<UserViewData?> = personViewModel.personalSubject
        // Emissions are moved to the main thread because they change views. AutoDispose ends the
        // subscription with the fragment's scope, so no update reaches a dead binding.
        personalSubject.observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe { userViewData: UserViewData? ->
            binding.personNameTxt.text = userViewData!!.name
            // Only gender 1 gets the male portrait; 0, 2 or any other value falls through to the
            // female one.
            if (userViewData.gender == 1) {
                binding.personPhoneImg.setBackgroundResource(R.mipmap.ic_portrait_male_on)
            } else {
                binding.personPhoneImg.setBackgroundResource(R.mipmap.ic_portrait_female_on)
            }
            // loginType 1 hides the sign-up button; any other value, for example 0, shows it.
            if (userViewData.loginType == 1) {
                binding.personalSignUp.visibility = View.GONE
            } else {
                binding.personalSignUp.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initView() {
        binding.personPhoneImg.setOnClickListener(this)
        binding.personNameTxt.setOnClickListener(this)
        binding.personalSignUp.setOnClickListener(this)
        // Stays hidden until the first personalSubject emission decides from loginType.
        binding.personalSignUp.visibility = View.GONE

        val goalSettingData = PersonalDataItem(
                PersonalDataItem.PersonalDataType.GOAL,
                R.string.profile_goal_setting,
                R.mipmap.goal_icon_3x
        )
        val modeGuide = PersonalDataItem(PersonalDataItem.PersonalDataType.GUIDE,
                R.string.profile_101guide,
                R.mipmap.guide101_icon_3x
        )

        val helpData = PersonalDataItem(PersonalDataItem.PersonalDataType.HELP,
                R.string.profile_help,
                R.mipmap.help_icon_3x
        )
        val linkData = PersonalDataItem(PersonalDataItem.PersonalDataType.LINK,
                R.string.profile_link,
                R.mipmap.link_icon_3x)

        val settingData = PersonalDataItem(PersonalDataItem.PersonalDataType.SETTING,
                R.string.setting_title,
            R.mipmap.setting_icon_3x
        )
        val backgrounSetting = PersonalDataItem(PersonalDataItem.PersonalDataType.BACKGROUND,
            R.string.my_module_app_background,
            R.mipmap.app_background_setting
        )
        val myOderSetting = PersonalDataItem(
            PersonalDataItem.PersonalDataType.MY_ORDER,
            R.string.my_module_app_my_order,
            R.mipmap.my_order_icon
        )
        val connectingSetting = PersonalDataItem(
            PersonalDataItem.PersonalDataType.CONNECTING_A_THIRD,
            R.string.my_module_app_connecting_a_Third,
            R.mipmap.connecting_a_third_icon
        )

        // Only four of the built items enter the list, giving goal at 0, help at 1, settings at 2
        // and background at 3. Index 1 is therefore the help row that the badge callbacks update.
        dataViewList.add(goalSettingData)
        dataViewList.add(helpData)
        dataViewList.add(settingData)
        dataViewList.add(backgrounSetting)


        personalAdapter = PersonalAdapter(dataViewList)
        binding.personalRecycler.layoutManager = LinearLayoutManager(
            requireContext(),
            androidx.recyclerview.widget.RecyclerView.VERTICAL,
            false
        )
        binding.personalRecycler.addItemDecoration(
            RecycleViewDivider(
                requireContext(),
                androidx.recyclerview.widget.RecyclerView.VERTICAL,
                DensityUtil.dip2px(requireContext(), 1f),
                ContextCompat.getColor(requireContext(), R.color.app_setting_line_v2)
            )
        )
        binding.personalRecycler.adapter = personalAdapter
        // The position is read back from dataViewList, so any insert or remove on the list must be
        // paired with the matching adapter notify call.
        personalAdapter.setOnItemClickListener { _, _, position ->
            goOtherActivity(dataViewList[position].dataType)
        }
    }

    private fun showSignInBtn(isShow: Boolean) {
        // The list must not be empty, or this index is -1 and throws. A uiType of 1 marks the
        // logout row, which is always kept last.
        val lastItem = dataViewList[dataViewList.size - 1]
        if (isShow) {
            // Adds only when the logout row is absent and removes only when present, so repeated
            // calls with the same flag change nothing.
            if (lastItem.uiType != 1) {
                val logoutData = PersonalDataItem(
                    PersonalDataItem.PersonalDataType.SIGN_IN,
                    R.string.logout,
                    R.mipmap.app_background_setting
                )
                logoutData.uiType = 1
                dataViewList.add(logoutData)

                personalAdapter.notifyItemInserted(dataViewList.size - 1)
            }
        } else {
            if (lastItem.uiType == 1) {
                dataViewList.removeAt(dataViewList.size - 1)
                // 下面这个方法才会执行刷新动画
                personalAdapter.notifyItemRemoved(dataViewList.size - 1)
            }
        }
    }

    private fun goOtherActivity(dataType: PersonalDataItem.PersonalDataType) {
        // Types with no branch here, such as SIGN_IN or CONNECTING_A_THIRD, fall into the empty
        // else and do nothing.
        when(dataType) {
            PersonalDataItem.PersonalDataType.GOAL -> {
                val goalSetting = Intent(activity, GoalSettingActivityV2::class.java)
                // A value of 2 is passed under GOAL_VIEW_STATUS so the goal screen opens in that
                // mode.
                goalSetting.putExtra("GOAL_VIEW_STATUS", 2)
                startActivity(goalSetting)
            }
            PersonalDataItem.PersonalDataType.GUIDE -> {
                val guideIntent = Intent(activity, CustomWebViewActivity::class.java)

                // In a non-custom app, the URL is chosen by the first check that matches, in the
                // order Russia, Zeroner Health Pro, Healthy. If none matches, no url extra is
                // added, yet the web view is still started with its title.
                if (!AppConfigUtil.isCustomApp()) {
                    if (AppConfigUtil.isRussia(activity)) {
                        guideIntent.putExtra("url", " https://search.wearable.example/guide/bracelet/bracelet.html#/")
                    } else if (AppConfigUtil.isZeronerHealthPro()) {
                        guideIntent.putExtra("url", "https://api4.wearable.example/guide/bracelet/bracelet.html#/zhp")
                    } else if (AppConfigUtil.isHealthy(context)) {
                        guideIntent.putExtra("url", "https://api2.wearable.example/guide/dist/index.html#/zhushou")
                    }
                } else {
                    guideIntent.putExtra("url", "https://api4.wearable.example/guide/bracelet/bracelet.html#/zhp")
                }

                guideIntent.putExtra("title", requireContext().getString(R.string.profile_101guide))
                startActivity(guideIntent)
            }

            PersonalDataItem.PersonalDataType.HELP -> {
                // Calls this fragment's startCustomerServer, which opens the SDK's own service
                // activity rather than HelpActivity.
                startCustomerServer()
            }

            PersonalDataItem.PersonalDataType.LINK -> {
                startActivity(Intent(activity, Link3rdPartyActivityV2::class.java))
            }

            PersonalDataItem.PersonalDataType.SETTING -> {
                startActivity(Intent(activity, AppSettingActivityV2::class.java))
            }

            PersonalDataItem.PersonalDataType.BACKGROUND -> {
                startActivity(Intent(activity, AppSettingGuideActivityV2::class.java))
            }

            PersonalDataItem.PersonalDataType.MY_ORDER -> {
                RouteUtils.startEcgDoctorOrderDetailActivity();
            }

            else -> {

            }
        }

    }

    fun startCustomerServer() {
        val info = ConsultSource(
            " https://apptest.shop.example/h5/payment/#/watch_r6_list",
            "咨询服务",
            "custom information string"
        )

        // Launches from mContext with a fixed title and the ConsultSource built above.
        Unicorn.openServiceActivity(mContext, "咨询服务",
            info
        );
    }

    override fun onClick(v: View) {
        when(v.id) {
            // Both the portrait and the name open the profile screen.
            R.id.personPhoneImg,
            R.id.personNameTxt -> {
                startActivity(Intent(activity, PersonCenterActivityV2::class.java))
            }

            R.id.personalSignUp -> {
                goLoginActivity()
            }
        }
    }

    private fun goLoginActivity() {
        val userConfig = UserConfig.getInstance()
        // User config is saved before the logout event is posted. Only then is the login screen
        // started, and this fragment does not finish its activity.
        userConfig.save()
        LogOutEventBus.userLogOut()
        val loginIntent = Intent(requireContext(), SkgLoginActivity::class.java)
        startActivity(loginIntent)
    }

    override fun onResume() {
        super.onResume()
        // Re-requests user info on every resume. The result returns through personalSubject,
        // keeping the header current after edits elsewhere.
        personalImpl.getUserInfo()
    }

    fun resrshRobotView() {
        // Index 1 is the entry whose new-message badge is toggled; with the current list order
        // that is the help row, which opens customer service, and the size check keeps this from
        // running on a shorter list.
        if (dataViewList.size > 3) {
            dataViewList[1].hasNewMsg = false
            personalAdapter.notifyItemChanged(1)
        }
    }

    override fun serviceCallBack() {
        if (dataViewList.size > 3) {
            // Same index and size guard as resrshRobotView, but it sets the badge instead of
            // clearing it.
            dataViewList[1].hasNewMsg = true
            personalAdapter.notifyItemChanged(1)
        }

        // Posted even when the list is too short for the badge. Code 1 goes with setting the badge
        // here, and code 2 with clearing it in serviceNoCallBack.
        EventBus.getDefault().post(FeedbackServiceEvent(1))
    }

    override fun serviceNoCallBack() {
        // Clears the badge through the shared guard in resrshRobotView before broadcasting code 2.
        resrshRobotView()
        EventBus.getDefault().post(FeedbackServiceEvent(2))
    }
}
