/*
 * Lets the user choose a measure unit (imperial or metric) and a temperature unit (Centigrade or
 * Fahrenheit), and saves both when the screen stops. onCreate loads the saved preferences into two
 * fields, initView shows them on two pairs of check boxes, and initListener keeps each pair
 * exclusive while updating the fields. onStop writes both fields back and passes the measure unit
 * on to the device info service.
 */
package com.pelmenex.my_module.settingactivity

import android.os.Bundle
import com.pelmenex.data_link.data.GlobalDataUpdater
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.data_link.enumtype.EnumTemperature
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.databinding.MyModuleActivityUnitSettingV2Binding

/**
 * @description: 单位设置界面 V2 版本，使用 ViewBinding
 */
class UnitSettingActivityV2 : BaseActivity() {
    
    private lateinit var mMeasureUnitMode: EnumMeasureUnit
    private lateinit var mTemperatureUnitMode: EnumTemperature

    private lateinit var binding: MyModuleActivityUnitSettingV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 使用 ViewBinding 初始化布局
        binding = MyModuleActivityUnitSettingV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // Both fields must be set before initView reads them, or the lateinit access throws.
        mMeasureUnitMode = GlobalUserDataFetcher.getPreferredMeasureUnit(this)
        mTemperatureUnitMode = GlobalUserDataFetcher.getPreferredTemperature(this)
        
        // initView sets the starting check states before initListener attaches listeners, so the
        // starting states do not fire the listeners.
        initView()
        initListener()
    }

    private fun initView() {
        initTitleBar()
        
        // 直接通过 binding 访问控件，无需 findViewById
        val isImperial = mMeasureUnitMode == EnumMeasureUnit.Imperial
        binding.cbImperial.isChecked = isImperial
        binding.cbMetric.isChecked = !isImperial
        
        val isCentigrade = mTemperatureUnitMode == EnumTemperature.Centigrade
        binding.cbCentigrade.isChecked = isCentigrade
        binding.cbFahrenheit.isChecked = !isCentigrade
    }
    
    private fun initTitleBar() {
        setTitleText(R.string.lib_common_unit)
        setLeftBackTo()
        setTitleBackground(R.color.windowBackGround)
    }

    private fun initListener() {
        // A row tap only checks its own box, and that box's listener then unchecks its partner;
        // tapping an already checked row changes nothing.
        binding.rlImperial.setOnClickListener { binding.cbImperial.isChecked = true }
        binding.rlMetric.setOnClickListener { binding.cbMetric.isChecked = true }
        binding.rlCentigrade.setOnClickListener { binding.cbCentigrade.isChecked = true }
        binding.rlFahrenheit.setOnClickListener { binding.cbFahrenheit.isChecked = true }
        
        // Only a change to checked is handled, so when the partner is unchecked here its listener
        // gets false and does nothing, and the two listeners do not call each other again.
        binding.cbImperial.setOnCheckedChangeListener { _, b ->
            if (b) {
                mMeasureUnitMode = EnumMeasureUnit.Imperial
                binding.cbMetric.isChecked = false
            }
        }
        
        binding.cbMetric.setOnCheckedChangeListener { _, b ->
            if (b) {
                mMeasureUnitMode = EnumMeasureUnit.Metric
                binding.cbImperial.isChecked = false
            }
        }
        
        binding.cbCentigrade.setOnCheckedChangeListener { _, b ->
            if (b) {
                mTemperatureUnitMode = EnumTemperature.Centigrade
                binding.cbFahrenheit.isChecked = false
            }
        }
        
        binding.cbFahrenheit.setOnCheckedChangeListener { _, b ->
            if (b) {
                mTemperatureUnitMode = EnumTemperature.Fahrenheit
                binding.cbCentigrade.isChecked = false
            }
        }
    }

    /**
     * Saves on every stop, whether or not anything changed.
     */
    override fun onStop() {
        super.onStop()
        GlobalDataUpdater.setMeasureUnit(this, mMeasureUnitMode)
        GlobalDataUpdater.setTemperature(this, mTemperatureUnitMode)
        // The measure unit is read back from the fetcher after setMeasureUnit has written it
        // above, so these calls must stay in this order.
        ModuleRouteDeviceInfoService.getInstance().updateMeasureUnit(
            GlobalUserDataFetcher.getPreferredMeasureUnit(this)
        )
    }
}
