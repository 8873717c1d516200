/*
 * Hosts one WebView that loads the url from the launching intent and answers what the page asks of
 * the app. The WebViewClient shows a loading indicator for each page and records the last finished
 * url. It reloads http and https links in the same view, consumes two rrl links, turns an rrl
 * share link into a share dialog, and hands any other scheme to an outside app. The
 * WebChromeClient moves a page's full-screen view into frameLayout, picks the orientation from the
 * video's size, and answers file inputs with one gallery image. mCustomView and mFilePathCallback
 * are shared by these callbacks, onBackPressed and the picker results, and each is set back to
 * null after it has been handled.
 */
package com.hd.zxc.ui.page.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.gyf.immersionbar.ktx.hideStatusBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.hd.libs.utils.LogUtil
import com.hd.zxc.R
import com.hd.zxc.databinding.ActivityCollegeH5Binding
import com.hd.zxc.ui.dialog.NormalShareDialog
import com.hd.zxc.utils.GlideEngine
import com.hd.zxc.utils.LiveShareUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.utils.getContext

import java.io.File
import java.net.URLDecoder

import unnamed.BaseVMActivity

class CollegeH5Activity :BaseVMActivity<QiyueViewModel,ActivityCollegeH5Binding>() {

    private var title = ""
    /**
     * Both fields are filled by initIntent, which must run before initView loads url.
     * shouldOverrideUrlLoading later overwrites url with every link the page navigates to.
     */
    private var url = ""
    /**
     * Non-null exactly while a full-screen view from the page is shown. onShowCustomView refuses a
     * second one, and onBackPressed uses it to decide whether Back closes that view.
     */
    var mCustomView: View? = null
    var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Set by onShowFileChooser. The page's file input waits until this callback gets
     * onReceiveValue from the gallery picker or onActivityResult.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    override fun useImmersionBar() = getStatusBarBgTransparentDarkFont()
    val TAG = "CollegeH5Activity"
    /**
     * Last url reported by onPageFinished. onBackPressed checks it for a fixed path and, on a
     * match, finishes at once.
     */
    var currentPageUrl = ""

