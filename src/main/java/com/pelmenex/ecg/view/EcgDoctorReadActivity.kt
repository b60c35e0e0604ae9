/*
 * Hosts a JavaScript-enabled WebView with a JsInterface named "android", like the order detail
 * screen, but passes it the Int "TIME" extra from the launching intent. On destroy it tears the
 * WebView down and posts EcgAnalyseStatus with status 8.
 */
package com.pelmenex.ecg.view

import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import com.pelmenex.ecg.R
import com.pelmenex.ecg.databinding.ActivityEcgDoctorReadBinding
import com.pelmenex.ecg.viewModel.model.EcgAnalyseStatus
import com.pelmenex.ecg.viewModel.model.JsInterface
import com.pelmenex.lib_common.base.BaseActivity
import org.greenrobot.eventbus.EventBus

class EcgDoctorReadActivity : BaseActivity() {
    private lateinit var binding:ActivityEcgDoctorReadBinding
    private var url_param:String? = null
    private var unixTime = 0
    private lateinit var webView: WebView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEcgDoctorReadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar()
        initEven()
        initWeb()
    }

    private fun initEven() {
        // A missing extra gives 0. initEven must run before initWeb, because JsInterface receives
        // this value once at construction and never sees a later read.
        unixTime = intent.getIntExtra("TIME",0)
        Log.i("url","unixTime=${unixTime}")
    }

    private fun initWeb() {
        webView = binding.webview
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(JsInterface(this, unixTime), "android")
    }

    /**
     * Back always closes the screen instead of stepping back through the WebView history.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        Log.i("onResume","onResume=ok")
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.clearHistory()
        binding.root.removeView(webView)
        webView.destroy()
        EventBus.getDefault().post(EcgAnalyseStatus(status = 8))
    }

    private fun initStatusBar() {
        setStatusColor(R.color.textColorPrimary)
    }
}
