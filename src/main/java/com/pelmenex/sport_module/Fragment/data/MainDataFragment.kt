/*
 * Drives the home data screen: a four-ring step view, a cover-flow carousel of sport statistics, a
 * flexbox grid of health cards, plus weather, atrial-fibrillation warning and device-sync status
 * views. Card data flows from MainDataViewModelImpl, a lifecycle observer, through
 * mainViewModel.mainListSubject into initCardSubscribe. That handler sends type 0 to the step
 * view, type 15 to the sport view and every other type to DataMainAdapter. EventBus events from
 * device sync, and synthetic HealthDataEventBus events built in onResume, ask the impl to reload
 * one card type or all of them (-1). onViewCreated registers with EventBus and onDestroyView
 * unregisters, so every subscriber is live only while the view exists.
 */
package com.pelmenex.sport_module.Fragment.data

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.blankj.utilcode.util.BarUtils
import com.example.androidtest.sport.SportColorInfo
import com.example.androidtest.sport.SportColorType
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelmenex.data_link.RouteUtils
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.eventbus.AgpsEvent
import com.pelmenex.data_link.eventbus.HaveGetModelEvent
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.eventbus.StartSyncDataEvent
import com.pelmenex.data_link.eventbus.SyncDataEvent
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.common.network.utils.ToastUtil
import com.pelmenex.lib_common.DensityUtil
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.base.BaseFragment
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.utils.WindowUtil
import com.pelmenex.lib_common.views.SlideUpLayout
import com.pelmenex.sport_module.Fragment.data.mvp.MainDataViewModel
import com.pelmenex.sport_module.Fragment.data.mvp.MainDataViewModelImpl
import com.pelmenex.sport_module.Fragment.data.mvp.MainSyncAndAgps
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.activity.ActiveActivity
import com.pelmenex.sport_module.databinding.SportModuleDataMainBinding
import com.pelmenex.sport_module.gps.activity.GpsTargetActivity
import com.pelmenex.sport_module.gps.activity.SportDetailActivity
import com.pelmenex.sport_module.model.DataMainItem
import com.pelmenex.sport_module.model.DataSportItem
import com.pelmenex.sport_module.model.DataStepItem
import com.pelmenex.sport_module.pojo.Weather
import com.pelmenex.sport_module.pojo.data.HistoryRideTraningItem
import com.pelmenex.sport_module.pojo.data.StatisticsSportImpl
import com.pelmenex.sport_module.service.IntentSendUtils
import com.pelmenex.sport_module.ui.af.AfActivity
import com.pelmenex.sport_module.ui.apg.ApgActivity
import com.pelmenex.sport_module.ui.blood.BloodShowActivity
import com.pelmenex.sport_module.ui.body_temperature.BodyTemperatureActivity
import com.pelmenex.sport_module.ui.fatigue.FatigueActivity
import com.pelmenex.sport_module.ui.heart.HeartActivity
import com.pelmenex.sport_module.ui.mood.MoodActivity
import com.pelmenex.sport_module.ui.sleep.SleepShowActivity
import com.pelmenex.sport_module.ui.spo2.Spo2Activity
import com.pelmenex.sport_module.ui.stress.StressActivity
import com.pelmenex.sport_module.ui.weight.WeightShowActivity
import com.pelmenex.sport_module.view.SpaceItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

/**
 * Implements SlideLayoutListener so the sliding sport-launch panel can report when it expands or
 * collapses.
 */
class MainDataFragment : BaseFragment(), SlideUpLayout.SlideLayoutListener {
    /**
     * Owns the Rx subjects and LiveData the screen observes; it is created in onCreate, so it
     * outlives view recreation.
     */
    private lateinit var mainViewModel: MainDataViewModel
    /**
     * Created in initEvent and added as a lifecycle observer, so it must not be used before
     * onViewCreated. onResume relies on onViewCreated having run first.
     */
    private lateinit var mainViewModelImpl: MainDataViewModelImpl

