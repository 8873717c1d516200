/*
 * Shows the current user's merchant promotion statistics and runs the flow for paying the merchant
 * fee or asking for a refund. Each resume asks the view model for merchant info, and
 * loadMerchantInfo renders either a pay panel or the applied merchant's order panel. Payment goes
 * through a chain of dialogs: the agreement check, then pay type selection, then a balance
 * password, a points deduction or cashier options. Those end in createOrder, using the shared
 * fields model, deType and availableSpeciesAccount. Results come back as StateData observed in
 * startObserve and are handed to WeChat, Alipay, a QR dialog or a reload.
 */
package com.hd.zxc.ui.page.mine.merchant

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.App
import com.hd.zxc.R
import com.hd.zxc.alipay.AliPayCommon
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.bean.WXLoginBean
import com.hd.zxc.bean.JinDouDKBean
import com.hd.zxc.bean.MerchantBean
import com.hd.zxc.bean.UserBean
import com.hd.zxc.databinding.ActivityMerchantBinding
import com.hd.zxc.ui.dialog.BigDBPayTypeSelectDialog
import com.hd.zxc.ui.dialog.ConfirmDialog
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
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.getContext
import com.mufeng.androidutilsktx.utils.toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import unnamed.BaseVMActivity

/*
* 商户管理
* */
class MerchantActivity : BaseVMActivity<MerchantViewModel, ActivityMerchantBinding>() {
    /**
     * Registered in initView through initWXLoginReceiver and unregistered in onDestroy, so the two
     * calls must stay paired.
     */
    private lateinit var wxLoginReceiver: WXLoginReceiver
    var TAG = "MerchantActivity"
    /**
     * Set only by a successful merchantInfo result; the refund, pay type and points dialogs read
     * it, so they depend on that first load having finished.
     */
    private lateinit var merchantBean: MerchantBean
    /**
     * Sent as "model" with every order: 1 after choosing balance with password, 2 after choosing
     * the cashier path, and -1 until a choice is made. orderResultHandle treats model 1 as already
     * paid.
     */
    private var model: Int = -1
    /**
     * Stays 0 unless the points deduction is confirmed, which sets it to 2; it is sent with every
     * later order in this activity because the shown code never resets it.
     */
    var deType: Int = 0
    /**
     * Holds the confirmed points amount, or an empty string when no deduction was confirmed; it
     * goes into every order map.
     */
    var availableSpeciesAccount = ""
    /**
     * Read once at construction with !!, so the uid, channel and channetypes used for payment are
     * those present when the activity was created.
     */
    var userInfo: UserBean = AccountUtils.getUser()!!
    /**
     * Passed to AliPayCommon so that Alipay results come back as messages on MyHandler.
     */
    private val handler: Handler = MyHandler()
    /**
     * Caches the openId from WeChat login; when it is non-empty, the WeChat option creates the
     * order directly and skips the auth request.
     */
    private var wxOpenId = ""

    override fun onResume() {
        super.onResume()
        // Refetching on every resume updates the stats and order panels after returning from a
        // payment app, the agreement page or a detail page.
        vm.merchantInfo("uid" to userInfo.uid)
    }

    override fun initIntent() {
        // Keeps the default title when the caller sent no "title" extra.
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
    }

