package com.pelmenex.my_module.settingactivity

import android.os.Bundle
import android.view.View
import com.pelmenex.data_link.googlefit.GoogleFitUtility
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.databinding.MyModuleActivityLink3rdPartyBinding

/**
 * The platforms the app shares its data with: Google Fit (its consent screen). Strava is not in
 * this app, so its row stays hidden.
 */
class Link3rdPartyActivityV2 : BaseActivity() {
    private lateinit var binding: MyModuleActivityLink3rdPartyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyModuleActivityLink3rdPartyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitleText(R.string.profile_link)
        setLeftBackTo()
        setTitleBackground(R.color.textColorPrimary)
        // The Strava row is in the layout, so it has to be hidden here.
        binding.tvStrava.visibility = View.GONE
        binding.tvGoogleHealth.setOnClickListener {
            // Each tap makes a fresh helper and gives it this activity before it connects.
            val fit = GoogleFitUtility.createInstance()
            fit.initContext(this)
            fit.connectGoogleFit(this)
        }
    }
}
