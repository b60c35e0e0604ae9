/*
 * Runs the device settings screen for a paired wearable: a RecyclerView list of sections with a
 * header for battery, name, serial number and link state, a footer with an unbind button, and an
 * empty view that offers reconnect and unbind and plays a loading animation. Section data comes
 * from a DeviceSettingViewModel scoped to the hosting activity, whose LiveData observers copy
 * results into multiItemList at the indexes held in viewModel.itemPosition. Index 0 holds the dial
 * section, 1 the shortcut section and 2 the model section, and -1 marks a missing section. A local
 * Bluetooth receiver and EventBus subscribers trigger reloads, firmware checks and page switches.
 * Receivers are registered in onCreate, views are built before listeners in onViewCreated, and
 * everything is detached again in onDestroy.
 */
package com.pelmenex.device_module.device_setting.fragment

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.OnCompositionLoadedListener
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pelmenex.awlog.AwLog
import com.pelmenex.ble_module.mtk_ble.MTKBle
import com.pelmenex.ble_module.zg_ble.data.DateUtil
import com.pelmenex.data_link.RouteUtils
import com.pelmenex.data_link.eventbus.ApgsFinishEvent
import com.pelmenex.data_link.eventbus.DevicePageSwitch
import com.pelmenex.data_link.eventbus.SyncDataEvent
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.BaseActionUtils
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.CommandOperation
import com.pelmenex.device_module.common.Bluetooth.receiver.BluetoothCallbackReceiver
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.device_module.common.utils.PrefUtil
import com.pelmenex.device_module.common.utils.UI
import com.pelmenex.device_module.databinding.DeviceModuleFragmentHeadLayoutBinding
import com.pelmenex.device_module.databinding.DeviceModuleFramgentEmptyViewBinding
import com.pelmenex.device_module.databinding.DeviceModuleFramgentFootLayoutBinding
import com.pelmenex.device_module.databinding.FragmentDeviceSettingBinding
import com.pelmenex.device_module.device_blood.BloodOldsetActivity
import com.pelmenex.device_module.device_firmware_upgrade.activity.FirmwareUpgradeActivity
import com.pelmenex.device_module.device_setting.adapter.DeviceSettingAdapter
import com.pelmenex.device_module.device_setting.adapter.DeviceSettingDialChildAdapter
import com.pelmenex.device_module.device_setting.adapter.DeviceSettingModelChildAdapter
import com.pelmenex.device_module.device_setting.adapter.DeviceSettingShortcutChildAdapter
import com.pelmenex.device_module.device_setting.configure.DeviceUtils
import com.pelmenex.device_module.device_setting.configure.eventbus.UpdateConfigUI
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingBandInfo
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingDialDataInfo
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingDialInfo
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingModelDataInfo
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingModelInfo
import com.pelmenex.device_module.device_setting.fragment.model.DeviceSettingShortcutInfo
import com.pelmenex.device_module.device_setting.fragment.repository.DeviceSetting
import com.pelmenex.device_module.device_setting.fragment.viewmodel.DeviceSettingDialog
import com.pelmenex.device_module.device_setting.newdial.view.DialStoreActivity
import com.pelmenex.device_module.device_setting.fragment.viewmodel.DeviceSettingViewModel
import com.pelmenex.lib_common.BpSetting
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.base.BaseFragment
import com.pelmenex.lib_common.log.L
import com.pelmenex.lib_common.toast.CustomToast
import com.pelmenex.lib_common.toast.ToastUtils
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also serves as the adapter's child-click listener, so model, dial and shortcut taps inside
 * nested lists arrive at onModelClick, onDialClick and onShortCutClick.
 */
class DeviceSettingFragment : BaseFragment(), DeviceSettingAdapter.OnChildItemClickListener {

    private lateinit var binding: FragmentDeviceSettingBinding

    private lateinit var headBinding: DeviceModuleFragmentHeadLayoutBinding

    private lateinit var footBinding: DeviceModuleFramgentFootLayoutBinding

    private lateinit var emptyViewBinding: DeviceModuleFramgentEmptyViewBinding

    /**
     * Shared by reference with the adapter, so every change is made in place and followed by a
     * notify call; viewModel.itemPosition indexes point into this list and leave out the header,
     * hence the added headerLayoutCount when notifying.
     */
    private val multiItemList = mutableListOf<MultiItemEntity>()

    private lateinit var adapter: DeviceSettingAdapter

    /**
     * Registered in onCreate and unregistered in onDestroy; it must not stay registered past
     * onDestroy, because its callbacks touch the bindings of this fragment.
     */
    private val receiver = SettingReceiver()

    /**
     * Index of the last tapped row inside the model child list; -1 means no row has been tapped
     * yet, and onResume does nothing in that case.
     */
    private var childPosition = -1

    /**
     * Set both by the getModelAdapter callback and by onModelClick; used only to refresh single
     * model rows, and the safe calls do nothing while it is still null.
     */
    private var childAdapter: RecyclerView.Adapter<BaseViewHolder>? = null

    /**
     * Remembered when a type 20 model row is tapped, so the firmware tip dialog can open that
     * row's target page; while it is null the dialog falls back to FirmwareUpgradeActivity.
     */
    private var deviceSettingModelDataInfo: DeviceSettingModelDataInfo? = null

