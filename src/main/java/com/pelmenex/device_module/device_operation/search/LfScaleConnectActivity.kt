/*
 * Pairs a body scale over Bluetooth and takes its first weighing. onCreate runs initView, which
 * reads the user's gender for the search image, before initData, which builds the receiver and,
 * once Bluetooth is on, registers it and starts a scan. If Bluetooth is not on yet,
 * onActivityResult either starts the scan or closes the screen. After that, LFBleReceiver's
 * callbacks drive the screen: live weights update the number, a disconnect switches to the retry
 * view, and a finished weighing opens a dialog whose answer either saves the reading and leaves or
 * unbinds the scale.
 */
package com.pelmenex.device_module.device_operation.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.pelmenex.awlog.AwLog
import com.pelmenex.ble_module.pelmenex.bean.LFWeightData
import com.pelmenex.ble_module.pelmenex.bluetooth.LFBle
import com.pelmenex.data_link.eventbus.DevicePageSwitch
import com.pelmenex.data_link.eventbus.HealthDataEventBus
import com.pelmenex.data_link.user_pre.ModuleRouteUserInfoService
import com.pelmenex.device_module.R
import com.pelmenex.device_module.common.BaseActionUtils
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation
import com.pelmenex.device_module.common.Bluetooth.receiver.LFBluetoothCallbackReceiver
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity
import com.pelmenex.device_module.common.utils.ContextUtil
import com.pelmenex.device_module.common.utils.Utils
import com.pelmenex.device_module.databinding.DeviceModuleFragmentLf2SearchBinding
import com.pelmenex.device_module.device_setting.ble_scale.LFScaleManager
import com.pelmenex.lib_common.dialog.TitleContactsDialog
import com.peng.ppscalelibrary.BleManager.Model.BleDeviceModel

import org.greenrobot.eventbus.EventBus

class LfScaleConnectActivity : DeviceModuleBaseActivity() {
    /**
     * Read once in initView; picks the male or female image each time the searching view is shown,
     * so initView must run before any search starts.
     */
    var gender: Boolean = false
    /**
     * Request code given to the Bluetooth check and matched again in onActivityResult.
     */
    var REQUEST_BLUETOOTH = 222
    /**
     * Read from the launching intent's "enterType" extra, 0 when absent.
     */
    var enterType: Int = 0

    lateinit var binding: DeviceModuleFragmentLf2SearchBinding
    /**
     * Created on the first weighing and reused for later ones.
     */
    var weightDialog: TitleContactsDialog? = null
    /**
     * Created in initData, registered only by startSearch, and unregistered in onDestroy.
     */
    lateinit var lfBleReceiver: LFBleReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeviceModuleFragmentLf2SearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    private fun initView() {
        setLeftBackTo()
        setTitleText(getString(R.string.lf_add_device))

        binding.bleSearchAgain.visibility = View.INVISIBLE

        binding.bleSearchAgain.setOnClickListener {
            changeSearchView(true)
            searchDevice()
        }
        gender = ModuleRouteUserInfoService.getInstance().getUserInfo(this).isMale
    }

    private fun initData() {
        lfBleReceiver = LFBleReceiver()
        enterType = intent.getIntExtra("enterType", 0)
        // When this check fails, the search starts only from onActivityResult under this request
        // code.
        if (BluetoothOperation.checkBluetooth(this, REQUEST_BLUETOOTH)) {
            startSearch()
        }
    }

    private fun startSearch() {
        changeSearchView(true)
        // Registered before scanning so the callbacks of the new scan reach this screen.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(lfBleReceiver, BaseActionUtils.getLFIntentFilter())
        searchDevice()
    }

