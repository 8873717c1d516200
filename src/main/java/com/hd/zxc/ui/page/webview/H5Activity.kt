/*
 * Shows a web page under the shared title bar: initIntent stores the "url" extra, initView sets
 * the title, the back button and the WebView settings, and initData loads the stored url. A
 * missing extra leaves the url empty.
 */
package com.hd.zxc.ui.page.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import com.hd.zxc.databinding.ActivityH5Binding
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import unnamed.BaseVMActivity

/**
 * 带标题栏的网页，extras "title" 与 "url"
 */
class H5Activity : BaseVMActivity<QiyueViewModel, ActivityH5Binding>() {

    private var url = ""

    override fun initIntent() {
        url = intent.getString("url", "")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = intent.getString("title", "")
        binding.title.titleBack.clickWithTrigger { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to an outside browser.
        binding.webView.webViewClient = WebViewClient()
    }

    override fun startObserve() {}

    override fun initData() {
        binding.webView.loadUrl(url)
    }

    override fun onBackPressed() {
        // Back first steps through the WebView's own history; the activity closes only when there
        // is no earlier page.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
