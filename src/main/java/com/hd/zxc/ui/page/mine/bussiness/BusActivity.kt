/*
 * Shows a merchant's profile and account balances and lets the user pay the platform fee, pay the
 * margin deposit, recharge, withdraw from the balance or the margin, and open order and record
 * lists. On start, refreshData asks the view model for the merchant info and the account. The
 * observers in startObserve store the results in busInfoBean and busAccountBean and fill the
 * views. A payment starts from a button that sets payFlag, then a dialog sets model (1 balance, 2
 * cashier), and createOrderBalance or createOrderDesk sends the request. The resulting order goes
 * to orderResultHandle, which starts the matching payment SDK flow. For a WeChat payment without
 * an openid, the WeChat login broadcast and the userLoginWX observer finish the order later, so
 * payFlag and model must already be set by then.
 */
package com.hd.zxc.ui.page.mine.bussiness

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.App
import com.hd.zxc.R
import com.hd.zxc.alipay.AliPayCommon
import com.hd.zxc.bean.BusAccountBean
import com.hd.zxc.bean.BusInfoBean
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.bean.FanliDetailItem
import com.hd.zxc.bean.WXLoginBean
import com.hd.zxc.databinding.ActivityBusBinding
import com.hd.zxc.ui.dialog.BigDBPayTypeSelectDialog
import com.hd.zxc.ui.dialog.MarginPriceTXDialog
import com.hd.zxc.ui.dialog.PayPasswordDialog
import com.hd.zxc.ui.dialog.PayTypeChoiseDialog
import com.hd.zxc.ui.dialog.RechangeQRDialog
import com.hd.zxc.ui.page.mine.cashout.CashOutActivity
import com.hd.zxc.ui.page.mine.rechange.RechangeActivity
import com.hd.zxc.utils.AccountUtils
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.context
import com.mufeng.androidutilsktx.utils.toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import unnamed.BaseVMActivity

class BusActivity : BaseVMActivity<BusViewModel, ActivityBusBinding>() {

    /**
     * Log tag used by MyHandler when it logs payment messages.
     */
    private val TAG = "BusActivity"
    /**
     * Read once when the activity is constructed; only its withdrawal rate and minimum are used,
     * copied into txFee and txMin in initView.
     */
    private var userBean = AccountUtils.getUser()

    /**
     * Assigned only by the merchant-info success observer; click handlers check isInitialized
     * first, so taps before the first successful load do nothing.
     */
    private lateinit var busInfoBean: BusInfoBean
    /**
     * Assigned only by the account success observer; the balance withdrawal button reads
     * rmbBalance from it and returns early until it is set.
     */
    private lateinit var busAccountBean: BusAccountBean
    private var detailType = 0

    /**
     * Default page title, replaced by the "title" intent extra when one is present.
     */
    private var title = "我的商户"

    /**
     * Withdrawal fee and minimum as strings, forwarded unchanged to CashOutActivity for both the
     * balance and the margin withdrawal.
     */
    private var txFee = ""
    private var txMin = ""

    private var logList = mutableListOf<FanliDetailItem>()
    private var adapter = BusListAdapter(logList)