    private lateinit var binding: SportModuleDataMainBinding

    /**
     * This same list instance is handed to DataMainAdapter. Click positions index into it, and
     * onResume clears it when the account changes.
     */
    private var sportMainList: MutableList<DataMainItem> = mutableListOf()
    private lateinit var sportMainAdapter: DataMainAdapter


    /**
     * Main-looper handler shared with MainSyncAndAgps, which uses it for timed tip updates.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private var hasEnterSportActivity = false

    /**
     * Zero means no account has been seen yet; onResume uses this to tell the first resume from an
     * account switch.
     */
    private var mUid = 0L
    /**
     * Stays empty until the first onResume; afterwards it holds the date string used to detect a
     * day rollover.
     */
    private var todayDate = ""

    private lateinit var dataSportItem: DataSportItem
    private lateinit var dataSportAdapter: DataSportAdapter

    private lateinit var mainSyncAndAgps: MainSyncAndAgps

    /**
     * Starts true; onResume compares it with the stored unit setting and reloads the
     * unit-dependent cards when the two differ.
     */
    private var isMetric = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // NewInstanceFactory with the fragment as owner scopes the ViewModel to this fragment's
        // ViewModelStore.
        mainViewModel =
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[MainDataViewModel::class.java]

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container; the returned root is attached by the fragment
        // framework.
        binding = SportModuleDataMainBinding.inflate(layoutInflater)

        binding.SlideUpLayout.setListener(this)
        // Top padding equal to the status bar height keeps the content from sitting under the
        // status bar.
        binding.root.setPadding(0, WindowUtil.getStatusBarHeight(), 0, 0)

        // Builds the adapters and the step and sport views with zero-valued placeholders before
        // any real data arrives.
        initView()

        addViewClick()

        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Restores the status bar color whenever this fragment becomes visible again through
        // show/hide transactions.
        if (!hidden) {
            BarUtils.setStatusBarColor(mContext as BaseActivity, ContextCompat.getColor(mContext, R.color.base_bg_color))
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set when initEvent passes its views to
        // MainSyncAndAgps.
        initEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initEvent, so a recreated view registers again without a
        // duplicate subscriber.
        EventBus.getDefault().unregister(this)
    }

