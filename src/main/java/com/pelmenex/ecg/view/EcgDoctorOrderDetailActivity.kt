/*
 * Hosts a WebView with JavaScript enabled and a JsInterface exposed to page scripts under the name
 * "android", built with 0 as its second argument; no page is loaded here. On destroy it clears the
 * history, detaches and destroys the WebView, then posts EcgAnalyseStatus with status 8 on
 * EventBus.
 */
package com.pelmenex.ecg.view

import android.os.Bundle
import android.webkit.WebView
import com.pelmenex.ecg.databinding.ActivityEcgDoctorReadBinding
import com.pelmenex.ecg.viewModel.model.EcgAnalyseStatus
import com.pelmenex.ecg.viewModel.model.JsInterface
import com.pelmenex.lib_common.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import com.pelmenex.ecg.R

class EcgDoctorOrderDetailActivity : BaseActivity() {
    private lateinit var binding:ActivityEcgDoctorReadBinding
    private lateinit var webView: WebView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEcgDoctorReadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar()
        initEven()
        initWeb()
    }

    private fun initStatusBar() {
        setStatusColor(R.color.textColorPrimary)
    }

    private fun initEven() {

    }

    private fun initWeb() {
        webView = binding.webview
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(JsInterface(this, 0), "android")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.clearHistory()
        // The WebView is removed from the layout before destroy, since destroy expects a view that
        // is no longer attached.
        binding.root.removeView(webView)
        webView.destroy()

        EventBus.getDefault().post(EcgAnalyseStatus(status = 8))
    }
}
