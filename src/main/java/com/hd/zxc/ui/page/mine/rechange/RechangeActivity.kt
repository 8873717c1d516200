/*
 * Runs a top-up screen: the user enters an amount, picks a pay method through chained popups, and
 * the view model creates a recharge order on one of two endpoints chosen by the `type` extra.
 * Observers on the view model's state data show loading, report errors, and pass a returned order
 * to `orderResultHandle`, which starts the payment flow that matches its `payclass` and `channel`.
 * WeChat payment on channel 3 needs an open id first: an authorization request goes out,
 * `WXLoginReceiver` turns the returned code into a login call, and the `userLoginWXData` observer
 * stores the id and resumes order creation. The receiver is registered in `initView` and
 * unregistered in `onDestroy`.
 */
package com.hd.zxc.ui.page.mine.rechange

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.core.content.ContextCompat
import com.coder.vincent.smart_dialog.SmartDialog
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.App
import com.hd.zxc.alipay.AliPayCommon
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.bean.UserBean
import com.hd.zxc.databinding.ActivityRechangeBinding
import com.hd.zxc.ui.dialog.PayTypeChoiseDialog
import com.hd.zxc.ui.dialog.RechangeBalanceTypeChoiseDialog
import com.hd.zxc.ui.dialog.RechangeQRDialog
import com.hd.zxc.ui.page.webview.WebPayActivity
import com.hd.zxc.utils.AccountUtils
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.getContext
import com.mufeng.androidutilsktx.utils.toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import unnamed.BaseVMActivity