    /**
     * Only CHANGE makes the model-item observer open a page and send a command; onModelClick sets
     * CHANGE and onResume moves it to EDIT, so returning from that page does not open it a second
     * time.
     */
    private var currentSelectSetting : DeviceSetting.DeviceSettingStatus = DeviceSetting.DeviceSettingStatus.ADD

    /**
     * Armed by onModelClick and cleared on the first onResume that finds the device connected, so
     * the EDIT switch happens once per tap.
     */
    private var isNeedResume: Boolean = false

    /**
     * Time of the last reconnect tap that reset the connection counter; starting at 0 makes the
     * first tap always pass the 20 minute gap test.
     */
    private var lastClickTime:Long = 0


    /**
     * Observers are kept in fields and registered with the activity as lifecycle owner, so they
     * are removed by hand in onDestroy rather than by the fragment lifecycle.
     */
    private var multiItemObserver: Observer<List<MultiItemEntity>>? = null

    private var deviceBandObserver: Observer<DeviceSettingBandInfo>? = null

    private var dialObserver:Observer<List<DeviceSettingDialDataInfo>>?= null

    /**
     * Obtained with the activity as ViewModelStoreOwner, so its data lives as long as the activity
     * and outlives this fragment's view.
     */
    private lateinit var viewModel: DeviceSettingViewModel
    companion object {
        /**
         * Creates the fragment with an empty argument bundle; nothing in this class reads the
         * arguments.
         */
        fun newInstance(): DeviceSettingFragment {
            val bundle = Bundle()
            val fragment = DeviceSettingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A method called when the fragment is created, usually used to initialize the basic data of the fragment.
     * @param savedInstanceState Save the state data of the fragment, which can be used to restore the state of the fragment when recreating.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the host to be a BaseActivity; NewInstanceFactory creates the ViewModel through
        // its no-argument constructor the first time and then returns the same instance for that
        // activity.
        viewModel = ViewModelProvider(mContext as BaseActivity, ViewModelProvider.NewInstanceFactory()).get(DeviceSettingViewModel::class.java)
        // Uses the shared action filter so SettingReceiver gets connection and Bluetooth-init
        // callbacks from the local broadcast bus.
        LocalBroadcastManager.getInstance(mContext!!).registerReceiver(receiver, BaseActionUtils.getIntentFilter())
        // Registering needs at least one @Subscribe method, which updateConfigUi and the two
        // syncOver overloads provide; all three run on the main thread.
        EventBus.getDefault().register(this)
    }

    /**
     * Called to create and return the view layout of the fragment.
     * @param inflater Layout inflater for inflating views.
     * @param container The parent container of this fragment.
     * @param savedInstanceState The state data saved by the fragment.
     * @return The view layout of this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root gets no layout params from the container and is
        // returned as is for the fragment host to attach.
        binding = FragmentDeviceSettingBinding.inflate(inflater)
        return binding.root
    }

    /**
     * After the called fragment view layout is inflated and created, initialize the view elements in the layout.
     * @param view View layout of this fragment.
     * @param savedInstanceState The state data saved by the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView must run first, because initListener uses footBinding, emptyViewBinding and
        // adapter, which are lateinit and only assigned there.
        initView()
        initListener()
    }

    /**
     * Initialize the view elements in the fragment view layout.
     */
    private fun initView() {
        // Header and footer are inflated without a parent and handed to the adapter, which places
        // them above and below the section rows.
        headBinding = DeviceModuleFragmentHeadLayoutBinding.inflate(layoutInflater)
        footBinding = DeviceModuleFramgentFootLayoutBinding.inflate(layoutInflater)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // The adapter keeps this same list instance, which is why the observers clear and refill
        // it instead of assigning a new list.
        adapter = DeviceSettingAdapter(multiItemList)
        adapter.addHeaderView(headBinding!!.root)
        adapter.addFooterView(footBinding!!.root)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding!!.recyclerView.adapter = adapter
        // Only opens the dial store when the adapter passed to the callback is a
        // DeviceSettingDialChildAdapter; clicks reported by any other adapter are ignored.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (adapter is DeviceSettingDialChildAdapter) {
                jumpDialActivity()
            }
        }
        emptyViewBinding =
            DeviceModuleFramgentEmptyViewBinding.inflate(layoutInflater)
        // The adapter shows this view while multiItemList is empty, which is the case after a
        // disconnect clears the list and before the first data arrives.
        adapter!!.setEmptyView(emptyViewBinding.root)

        /*
         * 获取子Adapter
         */
        adapter.getModelAdapter {
            childAdapter = it
        }

