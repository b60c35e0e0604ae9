/*
 * Shows the page named by the "url" extra in a WebView, with the "title" extra as its heading. A
 * progress bar appears when a page starts, tracks the load percentage and hides when the page
 * finishes. The back and forward buttons move through the WebView history, and close finishes the
 * screen.
 */
package com.pelmenex.my_module.settingactivity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.databinding.MyModuleActivityWebviewBinding

/** A web page (extras "url" and "title") with back, forward and close buttons. */
class CustomWebViewActivity : BaseActivity() {
    private lateinit var binding: MyModuleActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has its own heading and buttons, so the base title bar is hidden.
        hideTitleBar()
        binding = MyModuleActivityWebviewBinding.inflate(layoutInflater)
        // Goes through BaseActivity's override, which puts the root under the now-hidden title
        // bar.
        setContentView(binding.root)
        binding.webTitle.text = intent.getStringExtra("title") ?: ""
        val web = binding.pelmenexPrivaeView
        web.settings.javaScriptEnabled = true
        web.webViewClient = object : WebViewClient() {
            // Shows the bar at the start of each page. onPageFinished hides it again.
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                binding.webviewProgress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                binding.webviewProgress.visibility = View.GONE
            }
        }
        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // newProgress runs from 0 to 100.
                binding.webviewProgress.progress = newProgress
            }
        }
        // Does nothing when there is no history in that direction.
        binding.buttonBackward.setOnClickListener { if (web.canGoBack()) web.goBack() }
        binding.buttonForward.setOnClickListener { if (web.canGoForward()) web.goForward() }
        binding.buttonClose.setOnClickListener { finish() }
        // Surrounding spaces are trimmed. With no "url" extra, nothing is loaded.
        intent.getStringExtra("url")?.trim()?.let { web.loadUrl(it) }
    }
}