    /**
     * title is replaced only when its extra is present and otherwise stays empty; a missing url
     * extra gives an empty url.
     */
    override fun initIntent() {
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
        url = intent.getString("url", "")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {

        // The true argument also clears cached files on disk, so nothing cached is reused by the
        // first load.
        binding.webView.clearCache(true)
        val ws = binding.webView.settings
        ws.javaScriptEnabled = true
        ws.javaScriptCanOpenWindowsAutomatically = true
        ws.setSupportMultipleWindows(false)
        ws.domStorageEnabled =  true
        ws.setSupportZoom(true)

        ws.useWideViewPort = true;// 关键点设置webview加载的页面的模式
        ws.loadWithOverviewMode= true;

        binding.webView.webViewClient = object: WebViewClient() {


            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                LogUtil.debugInfo("H5Url onReceivedError", "$error")
            }

            // onPageStarted and onPageFinished pair showLoading with dismissLoading, so the
            // indicator lasts for one page load.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                showLoading()
                url?.let {
                    LogUtil.debugInfo("H5Url onPageStarted", url)
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                dismissLoading()
                url?.let {
                    LogUtil.debugInfo("H5Url onPageFinished", url)
                    currentPageUrl = url.toString()
                }
            }

            // Returning true means the link was handled here and the WebView will not load it
            // itself. Returning false, reached only after an exception, lets the WebView try the
            // url as usual.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                LogUtil.debugInfo("H5Url shouldOverrideUrlLoading", url)
                this@CollegeH5Activity.url = url

                try {
                    // Web links are loaded again in this same view, so navigation stays inside the
                    // activity.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        webView.loadUrl(url)
                        return true
                    }
                    // These two rrl links are consumed with no further action.
                    if (url.contains("rrl://huafei")){
                        return true
                    }
                    if (url.contains("rrl://dianfei")){
                        return true
                    }
                    if (url.contains("rrl://share?title")){
                        LogUtil.debugInfo("url",url)
                        val list = url.split("&")
                        val shareTitle = URLDecoder.decode(list[0].substring(18))
                        val shareUrl = URLDecoder.decode(list[1].substring(4))
                        LogUtil.debugInfo("url","$shareTitle------$shareUrl")
                        showShareDialog(shareTitle,shareUrl)
                        return true
                    }

                    // Any other scheme becomes an ACTION_VIEW intent limited to browsable
                    // activities, with component and selector cleared so the intent names no
                    // target. If no app can take it, startActivity throws, the catch prints it,
                    // and false is returned.
                    val intent  = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    startActivity(intent)
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return false
            }

        }
        binding.webView.webChromeClient = object: WebChromeClient() {
            // Only one full-screen view is kept: a second request is dismissed at once through its
            // own callback. The page view is hidden while the custom view sits in frameLayout.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {

                super.onShowCustomView(view, callback)
                if (mCustomView != null) {
                    callback?.onCustomViewHidden()
                    return
                }

                mCustomView = view
                binding.frameLayout.addView(mCustomView)
                mCustomViewCallback = callback
                binding.webView.setVisibility(View.GONE)
                var videoWidth = 0
                var videoHeight = 0
                // The video size is read in two chained script calls, width first and then height,
                // both from the first video element on the page. If either result is blank or not a
                // number, the orientation and status bar stay as they are.
                binding.webView.evaluateJavascript("(function() { return document.getElementsByTagName('video')[0].videoWidth; })();",
                    ValueCallback { value ->

                        if (!value.isNullOrBlank() && value.toIntOrNull() != null){
                            videoWidth = value.toInt()
                            LogUtil.debugInfo(TAG,"$videoWidth")
                            binding.webView.evaluateJavascript("(function() { return document.getElementsByTagName('video')[0].videoHeight; })();",
                                ValueCallback { value ->
                                    if (!value.isNullOrBlank() && value.toIntOrNull() != null){
                                        videoHeight = value.toInt()
                                        LogUtil.debugInfo(TAG,"$videoHeight")
                                        // Example: a 1920x1080 video gives landscape. A square or
                                        // taller one, such as 720x1280, gives portrait.
                                        if (videoWidth <= videoHeight) {
                                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                        } else {
                                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                        }
                                        hideStatusBar()
                                    }
                                })
                        }
                    })

            }

