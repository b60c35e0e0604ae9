/*
 * Shows a static guide for measuring correctly. It inflates four item views, each pairing an
 * illustration with its text, and stacks them in one container under a toolbar with a back button.
 */
package com.pelmenex.ecg.view

import android.os.Bundle
import com.pelmenex.ecg.R
import com.pelmenex.ecg.databinding.ActivityEcgStandardGuideBinding
import com.pelmenex.ecg.databinding.ActivityEcgStandardGuideItemBinding
import com.pelmenex.lib_common.base.BaseActivity

class EcgStandardGuideActivity : BaseActivity() {
    private lateinit var binding: ActivityEcgStandardGuideBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEcgStandardGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar()
        initView()
    }

    private fun initView() {
        // The two arrays are parallel, so index i pairs text i with image i. Adding a step means
        // extending both arrays and the loop range.
        val textArrays = intArrayOf(R.string.ecg_module_measurement_standard_text1,R.string.ecg_module_measurement_standard_text2,R.string.ecg_module_measurement_standard_text3,R.string.ecg_module_measurement_standard_text4)
        val imageArrays = intArrayOf(R.mipmap.illustration_measure_guide_1,R.mipmap.illustration_measure_guide_2,R.mipmap.illustration_measure_guide_3,R.mipmap.illustration_measure_guide_4)
        // The range 0..3 reads exactly four entries from each array.
        for (i in 0..3) {
            val inflate: ActivityEcgStandardGuideItemBinding =
                ActivityEcgStandardGuideItemBinding.inflate(layoutInflater)
            inflate.activityEcgStandardGuideItemImage.setImageResource(imageArrays[i])
            inflate.activityEcgStandardGuideItemText.text =
                resources.getText(textArrays[i])
            // Items are added in array order, so step 1 comes first in the container.
            binding.linerAddStandard.addView(inflate.root)
        }
    }

    private fun initStatusBar() {
        setStatusColor(R.color.textColorPrimary)
        setToolBarColor(R.color.textColorPrimary)
        setToolBarTitle(getString(R.string.ecg_module_measurement_standard))
        setNeedBack(true)
    }
}