    override fun useImmersionBar() = getStatusBarBgTransparentWhiteFont()
    /**
     * The four statistic rows open MerchantDetailActivity with state 1 to 4, in the order count,
     * pay, vip, franchise; the pay row and refund button start the two money flows.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //注册微信登录接收器
        initWXLoginReceiver()
        binding.ivBack.clickWithTrigger { finish() }
        binding.tvXieyi.clickWithTrigger {
            val context: Context = this@MerchantActivity
            val intent = Intent(context, AgreementActivity::class.java).fillIntentArguments("type" to 7)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        // The dot and its label both flip the same isAgree flag and swap the dot image, so they
        // always show the same state; payXieyiDialog reads this flag.
        binding.ivAgree.clickWithTrigger {
            isAgree = !isAgree
            binding.ivAgree.load(if (isAgree) R.mipmap.ic_blue_dot else R.mipmap.ic_white_dot)
        }
        binding.tvAgree.clickWithTrigger {
            isAgree = !isAgree
            binding.ivAgree.load(if (isAgree) R.mipmap.ic_blue_dot else R.mipmap.ic_white_dot)
        }
        binding.lltPay.clickWithTrigger {
            payXieyiDialog()
        }
        binding.payBack.clickWithTrigger {
            showPayBackDialog()
        }
        binding.lltNum.clickWithTrigger {
            val context: Context = this@MerchantActivity
            val intent = Intent(context, MerchantDetailActivity::class.java).fillIntentArguments("state" to 1)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.lltPayNum.clickWithTrigger {
            val context: Context = this@MerchantActivity
            val intent = Intent(context, MerchantDetailActivity::class.java).fillIntentArguments("state" to 2)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.lltVipNum.clickWithTrigger {
            val context: Context = this@MerchantActivity
            val intent = Intent(context, MerchantDetailActivity::class.java).fillIntentArguments("state" to 3)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.lltJiaNum.clickWithTrigger {
            val context: Context = this@MerchantActivity
            val intent = Intent(context, MerchantDetailActivity::class.java).fillIntentArguments("state" to 4)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

    /**
     * Confirming sends the orderNo of the loaded recharge record; on success payBackData shows a
     * toast and reloads merchant info, which controls whether the refund button is still shown.
     */
    private fun showPayBackDialog() {
        XPopup.Builder(getContext())
            .asCustom(ConfirmDialog(this, "申请退款",
                "您确定要申请退款吗？", "取消", "确认退款"
            ) {
                vm.payBack("uid" to userInfo.uid,
                    "orderNo" to merchantBean.shMerchantFranchiseRecharge.orderNo)
            }).show()
    }

    /**
     * Agreement flag; false each time the activity is created, so the agreement popup appears
     * until a toggle sets it.
     */
    private var isAgree = false

