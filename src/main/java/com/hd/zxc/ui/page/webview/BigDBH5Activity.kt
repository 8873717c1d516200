/*
 * Hosts an H5 page in a Tencent X5 WebView and lets the page call back into the app. initIntent
 * picks the address from the intent's title or url extras. initView then configures the WebView,
 * installs the page and chrome clients and loads that address. The page client shows loading
 * during each load, shows the error view when a connection is refused or times out, and closes the
 * screen with RESULT_OK when a finished url carries a response whose status is SUCCESS. The bridge
 * registered as androidInterface answers a requestParams message by injecting account and key
 * data, and saves base64 PDFs once storage permission is held.
 */
package com.hd.zxc.ui.page.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface

import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.PermissionUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.dataconvert.UniqueIDUtils
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.databinding.ActivityBigdbH5Binding
import com.hd.zxc.ui.dialog.NoticeDialog
import com.hd.zxc.ui.dialog.ShareAppDialog
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.utils.LiveShareUtils
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.getAppVersionCode
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.utils.context
import com.mufeng.androidutilsktx.utils.toast
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.util.concurrent.atomic.AtomicBoolean

import unnamed.BaseVMActivity

class  BigDBH5Activity : BaseVMActivity<BigDBH5Model, ActivityBigdbH5Binding>() {

    private var TAG = "BigDBH5Activity"
    /**
     * Address to load; set by initIntent and overwritten by every link intercepted in
     * shouldOverrideUrlLoading.
     */
    private var url = ""

    private var title = ""
    override fun initIntent() {
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
        if (intent.hasExtra("url")) {
            url = intent.getString("url", "")
        }

        // A known title wins over any url extra: title "order" with a url extra still loads
        // myUrl_api_hdbigdb_order. Any other title keeps the extra, or an empty url if none was
        // passed.
        when(title){
            "index" -> url = UrlUtils.myUrl_api_hdbigdb_index
            "order" -> url = UrlUtils.myUrl_api_hdbigdb_order
            "marketing" ->  url =  UrlUtils.myUrl_api_hdbigdb_history
        }

    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Passing true also drops cached disk files, so each opening fetches the page again.
        binding.webView.clearCache(true);

        val webSettings = binding.webView.settings
        // 启用 JavaScript
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.setSupportMultipleWindows(false)
        // 启用 DOM storage
        webSettings.domStorageEnabled = true
        // 使网页自适应屏幕
        webSettings.useWideViewPort = true // 设置是否使用宽视窗
        webSettings.builtInZoomControls = true
        // 启用地理位置数据库存储
        webSettings.setGeolocationEnabled(true)
        webSettings.setLoadsImagesAutomatically(true)
        // 关键设置：允许 iframe 自动播放音频
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.allowFileAccess = true // 启用文件访问
        webSettings.allowContentAccess = true // 启用内容访问
        webSettings.setSavePassword(false) // 防止保存密码
        // Page scripts call this object as androidInterface, e.g.
        // androidInterface.onMessageFromH5("requestParams"); only methods marked
        // @JavascriptInterface are reachable from the page.
        binding.webView.addJavascriptInterface(JsBridge(), "androidInterface")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 兼容模式：不加载不安全的主动混合内容（如脚本）
            webSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        binding.webView.webViewClient = object : WebViewClient() {

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)

                LogUtil.debugInfo("onReceivedError", error.toString())
                // A null error becomes code 0 with an empty description, which matches neither
                // connection check below.
                val errorCode = error?.errorCode ?: 0
                val description = error?.description?.toString() ?: ""

                LogUtil.debugInfo("onReceivedError", "Code: $errorCode, Description: $description")

                // 检查是否是连接拒绝或超时错误
                if (description.contains("ERR_CONNECTION_REFUSED") || description.contains("ERR_TIMED_OUT")) {
                    // 在UI线程中更新UI并显示Toast和错误页面
                    dismissLoading()
                    // The error is matched by its description text, not by errorCode; the view
                    // swap is posted to the main thread.
                    runOnUiThread {
                        toast("网络连接失败，请检查网络设置或稍后重试")
                        binding.webView.visibility = View.GONE
                        binding.tvNetError.visibility = View.VISIBLE
                    }
                }
            }


