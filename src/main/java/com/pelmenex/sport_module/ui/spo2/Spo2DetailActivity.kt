/*
 * Shows the blood oxygen detail screen: onCreate inflates the view binding, sets it as content,
 * then styles the status bar and toolbar.
 */
package com.pelmenex.sport_module.ui.spo2

import android.os.Bundle
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.databinding.ActivitySpo2DetailBinding

class Spo2DetailActivity: BaseActivity() {

    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: ActivitySpo2DetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpo2DetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar()
    }

    /**
     * The status bar and toolbar share one color; the title comes from the blood oxygen string,
     * and back navigation uses a custom left icon.
     */
    private fun initStatusBar() {
        setStatusColor(R.color.pickerview_timebtn_nor)
        setToolBarTitle(resources.getString(R.string.sport_module_page_blood_oxygen))
        setNeedBack(true)
        setToolBarColor(R.color.pickerview_timebtn_nor)
        setToolBarTitleColor(R.color.white)
        setLeftIcon(R.mipmap.back3x)
    }

}