    fun initEvent() {
        EventBus.getDefault().register(this)

        // Takes over the error tip and sync text views; every sync and AGPS message shown on
        // screen passes through it.
        mainSyncAndAgps = MainSyncAndAgps(binding.mainErrorTip,binding.mainSyncTxt,mHandler)
        mainViewModelImpl = MainDataViewModelImpl(requireContext(), mainViewModel)

        // Lets the impl react to this fragment's lifecycle callbacks without the fragment
        // forwarding them.
        lifecycle.addObserver(mainViewModelImpl)

        // The card and weather handlers are attached before initCardView and the health-config
        // request start producing data.
        initCardSubscribe()

        initWeatherSubscribe()

        mainViewModelImpl.initCardView()
        // A watch connected before this tab was made (the app connects it at its start) told its model then.
        if (ModuleRouteDeviceInfoService.getInstance().isWristConnected) {
            // Later connections deliver the model through HaveGetModelEvent instead, which leads
            // to the same getHealthConfig call.
            mainViewModelImpl.getHealthConfig(ModuleRouteDeviceInfoService.getInstance().devicemodel)
        }


        // Pull-to-refresh does not wait for data; finishRefresh ends the spinner on a fixed delay
        // and then starts a device sync.
        binding.mainRefreshLayout.setOnRefreshListener( object : OnRefreshListener{

            override fun onRefresh(refreshLayout: RefreshLayout) {
                finishRefresh()
            }

        })

        // Requests a download of all stored data when the screen is created; onResume repeats this
        // after an account switch.
        IntentSendUtils.sendDownloadAllData(requireContext())

        // The guide can only be closed through the view with id mainDataGuide1Btn, because tapping
        // elsewhere is disabled.
        NewbieGuide.with(this)
            .setLabel("page")
            .addGuidePage(GuidePage.newInstance()
                .setLayoutRes(R.layout.sport_module_main_guide_view1, R.id.mainDataGuide1Btn)
                .setEverywhereCancelable(false)
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sport_module_b9121213)))
            .show()
    }

    private fun finishRefresh(){
        // After 2000 ms the spinner closes and syncDeviceDataEvent runs, even when no device is
        // connected.
        binding.mainRefreshLayout.postDelayed({
            binding.mainRefreshLayout.finishRefresh()
            syncDeviceDataEvent()

        },2000)
    }

    /**
     * There are three outcomes. With no watch connected it shows a no-device tip. With a sync
     * already running (isSyncDataInfo true) it only shows a toast. Otherwise it shows the
     * sync-start state and asks the impl to sync.
     */
    private fun syncDeviceDataEvent(){
        val wristConnected = ModuleRouteDeviceInfoService.getInstance().isWristConnected
        if (!wristConnected) {
            mainSyncAndAgps.showNoClientDevice()
            return
        }

        if (!ModuleRouteDeviceInfoService.getInstance().isSyncDataInfo) {
            mainSyncAndAgps.beginSync()
            mainViewModelImpl.syncDeviceData()
        } else {
            ToastUtil.showToast(getString(R.string.sport_module_activity_bp_27))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAgpsSync(event: AgpsEvent) {
        // Passes AGPS progress straight to the tip view.
        mainSyncAndAgps.showAgpsingTips(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartSync(event: StartSyncDataEvent) {
        // The start tip appears only when the event reports that syncing is allowed.
        if (event.isCanSync) {
            mainSyncAndAgps.showBeginSyncTips()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(events: SyncDataEvent) {
        // Ignores events that arrive after the fragment has been detached from its activity.
        if (isDetached()) return

        // When a sync stops, every card is reloaded (-1), weather is fetched again and today's
        // data is uploaded. The tip update below still runs for stop events too.
        if (events.isStop()) {
            mainViewModelImpl.updateHomeContentDetailData(-1)
            mainViewModelImpl.getWeather()
            mainViewModelImpl.uploadTodayData2OtherApp()
        }

        mainSyncAndAgps.showSyncingTips(events)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: HaveGetModelEvent) {
        // Loads the health-card configuration for the model the watch reported.
        mainViewModelImpl.getHealthConfig(event.model)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun healthDataUpdate(healthDataEventBus: HealthDataEventBus) {
        // Type -1 reloads every card; any other value reloads only that card type. onResume calls
        // this directly with events it builds itself.
        mainViewModelImpl.updateHomeContentDetailData(healthDataEventBus.type)
    }

    private fun addViewClick() {

        // Run, bike and walk launch GpsTargetActivity with sport_type 0, 1 and 2.
        binding.slideContentLayout.dataSportItemRunImg.setOnClickListener {
            goGpsActivity(0)
        }

        binding.slideContentLayout.dataSportItemBikeImg.setOnClickListener {
            goGpsActivity(1)

        }

        binding.slideContentLayout.dataSportItemWalkImg.setOnClickListener {
            goGpsActivity(2)
        }
    }


    private fun goGpsActivity(type: Int) {
        val intent = Intent(mContext, GpsTargetActivity::class.java)
        intent.putExtra("sport_type", type)
        context?.startActivity(intent)

        // Collapses the panel and sets the collapsed title background directly, rather than
        // relying on onSlideLayoutListener.
        binding.SlideUpLayout.putAwayView()
        binding.slideChangeTitleView.setBackgroundResource(R.drawable.sport_module_data_sport_down_centre_bg)
    }

    override fun onSlideLayoutListener(isUp: Boolean) {
        if (isUp) {
            binding.slideChangeTitleView.setBackgroundResource(R.drawable.sport_module_data_sport_up_centre_bg)
        } else {
            binding.slideChangeTitleView.setBackgroundResource(R.drawable.sport_module_data_sport_down_centre_bg)
        }
    }

    private fun initView() {
        // The weather views stay hidden until the weather subscriber receives a usable result.
        binding.mainSportWeatherTxt.visibility = View.INVISIBLE
        binding.mainSportWeatherImg.visibility = View.INVISIBLE

        initAdapterData()

        binding.mainDataRecycler.addItemDecoration(SpaceItemDecoration(10))
        val manager = FlexboxLayoutManager(requireContext())
        binding.mainDataRecycler.layoutManager = manager

        // Equals the screen width minus 20 dp minus 20 px. For example, on a 1080 px screen where
        // 20 dp is 60 px, it gives 1080 − 60 − 20 = 1000.
        val cardHeight: Int =
            DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 20F) - 20

        val height: Int = DensityUtil.dip2px(context, 126F)

        sportMainAdapter =
            DataMainAdapter(sportMainList, cardHeight, height)

        binding.mainDataRecycler.adapter = sportMainAdapter
        // The position >= 0 check skips clicks that report no adapter position. The card's
        // dataType then picks the screen in goDetailActivity.
        sportMainAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= 0)
                goDetailActivity(sportMainList[position].dataType)
        }
        binding.mainStepView.setOnClickListener {
            this@MainDataFragment.startActivity(Intent(this@MainDataFragment.context, ActiveActivity::class.java))
        }
        // The result arrives through checkAfWarningLiveData, which initCardSubscribe observes to
        // show or hide the warning banner.
        mainViewModel.checkAfWarning()
    }

    private fun initAdapterData() {
        // Placeholder step item with all values zero, so the rings draw empty until real step data
        // replaces it.
        val dataStepItem = DataStepItem(
            "step",
            R.drawable.good_sleep_icon,
            0,
            0
        )

        var targetCal = UserConfig.getInstance().target_cal

        // A calorie target of zero or below falls back to 200, which keeps the calorie ring's
        // target above zero.
        if (UserConfig.getInstance().target_cal <= 0) {
            targetCal = 200f
        }

        // The order matters: showStepView reads index 0 as walk, 1 as stand, 2 as calories and 3
        // as other.
        val list: MutableList<SportColorInfo> = ArrayList()
        val walkInfo = SportColorInfo(
            UserConfig.getInstance().target_step.toFloat(),
            dataStepItem.steps.toFloat(),
            0f,
            SportColorType.Walk,
        )

        // The stand target is fixed at 12 and the other target at 30, whatever the user's
        // settings.
        val hourInfo =
            SportColorInfo(12f, dataStepItem.standHour.toFloat(), 0f, SportColorType.Stand)

        val calInfo =
            SportColorInfo(targetCal, dataStepItem.calorie, 0f, SportColorType.Calories)

        val otherInfo =
            SportColorInfo(30f, dataStepItem.activeTime.toFloat(), 0f, SportColorType.Other)

        list.add(walkInfo)
        list.add(hourInfo)
        list.add(calInfo)
        list.add(otherInfo)
        dataStepItem.datas.addAll(list)
        dataStepItem.hasData = true

        showStepView(dataStepItem)

        dataSportItem = DataSportItem(
            requireContext().getString(R.string.sport),
            R.drawable.home_sport_icon,
            15,
            4,
        )

        val statisticsSportImpl = StatisticsSportImpl()

        binding.mainSportView.mainSportTitleImg.alpha = 0.7f

        val items = statisticsSportImpl.getHistoryItems(false)

        dataSportItem.setSportStatistics(items)

        dataSportItem.hasData = true

        val sport = dataSportItem.getSportStatistics()
        dataSportAdapter = DataSportAdapter(sport)

        binding.mainSportView.mainSportImgRecycler.adapter = dataSportAdapter

        // Restores the carousel to the adapter's remembered centre position.
        binding.mainSportView.mainSportImgRecycler.scrollToPosition(dataSportAdapter.getMCoverFlowPosition())
        // Each newly centred item becomes the adapter's current position, and the summary texts
        // are redrawn from it.
        binding.mainSportView.mainSportImgRecycler.setOnItemSelectedListener {
            dataSportAdapter.setMCoverFlowPosition(it)

            showSportView(dataSportItem)
        }

        // Tapping a side item only scrolls it to the centre; tapping the centred item opens its
        // detail screen.
        dataSportAdapter.setOnItemClickListener { adapter, _, position ->
            if (position != dataSportAdapter.getMCoverFlowPosition()) {
                binding.mainSportView.mainSportImgRecycler.smoothScrollToPosition(position)
            } else {
                getSportActivity()

            }

        }

        binding.mainSportView.root.setOnClickListener {
            getSportActivity()
        }

        // Tapping the banner calls refreshAfWarning; saveAfWarningLiveData then delivers the value
        // that opens AfActivity.
        binding.mainAfWarning.root.setOnClickListener{
            mainViewModel.refreshAfWarning()
        }



    }

    private fun getSportActivity() {
        val intent = Intent(requireContext(), SportDetailActivity::class.java)

        // The sport_type extra comes from whichever item is centred in the carousel when the
        // screen opens.
        intent.putExtra("sport_type", dataSportAdapter.getData()[dataSportAdapter.getMCoverFlowPosition()].getSport_type())

        startActivity(intent)

        hasEnterSportActivity = true
    }

    private fun showStepView(dataMain: DataMainItem) {
        val dataStep = dataMain as DataStepItem

        // Guards the fixed indices 0 to 3 below; a step item with fewer than four entries leaves
        // the view unchanged.
        if (dataStep.datas.size < 4) return

        binding.mainStepView.setProgress(dataStep.datas)


        binding.mainStepView.setWalkNumIconTarget(
            0,
            dataStep.datas[0].currentValue.toInt(),
            0,
            dataStep.datas[0].targetValue.toInt()
        )
        binding.mainStepView.setStandNumIconTarget(
            0,
            dataStep.datas[1].currentValue.toInt(),
            0,
            dataStep.datas[1].targetValue.toInt()
        )
        // Calories are rounded while the other rings truncate, so a value of 12.6 shows as 13 here
        // but would show as 12 elsewhere.
        binding.mainStepView.setCalcNumIconTarget(
            0,
            dataStep.datas[2].currentValue.roundToInt(),
            0,
            dataStep.datas[2].targetValue.toInt()
        )
        binding.mainStepView.setOtherNumIconTarget(
            0,
            dataStep.datas[3].currentValue.toInt(),
            0,
            dataStep.datas[3].targetValue.toInt()
        )
    }

    private fun showSportView(dataMain: DataMainItem) {
        val dataSport = dataMain as DataSportItem
        // The received item replaces dataSportItem, so later carousel selections read from the
        // latest statistics.
        dataSportItem = dataSport

        val currPosition = dataSportAdapter.getMCoverFlowPosition()
        // When showType is 0 the item's distance is shown with its own unit resource. Any other
        // value shows its time with a minutes label. The count and title are set in both cases.
        if ((dataSport.getSportStatistics()[currPosition] as HistoryRideTraningItem).getShowType() == 0) {
            binding.mainSportView.mainSportTimeTxt.text =
                (dataSport.getSportStatistics()[currPosition] as HistoryRideTraningItem).getDistance().toString()
            binding.mainSportView.mainSportTimeUnitTxt.setText(
                (dataSport.getSportStatistics()[currPosition] as HistoryRideTraningItem).getUnitResources()
            )
        } else {
            binding.mainSportView.mainSportTimeTxt.text =
                (dataSport.getSportStatistics()[currPosition] as HistoryRideTraningItem).getTime().toString()
            binding.mainSportView.mainSportTimeUnitTxt.setText(R.string.sport_module_minutes)

        }
        binding.mainSportView.mainSportCountTxt.text =
            (dataSport.getSportStatistics()[currPosition] as HistoryRideTraningItem).getCount().toString()

        binding.mainSportView.mainSportTitleTxt.text =
            mContext.getString(
                (dataSport.getSportStatistics()[currPosition] as HistoryRideTraningItem).getTitleMsgResources()
            )
    }

    private fun goDetailActivity(type: Int) {
        // Maps a card's dataType to its detail screen. Type 6 refreshes the AF warning, 7 goes
        // through RouteUtils, 15 goes through the adapter, and an unlisted type does nothing.
        when (type) {
            0 -> {
                startActivity(Intent(this@MainDataFragment.context, ActiveActivity::class.java))
            }
            1 -> {
                startActivity(Intent(this@MainDataFragment.context, SleepShowActivity::class.java))
            }
            2 -> {
                startActivity(Intent(this@MainDataFragment.context, HeartActivity::class.java))
            }
            3 -> {
                startActivity(Intent(this@MainDataFragment.context, WeightShowActivity::class.java))
            }
            4 -> {
                startActivity(Intent(this@MainDataFragment.context, FatigueActivity::class.java))
            }
            //血压
            8 -> {
                startActivity(Intent(this@MainDataFragment.context, BloodShowActivity::class.java))
            }
            7 -> {
                RouteUtils.startAPPEcgActivity()
            }
            9 -> {
                startActivity(Intent(this@MainDataFragment.context, AfActivity::class.java))
            }
            6 -> {
                mainViewModel.refreshAfWarning()
            }
            15 -> {
                sportMainAdapter.goToSportActivity()
            }
            14 -> {
                startActivity(Intent(this@MainDataFragment.context, ApgActivity::class.java))
            }
            11 -> {
                startActivity(Intent(this@MainDataFragment.context, StressActivity::class.java))
            }
            12 -> {
                startActivity(Intent(this@MainDataFragment.context, BodyTemperatureActivity::class.java))
            }
            13 ->
                startActivity(Intent(this@MainDataFragment.context, Spo2Activity::class.java))
            10 ->
                startActivity(Intent(this@MainDataFragment.context, MoodActivity::class.java))
        }

    }


    private fun initCardSubscribe() {
        // Every emission re-runs the AF check. AutoDispose ends the subscription through the
        // BaseFragment scopeProvider.
        mainViewModel.mainListSubject
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { data ->
                mainViewModel.checkAfWarning()

                // Type -1 carries the full card list. Step and sport items go to their dedicated
                // views, and the rest replace the grid through adapter mode 0.
                if (data.getDataType() == -1) {

                    var listUI = mutableListOf<DataMainItem>()

                    for (datas in data.getDataMainList()) {

                        when (datas.dataType) {
                            0 -> {
                                showStepView(datas)
                            }
                            15 -> {
                                showSportView(datas)
                            }
                            else -> {
                                listUI.add(datas)
                            }
                        }

                    }

                    sportMainAdapter.notifyItemMainAdapter(0, listUI)

                } else {
                    when (data.getDataType()) {

                        0 -> {
                            showStepView(data.getDataMainList()[0])
                        }
                        15 -> {
                            showSportView(data.getDataMainList()[0])
                        }
                        else -> {

                            // A single updated card uses mode 1 when it already has a view and
                            // mode 2 when it does not. A deleted card that has no view is dropped.
                            if (data.getHasView()) {
                                sportMainAdapter.notifyItemMainAdapter(
                                    1,
                                    data.getDataMainList()
                                )
                            } else {
                                if (!data.isDelete()) {
                                    sportMainAdapter.notifyItemMainAdapter(
                                        2,
                                        data.getDataMainList()
                                    )
                                }

                            }

                        }
                    }
                }
            }

        /**
         * 心房颤动提示
         */
        mainViewModel.checkAfWarningLiveData.observe(viewLifecycleOwner) { aBoolean: Boolean ->
            if (aBoolean) {
                // GONE instead of INVISIBLE, so the banner takes no space while no warning is
                // pending.
                binding.mainAfWarning.root.visibility = View.VISIBLE
            } else {
                binding.mainAfWarning.root.visibility = View.GONE
            }
        }

        mainViewModel.saveAfWarningLiveData.observe(viewLifecycleOwner) { data: Long ->
            val intent = Intent(this@MainDataFragment.context, AfActivity::class.java)
            // The Long value from saveAfWarningLiveData is passed on unchanged as the af_data
            // extra.
            intent.putExtra("af_data", data)
            startActivity(intent)
        }
    }

    private fun initWeatherSubscribe() {
        mainViewModel.weatherSubject.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { weather ->
                if (weather.getError() == 8) {
                    binding.mainSportWeatherTxt.visibility = View.INVISIBLE
                    binding.mainSportWeatherImg.visibility = View.INVISIBLE
                    return@subscribe
                }
                binding.mainSportWeatherTxt.visibility = View.VISIBLE
                binding.mainSportWeatherImg.visibility = View.VISIBLE
                val centigrade: Boolean = UserConfig.getInstance().isCentigrade

                // The unit setting picks Celsius or Fahrenheit text along with the matching suffix
                // resource.
                binding.mainSportWeatherTxt.text =
                    if (centigrade) weather.getTemp() + getString(R.string.sport_module_centigrade) else weather.getF_tmp() + getString(
                        R.string.sport_module_fahrenheit
                    )

                binding.mainSportWeatherImg.setImageResource(weather.getIcon_res())

                // The device always receives the Celsius temperature, together with the type held
                // in the static Weather.weather_type_num.
                ModuleRouteDeviceInfoService.getInstance().writeWeather(
                    weather.getTemp(),
                    Weather.weather_type_num,
                    weather.getPm()
                )
            }

    }


    override fun onResume() {
        super.onResume()

        // Reloads shared user settings on each resume, so the account, date and unit checks below
        // see current values.
        UserConfig.getInstance(requireContext()).initInfoFromOtherModule()
        UserConfig.getInstance().isAddDataFragment = true

        // Weather is requested on every resume; the result arrives through initWeatherSubscribe.
        mainViewModelImpl.getWeather()


        val today = DateUtil().getY_M_D()
        // A changed UID reloads everything. The visible list is cleared only when a previous
        // account existed (mUid not 0), so the first resume skips the clear.
        if (mUid != UserConfig.getInstance().newUID) { //说明切换了账号

            if (mUid != 0L) {
                sportMainList.clear()
                sportMainAdapter.notifyDataSetChanged()
            }
            mUid = UserConfig.getInstance().newUID
            todayDate = today

            IntentSendUtils.sendDownloadAllData(requireContext())
            healthDataUpdate(
                HealthDataEventBus(-1)
            )

        } else {//或者就是同一天
            mUid = UserConfig.getInstance().newUID

            // An empty todayDate counts as the same day, so only a real date change reaches the
            // rollover branch.
            if (todayDate.isEmpty() || todayDate.equals(today, ignoreCase = true)) {
                //表示是同一天

                todayDate = today

                // A unit change reloads cards 15 and 3, the sport summary and the weight card.
                if(isMetric != UserConfig.getInstance().isMertric){
                    isMetric = UserConfig.getInstance().isMertric
                    healthDataUpdate(
                        HealthDataEventBus(15)
                    )
                    healthDataUpdate(
                        HealthDataEventBus(3)
                    )
                }


                // Returning from a sport screen started by the adapter resets its flag and reloads
                // the sport summary.
                if (sportMainAdapter.hasEnterSportActivity) {

                    sportMainAdapter.hasEnterSportActivity = false

                    healthDataUpdate(
                        HealthDataEventBus(15)
                    )
                }
                mainViewModel.checkAfWarning()
            } else {


                // The date has moved on since the last resume, so every card is reloaded for the
                // new day.
                todayDate = today

                //表示是第二天了.

                healthDataUpdate(
                    HealthDataEventBus(-1)
                )



            }
        }
    }


}