            // Every load started here, including links loaded by shouldOverrideUrlLoading, shows
            // the loading indicator; onPageFinished or a connection error dismisses it.
            override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
                showLoading()
                if(url!=null){
                    LogUtil.debugInfo("H5Url onPageStarted", url)
                }
            }


            override fun onPageFinished(view: WebView?, url: String?) {
                dismissLoading()
                if(url!=null){
                    LogUtil.debugInfo("H5Url onPageFinished", url)
                    // Example: a finished url ending in
                    // ?response=%7B%22status%22%3A%22SUCCESS%22%7D decodes to
                    // {"status":"SUCCESS"}, so the caller gets RESULT_OK and this screen closes.
                    // Any other status, or a value that does not parse, leaves the page open.
                    if(url.contains("?response=")){
                        val rj = parseResponseFromUrl(url)
                        if(rj?.getString("status") == "SUCCESS"){
                            this@BigDBH5Activity.setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }

            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                LogUtil.debugInfo("H5Url shouldOverrideUrlLoading", url)
                this@BigDBH5Activity.url = url
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        webView.loadUrl(url)
                    } else {
                        if (url.contains("appquit://")) {
                            finish()
                        } else {
                            // 在这里可以选择直接启动外部应用（如邮件客户端、浏览器等）
                            val log = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(log)
                        }
                    }
                    return true
                }catch (e: Exception){
                    e.printStackTrace()
                    return false
                }
            }

        }

        binding.webView.webChromeClient = object : WebChromeClient() {

            // Set after the first successful grant. It belongs to this chrome client, so it lasts
            // only as long as this screen.
            private val permissionGranted = AtomicBoolean(false)

            // Every resource the page asks for is granted. The first grant goes through
            // runOnUiThread, and once one has succeeded, later requests are granted at once on the
            // calling thread.
            override fun onPermissionRequest(request: PermissionRequest) {
                if (permissionGranted.get()) {
                    // 已经授权过，直接再次授权
                    LogUtil.debugInfo("onPermissionRequest", "已经授权过，直接再次授权");
                    request.grant(request.resources)
                    return
                }
                runOnUiThread(object : Runnable {
                    override fun run() {
                        // 同意所有权限请求
                        try {
                            // If grant throws IllegalStateException, permissionGranted stays
                            // false, so the next request takes the main-thread path again.
                            request.grant(request.resources)
                            permissionGranted.set(true)
                        }catch (e: IllegalStateException){
                            e.printStackTrace()
                        }

                    }
                })
            }
        }
        LogUtil.debugInfo(TAG, "url $url")
        binding.webView.loadUrl(url)

    }

    override fun startObserve() {

    }
    /**
     * getQueryParameter returns the value already url-decoded. A missing parameter or invalid JSON
     * is printed and yields null, which onPageFinished treats as not successful.
     */
    fun parseResponseFromUrl(urlString: String): JSONObject? {
        return try {
            val uri = Uri.parse(urlString)
            val responseParam =
                uri.getQueryParameter("response") ?: throw IllegalArgumentException("Missing 'response' parameter")

            // getQueryParameter 已完成 URL 解码
            val decodedJson = responseParam
            JSONObject.parseObject(decodedJson)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * @desc 分享弹框
     */
    private fun showPartnerCodeDialog(shareCode: String) {

        // 普通弹窗
        val dialog = ShareAppDialog(this@BigDBH5Activity, 0, 6, shareCode)
        // Shows the ShareAppDialog built above as a custom XPopup.
        XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }

    /**
     * Inner class, so its methods reach the activity's binding, TAG and helpers. The WebView calls
     * bridge methods off the main thread, so UI work inside them goes through runOnUiThread.
     */
    inner class JsBridge {

        // 接收并处理来自 H5 的消息
        @JavascriptInterface
        fun onMessageFromH5(message: String) {


            // Any exception is only logged with its message and does not reach the page's script
            // call.
            try {
                if (!isValidMessage(message)) {
                    LogUtil.debugInfo(TAG, "收到无效消息格式")
                    return
                }

                LogUtil.debugInfo("onMessageFromH5", "收到消息请求")

                // Only the exact text requestParams triggers a reply; any other valid message is
                // ignored.
                when (message) {
                    "requestParams" -> sendRequestParamsToWebView()
                }

            } catch (e: Exception) {
                // 捕获所有异常
                LogUtil.debugInfo(TAG, "处理H5消息异常" + e.message)
            }


        }

        // 验证消息是否有效
        private fun isValidMessage(message: String): Boolean {
            // Accepts 1 to 999 characters. An empty string, or one of 1000 or more characters, is
            // rejected before matching.
            return message.isNotEmpty() && message.length < 1000
        }

        fun savePdfToStorage(pdfBase64: String, filename: String){
            toast("开始下载PDF")
            if(LiveShareUtils.saveBase64PdfToExternalStorage(pdfBase64, filename)){
                runOnUiThread {
                    XPopup.Builder(this@BigDBH5Activity)
                        .asCustom(
                            NoticeDialog(this@BigDBH5Activity,
                                "保存成功",
                                "$filename 已保存至手机本地，请使用文件管理工具在内部存储中查看",
                                "我知道了",
                                {}
                            )
                        )
                        .show()
                }
            }
        }

        @JavascriptInterface
        fun getPDFFromH5(pdfBase64: String, filename: String) {
            // If the storage permission is already held, the file is saved at once. Otherwise the
            // permission is requested and the save happens in onGranted.
            val permission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (PermissionUtils.isGranted(*permission)) {
                savePdfToStorage(pdfBase64, filename)
            } else {
                PermissionUtils.permission(*permission)
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            savePdfToStorage(pdfBase64, filename)
                        }

                        // A denial is not retried; instead a dialog sends the user to the system
                        // settings.
                        override fun onDenied() {
                            AccountUtils.showSystemSettingDialog(this@BigDBH5Activity,
                                "权限申请", "取消", "去授权", "存储权限申请")
                        }
                    }).request()
            }
        }

    }

    /**
     * Builds the object the page receives through window.requestParams. It holds the account token
     * and uid, device id, app version, certificate SHA-1 and the request and response keys from
     * DataConvertUtil. uid is null when no user is logged in.
     */
    private fun sendRequestParamsToWebView() {
        val requestParams = JSONObject()
        try {
            requestParams["token"] = AccountUtils.token
            requestParams["uid"] = AccountUtils.user?.uid
            requestParams["deviceCode"] = UniqueIDUtils.getUniqueID(this)
            requestParams["vesionCode"] = getAppVersionCode()
            requestParams["mid"] = "M1000000"
            requestParams["appsha"] = DataConvertUtil.getCertificateSHA1Fingerprint(this)
            requestParams["publicKey"] = DataConvertUtil.publicKeyReq
            requestParams["privateKey"] = DataConvertUtil.privateKeyReq
            requestParams["privateKeyRes"] = DataConvertUtil.privateKeyRes
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val jsonString = requestParams.toString() // 获取 JSON 字符串

        // The JSON text is spliced in unquoted, so the page receives an object literal rather than
        // a string.
        val  script = "javascript:window.requestParams($jsonString)";
        runOnUiThread(
     object :Runnable{
                override  fun  run() {
                    // Reads the WebView's current url on the main thread and injects nothing if
                    // isAppPage rejects it. The null callback discards the script's return value.
                    if (!isAppPage(binding.webView.url)) return
                    binding.webView.evaluateJavascript(script,null);
                }  }
        )
    }

}