class RechangeActivity :
    BaseVMActivity<RechangeViewModel, ActivityRechangeBinding>() {

    /**
     * Tag used by `MyHandler` when logging messages.
     */
    private var TAG = "RechangeActivity"
    private var title: String = ""
    private var marginPrice: Double = 0.0
    private var type = -1
    /**
     * Stays 2 in this class, so `orderResultHandle` decides by `payState` and `payclass` rather
     * than taking the `model == 1` shortcut.
     */
    private var model = 2

    private lateinit var wxLoginReceiver: WXLoginReceiver

    /**
     * Read once when the activity is constructed; `createOrderDesk` fetches the user again for
     * `uid`, so the two can differ if the stored account changes meanwhile.
     */
    var userInfo: UserBean? = AccountUtils.getUser()

    override fun initIntent() {
        if (intent.hasExtra("title")) title = intent.getString("title", "")
        if (intent.hasExtra("marginPrice")) marginPrice = intent.getDoubleExtra("marginPrice", 0.0)
        // Defaults to 21 when the extra is missing; `createOrderDesk` acts only on 21 or 2, so any
        // other value creates no order.
        type = intent.getIntExtra("type", 21)
    }

    /**
     * Both system back and the title back button return `RESULT_OK`, whether or not a payment
     * happened.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Registered before any dialog can start WeChat authorization, so the code broadcast is
        // never missed.
        initWXLoginReceiver()

        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger {
            setResult(Activity.RESULT_OK)
            finish()
        }

        binding.confirmRechange.clickWithTrigger {

            // Only emptiness is checked; the raw text is later sent as `price` without parsing.
            if (binding.rechangeMoney.text.toString().isEmpty()) {
                toast("请输入充值金额")
                return@clickWithTrigger
            }

            showMoneyPayTypeChoiseDialogForBalance()
        }
    }

    private fun showMoneyPayTypeChoiseDialogForBalance() {
        XPopup.Builder(getContext())
            .asCustom(RechangeBalanceTypeChoiseDialog(
                this@RechangeActivity,
                mutableListOf("收银台充值"),
                onCancel = {

                },
                onItemClick = {
                    if (it == "收银台充值") {

                        // A `channetypes` of "0" skips the method picker and creates the order
                        // with an empty `payclass`; any other value is handed to
                        // `PayTypeChoiseDialog` to decide which methods it offers.
                        if (userInfo?.channetypes == "0") {
                            createOrderDesk("")
                        } else {
                            showMoneyPayTypeChoiseDialog(userInfo?.channetypes!!)
                        }
                    }
                }
            ))
            .show()
    }

    private fun showMoneyPayTypeChoiseDialog(moneyPayType: String) {
        XPopup.Builder(getContext())
            .asCustom(PayTypeChoiseDialog(
                this@RechangeActivity,
                moneyPayType,
                {
                    // Channel 3 needs an open id as `subopenid`, while channel 4 orders W03 with
                    // the default empty `subopenid`; any other channel makes this choice do
                    // nothing.
                    if (userInfo?.channel == 3) {
                        // Without an open id, request WeChat authorization first; the result arrives via WXLoginReceiver
                        if (wxOpenId.isNullOrEmpty()) {
                            val req = SendAuth.Req()
                            req.scope = "snsapi_userinfo"
                            req.state = "login"
                            val api = App.instance().regToWx()
                            api?.sendReq(req)
                        } else {
                            // Reached on later WeChat choices once the login observer has stored
                            // an id, so authorization runs at most once per stored id.
                            createOrderDesk("W03", subopenid = wxOpenId)
                        }
                    } else if(userInfo?.channel == 4) {
                        createOrderDesk("W03")
                    }
                },
                {
                    createOrderDesk("A02")
                },
                {
                    createOrderDesk("QR")
                },
                {
                    createOrderDesk("PM")
                },
                {

                }
            ))
            .show()
    }

    /**
     * `type` picks the endpoint: 21 for `addRechargeOrder`, 2 for `addRechargeOrderBus`. Both
     * results end in `orderResultHandle`.
     */
    private fun createOrderDesk(payclass: String, subopenid: String? = "") {
        when(type) {
            21 -> {
                vm.addRechargeOrder(
                    "payclass" to payclass,
                    "price" to binding.rechangeMoney.text.toString(),
                    "subopenid" to subopenid,
                    "uid" to AccountUtils.getUser()?.uid
                )
            }
            2 -> {
                vm.addRechargeOrderBus(
                    "payclass" to payclass,
                    "price" to binding.rechangeMoney.text.toString(),
                    "subopenid" to subopenid,
                    "uid" to AccountUtils.getUser()?.uid
                )
            }
        }
    }

    /**
     * Requests agreement text of type 12, whose result the `memberAgreementData` observer renders
     * in the web view.
     */
    private fun getCzsm() {
        vm.memberAgreement(
            "type" to 12
        )
    }

    override fun startObserve() {

        vm.memberAgreementData.observe(this) {
            when(it) {
                is StateData.Loading -> {

                }
                is StateData.Success -> {
                    val data = it.data
                    // The view is shown only for non-empty content. A null `data` still loads the
                    // text "null", but the view stays gone.
                    binding.webView.visibleOrGone(data != null && (data.content?.length ?: 0) > 0)
                    binding.webView.loadDataWithBaseURL(
                        null,
                        data?.content.toString(),
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
                is StateData.Error -> {
                    toast(it.msg)
                }
            }
        }

        // The two order observers are identical, so either endpoint's response reaches the same
        // handling.
        vm.addRechargeOrderData.observe(this) {
            when(it) {
                is StateData.Loading -> showLoading()
                is StateData.Success -> {
                    dismissLoading()
                    it.data?.let {
                        orderResultHandle(it)
                    }
                }
                is StateData.Error -> {
                    dismissLoading()
                    toast(it.msg)
                }
            }
        }

        vm.addRechargeOrderBusData.observe(this) {
            when(it) {
                is StateData.Loading -> showLoading()
                is StateData.Success -> {
                    dismissLoading()
                    it.data?.let {
                        orderResultHandle(it)
                    }
                }
                is StateData.Error -> {
                    dismissLoading()
                    toast(it.msg)
                }
            }
        }

        vm.userLoginWXData.observe(this) {
            when(it) {
                is StateData.Loading -> showLoading()
                is StateData.Success -> {
                    dismissLoading()
                    // Storing the id in `wxOpenId` lets later WeChat choices skip authorization;
                    // an empty id stops the flow with a toast instead of creating an order.
                    it.data?.let { wxOpenId = it.wxOpenId; if (wxOpenId.isNullOrEmpty()) toast("微信支付缺少必要参数，请联系管理员") else createOrderDesk(payclass = "W03", subopenid = wxOpenId) }
                }
                is StateData.Error -> {
                    dismissLoading()
                    toast(it.msg)
                }
            }
        }

    }

    /**
     * A `payState` of 1 means the order needs no further step, and the screen closes with
     * `RESULT_OK`. Otherwise `payStr` carries what each flow needs: a pay string for Alipay, QR
     * content for the dialog, or a URL for the web page.
     */
    private fun orderResultHandle(chongzhiOrderBean: ChongzhiOrderBean) {
        if (model == 1) {

            toast("支付成功")
            setResult(Activity.RESULT_OK)
            finish()

        } else {

            if (chongzhiOrderBean.payState == 1) {
                toast("支付成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {

                when(chongzhiOrderBean.payclass) {
                    "A02" -> {

                        // Channel 4 goes through `AccountUtils.payForAliPaySH`; other channels use
                        // `AliPayCommon`, which is given `handler`.
                        if (chongzhiOrderBean.channel == 4) {
                            AccountUtils.payForAliPaySH(this@RechangeActivity, chongzhiOrderBean)
                        } else {
                            AliPayCommon(
                                handler,
                                this,
                                chongzhiOrderBean.payStr.toString()
                            ).pay()
                        }

                    }
                    "QR" -> {

                        XPopup.Builder(getContext())
                            .asCustom(RechangeQRDialog(this@RechangeActivity, 7, chongzhiOrderBean.payStr.toString()))
                            .show()

                    }
                    "PM" -> {
                        // The page's result code cannot confirm payment, so on `RESULT_OK` the
                        // user is asked; only "已支付" closes this screen, and "未支付" leaves it open
                        // for another try.
                        this@RechangeActivity.startForResult(WebPayActivity::class, {
                            fillIntentArguments(
                                "url" to chongzhiOrderBean.payStr.toString()
                            )
                        }) { resultCode, _ ->
                            if (resultCode == Activity.RESULT_OK) {
                                SmartDialog.builderOfClickedList(
                                ).title("您是否已经支付完成?")
                                    .items(listOf("未支付","已支付"))
                                    .cancelOnTouchOutside(false)
                                    .itemClickedListener { dialog, clickedItem ->
                                        dialog.dismiss()
                                        if (clickedItem.value == "已支付") {
                                            setResult(Activity.RESULT_OK)
                                            finish()
                                        }
                                    }.build(this).show()
                            }
                        }
                    }
                    "W03" -> {

                        // Only channels 3 and 4 are handled; an order with any other channel
                        // starts no WeChat payment.
                        if (chongzhiOrderBean.channel == 3) {
                            AccountUtils.payForWXMin(chongzhiOrderBean)
                        } else if (chongzhiOrderBean.channel == 4) {
                            AccountUtils.payForWXMinSH(chongzhiOrderBean)
                        }

                    }
                }

            }

        }
    }

    /**
     * Starts empty, so the first WeChat choice on channel 3 triggers authorization.
     */
    private var wxOpenId: String? = ""

    private fun initWXLoginReceiver() {

        val filter = IntentFilter().also {
            it.addAction("android.intent.action.WXLogin")
        }

        wxLoginReceiver = WXLoginReceiver()
        // A non-exported receiver gets only broadcasts sent from within this app, such as the
        // authorization result.
        ContextCompat.registerReceiver(this, wxLoginReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in `initView`.
        unregisterReceiver(wxLoginReceiver)
    }

    override fun initData() {

    }

    inner class WXLoginReceiver : BroadcastReceiver() {

        /**
         * Exchanges the authorization `code` for the user's WeChat login with an empty `shareId`;
         * the outcome arrives through `userLoginWXData`.
         */
        override fun onReceive(context: Context, intent: Intent) {

            if (intent.action == "android.intent.action.WXLogin") {
                val code = intent.getString("code")
                vm.userLoginWX(
                    "code" to code,
                    "shareId" to "",
                    "uid" to AccountUtils.getUser()?.uid
                )
            }

        }

    }

    /**
     * Passed to `AliPayCommon`.
     */
    private val handler = MyHandler()

    inner class MyHandler : Handler() {

        // Logs each message's `what` and `obj`; the empty `when` takes no further action on any
        // message.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LogUtil.debugInfo(TAG, "${msg.what} - ${msg.obj}")
            when (msg.what) {

            }

        }

    }
}