    private fun changeSearchView(isSearch: Boolean) {
        // Callbacks can arrive late; once the activity is destroyed its views are left untouched.
        if (isDestroyed) {
            return
        }
        // true shows the animated searching layout with the weight reset to 0.0 and hides the
        // retry button; false hides it and shows the not-found text with the retry button.
        if (isSearch) {
            binding.lfWeightTxt.text = "0.0"
            binding.lfGifLayout.visibility = View.VISIBLE
            binding.searchNothing.visibility = View.INVISIBLE
            binding.bleSearchAgain.visibility = View.INVISIBLE
            if (gender) {
                binding.lfGitImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_male))
            } else {
                binding.lfGitImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_girl))
            }
        } else {
            binding.lfGifLayout.visibility = View.INVISIBLE
            binding.searchNothing.visibility = View.VISIBLE
            binding.bleSearchAgain.visibility = View.VISIBLE
        }

    }

    /**
     * Resets the view first, so a retry clears the last live weight before scanning again.
     */
    private fun searchDevice() {
        changeSearchView(true)
        LFBle.getInstance(this).searchDevice(2)
    }

    override fun onPause() {
        super.onPause()
        // Scanning stops whenever the screen leaves the foreground; only the retry button or a new
        // Bluetooth result starts it again.
        LFBle.getInstance().stopSearchDevice(false)
    }

    override fun onDestroy() {
        if (lfBleReceiver != null) LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(lfBleReceiver)

        // Frees Glide's in-memory image cache as the screen closes.
        Glide.get(this).clearMemory()
        super.onDestroy()
    }

    private fun showWeightDialog(lfWeightData: LFWeightData) {
        if (weightDialog == null) {
            weightDialog = TitleContactsDialog(this, false)

        }
        // Reassigned on each weighing so the callback acts on the latest reading. true saves the
        // reading under the LUID, posts a page switch with switchType 1 and a
        // HealthDataEventBus(3), then finishes; false deletes the scale under the UID.
        weightDialog!!.onConfirmButtonClickListener = {
            if (it) {
                val dps = DevicePageSwitch("DevicePageSwitch.Device_Setting")
                val luid = ContextUtil.getLUID()
                LFScaleManager.getInstance().saveOneLfWeightToTb(luid, lfWeightData)
                dps.switchType = 1
                EventBus.getDefault().post(dps)
                EventBus.getDefault().post(HealthDataEventBus(3))
                finish()
            } else {
                LFScaleManager.getInstance().deleteLFScale(ContextUtil.getUID())
            }
        }
        // The weight goes through Utils.doubleToFloat with 1 as its first argument and gets "kg"
        // appended before it is put into lf_weight_dialog_1.
        val weightValue = "${Utils.doubleToFloat(1, lfWeightData.weight)}kg"
        weightDialog!!.show()
        // The text is set after show().
        weightDialog!!.setContent(getString(R.string.lf_weight_dialog_1, weightValue))
    }

    inner class LFBleReceiver : LFBluetoothCallbackReceiver() {
        override fun connectStatue(isConnect: Boolean, bleDeviceModel: BleDeviceModel?) {
            super.connectStatue(isConnect, bleDeviceModel)
            // The scale that answered is bound; the user's "no" to its weighing unbinds it again.
            if (isConnect && bleDeviceModel != null) LFScaleManager.getInstance().saveLFTb(ContextUtil.getLUID(), bleDeviceModel.deviceName, bleDeviceModel.deviceMac)
            // A disconnect switches to the not-found view so the user can retry; a connect leaves
            // the view as it is.
            if (!isConnect) {
                changeSearchView(isConnect)
            }

        }

        override fun onWeightData(lfWeightData: LFWeightData) {
            // Only readings with weightType 0 open the dialog; other types are ignored.
            if (lfWeightData.weightType == 0) {
                showWeightDialog(lfWeightData)
            }
        }

        override fun onProgressData(weight: Double) {
            AwLog.i("GuanFengJun", "收到实时体重: $weight")
            // Shows the raw Double through toString, e.g. 62.5 appears as "62.5" with no unit.
            binding.lfWeightTxt.text = weight.toString()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_BLUETOOTH) {
            // Any result other than RESULT_CANCELED counts as Bluetooth enabled and starts the
            // search; a cancel closes the screen.
            if (resultCode != Activity.RESULT_CANCELED) {
                startSearch()
            } else {
                finish()
            }
        }
    }
}