    /**
     * With agreement given, this goes straight to pay type selection. Otherwise a popup that
     * ignores back and outside taps is shown; its submit only opens agreement page type 30, and
     * its cancel keeps isAgree false.
     */
    fun payXieyiDialog() {
        if (isAgree) {
            showPayTypeSelectDialog()
        } else {
            val context: Context = this
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    XPartner998PayPopup(
                        context,
                        object : XPartner998PayPopup.DialogDelegate {
                            override fun onSubmit() {
                                val activityContext: Context = this@MerchantActivity
                                val intent = Intent(activityContext, AgreementActivity::class.java)
                                    .fillIntentArguments("type" to 30)
                                if (activityContext !is AppCompatActivity) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                activityContext.startActivity(intent)
                            }

                            override fun onCancel() {
                                isAgree = false
                            }
                        }
                    )
                )
                .show()
        }
    }

    // 按状态分发到对应的回调
    private fun <T> LiveData<StateData<T>>.observeState(owner: LifecycleOwner, result: ResultBuilder<T>) {
        // Each StateData emission calls exactly one callback of the builder, and the observer
        // follows the owner's lifecycle, so callbacks stop after destroy.
        observe(owner, Observer { state ->
            when (state) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(state.data)
                is StateData.Error -> result.onError(state.code, state.msg)
            }
        })
    }

    /**
     * The observers chain the flows: merchant info renders the screen, myJindou opens the points
     * dialog, jindouDKInfo opens its confirmation, WeChat login creates a W03 order, createOrder
     * goes to orderResultHandle, and payBack shows a toast and reloads. Every loading state shows
     * the loader and every success or error dismisses it.
     */
    override fun startObserve() {
        vm.merchantInfoData.observeState(this, ResultBuilder<MerchantBean>().apply {
            onLoading = { showLoading() }
            // A failed load only hides the loader, with no toast, so the views keep the values
            // from the last successful load.
            onError = { _, _ ->
                dismissLoading()
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    merchantBean = it
                    loadMerchantInfo()
                }
            }
        })
        vm.myJindouData.observeState(this, ResultBuilder<JinDouDKBean>().apply {
            onLoading = { showLoading() }
            onError = { _, _ ->
                dismissLoading()
            }
            onSuccess = {
                dismissLoading()
                it?.let { bean ->
                    showJindouDKDialog(bean)
                }
            }
        })
        vm.jindouDKInfoData.observeState(this, ResultBuilder<JinDouDKBean>().apply {
            onLoading = { showLoading() }
            onError = { _, it ->
                dismissLoading()
                toast(it)
            }
            onSuccess = {
                dismissLoading()
                it?.let { bean ->
                    showJindouDKConfirmDialog(bean)
                }
            }
        })
        vm.userLoginWXData.observeState(this, ResultBuilder<WXLoginBean>().apply {
            onLoading = { showLoading() }
            onError = { _, it ->
                dismissLoading()
                toast(it)
            }
            onSuccess = {
                dismissLoading()
                it?.let { bean ->
                    wxOpenId = bean.wxOpenId
                    // An empty openId from the server stops with a toast instead of creating an
                    // order with an empty subopenid.
                    if (wxOpenId.isNullOrEmpty()) toast("微信支付缺少必要参数，请联系管理员") else createOrderDesk("W03", wxOpenId)
                }
            }
        })
        vm.createOrderData.observeState(this, ResultBuilder<ChongzhiOrderBean>().apply {
            onLoading = { showLoading() }
            onError = { _, it ->
                dismissLoading()
                toast(it)
            }
            onSuccess = {
                dismissLoading()
                it?.let { bean ->
                    orderResultHandle(bean)
                }
            }
        })
        vm.payBackData.observeState(this, ResultBuilder<ChongzhiOrderBean>().apply {
            onLoading = { showLoading() }
            onError = { _, it ->
                dismissLoading()
                toast(it)
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    toast("退款成功")
                    vm.merchantInfo("uid" to userInfo.uid)
                }
            }
        })


    }

    /**
     * Each of the four Reach flags and isExamine selects ic_good only when it equals 1, and ic_bad
     * for any other value. applyFor 0 shows only the pay panel with payPrice; any other value
     * hides it and shows the totals and the merchant order panels.
     */
    private fun loadMerchantInfo() {
        binding.numAll.text = "推广总数量:" + merchantBean.numAll
        binding.numReach.setImageResource(if (merchantBean.numReach == 1) R.mipmap.ic_good else R.mipmap.ic_bad)
        binding.effectiveNum.text = "推广有效数量:" + merchantBean.effectiveNum
        binding.invalidNum.text = "推广无效数量:" + merchantBean.invalidNum
        binding.qualifyNum.text = "推广达标数量:" + merchantBean.qualifyNum
        binding.payNumAll.text = "推广支付总数量:" + merchantBean.payNumAll
        binding.payNumReach.setImageResource(if (merchantBean.payNumReach == 1) R.mipmap.ic_good else R.mipmap.ic_bad)
        binding.effectivePayNum.text = "推广支付有效数量:" + merchantBean.effectivePayNum
        binding.invalidPayNum.text = "推广支付无效数量:" + merchantBean.invalidPayNum
        binding.qualifyPayNum.text = "推广支付达标数量:" + merchantBean.qualifyPayNum
        binding.qualifyPrice.text = "达标单位金额:" + UtilsBigDecimal.formatDoubleToString(merchantBean.qualifyPrice) + "元/位"
        binding.vipAll.text = "推广vip总数量:" + merchantBean.vipAll
        binding.vipReach.setImageResource(if (merchantBean.vipReach == 1) R.mipmap.ic_good else R.mipmap.ic_bad)
        binding.effectiveVip.text = "推广vip有效数量:" + merchantBean.effectiveVip
        binding.invalidVip.text = "推广vip无效数量:" + merchantBean.invalidVip
        binding.qualifyVip.text = "推广vip达标数量:" + merchantBean.qualifyVip
        binding.franchiseAll.text = "推广加盟总数量:" + merchantBean.franchiseAll
        binding.franchiseReach.setImageResource(if (merchantBean.franchiseReach == 1) R.mipmap.ic_good else R.mipmap.ic_bad)
        binding.effectiveFranchise.text = "推广加盟有效数量:" + merchantBean.effectiveFranchise
        binding.invalidFranchise.text = "推广加盟无效数量:" + merchantBean.invalidFranchise
        binding.qualifyFranchise.text = "推广加盟达标数量:" + merchantBean.qualifyFranchise
        if (merchantBean.applyFor == 0) {
            binding.lltPay.visibleOrGone(true)
            binding.tvPayPrice.text = UtilsBigDecimal.formatDoubleToString(merchantBean.payPrice)
            binding.lltTotal.visibleOrGone(false)
            binding.lltMyMerchant.visibleOrGone(false)
        } else {
            binding.lltPay.visibleOrGone(false)
            binding.lltTotal.visibleOrGone(true)
            binding.lltMyMerchant.visibleOrGone(true)
            // The apply and recharge sub-objects are read only in this branch, which is taken when
            // applyFor is not 0.
            binding.userPhone.text = "手机号:" + merchantBean.shMerchantFranchiseApply.userPhone
            binding.gradeName.text = "商户等级:" + merchantBean.shMerchantFranchiseApply.gradeName
            binding.payPrice.text = "支付金额:" + merchantBean.shMerchantFranchiseRecharge.payPrice + '元'
            binding.paySuccessTime.text = "支付时间:" + merchantBean.shMerchantFranchiseRecharge.paySuccessTime
            binding.orderNo.text = "订单号:" + merchantBean.shMerchantFranchiseRecharge.orderNo
            binding.refundRemark.text = "订单信息:" + merchantBean.shMerchantFranchiseRecharge.refundRemark
            // The refund button is visible only while refundState is 0.
            binding.payBack.visibleOrGone(merchantBean.shMerchantFranchiseRecharge.refundState == 0)
            // isFormal 0 and 1 each have their own label; every other value, including values
            // above 2, gets the last label.
            binding.isFormal.text = "商户类型:" + if (merchantBean.isFormal == 0) {
                "未申请商户"
            } else if (merchantBean.isFormal == 1) {
                "加盟商"
            } else {
                "加盟公司"
            }
            binding.isExamine.setImageResource(if (merchantBean.isExamine == 1) R.mipmap.ic_good else R.mipmap.ic_bad)
            // The time row is hidden when examineTime is null or empty.
            if (!merchantBean.examineTime.isNullOrEmpty()) {
                binding.examineTime.visibleOrGone(true)
                binding.examineTime.text = "达标时间:" + merchantBean.examineTime
            } else {
                binding.examineTime.visibleOrGone(false)
            }
        }
    }

    /*
    * 展示金豆抵扣弹框
    * */
    private fun showJindouDKDialog(jinDouDKBean: JinDouDKBean) {
        // The first callback does nothing. The second receives the chosen points amount and asks
        // the server for deduction figures against payPrice; the answer arrives through
        // jindouDKInfoData and opens the confirmation dialog.
        XPopup.Builder(getContext())
            .asCustom(
                JindouDKDialog(this,
                    merchantBean.payPrice.toString(),
                    jinDouDKBean,
                    {
                    },
                    { jindouAvailable ->
                        vm.jindouDKInfo("availableSpeciesAccount" to jindouAvailable,
                            "payPrice" to merchantBean.payPrice,
                        )
                    })
            )
            .show()
    }

    private fun showJindouDKConfirmDialog(jinDouDKBean: JinDouDKBean) {
        // The text uses the figures computed by the server without recalculating them; for
        // example, PayPrice 100 and actualPrice 80 give "支付金额：100元  实际支付金额:80元".
        var msg = "支付金额：" + jinDouDKBean.PayPrice + "元"
        msg += "  实际支付金额:" + jinDouDKBean.actualPrice + "元"
        msg += "\n抵扣可用积分:" + jinDouDKBean.kyBalance + "个"
        msg += " 抵扣金额:" + jinDouDKBean.kyBalanceMoney + "元"
        XPopup.Builder(getContext())
            .dismissOnTouchOutside(false)
            .asCustom(
                NoticeDialog(this, "积分抵扣确认", msg,
                    "确认",
                    {
                        // The deduction is stored only when the user confirms. Dismissing the
                        // dialog leaves deType and availableSpeciesAccount as they were, so the
                        // next order pays without it.
                        deType = 2
                        availableSpeciesAccount = jinDouDKBean.kyBalance
                    })
            )
            .show()
    }

    //支付类型选择弹框
    private fun showPayTypeSelectDialog() {
        // The second callback chooses balance: it sets model 1 and asks for a password. The third
        // sets model 2, then creates a cashier order with an empty payclass when channetypes is
        // "0", or offers the channel options. The fourth fetches points for the deduction dialog.
        XPopup.Builder(getContext())
            .asCustom(
                BigDBPayTypeSelectDialog(this, userInfo,
                    merchantBean.payPrice.toString(),
                    {

                    },
                    {
                        model = 1
                        XPopup.Builder(getContext())
                            .asCustom(PayPasswordDialog(this, {
                            }, { password ->
                                createOrderBalance(password)
                            }))
                            .show()
                    }, {
                        model = 2
                        if (userInfo.channetypes == "0") {
                            createOrderDesk("")
                        } else {
                            showMoneyPayTypeChoiseDialog(userInfo.channetypes)

                        }
                    }, {
                        vm.myJindou("uid" to userInfo.uid)
                    }, true, false,
                    {
                    })
            )
            .show()
    }

    /**
     * LinkedHashMap keeps insertion order, so the pairs are passed to vm.createOrder in the order
     * written here.
     */
    fun createOrderBalance(password: String) {
        val map: LinkedHashMap<String, Any> =
            LinkedHashMap<String, Any>()
        map["model"] = model
        map["deType"] = deType
        map["password"] = password
        map["availableSpeciesAccount"] = availableSpeciesAccount
        vm.createOrder(*map.toList().toTypedArray())
    }

    /**
     * subopenid defaults to empty and is filled only for WeChat with an openId; password is always
     * an empty string on this path.
     */
    private fun createOrderDesk(payclass: String, subopenid: String = "") {
        val map: LinkedHashMap<String, Any> =
            LinkedHashMap<String, Any>()
        map["model"] = model
        map["deType"] = deType
        map["payclass"] = payclass
        map["subopenid"] = subopenid
        map["password"] = ""
        map["availableSpeciesAccount"] = availableSpeciesAccount
        vm.createOrder(*map.toList().toTypedArray())
    }

    private fun showMoneyPayTypeChoiseDialog(moneyPayType: String) {
        XPopup.Builder(getContext())
            .asCustom(
                PayTypeChoiseDialog(this, moneyPayType, {
                    // Callbacks in order: WeChat, Alipay, QR, PM, then an empty one. Channel 3
                    // needs an openId first; channel 4 creates a W03 order without one; any other
                    // channel does nothing for WeChat.
                    if (userInfo.channel == 3) {
                        //微信支付
                        if (wxOpenId.isNotEmpty()) {
                            createOrderDesk("W03", wxOpenId)
                        } else {
                            // Starts WeChat authorization; the code returns through the WXLogin
                            // broadcast to WXLoginReceiver, then userLoginWX supplies the openId.
                            // If regToWx returns null, no request is sent and the flow stops
                            // silently.
                            val req = SendAuth.Req()
                            req.scope = "snsapi_userinfo"
                            req.state = "login"
                            App.instance().regToWx()?.sendReq(req)
                        }
                    } else if (userInfo.channel == 4) {
                        createOrderDesk("W03")
                    }
                }, {
                    //支付宝支付
                    createOrderDesk("A02")
                }, {
                    createOrderDesk("QR")
                }, {
                    createOrderDesk("PM")
                }, {
                })
            )
            .show()
    }

    private fun initWXLoginReceiver() {
        val filter = IntentFilter().apply {
            addAction("android.intent.action.WXLogin")
        }
        wxLoginReceiver = WXLoginReceiver()
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app; the
        // sender must use exactly this action string.
        ContextCompat.registerReceiver(this, wxLoginReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    inner class WXLoginReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "android.intent.action.WXLogin") {
                // The code is forwarded with an empty shareId; the result comes back through
                // userLoginWXData.
                val code: String = intent.getString("code")
                vm.userLoginWX(
                    "code" to code,
                    "shareId" to ""
                )
            }
        }
    }

    //结果处理
    private fun orderResultHandle(chongzhiOrderBean: ChongzhiOrderBean) {
        // Model 1 counts as done whatever payState says, and triggers a reload. Otherwise payState
        // 1 reloads, PM returns without action, W03 and A02 hand off by channel, and QR shows a QR
        // dialog that cannot be dismissed by back or outside taps. Any other payclass does
        // nothing. After a handoff, the data refreshes through onResume.
        if (model == 1) {
            //余额支付结果处理
            LogUtil.debugInfo("支付成功")
            vm.merchantInfo("uid" to userInfo.uid)
            return
        }
        if (chongzhiOrderBean.payState == 1) {
            LogUtil.debugInfo("支付成功")
            vm.merchantInfo("uid" to userInfo.uid)
            return
        }
        if (chongzhiOrderBean.payclass == "PM") {
            return
        }
        if (chongzhiOrderBean.payclass == "W03") {
            // W03 uses a helper chosen by channel 3 or 4; any other channel launches nothing.
            if (chongzhiOrderBean.channel == 3) {
                AccountUtils.payForWXMin(chongzhiOrderBean)
            } else if (chongzhiOrderBean.channel == 4) {
                AccountUtils.payForWXMinSH(chongzhiOrderBean)
            }
        } else if (chongzhiOrderBean.payclass == "A02") {
            // Channel 4 uses the helper in AccountUtils; every other channel pays through
            // AliPayCommon with payStr.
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
            XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    RechangeQRDialog(
                        this,
                        7,
                        chongzhiOrderBean.payStr.toString()
                    ))
                .show()
        }
    }

    /**
     * 支付宝回调处理
     */
    inner class MyHandler : Handler() {
        /**
         * Only logs the Alipay result; the refresh afterwards comes from onResume, not from here.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LogUtil.debugInfo(TAG, msg.what.toString() + " - " + msg.obj)
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver registered in initView.
        unregisterReceiver(wxLoginReceiver)
    }
}
