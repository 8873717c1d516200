package com.hd.zxc.ui.page.webview

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.PermissionUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.dataconvert.UniqueIDUtils
import com.hd.libs.state.observeState
import com.hd.libs.utils.LogUtil
import com.hd.zxc.App
import com.hd.zxc.alipay.AliPayCommon
import com.hd.zxc.base.BaseVMFragment
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.bean.JinDouDKBean
import com.hd.zxc.bean.PackageTimesBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.databinding.FragmentBigdbH5Binding
import com.hd.zxc.ui.dialog.BigDBPayTypeSelectDialog
import com.hd.zxc.ui.dialog.JindouDKDialog
import com.hd.zxc.ui.dialog.NoticeDialog
import com.hd.zxc.ui.dialog.PackageTimesDialog
import com.hd.zxc.ui.dialog.PayPasswordDialog
import com.hd.zxc.ui.dialog.PayTypeChoiseDialog
import com.hd.zxc.ui.dialog.RechangeQRDialog
import com.hd.zxc.ui.dialog.ShareAppDialog
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.utils.LiveShareUtils
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.getAppVersionCode
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.utils.context as appContext
import com.mufeng.androidutilsktx.utils.toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * Fragment whose argument tag picks the start page; it holds the purchase values parsed from the
 * page and the payment choices made between the dialog steps and the order response.
 */
class BigDBH5Fragment : BaseVMFragment<BigDBH5Model, FragmentBigdbH5Binding>() {
    private val TAG = "BigDBH5Fragment"
    /**
     * Raw argument value; it becomes the text "null" when the fragment has no arguments bundle
     * (see initArgument).
     */
    private var tag: String = ""
    /**
     * Current page address: it starts at the index page, may be replaced by initArgument, and is
     * then replaced by every URL that passes through shouldOverrideUrlLoading.
     */
    private var url: String = UrlUtils.myUrl_api_hdbigdb_index
    /**
     * Payment mode sent with createOrder: -1 until a choice is made, 1 for balance payment, 2 for
     * money payment; orderResultHandle treats 1 as already paid.
     */
    private var model = -1
    internal var branchId = 0
    /**
     * Deduction type sent with each order; set from the pay dialog callbacks and set to 2 when the
     * points deduction is confirmed.
     */
    var deType = 0
    /**
     * Points amount to deduct; filled only by the deduction confirm dialog and sent with every
     * later order until it is overwritten.
     */
    var availableSpeciesAccount = ""
    /**
     * Set when a WeChat or Alipay payment is launched; onResume then checks the order while
     * orderCode is non-empty.
     */
    var isPayResultNeedCheck = false
    //接收微信登录广播
    private lateinit var wxLoginReceiver: WXLoginReceiver

