/*
 * Shows a measurement guide video in a WebView, with buttons for the standard guide and for
 * measuring again. If there is no network at start, the no-network view is shown; otherwise a
 * WebViewVideoHandler is built over the WebView, the fl_video container and the againMeasure
 * button. The activity listens to NetworkUtils status changes, so regaining the network hides the
 * no-network view and builds the handler at that point. The listener is removed in onDestroy.
 */
package com.pelmenex.ecg.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.blankj.utilcode.util.NetworkUtils
import com.pelmenex.ecg.R
import com.pelmenex.ecg.WebViewVideoHandler
import com.pelmenex.ecg.databinding.ActivityEcgFailGuideBinding
import com.pelmenex.lib_common.base.BaseActivity

class EcgFailGuideActivity : BaseActivity(), NetworkUtils.OnNetworkStatusChangedListener{
    private lateinit var binding:ActivityEcgFailGuideBinding
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEcgFailGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar()
        initEven()
        initWebView()
    }

    private fun initWebView() {
        webView = binding.guideVideo
        //判断网络状况，显示播放器
        if (!NetworkUtils.isConnected()){
            binding.guideVideoNoNet.visibility = View.VISIBLE
        }else{
            WebViewVideoHandler(webView = webView,activity = this,
                    fl_video = binding.flVideo, mView = binding.againMeasure)
        }
    }

    private fun initEven() {
        NetworkUtils.registerNetworkStatusChangedListener(this)
        binding.ecgModuleMeasurementStandardPage.setOnClickListener {
            startActivity(Intent(this, EcgStandardGuideActivity::class.java))
        }
        binding.againMeasure.setOnClickListener {
            val intent = Intent(this, EcgGuideActivity::class.java)
            startActivity(intent)
            // Finishing here drops this page from the back stack, so backing out of
            // EcgGuideActivity skips it.
            finish()
        }
    }

    private fun initStatusBar() {
        setStatusColor(R.color.textColorPrimary)
        setToolBarColor(R.color.textColorPrimary)
        setToolBarTitle(this.getString(R.string.ecg_module_measurement))
        setNeedBack(true)
    }

    override fun onPause() {
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        binding.guideVideoNoNet.visibility = View.GONE
        // Runs on every reconnect, so each one builds another handler over the same WebView.
        WebViewVideoHandler(webView = webView,activity = this,
                fl_video = binding.flVideo, mView = binding.againMeasure)
    }

    override fun onDisconnected() {

    }
}