        // Loads the animation asynchronously; if loading fails the composition is null and only
        // the asset folder and looping are set, so showDialog then plays an empty view.
        LottieComposition.Factory.fromAssetFileName(
            mContext,
            "loading.json",
            object : OnCompositionLoadedListener {
                override fun onCompositionLoaded(composition: LottieComposition?) {
                    if (composition != null) {
                        emptyViewBinding.preLoading.setComposition(composition)
                    }
                    emptyViewBinding.preLoading.setImageAssetsFolder("airbnb_loading/")
                    emptyViewBinding.preLoading.repeatCount = ValueAnimator.INFINITE
                    emptyViewBinding.preLoading.loop(true)
                }
            })
        // Runs last so the header binding already exists when the connection label is written.
        init()
    }

    private fun jumpDialActivity() {
        startActivity(Intent(mContext as BaseActivity, DialStoreActivity::class.java))
    }


    /**
     * Runs after a page opened from a model row closes: if the link is still up, the row is set to
     * EDIT both here and in the ViewModel, which keeps the model-item observer from opening the
     * page again.
     */
    override fun onResume() {
        super.onResume()
        if (BluetoothOperation.isConnected() && childPosition != -1 && isNeedResume) {
            isNeedResume = false
            currentSelectSetting = DeviceSetting.DeviceSettingStatus.EDIT
            viewModel.setDynamicModelEditChanged(childPosition,DeviceSetting.DeviceSettingStatus.EDIT)
        }
    }

    /**
     * Initialize the click event of the view element in the fragment view layout.
     */
    private fun initListener() {
        // The footer button and the empty-view button lead to the same unbind confirmation.
        footBinding.braceletUnbind.setOnClickListener { unBindDialog() }

        emptyViewBinding.braceletUnbind1.setOnClickListener { unBindDialog() }
        emptyViewBinding.braceletReconnect.setOnClickListener {
            // Clearing this flag lets syncOver run firmware checks again after the reconnect.
            ContextUtil.isFirmwareUp = false
            val lastShowCloseTime = System.currentTimeMillis()
            // Seconds since the ViewModel last recorded a close; e.g. a close 6 s ago gives 6,
            // which is below 15, so the toast shows 15 - 6 = 9 seconds to wait.
            val canConnectTime = (lastShowCloseTime - viewModel.lastShowCloseTime) / 1000
            if (canConnectTime < 15L) {
                ToastUtils.showShortToast(
                    getString(
                        R.string.device_module_close_ble_wait,
                        (15 - canConnectTime).toString()
                    )
                )

            } else {
                // Reconnect is only tried when both a stored device name and a stored address
                // exist; otherwise the user is told to unbind and connect again.
                if (!TextUtils.isEmpty(
                        PrefUtil.getString(
                            mContext!!,
                            "com.pelmenex.Bluetooth_Device_Name_Current_Device"
                        )
                    ) &&
                    !TextUtils.isEmpty(
                        PrefUtil.getString(
                            mContext!!,
                            "com.pelmenex.Bluetooth_Device_Address_Current_Device"
                        )
                    )
                ) {
                    BluetoothOperation.checkBluetooth(mContext as Activity, 10250)
                    if (BluetoothOperation.isEnabledBluetooth()) {
                        // 1,200,000 ms is 20 minutes; the connection counter is reset at most once
                        // per such gap, and taps inside the gap reconnect without resetting it.
                        if (System.currentTimeMillis() - lastClickTime > 1200000)
                        {
                            lastClickTime = System.currentTimeMillis()
                            BluetoothOperation.clearBleConnectTimes(true)
                        }
                        // Shows the connecting indicator and flags the tap in the ViewModel before
                        // the reconnect is started.
                        showDialog(true)
                        viewModel.hasClick = true
                        BluetoothOperation.reConnect(
                            ContextUtil.app,
                            "DeviceSettingFragment"
                        )
                    }
                } else {
                    CustomToast.makeText(
                        mContext as Activity,
                        getString(R.string.device_module_unbind_and_connect)
                    )
                }
            }
        }

        // Replaces the whole section list; the indicator is hidden only when at least one section
        // arrived, so an empty result keeps the empty view and any running indicator.
        multiItemObserver = Observer { multiItems ->
            if(multiItems == null)return@Observer
            multiItemList.clear()
            multiItemList.addAll(multiItems)
            adapter.notifyDataSetChanged()
            if (multiItemList.isNotEmpty()){
                showDialog(false)
            }
        }

        // A null band value is ignored, so the header keeps the last shown battery and name.
        deviceBandObserver = Observer { deviceBand -> showBandInfo(deviceBand ?: return@Observer) }

        // Any earlier observers on the activity owner are removed first, so a recreated fragment
        // in the same activity does not stack a second observer on each LiveData.
        viewModel.multiItemLiveData.removeObservers(mContext as BaseActivity)
        viewModel.multiItemLiveData.observe(
            mContext as BaseActivity,
            multiItemObserver!!
        )

        viewModel.deviceSettingBandLiveData.removeObservers(mContext as BaseActivity)
        viewModel.deviceSettingBandLiveData.observe(
            mContext as BaseActivity,
            deviceBandObserver!!
        )

        viewModel.deviceSettingModelDataLiveData.removeObservers(mContext as BaseActivity)
        // Replaces the model section's rows in place; the index must be within the list and not
        // -1, and the cast assumes that entry is a DeviceSettingModelInfo. With itemPosition[2] =
        // 2 and one header, adapter row 3 is refreshed.
        viewModel.deviceSettingModelDataLiveData.observe(mContext as BaseActivity) {
            if(it == null)return@observe
            if (multiItemList.size > viewModel.itemPosition[2]){
                if (viewModel.itemPosition[2] != -1) {
                    val deviceSetting =
                        multiItemList[viewModel.itemPosition[2]]
                    (deviceSetting as DeviceSettingModelInfo).deviceSettingModelDataInfoList.clear()
                    (deviceSetting).deviceSettingModelDataInfoList.addAll(it)
                    adapter.notifyItemChanged(viewModel.itemPosition[2] + adapter.headerLayoutCount)
                }
            }
        }

        viewModel.deviceSettingLocalLiveData.removeObservers(mContext as BaseActivity)
        // Reloads the dial info only when a dial section exists, then always reloads the dynamic
        // model section.
        viewModel.deviceSettingLocalLiveData.observe(mContext as BaseActivity) {
            if(it == null)return@observe
            if (viewModel.itemPosition[0] != -1) {
                viewModel.getDialInfo()
            }
            viewModel.getDynamicModel()
        }

        viewModel.shortcutLiveData.removeObservers(mContext as BaseActivity)
        viewModel.shortcutLiveData.observe(mContext as BaseActivity) {
            // Lists with three or fewer entries are ignored, so the shortcut section keeps its
            // previous rows in that case.
            if(it == null || it.size <= 3)return@observe
            if (multiItemList.size > viewModel.itemPosition[1]){
                if (viewModel.itemPosition[1] != -1) {
                    val deviceSettingShortcutInfo =
                        multiItemList[viewModel.itemPosition[1]]
                    (deviceSettingShortcutInfo as DeviceSettingShortcutInfo).shortcutDataInfo.clear()
                    (deviceSettingShortcutInfo).shortcutDataInfo.addAll(it)
                    adapter.notifyItemChanged(viewModel.itemPosition[1] + adapter.headerLayoutCount)
                }
            }
        }

        viewModel.deviceSettingModelDataItemLiveData.removeObservers(mContext as BaseActivity)
        viewModel.deviceSettingModelDataItemLiveData.observe(
            mContext as BaseActivity
        ){
            // Fired after onModelClick asks the ViewModel to change a row: the tapped row is
            // redrawn, and only in CHANGE state does the code open a page and write a command.
            if (it == null) return@observe
            childAdapter?.notifyItemChanged(childPosition)
            if (currentSelectSetting == DeviceSetting.DeviceSettingStatus.CHANGE){
                if (it.targetActivity != null) {
                    val intent = Intent(mContext, it.targetActivity)

                    when (it.type) {

                        // Type 39 passes the do-not-disturb selection and TYPE 1 to the target
                        // page.
                        39 -> {
                            intent.putExtra("timeSelect", viewModel.getDisturbSelect())
                            intent.putExtra("TYPE", 1)
                            startActivity(intent)
                        }

                        // Type 1 passes the gesture time selection to the target page.
                        1 ->{
                            intent.putExtra("timeSelect",viewModel.gestureTimeSelection())
                            startActivity(intent)
                        }

                        // Type 20 does not open its target directly; it goes through
                        // checkFirmWareUpdate, which may open it, show a toast or start a version
                        // check.
                        20 ->{
                            deviceSettingModelDataInfo = it
                            checkFirmWareUpdate(it)
                        }
                        // Type 38: when the stored blood pressure values are all zero the
                        // route-based settings page opens, keyed by the device model if
                        // BpSetting.bpDeviceList holds its upper-case form and by "other" if not;
                        // otherwise BloodOldsetActivity gets the stored values and measurement
                        // time.
                        38 ->{
                            val bloodOld = viewModel.getBp()
                            val measuredTime = viewModel.getBpMeasuredTime()
                            if (viewModel.isZeroArray(bloodOld)) {
                                val deviceModel = DeviceUtils.getDeviceInfo().model
                                // This early return also skips the device command below, so an
                                // empty model name sends nothing.
                                if (TextUtils.isEmpty(deviceModel)) return@observe
                                if (BpSetting.bpDeviceList.contains(deviceModel.uppercase(
                                        Locale.ROOT))){
                                    RouteUtils.startBloodSettingActivity(deviceModel)
                                }else{
                                    RouteUtils.startBloodSettingActivity("other")
                                }
                            } else {
                                val intent = Intent(mContext as Activity, BloodOldsetActivity::class.java)
                                intent.putExtra("bloodOld", bloodOld)
                                intent.putExtra("bloodOld_Measured_time", measuredTime)
                                startActivity(intent)
                            }
                        }

                        else -> {
                            startActivity(intent)
                        }
                    }
                }
                // Sent for every row tapped in CHANGE state, including rows with no target page,
                // unless an earlier return left the observer.
                DeviceUtils.writeCommandToDevice(it.type)
            }

        }

        viewModel.firmwareLiveData.removeObservers(mContext as BaseActivity)
        // A CTP update result offers a dialog that leads to the upgrade page; other failed results
        // update the firmware flag on the last model row, and successful results are ignored here.
        viewModel.firmwareLiveData.observe(
                mContext as BaseActivity
        ){
            if (it == null) return@observe
            if (it.isCtpUpdate) {
                LogUtils.i("ctp update")
                DeviceSettingDialog.showCtpDialog(mContext) {
                    UI.startActivity(mContext as Activity, FirmwareUpgradeActivity::class.java)
                }
            } else if (!it.isSuccess) {
                // Without the model section there is no row to mark, so the result is dropped.
                if (viewModel.itemPosition[2] == -1 || multiItemList.size <= viewModel.itemPosition[2]) return@observe
                // The safe cast drops the result if the entry at that index is not a model
                // section; the last entry of its list is the row whose firmwareTag this observer
                // changes.
                val deviceSettingModelList = (multiItemList[viewModel.itemPosition[2]]
                    as? DeviceSettingModelInfo ?: return@observe
                        ).deviceSettingModelDataInfoList
                if (deviceSettingModelList.isEmpty())return@observe
                Log.i("JohnDoe","johndoe="+it.errorCode+" "
                        +PrefUtil.getBoolean(ContextUtil.app, "com.pelmenex.User_Firmware_Tag"
                )+"  "+it.cancelSwitch+" "+PrefUtil.getBoolean(ContextUtil.app, "com.pelmenex.User_Phone_App_Background"))
                // A non-zero error code clears the update flag on the last row; the background
                // keep-alive dialog is shown once per install, because the preference set after it
                // stops later showings. Code 60001 also shows the already-latest toast.
                if (it.errorCode != 0) {
                    //Background keep-alive
                    if (!PrefUtil.getBoolean(ContextUtil.app, "com.pelmenex.User_Phone_App_Background")) {
                        DeviceSettingDialog.showAppBackgroundDialog(mContext)
                        PrefUtil.save(
                            ContextUtil.app,
                            "com.pelmenex.User_Phone_App_Background",
                            true
                        )
                    }
                    deviceSettingModelList.last().firmwareTag = false
                    childAdapter?.notifyItemChanged(deviceSettingModelList.size - 1)
                    if (it.errorCode == 60001) {
                        CustomToast.makeText(
                                mContext as Activity,
                                getString(R.string.device_module_setting_last_version)
                        )
                    }
                } else {
                    // Code 0 marks an update as available; if the firmware tag preference is set
                    // and cancelSwitch is not 10, only the one-time background dialog can appear,
                    // otherwise the firmware tip dialog is shown.
                    deviceSettingModelList.last().firmwareTag = true
                    childAdapter?.notifyItemChanged(deviceSettingModelList.size - 1)
                    if (PrefUtil.getBoolean(ContextUtil.app, "com.pelmenex.User_Firmware_Tag")
                            && it.cancelSwitch != 10) {
                        if (!PrefUtil.getBoolean(
                                ContextUtil.app,
                                "com.pelmenex.User_Phone_App_Background"
                            )) {
                            DeviceSettingDialog.showAppBackgroundDialog(mContext)
                            PrefUtil.save(
                                ContextUtil.app,
                                "com.pelmenex.User_Phone_App_Background",
                                true
                            )
                        }
                    } else {

                        showFirmwareTipDialog(it.content, it.cancelSwitch)
                    }
                }
            }
        }

        // Fills the dial section at itemPosition[0] the same way the other sections are filled; an
        // empty list leaves the old dials in place.
        viewModel.getDialSelector {
            if(it.isEmpty())return@getDialSelector
            if (multiItemList.size > viewModel.itemPosition[0]){
                if (viewModel.itemPosition[0] != -1) {
                    val deviceSettingDialInfo = multiItemList[viewModel.itemPosition[0]]
                    (deviceSettingDialInfo as DeviceSettingDialInfo).list.clear()
                    (deviceSettingDialInfo).list.addAll(it)
                    adapter.notifyItemChanged(viewModel.itemPosition[0] + adapter.headerLayoutCount)
                }
            }
        }

        // Set last, after all observers exist, so child taps route to this fragment's click
        // handlers.
        adapter.setOnChildItemClickListener(this)
    }


    /**
     * On confirm: clears the firmware tag preference, unbinds, switches to the settings page when
     * the ViewModel holds two or more fragments or to the check list otherwise, then posts the
     * top-bar unbind event 200 ms later so it arrives after the page switch.
     */
    private fun unBindDialog() {
        DeviceSettingDialog.showTipDialog(mContext) {
            it.dismiss()
            PrefUtil.save(
                ContextUtil.app,
                "com.pelmenex.User_Firmware_Tag",
                false
            )
            viewModel.unbindDevice()
            if (viewModel.fragmentList.size >= 2) {
                EventBus.getDefault()
                    .post(DevicePageSwitch("DevicePageSwitch.Device_Setting"))
            } else {
                EventBus.getDefault()
                    .post(DevicePageSwitch("DevicePageSwitch.Device_Check_List"))
            }
            binding.root.postDelayed({
                EventBus.getDefault()
                    .post(DevicePageSwitch("DevicePageSwitch.Device_Top_Unbind_Device"))
            }, 200)
        }
    }


    /**
     * Writes the band info to both the list header and the empty-view header, so the same data
     * shows whether or not the list has rows.
     */
    private fun showBandInfo(deviceSettingBandInfo: DeviceSettingBandInfo) {

        headBinding.batteryPercent.text = "${deviceSettingBandInfo.batteryValue}%"
        // Picks the icon by range; e.g. 45 falls in 40..59 and shows battery60. A value below 0 or
        // above 100 matches no branch and keeps the previous icon, while the text still shows the
        // raw number.
        when (deviceSettingBandInfo.batteryValue) {
            0 -> {
                headBinding.batteryIv.setImageResource(R.mipmap.battery0)
                emptyViewBinding.fragmentContainerHead.batteryIv.setImageResource(R.mipmap.battery0)
            }
            in 1..19 -> {
                headBinding.batteryIv.setImageResource(R.mipmap.battery20)
                emptyViewBinding.fragmentContainerHead.batteryIv.setImageResource(R.mipmap.battery20)
            }
            in 20..39 -> {
                headBinding.batteryIv.setImageResource(R.mipmap.battery40)
                emptyViewBinding.fragmentContainerHead.batteryIv.setImageResource(R.mipmap.battery40)
            }
            in 40..59 -> {
                headBinding.batteryIv.setImageResource(R.mipmap.battery60)
                emptyViewBinding.fragmentContainerHead.batteryIv.setImageResource(R.mipmap.battery60)
            }
            in 60..79 -> {
                headBinding.batteryIv.setImageResource(R.mipmap.battery80)
                emptyViewBinding.fragmentContainerHead.batteryIv.setImageResource(R.mipmap.battery80)
            }
            in 80..100 -> {
                headBinding.batteryIv.setImageResource(R.mipmap.battery100)
                emptyViewBinding.fragmentContainerHead.batteryIv.setImageResource(R.mipmap.battery100)
            }
        }

        headBinding.bandNameTv.text = deviceSettingBandInfo.bandName
        // An empty serial number blanks the line instead of formatting an empty code into the
        // string.
        headBinding.tvSnCode.text = if (deviceSettingBandInfo.snCode.isEmpty())""else getString(
                R.string.device_module_sn_code,deviceSettingBandInfo.snCode)
        headBinding.batteryIv.visibility = View.VISIBLE
        headBinding.batteryPercent.visibility=View.VISIBLE
        emptyViewBinding.fragmentContainerHead.tvSnCode.text = if (deviceSettingBandInfo.snCode.isEmpty())""else getString(R.string.device_module_sn_code,deviceSettingBandInfo.snCode)
        emptyViewBinding.fragmentContainerHead.bandNameTv.text = deviceSettingBandInfo.bandName

        // Checks run in order, so a TYPE_ACTION of 1 or 2 overrides the earphone image even when
        // EARPHONE is 1.
        if (PrefUtil.getInt(mContext, "EARPHONE") == 1){
            headBinding.bracelIv.setImageResource(R.mipmap.earphone_head_3x)
        }
        if (PrefUtil.getInt(ContextUtil.app, "TYPE_ACTION") == 2){
            headBinding.bracelIv.setImageResource(R.mipmap.watch_2x_1)
        }else if(PrefUtil.getInt(ContextUtil.app, "TYPE_ACTION") == 1){
            headBinding.bracelIv.setImageResource(R.mipmap.bracel_2x_1)
        }
    }

    /*
     * Refresh UI status
     */
    private fun init(isRefreshAdapter: Boolean = true) {
        // When connected, sets the label and reloads local settings unless the caller opts out;
        // when disconnected, only the band info is refreshed. Every call shown here uses the
        // default true.
        if (BluetoothOperation.isConnected()) {

            headBinding.connectStateTv.setText(R.string.device_module_ble_connect_statue_1)

            if (isRefreshAdapter)viewModel.getDeviceSettingLocal()

        } else {

            headBinding.connectStateTv.setText(R.string.device_module_ble_connect_statue_2)

            viewModel.initBandInfo()
        }
    }


    /**
     * Reacts only to disconnect reports; connect reports pass through to the base class and
     * otherwise do nothing here.
     */
    inner class SettingReceiver : BluetoothCallbackReceiver() {
        override fun connectStatue(isConnect: Boolean) {
            super.connectStatue(isConnect)
            if (!isConnect) {
                // The report is checked against the current state: a real disconnect resets both
                // headers, clears the list and the ViewModel data so the empty view appears, while
                // a stale report on MTK watches or earphones marks the MTK link as connected
                // again.
                if (!BluetoothOperation.isConnected()) {
                    //Update header information

                    headBinding.connectStateTv.setText(R.string.device_module_ble_connect_statue_2)
                    emptyViewBinding.fragmentContainerHead.connectStateTv.setText(R.string.device_module_ble_connect_statue_2)
                    if (PrefUtil.getInt(mContext, "EARPHONE")
                            == 1){
                        emptyViewBinding.fragmentContainerHead.bracelIv.setImageResource(R.mipmap.earphone_head_3x)
                    }
                    if (PrefUtil.getInt(ContextUtil.app, "TYPE_ACTION") == 2){
                        emptyViewBinding.fragmentContainerHead.bracelIv.setImageResource(R.mipmap.watch_2x_1)
                    }else if (PrefUtil.getInt(ContextUtil.app, "TYPE_ACTION") == 1){
                        emptyViewBinding.fragmentContainerHead.bracelIv.setImageResource(R.mipmap.bracel_2x_1)
                    }
                    multiItemList.clear()
                    viewModel.clearAllData()
                    adapter.notifyDataSetChanged()
                } else {
                    if (BluetoothOperation.isMtk() || BluetoothOperation.isMTKEarphone()) {
                        MTKBle.getInstance().setConnected(true)
                    }
                }
                // The connecting indicator is hidden for every disconnect report, stale or not.
                showDialog(false)
            }
        }

        /**
         * Bluetooth init runs the same refresh as the first view setup.
         */
        override fun onBluetoothInit() {
            super.onBluetoothInit()
            init()
        }
    }


    /**
     * Opens the firmware upgrade page when an update is flagged, otherwise checks the firmware version.
     *
     * @param deviceSettingModelDataInfo
     */
    private fun checkFirmWareUpdate(deviceSettingModelDataInfo: DeviceSettingModelDataInfo) {
        // Order matters: a running sync blocks everything; a row already flagged for update opens
        // its page only at battery 50 or more, and below that refreshes band info and shows a
        // toast; otherwise a version check starts and its result arrives through firmwareLiveData.
        when {
            CommandOperation.isSync() -> {
                CustomToast.makeText(
                    mContext as Activity,
                    getString(R.string.device_module_sync_now)
                )
            }
            deviceSettingModelDataInfo.firmwareTag -> {
                if (DeviceUtils.getBattery() < 50) {
                    viewModel.initBandInfo()
                    CustomToast.makeText(
                        mContext as Activity,
                        getString(R.string.device_module_dfu_prower_low)
                    )
                } else {
                    UI.startActivity(mContext as Activity, deviceSettingModelDataInfo.targetActivity)
                }
            }
            else -> {
                viewModel.checkFirmwareVersion()
            }
        }
    }


    /**
     * firmware Tips
     */
    private fun showFirmwareTipDialog(content: String?, cancelSwitch: Int) {
        // Does nothing unless the device is both bound and connected; below 50 percent battery it
        // shows a toast and asks the device for a fresh battery value instead of showing the
        // dialog.
        if (!BluetoothOperation.isBind() || !BluetoothOperation.isConnected()) {

        } else {
            if (DeviceUtils.getBattery() < 50) {

                CustomToast.makeText(
                    mContext as Activity,
                    getString(R.string.device_module_dfu_prower_low)
                )
                //Request the current device battery
                CommandOperation.getBattery()
                return
            }
            DeviceSettingDialog.showFirmwareTipsDialog(mContext,
                cancelSwitch,
                content,
                {
                    // Battery is checked again when the confirm callback runs, since it may have
                    // dropped while the dialog was open.
                    if (mContext == null)return@showFirmwareTipsDialog
                    if (DeviceUtils.getBattery() < 50) {
                        CustomToast.makeText(
                            mContext as Activity,
                            mContext.getString(R.string.device_module_dfu_prower_low)
                        )
                        return@showFirmwareTipsDialog
                    }
                    if (deviceSettingModelDataInfo == null) {
                        UI.startActivity(mContext as Activity, FirmwareUpgradeActivity::class.java)
                    } else {
                        UI.startActivity(mContext as Activity, deviceSettingModelDataInfo?.targetActivity)
                    }
                }
            ) {
                // The trailing callback sets the firmware tag preference, which makes later
                // successful checks skip this dialog unless cancelSwitch is 10, and then starts a
                // CTP version check.
                PrefUtil.save(
                    ContextUtil.app,
                    "com.pelmenex.User_Firmware_Tag",
                    true
                )
                viewModel.checkCtpVersion()
            }
        }
    }

    /**
     * Show or hide the connecting indicator on the empty view.
     */
    private fun showDialog(show: Boolean) {
        // Outside tab 1 the animation is stopped first, but the visibility logic below still runs
        // and can start it again when show is true.
        if (UserConfig.getInstance().tab != 1) {
            if (emptyViewBinding.preLoading.isAnimating) {
                emptyViewBinding.preLoading.cancelAnimation()
            }
        }
        try {
            // With Bluetooth off the indicator is hidden and the request ignored; if the state
            // query throws, the exception is printed and the method continues as if Bluetooth were
            // on.
            if (!BluetoothOperation.isEnabledBluetooth()) {
                if (emptyViewBinding.dialogShow.visibility == View.VISIBLE) {
                    emptyViewBinding.dialogShow.visibility = View.GONE
                }
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!show) {
            emptyViewBinding.dialogShow.visibility = View.GONE
            emptyViewBinding.preLoading.cancelAnimation()
        } else {
            emptyViewBinding.dialogShow.visibility = View.VISIBLE
            emptyViewBinding.preLoading.playAnimation()
            emptyViewBinding.toastMsg.text = getString(R.string.device_module_connecting)
        }
    }



    /**
     * Battery updates only refresh band info. Model-down, fragment-visible and serial-number
     * actions reload local settings, but only while connected. A firmware-version action refreshes
     * the version after an upgrade, and a model-setting action reloads the dynamic settings. Any
     * other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateConfigUi(ui: UpdateConfigUI){
        if (ui.action.equals("UpdateConfigUI.Config_Model_Down") || ui.action.equals("UpdateConfigUI.Config_Battery_Update")
            || ui.action.equals("UpdateConfigUI.Config_Device_Fragment_Visable") || ui.action.equals("UpdateConfigUI.Config_snCode_Update")){
            if (ui.action.equals("UpdateConfigUI.Config_Battery_Update")){
                L.file("电量ui更新了", 3)
                viewModel.initBandInfo()
                return
            }
            if (BluetoothOperation.isConnected()) {
                viewModel.getDeviceSettingLocal()
            }
        }else if (ui.action.equals("UpdateConfigUI.Config_Device_Firmware_Version")) {
            viewModel.updateVersionOnlyUpgradeSuccess()
        }else if (ui.action.equals("UpdateConfigUI.Config_Model_Setting")) {
            viewModel.getDynamicSetting()
        }
    }



    /**
     * Runs a firmware check when a sync stops, except when the device model is null or an upgrade
     * is in progress. The stored timestamp gates checks: a check at T stores T + 18000, so a sync
     * ending at T + 100 gives -17900, which is not above 0, and no check runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun syncOver(event: SyncDataEvent) {
        event.apply {
            if (isStop) {
                AwLog.i("JaneRoe","----Sync data over----")
                if (DeviceUtils.getDeviceInfo().model==null)return
                if (ContextUtil.isFirmwareUp){
                    return
                }
                if (DateUtil().unixTimestamp - PrefUtil.getLong(
                        ContextUtil.app,
                        "com.pelmenex.Bluetooth_Check_Firmware_Update_Time"
                    ) > 0) {

                    viewModel.checkFirmwareVersion()
                    PrefUtil.save(
                        ContextUtil.app,
                        "com.pelmenex.Bluetooth_Check_Firmware_Update_Time",
                        DateUtil().unixTimestamp + 18000
                    )
                }
            }
        }
    }

    /**
     * Uses the same timestamp key as the sync handler but has no model or upgrade guards; a check
     * from either event starts a new waiting window for both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun syncOver(apgsFinishEvent: ApgsFinishEvent) {
        if (DateUtil().unixTimestamp - PrefUtil.getLong(ContextUtil.app,
                "com.pelmenex.Bluetooth_Check_Firmware_Update_Time"
        ) > 0)
        {
            viewModel.checkFirmwareVersion()
            PrefUtil.save(
                ContextUtil.app,
                "com.pelmenex.Bluetooth_Check_Firmware_Update_Time",
                DateUtil().getUnixTimestamp() + 18000
            )
        }
    }


    /**
     * Clears the ViewModel data and removes the observers by hand, because they were registered
     * with the activity as owner and would otherwise keep firing after this fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearAllData()
        viewModel.multiItemLiveData.removeObservers(mContext as BaseActivity)
        viewModel.deviceSettingBandLiveData.removeObservers(mContext as BaseActivity)
        viewModel.deviceSettingModelDataLiveData.removeObservers(mContext as BaseActivity)
        viewModel.deviceSettingLocalLiveData.removeObservers(mContext as BaseActivity)
        viewModel.shortcutLiveData.removeObservers(mContext as BaseActivity)
        viewModel.deviceSettingModelDataItemLiveData.removeObservers(mContext as BaseActivity)
        viewModel.firmwareLiveData.removeObservers(mContext as BaseActivity)
        viewModel.dialLiveData.removeObservers(mContext as BaseActivity)
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver)
        EventBus.getDefault().unregister(this)
    }


    //Model pattern click event
    override fun onModelClick(childAdapter: DeviceSettingModelChildAdapter, childPosition: Int) {
        // Stores the row and its adapter for later refresh, moves to CHANGE so the model-item
        // observer opens the row's page, and arms onResume to switch the row to EDIT afterwards.
        LogUtils.i("childPosition:$childPosition")
        this.childAdapter = childAdapter
        this.childPosition = childPosition
        currentSelectSetting = DeviceSetting.DeviceSettingStatus.CHANGE
        viewModel.setDynamicModelEditChanged(childPosition,DeviceSetting.DeviceSettingStatus.CHANGE)
        isNeedResume = true
    }


    //Dial click event
    override fun onDialClick(childAdapter: DeviceSettingDialChildAdapter, childPosition: Int) {
        // Every dial row opens the same dial store; the tapped position is only logged.
        LogUtils.i("childPosition:$childPosition")
        jumpDialActivity()
    }

    //快捷设置click
    override fun onShortCutClick(
        childAdapter: DeviceSettingShortcutChildAdapter,
        childPosition: Int
    ) {
        // Reads the section from the ViewModel's LiveData value, not multiItemList, at
        // itemPosition[1]; the !! throws if no value has been posted, and the cast assumes that
        // entry is the shortcut section.
        LogUtils.i("childPosition:$childPosition")
        val itemDataList = viewModel.multiItemLiveData.value
        val itemPosition = viewModel.itemPosition[1]
        val deviceSettingShortcutInfo = itemDataList!![itemPosition] as DeviceSettingShortcutInfo
        val deviceSettingShortcutDataInfo = deviceSettingShortcutInfo.shortcutDataInfo[childPosition]
        startActivity(Intent(mContext as BaseActivity, deviceSettingShortcutDataInfo.targetActivity))
    }
}