    /**
     * Only overrides the default title when the extra exists, so launching without it keeps the
     * default text.
     */
    override fun initIntent() {
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The WeChat login receiver is registered before any payment dialog can open, so an auth
        // callback cannot arrive unheard; onDestroy unregisters it.
        initWXLoginReceiver()
        binding.title.titleText.text = title
        binding.title.lltRight.visibleOrGone(true)
        binding.title.ivRight.setImageResource(R.mipmap.ic_order_detail)
        binding.title.tvRight.text = "缴费订单"

        binding.title.titleBack.clickWithTrigger {
            finish()
        }

        // These values are snapshots taken when the view is built; a later change to the stored
        // user is not reflected until the activity is recreated.
        txFee = userBean?.withdrawalRate.toString()
        txMin = userBean?.withdrawalMinimum.toString()

        // 立即缴费
        binding.tvPay.clickWithTrigger {
            // payFlag 0 marks a fee payment; the dialog price and the choice between createOrder
            // and createMarginPriceOrder both branch on it.
            payFlag = 0
            showPayTypeSelectDialog()
        }
        // 充值
        binding.tvRecharge.clickWithTrigger {
            // Opens the recharge page with type 2; only a RESULT_OK return reloads both the
            // merchant info and the account.
            startForResult(RechangeActivity::class, {
                fillIntentArguments("title" to "商户充值", "type" to 2)
            }) { resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    refreshData()
                }
            }
        }
        // 提现
        binding.tvCash.clickWithTrigger {
            if (!::busAccountBean.isInitialized) return@clickWithTrigger
            // rmbBalance is a string; an empty or non-numeric value parses to 0.0 and is treated
            // like a zero balance, e.g. "" gives 0.0 and shows the insufficient-balance toast.
            val balance = busAccountBean.rmbBalance.toDoubleOrNull() ?: 0.00
            if (balance == 0.00) {
                toast("您的提现余额不足")
                return@clickWithTrigger
            }
            val params = mutableMapOf<String, Any?>()
            params["title"] = "去提现"
            // Type 2 marks a balance withdrawal to CashOutActivity; the margin withdrawal below
            // sends type 3 with the same fee and minimum extras.
            params["type"] = 2
            params["balance"] = busAccountBean.rmbBalance
            params["txFee"] = txFee
            params["txMin"] = txMin
            val context: Context = this@BusActivity
            val pageIntent = Intent(context, CashOutActivity::class.java)
                .fillIntentArguments(*params.toList().toTypedArray())
            if (context !is AppCompatActivity) {
                pageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(pageIntent)
        }

        // 订单记录
        binding.title.lltRight.clickWithTrigger {
            val context: Context = this@BusActivity
            val pageIntent = Intent(context, BusOrderListActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                pageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(pageIntent)
        }

        // 刷新
        binding.refreshLayout.setOnRefreshListener {
            // The refresh indicator is closed after 500 ms regardless of when the two requests
            // finish; their results arrive through the observers.
            binding.refreshLayout.finishRefresh(500)
            getBusInfo()
            getBusAccount()

        }
        // The list only supports pull-to-refresh, not paging.
        binding.refreshLayout.setEnableLoadMore(false)

        // 余额明细
        binding.tvBalanceDetail.clickWithTrigger {
            val context: Context = this@BusActivity
            // BusBalanceRecordActivity gets type 0 for balance records here and type 1 for frozen
            // records in the next handler.
            val pageIntent = Intent(context, BusBalanceRecordActivity::class.java).fillIntentArguments("type" to 0)
            if (context !is AppCompatActivity) {
                pageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(pageIntent)
        }
        // 冻结明细
        binding.tvDjDetail.clickWithTrigger {
            val context: Context = this@BusActivity
            val pageIntent = Intent(context, BusBalanceRecordActivity::class.java).fillIntentArguments("type" to 1)
            if (context !is AppCompatActivity) {
                pageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(pageIntent)
        }
        // 缴纳保证金
        binding.tvPayMarginPrice.clickWithTrigger {
            // payFlag 1 routes the shared pay dialog and order creation to the margin-deposit
            // order.
            payFlag = 1
            showPayTypeSelectDialog()
        }

        // 保证金提现
        binding.marginPriceTX.clickWithTrigger {
            if (!::busInfoBean.isInitialized) return@clickWithTrigger
            // marginPrice is a number here, compared exactly with 0.00; a value such as 50.5 is
            // sent on as the string "50.5".
            val balance = busInfoBean.marginPrice
            if (balance == 0.00) {
                toast("您的保证金提现余额不足")
                return@clickWithTrigger
            }
            val params = mutableMapOf<String, Any?>()
            params["title"] = "保证金提现"
            params["type"] = 3
            params["balance"] = balance.toString()
            params["txFee"] = txFee
            params["txMin"] = txMin
            val context: Context = this@BusActivity
            val pageIntent = Intent(context, CashOutActivity::class.java)
                .fillIntentArguments(*params.toList().toTypedArray())
            if (context !is AppCompatActivity) {
                pageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(pageIntent)
        }
    }

    /**
     * First load of both merchant info and account when the page opens.
     */
    override fun initData() {
        refreshData()
    }

    /**
     * Also called after a successful recharge and after any order that is already paid or paid
     * from the balance, so both panels show the new amounts.
     */
    fun refreshData() {
        getBusInfo()
        getBusAccount()

    }

    // 获取商户信息
    private fun getBusInfo() {
        vm.getBusInfo()
    }
    // 获取商户账户信息
    private fun getBusAccount() {
        vm.getBusAccount()
    }

    private fun showMarginPriceTXDialog() {
        XPopup.Builder(context).asCustom(MarginPriceTXDialog(this, busInfoBean.marginPrice) {
        }).show()
    }

    /**
     * Each of the five view-model LiveData streams is bound to a ResultBuilder: loading shows the
     * spinner, and an error hides it and toasts the server message.
     */
    override fun startObserve() {
        val busInfoResult = ResultBuilder<BusInfoBean>()
        busInfoResult.onLoading = {
            showLoading()
        }
        busInfoResult.onError = { code, msg ->
            dismissLoading()
            toast(msg)
        }
        busInfoResult.onSuccess = {
            dismissLoading()
            it?.let {
                // A null payload only dismisses the loading view; the previous bean and views stay
                // as they were.
                busInfoBean = it
                binding.shMid.text = busInfoBean.shMid
                binding.shName.text = busInfoBean.shName
                binding.gradeName.text = busInfoBean.gradeName
                // Province and city are joined with no separator.
                binding.address.text = busInfoBean.province + busInfoBean.city
                binding.personName.text = busInfoBean.personName
                binding.personPhone.text = busInfoBean.personPhone
                // Only status 0 is shown as active; any other value is shown as disabled.
                binding.status.text = if (busInfoBean.status == 0) {
                    "正常"
                } else {
                    "停用"
                }

                binding.marginPrice.text = "${busInfoBean.marginPrice}元"

                // 商户保证金缴纳信息 payMarginPrice>0需要显示
                if (busInfoBean.payMarginPrice > 0) {
                    //缴纳保证金
                    binding.lltPayMarginPrice.visibleOrGone(true)
                    binding.payMarginPrice.text = "${busInfoBean.payMarginPrice}元"
                } else {
                    binding.lltPayMarginPrice.visibleOrGone(false)
                }


                // isFranchise 1 shows the paid-membership block with price, dates and validity; 2
                // hides it and shows a free-membership label; any other value leaves those views
                // as they were.
                if (busInfoBean.isFranchise == 1) {
                    // 显示非免费加盟商户信息
                    binding.lltNotFree.visibleOrGone(true)
                    binding.gradePrice.text = "${busInfoBean.gradePrice}元"
                    binding.createTime.text = busInfoBean.createTime
                    // 缴费时间
                    if (busInfoBean.beginTime != null) {
                        // The date range is shown only when beginTime is non-null; endTime is
                        // appended as it is.
                        binding.effectiveTime.visibleOrGone(true)
                        binding.effectiveTime.text = busInfoBean.beginTime + " - " + busInfoBean.endTime
                    } else {
                        binding.effectiveTime.visibleOrGone(false)
                    }


                    binding.effectiveDay.text = busInfoBean.effectiveDay

                    // effective 0 means opened but unpaid and labels the button as pay now; 1
                    // (expired) and 2 (running) label it as renew; other values keep the previous
                    // texts.
                    when (busInfoBean.effective) {
                        0 -> {
                            binding.effective.text = "平台已开通，未缴费"
                            binding.tvPay.text = "立即缴费"
                        }
                        1 -> {
                            binding.effective.text = "平台已到期"
                            binding.tvPay.text = "立即续费"
                        }
                        2 -> {
                            binding.effective.text = "平台正常运行中"
                            binding.tvPay.text = "立即续费"
                        }
                    }

                } else if (busInfoBean.isFranchise == 2) {
                    // 显示免费加盟商户信息
                    binding.lltNotFree.visibleOrGone(false)
                    binding.gradePrice.text = "免费加盟"
                }


            }
        }
        // States other than Loading, Success and Error are ignored.
        vm.getBusInfoData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> busInfoResult.onLoading()
                is StateData.Success -> busInfoResult.onSuccess(state.data)
                is StateData.Error -> busInfoResult.onError(state.code, state.msg)
                else -> {}
            }
        }

        val busAccountResult = ResultBuilder<BusAccountBean>()
        busAccountResult.onLoading = {
            showLoading()
        }
        busAccountResult.onError = { code, msg ->
            dismissLoading()
            toast(msg)
        }
        busAccountResult.onSuccess = {
            dismissLoading()
            it?.let {
                busAccountBean = it
                // rmbBalance is shown as the available balance and is the amount the withdrawal
                // button checks; rmbTelBalance is shown as the total.
                binding.tvBalanceViable.text = busAccountBean.rmbBalance
                binding.tvBalanceTotal.text = busAccountBean.rmbTelBalance
            }
        }
        vm.getBusAccountData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> busAccountResult.onLoading()
                is StateData.Success -> busAccountResult.onSuccess(state.data)
                is StateData.Error -> busAccountResult.onError(state.code, state.msg)
                else -> {}
            }
        }

        val userLoginWXResult = ResultBuilder<WXLoginBean>()
        userLoginWXResult.onLoading = {
            showLoading()
        }
        userLoginWXResult.onError = { _, msg ->
            dismissLoading()
            toast(msg)
        }
        userLoginWXResult.onSuccess = {
            dismissLoading()
            it?.let {
                // The openid is kept in the field, so later WeChat payments on this page skip the
                // login step; a non-empty id immediately creates a W03 order using the payFlag and
                // model chosen before the login began.
                wxOpenId = it.wxOpenId
                if (wxOpenId.isNullOrEmpty()) {
                    toast("微信支付缺少必要参数，请联系管理员")
                }else{
                    createOrderDesk("W03", wxOpenId)
                }

            }
        }
        vm.userLoginWXData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> userLoginWXResult.onLoading()
                is StateData.Success -> userLoginWXResult.onSuccess(state.data)
                is StateData.Error -> userLoginWXResult.onError(state.code, state.msg)
                else -> {}
            }
        }

        // Fee orders and margin orders share the same handling: both success paths hand the order
        // to orderResultHandle.
        val createOrderResult = ResultBuilder<ChongzhiOrderBean>()
        createOrderResult.onLoading = {
            showLoading()
        }
        createOrderResult.onError = { code, msg ->
            dismissLoading()
            toast(msg)
        }
        createOrderResult.onSuccess = {
            dismissLoading()
            it?.let {
                orderResultHandle(it)
            }
        }
        vm.createOrderData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> createOrderResult.onLoading()
                is StateData.Success -> createOrderResult.onSuccess(state.data)
                is StateData.Error -> createOrderResult.onError(state.code, state.msg)
                else -> {}
            }
        }


        val createMarginPriceOrderResult = ResultBuilder<ChongzhiOrderBean>()
        createMarginPriceOrderResult.onLoading = {
            showLoading()
        }
        createMarginPriceOrderResult.onError = { code, msg ->
            dismissLoading()
            toast(msg)
        }
        createMarginPriceOrderResult.onSuccess = {
            dismissLoading()
            it?.let {
                orderResultHandle(it)
            }
        }
        vm.createMarginPriceOrderData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> createMarginPriceOrderResult.onLoading()
                is StateData.Success -> createMarginPriceOrderResult.onSuccess(state.data)
                is StateData.Error -> createMarginPriceOrderResult.onError(state.code, state.msg)
                else -> {}
            }
        }
    }


    /**
     * Requires a logged-in user when the activity is constructed; a null user throws here.
     */
    var userInfo = AccountUtils.getUser()!!
    /**
     * Stays -1 until a pay button is pressed; with -1, neither order method matches a branch, so
     * no request is sent.
     */
    private var payFlag = -1    // 缴费标识 0-缴费 1-缴纳保证金
    private fun showPayTypeSelectDialog() {
        if (!::busInfoBean.isInitialized) return
        // The fee price is gradePrice as given; the margin price is payMarginPrice converted with
        // toString, e.g. 100.0 becomes "100.0".
        val price = if (payFlag == 0) {
            busInfoBean.gradePrice   // 缴费时的 支付金额
        } else {
            busInfoBean.payMarginPrice.toString()
        }


        // Only the balance and cashier callbacks of the dialog do anything; the remaining
        // callbacks are empty.
        XPopup.Builder(context).asCustom(
            BigDBPayTypeSelectDialog(this, userInfo, price,
                {
                },
                { security_enable ->
                    if (payFlag == 0) {
                        // 余额支付
                        model = 1
                        // Balance payment asks for the pay password first, and only the entered
                        // password reaches createOrderBalance; for margin deposits, this path only
                        // shows a toast.
                        XPopup.Builder(context).asCustom(
                            PayPasswordDialog(
                                this@BusActivity,
                                {
                                },
                                { password ->
                                    createOrderBalance(password)
                                })
                        ).show()
                    } else {
                        // 缴纳保证金只能通过收银台
                        toast("缴纳保证金请使用收银台支付")
                    }
                },
                { _security_enable ->   // 收银台支付
                    model = 2
                    // channetypes "0" creates the order at once with an empty payclass; any other
                    // value is passed to the payment-type dialog, which sets the payclass.
                    if (userInfo.channetypes == "0") {
                        createOrderDesk("")
                    } else {
                        showMoneyPayTypeChoiseDialog(userInfo.channetypes)
                    }
                },
                {
                },
                false,
                false,
                {
                })
        ).show()
    }

    // 余额支付
    fun createOrderBalance(password: String) {
        // Sends model 1 and the password; the target request depends on payFlag, and nothing is
        // sent for other values.
        when (payFlag) {
            0 -> {  // 立即缴费
                vm.createOrder(
                    "model" to model,
                    "password" to password
                )
            }
            1 -> {  // 缴纳保证金
                vm.createMarginPriceOrder(
                    "model" to model,
                    "password" to password
                )
            }
        }
    }

    /**
     * Cashier orders always send an empty password; subopenid defaults to an empty string and is
     * filled only on the WeChat path that has an openid.
     */
    private fun createOrderDesk(payclass: String, subopenid: String? = "") {

        when (payFlag) {
            0 -> {  // 立即缴费
                vm.createOrder(
                    "model" to model,
                    "payclass" to payclass,
                    "subopenid" to subopenid,
                    "password" to ""
                )
            }
            1 -> {  // 缴纳保证金
                vm.createMarginPriceOrder(
                    "model" to model,
                    "payclass" to payclass,
                    "subopenid" to subopenid,
                    "password" to ""
                )
            }
        }

    }

    /**
     * Set to 1 or 2 by the pay-type dialog before an order is created; orderResultHandle treats
     * every value other than 1 as a cashier payment.
     */
    private var model = -1  // 支付方式 1-余额 2-收银台
    // 收银台支付方式选择
    private fun showMoneyPayTypeChoiseDialog(payType: String) {
        val dialog = XPopup.Builder(context)
            .asCustom(
                PayTypeChoiseDialog(this, payType,
                    {
                        // Channel 3 needs a WeChat openid: without one, a WeChat SendAuth request
                        // is sent and the order is created later by the userLoginWX observer;
                        // channel 4 creates a W03 order without an openid; other channels do
                        // nothing here.
                        if (userInfo.channel == 3) {
                            if (wxOpenId.isNullOrEmpty()) {
                                // 拉起微信授权登录页面
                                val req = SendAuth.Req()
                                req.scope = "snsapi_userinfo"
                                req.state = "login"
                                // If regToWx returns null, the safe call skips sending and no
                                // order follows.
                                App.instance().regToWx()?.sendReq(req)
                            } else {
                                createOrderDesk(payclass = "W03", subopenid = wxOpenId)
                            }
                        } else if (userInfo.channel == 4) {
                            createOrderDesk("W03")
                        }
                    },
                    {
                        // 支付宝
                        createOrderDesk("A02")
                    },
                    {
                        // 二维码
                        createOrderDesk("QR")
                    },
                    {
                        createOrderDesk("PM")
                    },
                    {
                    }
                )
            )
        dialog.show()

    }

    /**
     * Passed to AliPayCommon to receive its result messages; MyHandler only logs them.
     */
    private val handler: Handler = MyHandler()

    // 微信登录的wxOpenId
    private var wxOpenId: String? = ""
    /**
     * Set in initWXLoginReceiver during initView; onDestroy relies on that having run.
     */
    private lateinit var wxLoginReceiver: WXLoginReceiver
    private fun initWXLoginReceiver() {
        val filter = IntentFilter()
        filter.addAction("android.intent.action.WXLogin")
        wxLoginReceiver = WXLoginReceiver()
        // Registered as not exported, so it does not receive broadcasts from other apps.
        ContextCompat.registerReceiver(this, wxLoginReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    inner class WXLoginReceiver : BroadcastReceiver() {

        /**
         * A matching broadcast forwards its "code" extra with an empty shareId to userLoginWX; the
         * openid then comes back through the userLoginWX observer.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "android.intent.action.WXLogin") {
                val code = intent.getString("code")
                vm.userLoginWX(
                    "code" to code,
                    "shareId" to ""
                )
            }
        }
    }

    /**
     * For balance payments (model 1), a successful order just reloads the data; cashier orders
     * check payState and then the payclass the server returned.
     */
    private fun orderResultHandle(chongzhiOrderBean: ChongzhiOrderBean){
        if(model == 1){
            // 余额支付
            refreshData()
        }else{
            // payState 1 means no further payment step is needed, so only the data is reloaded.
            when(chongzhiOrderBean.payState){
                1 -> {
                    refreshData()
                }
                else -> {
                    when(chongzhiOrderBean.payclass){
                        "PM" -> {
                        }
                        "W03" -> {

                            // The order's channel picks the WeChat call: 3 uses payForWXMin, 4
                            // uses payForWXMinSH, and any other channel starts nothing.
                            when (chongzhiOrderBean.channel) {
                                3 -> {
                                    AccountUtils.payForWXMin(chongzhiOrderBean)
                                }
                                4 -> {
                                    AccountUtils.payForWXMinSH(chongzhiOrderBean)
                                }
                            }
                        }
                        "A02" -> {
                            // channel is force-unwrapped, so a null channel throws; channel 4 uses
                            // the AccountUtils Alipay call and returns early, while other channels
                            // start AliPayCommon with payStr and the handler.
                            if (chongzhiOrderBean.channel!! == 4){
                                AccountUtils.payForAliPaySH(this,chongzhiOrderBean)
                                return
                            }
                            AliPayCommon(handler,this,chongzhiOrderBean.payStr.toString()).pay()
                        }
                        "QR" -> {
                            // The QR dialog cannot be closed by an outside touch or the back key,
                            // so the user must close it from within; it shows payStr with the
                            // fixed argument 7.
                            XPopup.Builder(context)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(RechangeQRDialog(this,7,chongzhiOrderBean.payStr.toString()))
                                .show()

                        }
                    }
                }
            }
        }

    }

    /**
     * Created during activity construction, so it binds to the main thread's looper; it logs
     * msg.what and msg.obj, and cases 0 and 1 take no action.
     */
    inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LogUtil.debugInfo(TAG, "" + msg.what + " - " + msg.obj)
            when(msg.what){
                0 -> {
                }
                1 -> {
                }
            }
        }

    }

    /**
     * Unregisters the receiver registered in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(wxLoginReceiver)
    }


}