    companion object {
        /**
         * Stores tag in the arguments so initArgument can choose the page; tags other than index,
         * marketing and order keep the index page.
         */
        fun getInstance(tag: String): BigDBH5Fragment {
            val fragment = BigDBH5Fragment()
            val bundle = Bundle()
            bundle.putString("tag", tag)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyLoadData() {
    }

    override fun initArgument() {
        // If arguments is null the chain yields null and toString gives "null", so no branch
        // matches and url keeps its default.
        arguments?.getString("tag", "").let {
            tag = it.toString()
            LogUtil.debugInfo(TAG, tag)
            when (tag) {
                "index" -> url = UrlUtils.myUrl_api_hdbigdb_index
                "marketing" -> url = UrlUtils.myUrl_api_hdbigdb_history
                "order" -> url = UrlUtils.myUrl_api_hdbigdb_order
            }
        }
    }

    override fun startObserve() {
        // WeChat login result: its open id is needed for W03 desk orders, and an empty id stops
        // the order with a toast.
        vm.userLoginWXData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    wxOpenId = it.wxOpenId
                    if (wxOpenId.isEmpty()) {
                        toast("微信支付缺少必要参数，请联系管理员")
                    } else {
                        createOrderDesk("W03", wxOpenId)
                    }
                }
            }
        }
        // The points balance opens the deduction dialog, whose confirmation triggers the quote
        // observed next.
        vm.myJindouData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    showJindouDKDialog(it)
                }
            }
        }
        // Deduction quote for the chosen points; confirming it stores deType and
        // availableSpeciesAccount for the next createOrder call.
        vm.jindouDKInfoData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    showJindouDKConfirmDialog(it)
                }
            }
        }
        // Package usage data opens PackageTimesDialog, whose password input is given this
        // fragment.
        vm.getPackageTimesData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                it?.let { packageTimesBean ->
                    showPackageTimesDialog(packageTimesBean)
                }
            }
        }
        // Every createOrder call, balance or desk, lands here, and orderResultHandle chooses
        // between reporting success and launching a payment.
        vm.createOrderData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    orderResultHandle(it)
                }
            }
        }
        // Package order: the returned code is reported to the page at once, with no external
        // payment step.
        vm.createOrderWidthPackageData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    orderCode = it.orderCode
                    sendMsgToWebView(orderCode)
                }
            }
        }
        // Poll started by onResume. On success the stored orderCode is sent to the page, and
        // sending it also clears the code, so later resumes stop polling.
        vm.checkPayResultData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                LogUtil.debugInfo("收银台支付成功")
                sendMsgToWebView(orderCode)
            }
        }
    }

    override fun initData() {
    }

    /**
     * Runs when the user comes back from a payment app. Both conditions must hold, and the check
     * repeats on each resume until a successful poll reports the order and empties orderCode.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarTextDark(true)
        if (orderCode.isNotEmpty() && isPayResultNeedCheck)
            vm.checkPayResult("orderno" to orderCode, "uid" to AccountUtils.getUser()?.uid)
    }

    /**
     * Unregisters only after initView has created the receiver, since the view can be destroyed
     * without it.
     */
    override fun onDestroyView() {
        if (::wxLoginReceiver.isInitialized) {
            activity?.unregisterReceiver(wxLoginReceiver)
        }
        super.onDestroyView()
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        // Registered before the page loads, so a WeChat authorization started from this page can
        // be received.
        initWXLoginReceiver()
        // Clears the WebView cache, disk files included, so each view creation fetches the page
        // again.
        binding.webView.clearCache(true)
        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                // 允许JavaScript通过window.open()打开新窗口
                javaScriptCanOpenWindowsAutomatically = true
                // 是否可以打开多个窗口
                setSupportMultipleWindows(false)
                // 开启DOM存储，保存Cookie等会话数据
                domStorageEnabled = true
                // 自适应屏幕状态
                useWideViewPort = true
                // 缩放控制关闭
                builtInZoomControls = false
                // 允许地理定位
                setGeolocationEnabled(true)
                // 允许加载图片
                loadsImagesAutomatically = true
                // 媒体播放需要用户手势触发
                mediaPlaybackRequiresUserGesture = true
                // 禁用内容访问
                allowContentAccess = false
                // 禁用保存密码功能
                savePassword = false
                // 禁用文件访问
                allowFileAccess = false
                setAllowFileAccessFromFileURLs(false)
                setAllowUniversalAccessFromFileURLs(false)
            }
            // Called on the WebView class, so the setting applies process-wide rather than to this
            // view alone.
            WebView.setWebContentsDebuggingEnabled(false)

        }
        // 添加JavaScript接口
        binding.webView.addJavascriptInterface(JsBridge(), "androidInterface")
        // The bridge is exposed to page scripts as window.androidInterface; the client set below
        // routes custom schemes before the first load.
        binding.webView.apply {
            setWebViewClient(object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    LogUtil.debugInfo("onReceivedError", error.toString())
                    // A null error yields code 0 and an empty description, which matches neither
                    // check below, so it is only logged.
                    val errorCode = error?.errorCode ?: 0
                    val description = error?.description?.toString() ?: ""
                    LogUtil.debugInfo("onReceivedError", "Code: $errorCode, Description: $description")
                    // Only refused connections and timeouts swap the WebView for the network error
                    // view; other load errors are logged and leave the page shown.
                    if (description.contains("ERR_CONNECTION_REFUSED") || description.contains("ERR_TIMED_OUT")) {
                        dismissLoading()
                        activity?.runOnUiThread {
                            toast("网络连接失败，请检查网络设置或稍后重试")
                            binding.webView.visibility = View.GONE
                            binding.tvNetError.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    // Loading is shown at each page start and hidden in onPageFinished;
                    // onReceivedError also hides it for the two handled errors.
                    showLoading()
                    url?.let { LogUtil.debugInfo("H5Url onPageStarted", url) }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    dismissLoading()
                    url?.let { LogUtil.debugInfo("H5Url onPageFinished", url) }
                }

                // Every intercepted URL is stored in url, and true is returned on each path, so
                // the WebView navigates by itself only when an exception makes this return false.
                override fun shouldOverrideUrlLoading(
                    webView: WebView,
                    url: String
                ): Boolean {
                    LogUtil.debugInfo("H5Url shouldOverrideUrlLoading", url)
                    this@BigDBH5Fragment.url = url
                    try {
                        // Plain web links are loaded in this same WebView instead of leaving the
                        // app.
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            webView.loadUrl(url)
                            return true
                        } else if (url.contains("orderpay://")) {
                            cateId = url.substring(11).split("&")[0]
                            cateType = url.substring(11).split("&")[1]
                            unitPrice = url.substring(11).split("&")[2]
                            vip1UnitPrice = url.substring(11).split("&")[3]
                            vip0UnitPrice = url.substring(11).split("&")[4]
                            // Fewer than seven parts, or a non-integer here, throws into the catch
                            // below; fields assigned before the failing part keep their new values
                            // and the dialog is not shown.
                            uservip = url.substring(11).split("&")[5].toInt()
                            branchId = url.substring(11).split("&")[6].toInt()
                            LogUtil.debugInfo("orderpay", "$cateId----$cateType----${unitPrice}----$uservip----$vip1UnitPrice----$vip0UnitPrice----$branchId")
                            showPayTypeSelectDialog()
                            return true
                        } else if(url.contains("authself://?url=")){
                            val authUrl = url.substring(16)
                            LogUtil.debugInfo("authself",authUrl)
                            //发起人脸识别请求
                            cameraPermissionRequest(authUrl)
                            return true
                        } else if(url.contains("authshare://?url=")){
                            val shareUrl = url.substring(17)
                            LogUtil.debugInfo("authshare",shareUrl)
                            //弹出分享小程序对话框
                            showPartnerCodeDialog(shareUrl)
                            return true
                        } else if(url.contains("shareurl:")){
                            // 9 is the length of shareurl:, and the remainder is passed to
                            // shareToMiniProgram as the share address.
                            val shareUrl = url.substring(9)
                            LogUtil.debugInfo("shareUrl",shareUrl)
                            //分享小程序到微信
                            LiveShareUtils.shareToMiniProgram(requireContext(), shareUrl, "司法大数据查询", "司法大数据查询", "", 200, 200)
                            return true
                        } else {
                            // Any other scheme is offered to the system; if no app handles it,
                            // startActivity throws and the catch returns false.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                            return true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return false
                    }
                }
            })
            LogUtil.debugInfo(TAG, "url ${this@BigDBH5Fragment.url}")
            // The first load happens only after the client is set, so scheme links on the first
            // page are already routed.
            this@BigDBH5Fragment.binding.webView.loadUrl(this@BigDBH5Fragment.url)
        }
    }

    /**
     * 摄像头权限申请
     */
    private fun cameraPermissionRequest(authUrl: String) {
        // Goes straight to verification when camera access is already held; otherwise it asks, and
        // a denial shows the settings dialog instead.
        val permissions = arrayOf(Manifest.permission.CAMERA)
        if (PermissionUtils.isGranted(*permissions)) {
            goFaceAuthPage(authUrl)
        } else {
            PermissionUtils.permission(*permissions)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        goFaceAuthPage(authUrl)
                    }

                    override fun onDenied() {
                        AccountUtils.showSystemSettingDialog(requireContext(), "权限申请", "取消", "去授权","摄像头权限申请")
                    }
                }).request()
        }
    }

    /**
     * 进入人脸识别页面
     */
    private fun goFaceAuthPage(authUrl: String) {
        // Opens the verification page in BigDBH5Activity; only result -1, Activity.RESULT_OK,
        // reports code 2000 to the page, and other results are ignored.
        startForResult(
            BigDBH5Activity::class, {
                putExtra("title", "人脸认证")
                putExtra("url", authUrl)
            }) { resultCode, data ->
            when (resultCode) {
                -1 -> {
                    LogUtil.debugInfo("人脸认证通过")
                    sendAuthResultToWebView("2000")
                }
            }
        }
    }

    /**
     * 分享的二维码
     */
    private fun showPartnerCodeDialog(shareCode: String) {
        XPopup.Builder(appContext)
            .asCustom(ShareAppDialog(requireContext(), 0, 6,  shareCode))
            .show()
    }

    private var unitPrice: String = ""
    private var uservip = 0
    internal var cateId: String = ""
    internal var cateType: String = ""
    private var vip0UnitPrice: String = ""
    private var vip1UnitPrice: String = ""
    /**
     * Code of the order being paid: set from order responses, read by the onResume poll, and
     * emptied by sendMsgToWebView after each report.
     */
    private var orderCode: String = ""
    /**
     * 获取H5点击结果
     */
    inner class JsBridge {
        /**
         * Only the exact text requestParams triggers an action; any other message that passes the
         * length check is ignored.
         */
        @JavascriptInterface
        fun onMessageFromH5(message: String) {
            try {
                // Rejects empty messages and those of 1000 characters or more, so a 999-character
                // message passes.
                if (!isValidMessage(message)) {
                    LogUtil.debugInfo("BigDBH5Fragment", "收到无效消息格式")
                    return
                }
                LogUtil.debugInfo("onMessageFromH5", "收到消息请求")
                if (message == "requestParams")
                    sendRequestParamsToWebView()
            } catch (e: Exception) {
                LogUtil.debugInfo("BigDBH5Fragment", "处理H5消息异常" + e.message)
            }
        }

        private fun isValidMessage(message: String): Boolean {
            // 消息非空且长度小于1000才有效
            return message.isNotEmpty() && message.length < 1000
        }

        @SuppressLint("CheckResult")
        @JavascriptInterface
        fun getPDFFromH5(pdfBase64: String, filename: String) {
            // Asks for storage write permission before saving; on denial only the settings dialog
            // appears and nothing is written.
            val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (PermissionUtils.isGranted(*permissions))
                savePdfToStorage(pdfBase64, filename)
            else {
                PermissionUtils.permission(*permissions)
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            savePdfToStorage(pdfBase64, filename)
                        }

                        override fun onDenied() {
                            AccountUtils.showSystemSettingDialog(requireContext(), "权限申请", "取消", "去授权", "存储权限申请")
                        }
                    })
                    .request()
            }
        }

        /**
         * Reached from getPDFFromH5 once permission is held. The success dialog is posted to the
         * UI thread, and a false result from the save shows nothing beyond the start toast.
         */
        fun savePdfToStorage(pdfBase64: String, filename: String) {
            toast("开始下载PDF")
            if(LiveShareUtils.saveBase64PdfToExternalStorage(pdfBase64, filename)) {
                activity?.runOnUiThread {
                    //创建对话框
                    XPopup.Builder(context).asCustom(
                        NoticeDialog(requireActivity(), "保存成功", "$filename 已保存至手机本地，请使用文件管理工具在内部存储中查看", "我知道了", {})
                    ).show()
                }
            }
        }

    }

    /**
     * By what they do, the dialog lambdas are an empty one, balance payment, money payment, points
     * deduction and package times; each records its choice in fields before any order request.
     */
    private fun showPayTypeSelectDialog() {
        XPopup.Builder(context).asCustom(
            BigDBPayTypeSelectDialog(
                requireContext(),
                AccountUtils.getUser()!!,
                unitPrice,
                {},
                {
                    // Balance mode: the password dialog's confirm passes the entered password to
                    // createOrderBalance.
                    model = 1
                    deType = it
                    XPopup.Builder(context).asCustom(
                        PayPasswordDialog(requireContext(), {}, { createOrderBalance(it) })
                    ).show()
                },
                {
                    // Money mode: channetypes "0" orders at once with an empty pay class, and any
                    // other value opens the list of pay methods.
                    model = 2
                    deType = it
                    val user = AccountUtils.getUser()
                    if (user?.channetypes == "0") {
                        createOrderDesk("")
                    } else {
                        showMoneyPayTypeChoiseDialog(AccountUtils.getUser()!!.channetypes)
                    }
                },
                {
                    // Stores the price passed back by the dialog, so the deduction dialog and the
                    // quote request use it.
                    unitPrice = it
                    vm.myJindou("uid" to AccountUtils.getUser()?.uid)
                },
                true, true,
                { vm.getPackageTimes("uid" to AccountUtils.getUser()?.uid) },
            )
        ).show()
    }

    /**
     * 下单--余额支付
     */
    internal fun createOrderBalance(password: String) {
        // Sends the stored choices with the password; model is 1 on this path, which makes
        // orderResultHandle treat the response as paid.
        vm.createOrder(
            "uid" to AccountUtils.getUser()!!.uid,
            "model" to model,
            "cateId" to cateId,
            "cateType" to cateType,
            "branchId" to branchId,
            "deType" to deType,
            "password" to password,
            "availableSpeciesAccount" to availableSpeciesAccount,
        )
    }

    /**
     * 下单--收银台支付
     */
    private fun createOrderDesk(payClass: String, subOpenId: String = "") {
        // Desk order with an empty password; payClass is W03, A02, QR, PM or empty, and subOpenId
        // is filled only when a WeChat open id is known.
        vm.createOrder(
            "uid" to AccountUtils.getUser()!!.uid,
            "model" to model,
            "cateId" to cateId,
            "cateType" to cateType,
            "branchId" to branchId,
            "deType" to deType,
            "payclass" to payClass,
            "subopenid" to subOpenId,
            "password" to "",
            "availableSpeciesAccount" to availableSpeciesAccount
        )
    }

    private fun showMoneyPayTypeChoiseDialog(moneyPayType: String) {
        XPopup.Builder(appContext)
            .asCustom(
                PayTypeChoiseDialog(
                    requireContext(), moneyPayType,
                    {
                        // WeChat pay differs by user channel: channel 3 needs the user's open id,
                        // channel 4 orders W03 without it, and other channels do nothing.
                        val user = AccountUtils.getUser()!!
                        if (user.channel == 3) {
                            // Without an open id an auth request is sent; its code returns through
                            // WXLoginReceiver, userLoginWX and the observer, which then places the
                            // W03 order.
                            if (wxOpenId.isEmpty()) {
                                val req = SendAuth.Req()
                                req.scope = "snsapi_userinfo"
                                req.state = "login"
                                App.instance().regToWx()?.sendReq(req)
                            } else {
                                createOrderDesk("W03", wxOpenId)
                            }
                        } else if (AccountUtils.getUser()!!.channel == 4) {
                            createOrderDesk("W03")
                        }
                    },
                    { createOrderDesk("A02") },
                    { createOrderDesk("QR") },
                    { createOrderDesk("PM") },
                    {}
                )
            ).show()
    }

    /**
     * Passed to AliPayCommon for its messages; handleMessage only logs what and obj, because the
     * when has no branches.
     */
    private val handler: Handler = MyHandler()
    inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LogUtil.debugInfo(TAG, "${msg.what} - ${msg.obj}")
            when (msg.what) {
            }
        }
    }

    /**
     * WeChat open id kept for the fragment's life, so a second W03 order skips authorization.
     */
    private var wxOpenId: String = ""
    /**
     * Confirming the deduction dialog asks for a quote with the chosen points and the current
     * unitPrice.
     */
    private fun showJindouDKDialog(jinDouDKBean: JinDouDKBean) {
        //构造弹窗对象
        XPopup.Builder(appContext)
            .asCustom(
                JindouDKDialog(
                    requireContext(), unitPrice, jinDouDKBean,
                    {},
                    {
                        vm.jindouDKInfo(
                            "availableSpeciesAccount" to it, "payPrice" to unitPrice
                        )
                    }
                )
            ).show()
    }

    private fun showJindouDKConfirmDialog(jinDouDKBean: JinDouDKBean) {
        // Two-line text from the quote: the amount and the actual payment, then the points used
        // and their money value.
        var msg = "支付金额：" + jinDouDKBean.PayPrice + "元  实际支付金额:" + jinDouDKBean.actualPrice + "元"
        msg += "\n抵扣可用积分:" + jinDouDKBean.kyBalance + "个 抵扣金额:" + jinDouDKBean.kyBalanceMoney + "元"
        XPopup.Builder(appContext)
            .dismissOnTouchOutside(false)
            .asCustom(
                NoticeDialog(
                    requireContext(), "积分抵扣确认", msg, "确认",
                    {
                        // Confirm only stores the deduction; the order itself is placed by a later
                        // payment choice.
                        this@BigDBH5Fragment.deType = 2
                        this@BigDBH5Fragment.availableSpeciesAccount = jinDouDKBean.kyBalance
                    }
                )
            ).show()
    }

    /**
     * Stores the code first, so the onResume poll and sendMsgToWebView use it.
     */
    private fun orderResultHandle(chongzhiOrderBean: ChongzhiOrderBean) {
        orderCode = chongzhiOrderBean.orderCode
        // Balance payment is reported at once; money payments are reported only when payState is
        // 1, and otherwise the pay class picks the external step.
        if (model == 1) {
            LogUtil.debugInfo("余额支付成功")
            sendMsgToWebView(orderCode)
        } else {
            if (chongzhiOrderBean.payState == 1) {
                LogUtil.debugInfo("支付成功")
                sendMsgToWebView(orderCode)
            } else {
                // PM orders get no further step here.
                if(chongzhiOrderBean.payclass == "PM"){
                    //如果是买套
                } else if (chongzhiOrderBean.payclass == "W03") {
                    // Channels 3 and 4 use different WeChat payment helpers; other channels launch
                    // nothing, though the check flag is still set.
                    isPayResultNeedCheck = true
                    if (chongzhiOrderBean.channel == 3) {
                        AccountUtils.payForWXMin(chongzhiOrderBean)
                    } else if (chongzhiOrderBean.channel == 4) {
                        AccountUtils.payForWXMinSH(chongzhiOrderBean)
                    }
                } else if (chongzhiOrderBean.payclass == "A02") {
                    // Channel 4 uses the AccountUtils helper, while every other channel passes
                    // payStr to AliPayCommon.
                    isPayResultNeedCheck = true
                    if (chongzhiOrderBean.channel == 4) {
                        AccountUtils.payForAliPaySH(requireContext(), chongzhiOrderBean)
                    }else{
                        val payStr: String = chongzhiOrderBean.payStr.toString()
                        AliPayCommon(handler, requireContext(), payStr).pay()
                    }
                } else if (chongzhiOrderBean.payclass == "QR") {
                    // QR orders show the pay code in a dialog that back presses and outside taps
                    // cannot close.
                    XPopup.Builder(appContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(
                            RechangeQRDialog(
                                requireContext(),
                                7,
                                chongzhiOrderBean.payStr.toString()
                            )
                        )
                        .show()
                }
            }
        }

    }

    /**
     * 微信登录的广播接收器
     */
    inner class WXLoginReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            // Only the WXLogin action is handled; its code extra is sent to userLoginWX with an
            // empty shareId.
            if(intent.action == "android.intent.action.WXLogin"){
                intent.getString("code").let {
                    //微信授权
                    vm.userLoginWX(
                        "code" to it, "shareId" to "",
                    )
                }
            }
        }
    }

    private fun initWXLoginReceiver(){
        val filter = IntentFilter()
        filter.addAction("android.intent.action.WXLogin")
        // Assigned before registering, so the isInitialized check in onDestroyView sees it.
        wxLoginReceiver = WXLoginReceiver()
        // As in LoginActivity: from targetSdk 34 a runtime receiver must say whether it is exported.
        activity?.let { ContextCompat.registerReceiver(it, wxLoginReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    /**
     * Reports an order by calling window.h5Callback with an object holding cateId, cateType,
     * branchId and the given code.
     */
    private fun sendMsgToWebView(orderCode: String) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("cateId", cateId)
            jsonObject.put("cateType", cateType)
            jsonObject.put("branchId", branchId)
            jsonObject.put("orderCode", orderCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val javascript = "javascript:window.h5Callback($jsonObject)"
        binding.webView.evaluateJavascript(javascript, null)
        // Clearing the stored code ends the onResume polling; the code is passed in as a
        // parameter, so the call has already used it.
        this.orderCode = ""
    }

    /**
     * Only the face verification path calls this, and always with 2000.
     */
    private fun sendAuthResultToWebView(code:String){
        val jsonObject = JSONObject()
        try {
            jsonObject.put("authcode", code)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val javascript = "javascript:window.authResult($jsonObject)"
        binding.webView.evaluateJavascript(javascript, null)
    }

    private fun showPackageTimesDialog(packageTimesBean: PackageTimesBean) {
        // Outside taps do not close it; PackageTimesPasswordInput receives the bean and this
        // fragment.
        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(
            PackageTimesDialog(
                requireContext(), packageTimesBean,
                PackageTimesPasswordInput(packageTimesBean, this)
            )
        ).show()
    }
    /**
     * 同步请求参数
     */
    @SuppressLint("HardwareIds")
    private fun sendRequestParamsToWebView(){
        // Sends window.requestParams the token, uid, device code, version code, a fixed mid, the
        // signing certificate SHA1 and the three keys from DataConvertUtil.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("token", AccountUtils.getToken())
            jsonObject.put("uid", AccountUtils.getUser()?.uid)
            jsonObject.put("deviceCode", UniqueIDUtils.getUniqueID(requireContext()))
            jsonObject.put("vesionCode", getAppVersionCode())
            jsonObject.put("mid", "M1000000")
            jsonObject.put("appsha",DataConvertUtil.getCertificateSHA1Fingerprint(requireContext()))
            jsonObject.put("publicKey",DataConvertUtil.publicKeyReq)
            jsonObject.put("privateKey",DataConvertUtil.privateKeyReq)
            jsonObject.put("privateKeyRes",DataConvertUtil.privateKeyRes)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jsCommand = "javascript:window.requestParams($jsonObject)"
        // The check runs on the UI thread at send time, so a page that has moved away from the
        // app's hosts receives nothing.
        activity?.runOnUiThread {
            if (isAppPage(binding.webView.url)) {
                binding.webView.evaluateJavascript(jsCommand, null)
            } else {
                LogUtil.debugInfo(TAG, "requestParams ignored for page ${binding.webView.url}")
            }
        }
    }
}

/**
 * 当前页面是否属于本应用的H5页面（协议与主机与入口地址一致）
 */
internal fun isAppPage(pageUrl: String?): Boolean {
    // A null URL, or one without a host such as about:blank, returns false.
    val page = pageUrl?.let { Uri.parse(it) } ?: return false
    val host = page.host ?: return false
    return listOf(
        UrlUtils.myUrl_api_hdbigdb_index,
        UrlUtils.myUrl_api_hdbigdb_history,
        UrlUtils.myUrl_api_hdbigdb_order
    ).any {
        val base = Uri.parse(it)
        host.equals(base.host, ignoreCase = true) &&
            page.scheme.equals(base.scheme, ignoreCase = true)
    }
}
