/*
 * Drives a yearly VIP purchase screen. On start it loads a benefits text and the price, and each
 * result is rendered through a ResultBuilder wired to a view-model LiveData in startObserve.
 * Pressing pay requires the agreement toggle, then opens a method picker. From there the flow goes
 * to a balance order with a password, a cashier order with a payclass code, or a points-deduction
 * sub-flow that changes later order fields. WeChat orders on channel 3 may first detour through
 * authorization: a broadcast carries the code back, and the resulting open id is used to place the
 * order.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.App
import com.hd.zxc.R
import com.hd.zxc.alipay.AliPayCommon
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.bean.JinDouDKBean
import com.hd.zxc.bean.UserBean
import com.hd.zxc.bean.VipBean
import com.hd.zxc.bean.WebBean
import com.hd.zxc.databinding.ActivityVipPayBinding
import com.hd.zxc.ui.dialog.BigDBPayTypeSelectDialog
import com.hd.zxc.ui.dialog.JindouDKDialog
import com.hd.zxc.ui.dialog.NoticeDialog
import com.hd.zxc.ui.dialog.PayPasswordDialog
import com.hd.zxc.ui.dialog.PayTypeChoiseDialog
import com.hd.zxc.ui.dialog.RechangeQRDialog
import com.hd.zxc.ui.dialog.XPartner998PayPopup
import com.hd.zxc.ui.page.webview.AgreementActivity
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.utils.UtilsBigDecimal
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.load
import com.mufeng.androidutilsktx.utils.getContext
import com.mufeng.androidutilsktx.utils.SpannableStringUtils
import com.mufeng.androidutilsktx.utils.toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI

import unnamed.BaseVMActivity

class VipPayActivity : BaseVMActivity<VipPayViewModel, ActivityVipPayBinding>() {
    /**
     * Used as the log tag by MyHandler when it logs incoming messages.
     */
    var TAG = "VipPayActivity"
    /**
     * Flipped by both the dot icon and its label; payXieyiDialog only opens the method picker
     * while this is true.
     */
    private var isAgree = false
    /**
     * Assigned only in the price success callback. showPayTypeSelectDialog checks it before use,
     * and the deduction dialog is reached only through that picker.
     */
    private lateinit var vipBean: VipBean
    private lateinit var wxLoginReceiver: WXLoginReceiver

    /**
     * Starts at 0 and becomes 2 once the points deduction is confirmed; every order request sends
     * the current value.
     */
    var deType = 0
    /**
     * -1 until a method is picked, 1 for balance, 2 for the bank/cashier path. orderResultHandle
     * treats 1 as already paid.
     */
    private var model = -1
    /**
     * Stays empty unless the deduction confirm dialog copies kyBalance into it; sent with every
     * order.
     */
    private var availableSpeciesAccount = ""
    /**
     * Read once when the activity is constructed, so later account changes are not seen by this
     * screen.
     */
    private var userInfo: UserBean = AccountUtils.getUser()!!
    /**
     * Passed to AliPayCommon so the payment callback can post messages back to this screen.
     */
    private val handler: Handler = MyHandler()
    /**
     * Cached after the first WeChat authorization; a non-empty value lets later channel-3 WeChat
     * orders skip authorization.
     */
    private var wxOpenId = ""

    /**
     * Back press reports RESULT_OK to the caller, whereas the top-left back icon only calls
     * finish() without setting a result here.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun useImmersionBar(): Int {
        return statusBarBgTransparentWhiteFont
    }

    /**
     * Requests the benefits text (type 29) and the price for the current uid; both replies arrive
     * through the observers set in startObserve.
     */
    override fun initData() {
        vm.memberAgreement(
            "type" to 29,
            "uid" to userInfo.uid,
        )
        vm.getVipPrice("uid" to userInfo.uid)

    }

    override fun initIntent() {

    }

    /**
     * The WeChat receiver is registered first so an authorization reply can always be delivered;
     * onDestroy unregisters it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initWXLoginReceiver()
        binding.ivBack.clickWithTrigger {
            finish()

        }
        // Opens the agreement page with type 30, the same page the consent popup opens.
        binding.tvXieyi.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, AgreementActivity::class.java).fillIntentArguments("type" to 30)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        // The icon shows the blue dot when agreed and the white dot when not; the label below
        // toggles the same flag.
        binding.ivAgree.clickWithTrigger {
            isAgree = !isAgree
            binding.ivAgree.load(if (isAgree) R.mipmap.ic_blue_dot else R.mipmap.ic_white_dot)
        }
        binding.tvAgree.clickWithTrigger {
            isAgree = !isAgree
            binding.ivAgree.load(if (isAgree) R.mipmap.ic_blue_dot else R.mipmap.ic_white_dot)
        }
        // Payment always goes through the agreement check rather than straight to the method
        // picker.
        binding.lltPay.clickWithTrigger {
            payXieyiDialog()
        }
    }

    /**
     * With consent given this opens the method picker. Otherwise it shows a popup that back and
     * outside taps cannot close. Its submit opens the agreement page and its cancel clears the
     * flag, and neither starts payment, so the user must tick agree and press pay again.
     */
    fun payXieyiDialog() {
        if (isAgree) {
            showPayTypeSelectDialog()
        } else {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    XPartner998PayPopup(this, object : XPartner998PayPopup.DialogDelegate {
                        override fun onSubmit() {
                            val context: Context = this@VipPayActivity
                            val intent = Intent(context, AgreementActivity::class.java).fillIntentArguments("type" to 30)
                            if (context !is AppCompatActivity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        }

                        override fun onCancel() {
                            isAgree = false


                        }

                    })
                ).show()
        }

    }

    /**
     * Each block pairs a ResultBuilder with one LiveData: Loading shows the spinner, Error hides
     * it and toasts the message, and Success hides it and ignores a null payload.
     */
    override fun startObserve() {
        val memberAgreementResult = ResultBuilder<WebBean>().apply {
            onLoading = { showLoading() }

            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = onSuccess@{
                dismissLoading()
                if (it == null) return@onSuccess
                // The benefits arrive as one '|'-separated string; for example, "A|B|C" gives
                // three rows. A null content adds nothing.
                val aa = it.content?.split('|') ?: return@onSuccess
                for (i in aa.indices) {
                    // Inflated without a parent and then added to lltVipRights, so each success
                    // appends rows; a repeated success would duplicate them.
                    val inflate =
                        LayoutInflater.from(getContext()).inflate(R.layout.item_vip_right, null)
                    inflate.findViewById<TextView>(R.id.tvVipRight)?.text = aa[i]
                    binding.lltVipRights.addView(inflate)
                }
            }
        }
        vm.memberAgreementData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> memberAgreementResult.onLoading()
                is StateData.Success -> memberAgreementResult.onSuccess(state.data)
                is StateData.Error -> memberAgreementResult.onError(state.code, state.msg)
                else -> Unit
            }
        })
        val vipPriceResult = ResultBuilder<VipBean>().apply {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = onSuccess@{
                dismissLoading()
                if (it == null) return@onSuccess
                vipBean = it
                binding.tvPay1.text =
                    SpannableStringUtils(getContext(), "原价￥" + vipBean.originalVipPrice).apply {
                        strikethrough().textColor(R.color.white)
                    }
                binding.tvPay2.text =
                    (UtilsBigDecimal.formatDoubleToString(vipBean.vipPrice)) + "元/年"


            }
        }
        vm.getVipPriceData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> vipPriceResult.onLoading()
                is StateData.Success -> vipPriceResult.onSuccess(state.data)
                is StateData.Error -> vipPriceResult.onError(state.code, state.msg)
                else -> Unit
            }
        })

        val myJindouResult = ResultBuilder<JinDouDKBean>().apply {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = onSuccess@{
                dismissLoading()
                if (it == null) return@onSuccess
                // The points balance reply opens the deduction dialog, where the user picks an
                // amount to deduct.
                showJindouDKDialog(it)
            }
        }
        vm.myJindouData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> myJindouResult.onLoading()
                is StateData.Success -> myJindouResult.onSuccess(state.data)
                is StateData.Error -> myJindouResult.onError(state.code, state.msg)
                else -> Unit
            }
        })
        val jindouDKInfoResult = ResultBuilder<JinDouDKBean>().apply {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = onSuccess@{
                dismissLoading()
                if (it == null) return@onSuccess
                // The deduction quote is shown for confirmation; nothing changes in the order
                // fields until the user confirms.
                showJindouDKConfirmDialog(it)
            }
        }
        vm.jindouDKInfoData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> jindouDKInfoResult.onLoading()
                is StateData.Success -> jindouDKInfoResult.onSuccess(state.data)
                is StateData.Error -> jindouDKInfoResult.onError(state.code, state.msg)
                else -> Unit
            }
        })
        val createOrderResult = ResultBuilder<ChongzhiOrderBean>().apply {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = onSuccess@{
                dismissLoading()
                if (it == null) return@onSuccess
                // Every non-null order reply goes through orderResultHandle, which decides between
                // finishing and launching a payment channel.
                orderResultHandle(it)
            }
        }
        vm.createOrderData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> createOrderResult.onLoading()
                is StateData.Success -> createOrderResult.onSuccess(state.data)
                is StateData.Error -> createOrderResult.onError(state.code, state.msg)
                else -> Unit
            }
        })
        // The open id from WeChat authorization is kept, so later W03 orders skip authorization.
        vm.userLoginWXData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> showLoading()
                is StateData.Success -> { dismissLoading(); state.data?.let { wxOpenId = it.wxOpenId; createOrderDesk("W03", wxOpenId) } }
                is StateData.Error -> { dismissLoading(); toast(state.msg) }
                else -> Unit
            }
        })
    }

    /**
     * The amount chosen in the dialog is sent as availableSpeciesAccount together with the full
     * vipPrice, and that reply feeds jindouDKInfoData.
     */
    private fun showJindouDKDialog(jinDouDKBean: JinDouDKBean) {
        XPopup.Builder(getContext())
            .asCustom(
                JindouDKDialog(this, vipBean.vipPrice.toString(), jinDouDKBean,
                    onCancel = {

                    }, onClick = {
                        vm.jindouDKInfo(
                            "availableSpeciesAccount" to it,
                            "payPrice" to vipBean.vipPrice
                        )
                    })
            ).show()
    }

    private fun showJindouDKConfirmDialog(jinDouDKBean: JinDouDKBean) {
        // The text lists the payable and actual amounts, then the points used and their money
        // value, all taken from the quote.
        var okMsg = "支付金额：" + jinDouDKBean.PayPrice + "元  实际支付金额:" + jinDouDKBean.actualPrice + "元"
        okMsg +=
            "\n抵扣可用积分:" + (jinDouDKBean.kyBalance) + "个 抵扣金额:" + (jinDouDKBean.kyBalanceMoney) + "元"
        XPopup.Builder(getContext())
            .dismissOnTouchOutside(false)
            .asCustom(
                NoticeDialog(
                    this,
                    "积分抵扣确认",
                    okMsg,
                    "确认",
                    onConfirm = {
                        deType = 2
                        availableSpeciesAccount = jinDouDKBean.kyBalance
                    })
            ).show()
    }


    private fun showPayTypeSelectDialog() {
        // Returns silently until the price has loaded, because the picker needs vipBean.vipPrice.
        if (!::vipBean.isInitialized) return
        XPopup.Builder(getContext())
            .asCustom(
                BigDBPayTypeSelectDialog(this, userInfo, vipBean.vipPrice.toString(),
                    onCancel = {

                    }, onBalanceSelect = {
                        model = 1
                        XPopup.Builder(getContext())
                            .asCustom(PayPasswordDialog(this,
                                onCancel = {

                                }, onPay = {
                                    createOrderBalance(it)
                                }))
                            .show()
                    }, onBankSelect = {
                        model = 2
                        if (userInfo.channetypes == "0") {
                            // A channel-type value of "0" goes straight to a cashier order with an
                            // empty payclass, skipping the channel choice.
                            createOrderDesk("")
                        } else {
                            // Any other value is handed to the choice dialog, which receives it as
                            // its moneyPayType argument.
                            showMoneyPayTypeChoiseDialog(userInfo.channetypes)

                        }
                    }, onJindouDK = {
                        vm.myJindou("uid" to userInfo.uid)
                    },
                    isCanDK = true,
                    isCanPackageTimes = false,
                    onPackageTimesSelect = {

                    }
                )
            ).show()
    }

    /**
     * Balance order: it carries the password from PayPasswordDialog and no payclass or open id.
     */
    fun createOrderBalance(password: String) {
        vm.createOrder(
            "model" to model,
            "deType" to deType,
            "password" to password,
            "availableSpeciesAccount" to availableSpeciesAccount,
        )
    }

    /**
     * Cashier order: the password is always empty, and subopenid is only filled for WeChat orders
     * after authorization.
     */
    private fun createOrderDesk(payclass: String, subopenid: String = "") {
        vm.createOrder(
            "model" to model,
            "deType" to deType,
            "payclass" to payclass,
            "subopenid" to subopenid,
            "password" to "",
            "availableSpeciesAccount" to availableSpeciesAccount
        )
    }

    /**
     * Each option maps to a payclass code: WeChat to W03, Alipay to A02, QR to QR, and the
     * aggregated option to PM.
     */
    private fun showMoneyPayTypeChoiseDialog(moneyPayType: String) {
        XPopup.Builder(getContext())
            .asCustom(
                PayTypeChoiseDialog(
                    this, moneyPayType,
                    onWxpay = {
                        if (userInfo.channel == 3) {
                            // Channel 3 needs an open id. The first time, WeChat authorization is
                            // requested, and the order is created later by the userLoginWXData
                            // observer.
                            if (wxOpenId.isEmpty()) {
                                // No open id yet: request WeChat authorization first
                                val req = SendAuth.Req()
                                req.scope = "snsapi_userinfo"
                                req.state = "login"
                                // If regToWx returns null, no request is sent and the tap does
                                // nothing.
                                val iwxapi: IWXAPI? = App.instance().regToWx()
                                iwxapi?.sendReq(req)
                            } else {
                                createOrderDesk("W03", wxOpenId)
                            }
                        } else if (userInfo.channel == 4) {
                            // Channel 4 places the W03 order without an open id; other channel
                            // values do nothing on WeChat.
                            createOrderDesk("W03")
                        }
                    }, onAlipay = {
                        createOrderDesk("A02")
                    },
                    onQRCode = {
                        createOrderDesk("QR")

                    }, onJuhe = {
                        createOrderDesk("PM")
                    },
                    onCancel = {

                    }

                )
            ).show()
    }

    /**
     * Listens for the same action string that WXLoginReceiver checks. RECEIVER_NOT_EXPORTED limits
     * delivery to broadcasts from within this app.
     */
    private fun initWXLoginReceiver() {
        val filter = IntentFilter()
        filter.addAction("android.intent.action.WXLogin")
        wxLoginReceiver = WXLoginReceiver()
        ContextCompat.registerReceiver(
            this,
            wxLoginReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Only logs what and obj for each message, for example "1 - result"; the when has no branches,
     * so nothing else reacts.
     */
    inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val info = "${msg.what} - ${msg.obj}"
            LogUtil.debugInfo(this@VipPayActivity.TAG, info)
            when (msg.what) {

            }
        }
    }

    inner class WXLoginReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == "android.intent.action.WXLogin") {
                // The authorization code is forwarded with an empty shareId. The open id from the
                // reply triggers the W03 order in startObserve.
                val code = intent.getString("code")
                vm.userLoginWX(
                    "code" to code,
                    "shareId" to "",
                )
            }
        }
    }

    /**
     * Balance orders (model 1) or replies with payState 1 finish with RESULT_OK. Otherwise
     * payclass and channel choose the client step. For example, model 2, payState 0 and A02 on
     * channel 4 goes to payForAliPaySH, while A02 on any other channel runs AliPayCommon with
     * payStr.
     */
    private fun orderResultHandle(chongzhiOrderBean: ChongzhiOrderBean) {
        if (model == 1) {
            LogUtil.debugInfo("支付成功")
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        if (chongzhiOrderBean.payState == 1) {
            LogUtil.debugInfo("支付成功")
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        // A PM reply triggers no client action here, and the screen stays open.
        if (chongzhiOrderBean.payclass == "PM") {
        } else if (chongzhiOrderBean.payclass == "W03") {
            // W03 on channel 3 and channel 4 use different AccountUtils helpers; other channel
            // values do nothing.
            if (chongzhiOrderBean.channel == 3) {
                AccountUtils.payForWXMin(chongzhiOrderBean)
            } else if (chongzhiOrderBean.channel == 4) {
                AccountUtils.payForWXMinSH(chongzhiOrderBean)
            }
        } else if (chongzhiOrderBean.payclass == "A02") {
            if (chongzhiOrderBean.channel == 4) {
                AccountUtils.payForAliPaySH(this, chongzhiOrderBean)
            } else {
                AliPayCommon(
                    handler,
                    this,
                    chongzhiOrderBean.payStr.toString()
                ).pay()
            }
        } else if (chongzhiOrderBean.payclass == "QR") {
            // The QR dialog cannot be closed by back or outside taps, and it is given payStr and
            // the value 7.
            XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    RechangeQRDialog(
                        this,
                        7,
                        chongzhiOrderBean.payStr.toString(),
                    )
                ).show()
        }
    }

    /**
     * Pairs with initWXLoginReceiver in initView so the receiver does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(wxLoginReceiver)
    }
}
