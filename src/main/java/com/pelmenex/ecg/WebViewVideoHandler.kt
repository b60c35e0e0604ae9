/*
 * Sets up a WebView to play a fixed video page and handles its full-screen mode. The constructor
 * applies settings and installs a client that keeps every navigation inside the same WebView. It
 * also installs a chrome client that moves the full-screen view into fl_video while hiding webView
 * and mView, then restores them on exit. mCustomView and mCustomViewCallback hold the one active
 * full-screen view between the two callbacks.
 */
package com.pelmenex.ecg

import android.app.Activity
import android.os.Build
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

class WebViewVideoHandler(webView: WebView,activity: Activity, fl_video:FrameLayout,mView:View) {
    private val videoUrl =
            "https://media.example/watch/R6/How-to-measure-six-lead-ECG.mp4"
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    private var mCustomView: View? = null

    init {
        webView.requestFocus()
        val settings = webView.settings
        settings.defaultTextEncodingName = "utf-8"
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically=true
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        // Cached content is used whenever present, even if stale, and the network is used only
        // when nothing is cached.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.allowContentAccess = true
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs=false
        settings.allowUniversalAccessFromFileURLs=false
        settings.setSupportZoom(true)
        settings.textZoom=100
        // The mixed-content setting is applied only above API 21, so API 21 devices keep the
        // default.
        if (Build.VERSION.SDK_INT > 21) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        webView.settings.blockNetworkImage = false
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
            ): Boolean {
                // Loading the URL itself and returning true keeps each link inside this WebView
                // instead of handing it to another app.
                view?.loadUrl(request!!.url.toString())
                return true
            }
        }
        webView.webChromeClient= object : WebChromeClient() {
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                // A second full-screen request while one is showing is declined at once through
                // its callback.
                if (mCustomView != null) {
                    callback?.onCustomViewHidden()
                    return
                }
                mCustomView = view
                fl_video.addView(mCustomView)
                mCustomViewCallback = callback

                fl_video.visibility = View.VISIBLE
                webView.visibility = View.GONE
                mView.visibility=View.GONE
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                if (mCustomView == null) {
                    return
                }
                fl_video.removeView(mCustomView)
                fl_video.visibility = View.GONE
                mCustomView = null
                webView.visibility = View.VISIBLE
                mView.visibility=View.VISIBLE
                // The callback runs after the views are restored, so the page learns that full
                // screen has ended.
                mCustomViewCallback?.onCustomViewHidden()
            }
        }
        webView.loadUrl(videoUrl)
    }

}