            // The status bar and page view are restored before the null check, so they come back
            // even when no custom view is held. The rest undoes onShowCustomView, tells the page
            // through the saved callback and forces portrait.
            override fun onHideCustomView() {
                showStatusBar()
                binding.webView.setVisibility(View.VISIBLE)
                if (mCustomView == null) return
                mCustomView?.setVisibility(View.GONE)
                binding.frameLayout.removeView(mCustomView)
                mCustomViewCallback?.onCustomViewHidden()
                mCustomView = null
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                super.onHideCustomView()
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            // Returning true takes over filePathCallback, which must later get one onReceiveValue
            // call. The chooser mode is only logged, because the gallery picker always opens for a
            // single image.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams): Boolean
            {
                Log.i(TAG, "openFileChooser: " + fileChooserParams.mode)
                mFilePathCallback = filePathCallback
                selectPic()
                return true
            }
        }
        //加载url
        LogUtil.debugInfo(TAG, "initView: url $url")
        binding.webView.loadUrl(url)
    }

    /**
     * The dialog takes three lambdas. The first does nothing. The second calls shareWX with "1"
     * and the third with "2", both passing the decoded url, the title and the app logo.
     */
    private fun showShareDialog(shareTitle: String,shareUrl: String) {
        XPopup.Builder(getContext())
            .asCustom(NormalShareDialog(this, {

        }, {
            LiveShareUtils.shareWX(this@CollegeH5Activity,"1",shareUrl,shareTitle,
                R.mipmap.logo)
        }, {
            LiveShareUtils.shareWX(this,"2",shareUrl,shareTitle,
                R.mipmap.logo)
        })).show()

    }

    //选择文件
    private fun openFileChooseProcess(isMulti: Boolean) {
        // Opens a system chooser for openable content of any type. With isMulti, several items may
        // come back; they arrive as clip data in onActivityResult under FILE_CHOOSER_REQUEST.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("*/*")
        if (isMulti) {
            LogUtil.debugInfo(TAG, "putExtra")
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        startActivityForResult(Intent.createChooser(intent, "FileChooser"), FILE_CHOOSER_REQUEST)
    }


    private fun selectPic() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Only the first selected item is used. It becomes a file Uri built from its
                // realPath and is delivered as a one-element array.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        if (it.size >0){
                            val uri = Uri.fromFile(File(it.first().realPath))
                            val sampleList = ArrayList<Uri>()
                            sampleList.add(uri)
                            val results: Array<Uri> = sampleList.toTypedArray()
                            mFilePathCallback?.onReceiveValue(results)
                            mFilePathCallback = null
                        }
                    }
                }

                // Cancelling delivers null, which the WebView takes as no file chosen, and then
                // drops the callback.
                override fun onCancel() {
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
            })
    }

    /**
     * Request code shared by openFileChooseProcess and onActivityResult.
     */
    private val FILE_CHOOSER_REQUEST = 100
    override fun onActivityResult( requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is handled only when it matches this request code, succeeded, and a callback is
        // waiting. Otherwise the callback is left as it is.
        if (requestCode == FILE_CHOOSER_REQUEST && resultCode == RESULT_OK && mFilePathCallback != null) {
            var results: Array<Uri>? = null

            // Several chosen files come back as clip data
            if (data != null && data.clipData != null) {
                val count = data.clipData!!.itemCount
                Log.i(TAG, "url count ：  $count")
                results = Array(count) {
                    val item = data.clipData!!.getItemAt(it)
                    item.uri
                }
                mFilePathCallback?.onReceiveValue(results)

            } else {
                // A single pick comes back as data.data. With no data, an empty array is delivered
                // rather than null.
                val sampleList = ArrayList<Uri>()
                val uri = data?.data
                if (uri != null) {
                    sampleList.add(uri)
                }
                LogUtil.debugInfo(TAG, "$uri")
                results = sampleList.toTypedArray()
                mFilePathCallback?.onReceiveValue(results)
            }
            mFilePathCallback = null
        }
    }

    override fun onBackPressed() {
        // On this page, Back finishes the activity before any full-screen view or history check.
        if (currentPageUrl.contains("uni_modules/qctask/pages/moneyCollege/Zongindex")){
            finish()
            return
        }
        if (mCustomView != null) {
            // From API 26 the client's own onHideCustomView is reused. Older versions repeat its
            // steps here, but show the action bar instead of the status bar and reset the
            // orientation to unspecified.
            if (Build.VERSION.SDK_INT >= 26) {
                binding.webView.webChromeClient?.onHideCustomView()
            } else {
                binding.webView.setVisibility(View.VISIBLE)
                if (actionBar != null) {
                    actionBar!!.show()
                }
                if (mCustomView == null) return
                mCustomView?.setVisibility(View.GONE)
                binding.frameLayout.removeView(mCustomView)
                mCustomViewCallback!!.onCustomViewHidden()
                mCustomView = null
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            return
        }
        // When no full-screen view is shown, Back steps back in history or finishes.
        if (binding.webView.canGoBack()){
            binding.webView.goBack()
        }else{
            finish()
        }
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    /**
     * The WebView is paused and resumed together with the activity.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * The WebView is destroyed after the base onDestroy and must not be used afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    private inner class MyWebChromeClient : WebViewClient()
}
