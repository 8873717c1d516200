/*
 * Loads a payment page and checks the URL of each page that finishes loading for a "response"
 * query parameter. Once that parameter parses as JSON whose status is "SUCCESS", the activity sets
 * its result and closes.
 */
package com.hd.zxc.ui.page.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.fastjson.JSONObject
import com.hd.zxc.databinding.ActivityH5Binding
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import unnamed.BaseVMActivity

/**
 * 网页支付，extra "url" 为支付地址。The pay page returns to a URL with "?response=" holding a JSON
 * status, as BigDBH5Activity reads it: status SUCCESS closes the page with [SUCCESS]; leaving it
 * otherwise answers RESULT_CANCELED.
 */
class WebPayActivity : BaseVMActivity<QiyueViewModel, ActivityH5Binding>() {

    companion object {
        /**
         * SUCCESS equals Activity.RESULT_OK, so a caller can compare against either one.
         */
        const val SUCCESS = Activity.RESULT_OK
    }

    private var url = ""

    override fun initIntent() {
        url = intent.getString("url", "")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = "支付"
        binding.title.titleBack.clickWithTrigger { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A null URL or a URL without the parameter ends the callback here, and the page
                // stays open.
                val response = url?.let { Uri.parse(it).getQueryParameter("response") } ?: return
                // runCatching turns malformed JSON into null, so a response of "abc" or one with
                // status "FAIL" keeps the page open instead of crashing.
                if (runCatching { JSONObject.parseObject(response).getString("status") }.getOrNull() == "SUCCESS") {
                    setResult(SUCCESS)
                    // setResult runs before finish so that the caller receives the result.
                    finish()
                }
            }
        }
    }

    override fun startObserve() {}

    override fun initData() {
        binding.webView.loadUrl(url)
    }
}
