/*
 * Shows the signed-in user's package count balances and a list of packages, and lets the user pay
 * for a listed package. Tapping pay stores that item's orderUnique and price, then opens a
 * pay-type dialog. From there the user pays from balance after entering a password, or by a
 * third-party channel, optionally applying a points deduction first. Both paths end in
 * vm.createOrder, and orderResultHandle acts on the result. The dialog callbacks and observers
 * share orderUnique, model, deType, availableSpeciesAccount, unitPrice and wxOpenId, so these must
 * be set before createOrder runs. The WeChat login receiver is registered in initView and
 * unregistered in onDestroy.
 */
package com.hd.zxc.ui.page.mine.mypackage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setOnItemChildClick
import com.hd.libs.core.setupData
import com.hd.libs.state.observeState
import com.hd.libs.utils.LogUtil
import com.hd.zxc.App
import com.hd.zxc.R
import com.hd.zxc.alipay.AliPayCommon
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.bean.JinDouDKBean
import com.hd.zxc.bean.PackageTimesBean
import com.hd.zxc.bean.PackagesTimesItem
import com.hd.zxc.bean.UserBean
import com.hd.zxc.databinding.ActivityPackageTimesBinding
import com.hd.zxc.ui.dialog.BigDBPayTypeSelectDialog
import com.hd.zxc.ui.dialog.JindouDKDialog
import com.hd.zxc.ui.dialog.NoticeDialog
import com.hd.zxc.ui.dialog.PayPasswordDialog
import com.hd.zxc.ui.dialog.PayTypeChoiseDialog
import com.hd.zxc.ui.dialog.RechangeQRDialog
import com.hd.zxc.utils.AccountUtils
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.context
import com.mufeng.androidutilsktx.utils.toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import unnamed.BaseVMActivity

/**
 * @Description: 我的次数页面
 */
class PackageTimesActivity : BaseVMActivity<PackageTimesViewModel, ActivityPackageTimesBinding>() {

    private lateinit var packageTimesBean: PackageTimesBean
    private val TAG = "PackageTimesActivity"
    /**
     * Nullable snapshot of the stored user, used for the uid in list requests and for price tier
     * selection.
     */
    private var userBean: UserBean? = AccountUtils.getUser()
    private var title: String = ""
    private var logList = mutableListOf<PackagesTimesItem>()
    /**
     * The adapter is built on logList itself, so the list shows whatever setupData writes into
     * logList.
     */
    private var adapter = PackageTimesListAdapter(logList)
    private var orderUnique = ""
    /**
     * Payment mode for the next order: -1 means none chosen, 1 means balance, 2 means third party.
     * orderResultHandle branches on it.
     */
    private var model = -1
    /**
     * 0 means no deduction. Set to 2 once a points deduction is confirmed, or to whatever value
     * the pay-type dialog reports.
     */
    var deType = 0//抵扣
    var availableSpeciesAccount = ""//使用的积分值
    private lateinit var wxLoginReceiver: WXLoginReceiver
    private var unitPrice = ""
    /**
     * The !! makes a stored user a precondition: if AccountUtils.getUser() returns null while the
     * activity is being constructed, construction throws.
     */
    var userInfo: UserBean = AccountUtils.getUser()!!
    private var bigDBPayTypeSelectDialog: BigDBPayTypeSelectDialog? = null

    override fun initIntent() {
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initWXLoginReceiver()
        binding.title.titleText.text = "我的次数套餐"
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        binding.lvDetail.vertical().adapter = adapter
        adapter.setEmptyData()
        adapter.setOnItemChildClick(R.id.tvPay) { view, position ->
            if (view.id == R.id.tvPay) {
                val packageTimesItem = logList[position]
                orderUnique = packageTimesItem.orderUnique
                // A user whose flag is 0 gets totalVip0UnitPrice. Any other flag, or a null
                // userBean (since null == 0 is false), gets totalVip1UnitPrice.
                val price = (if (userBean?.flag == 0) packageTimesItem.totalVip0UnitPrice else packageTimesItem.totalVip1UnitPrice).toString()
                showPayTypeSelectDialog(price)
            }
        }
        binding.tvPayRecord.clickWithTrigger {
            val context: Context = this
            // Both record buttons open the same screen and differ only in the "type" extra: 0
            // here, 1 for tvExpenseRecord.
            val intent = Intent(context, PackageTimesRecordActivity::class.java).fillIntentArguments("type" to 0)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.tvExpenseRecord.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, PackageTimesRecordActivity::class.java).fillIntentArguments("type" to 1)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        // Pull-to-refresh reloads both the balances and the package list. Load-more is disabled,
        // so the whole list comes from a single request.
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        binding.refreshLayout.setEnableLoadMore(false)
    }

    override fun initData() {
        refreshData()
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // The two requests run independently. Each observer shows and dismisses the loading
        // indicator on its own.
        getPackageTimes()
        getLog()
    }

    /**
     * 获取套餐次数
     */
    private fun getPackageTimes() {
        vm.getPackageTimes("uid" to userBean?.uid)
    }

    /**
     * 获取次数套餐记录
     */
    private fun getLog() {
        vm.getPackageTimesList("uid" to userBean?.uid)
    }

    override fun startObserve() {
        //次数套餐
        vm.getPackageTimesData.observeState(this) {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                if (null != it) {
                    // Balances are only updated on a non-null success. On an error the previous
                    // values stay on screen.
                    packageTimesBean = it
                    binding.tvBalanceViable.text = packageTimesBean.numBalance.toString()
                    binding.tvBalanceDj.text = packageTimesBean.numTelBalance.toString()
                }
            }
        }
        //套餐记录列表
        vm.getPackageTimesListData.observeState(this) {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
                binding.refreshLayout.setupData(listOf(), logList, adapter, p)
            }
            onSuccess = {
                dismissLoading()
                binding.refreshLayout.setupData(it, logList, adapter, p)
            }
        }
        // 抵扣积分
        vm.myJindouData.observeState(this) {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                if (null != it) {
                    // If both the available and pending-settlement points are 0.0, no deduction is
                    // possible. Any deduction box ticked in the open pay-type dialog is cleared
                    // and deType is reset to 0.
                    if (it.availableSpeciesAccount == 0.0 && it.speciesDjBalance == 0.0) {
                        toast("您的可用积分为0，待结算积分抵扣不可用")
                        bigDBPayTypeSelectDialog?.let {
                            if (it.isShow) {
                                it.cbDikouCancel()
                                deType = 0
                            }
                        }
                    } else {
                        showJindouDKDialog(it)
                    }
                }
            }
        }
        // 抵扣积分
        vm.jindouDKInfoData.observeState(this) {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                if (null != it) {
                    // The server has computed the deduction amounts. Nothing is applied until the
                    // user confirms in this dialog.
                    showJindouDKConfirmDialog(it)
                }
            }
        }
        // 微信授权登录
        vm.userLoginWXData.observeState(this) {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                if (null != it) {
                    // Caches the open id for the rest of the activity's life, so later WeChat
                    // payments skip the authorization step. An empty id stops the payment with a
                    // toast.
                    wxOpenId = it.wxOpenId
                    if (wxOpenId.isNullOrEmpty()) toast("微信支付缺少必要参数，请联系管理员") else createOrderDesk("W03", wxOpenId)
                }
            }
        }
        // 购买次数
        vm.createOrderData.observeState(this) {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                if (null != it) {
                    orderResultHandle(it)
                }
            }
        }
    }

    /**
     * 显示选择抵扣积分
     */
    private fun showJindouDKDialog(jinDouDKBean: JinDouDKBean) {
        // unitPrice was set by the pay-type dialog's deduction callback before vm.myJindou ran.
        // The chosen points are sent together with that price to get the deduction breakdown.
        XPopup.Builder(context).asCustom(
            JindouDKDialog(
                this@PackageTimesActivity,
                unitPrice,
                jinDouDKBean,
                {
                    //取消
                },
                { jindouAvailable ->
                    vm.jindouDKInfo("availableSpeciesAccount" to jindouAvailable, "payPrice" to unitPrice)
                }
            )
        ).show()
    }

    /**
     * 抵扣金豆确认
     */
    private fun showJindouDKConfirmDialog(jinDouDKBean: JinDouDKBean) {
        // Example: PayPrice 10, actualPrice 8, kyBalance 200, kyBalanceMoney 2 would read
        // "支付金额：10元 实际支付金额:8元", followed by a second line with the 200 points and 2 yuan.
        var contentstr = "支付金额：" + jinDouDKBean.PayPrice + "元  实际支付金额:" + jinDouDKBean.actualPrice + "元"
        contentstr += "\n抵扣可用积分:" + jinDouDKBean.kyBalance + "个 抵扣金额:" + jinDouDKBean.kyBalanceMoney + "元"
        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(
            NoticeDialog(
                this@PackageTimesActivity,
                "积分抵扣确认",
                contentstr,
                "确认",
                {
                    // Only the confirm button changes state. Later orders then carry deType 2 and
                    // the confirmed point amount.
                    deType = 2
                    availableSpeciesAccount = jinDouDKBean.kyBalance  //使用金豆值
                }
            )
        ).show()
    }

    /**
     * 支付方式选择
     */
    private fun showPayTypeSelectDialog(price: String) {
        // Drops the reference to any earlier pay-type dialog so that cbDikouCancel in the points
        // observer targets only the new one.
        bigDBPayTypeSelectDialog?.let {
            bigDBPayTypeSelectDialog = null
        }
        // Clears the previous attempt's mode, deduction and price so an earlier item's choices
        // cannot leak into this order.
        availableSpeciesAccount = ""
        model = -1
        unitPrice = ""
        deType = 0

        bigDBPayTypeSelectDialog = BigDBPayTypeSelectDialog(this@PackageTimesActivity, userInfo, price,
            {
                //dismissed 关闭
            },
            { de_type ->
                //余额支付
                model = 1
                // The balance path needs the pay password. The order is created only after the
                // password is entered, not when cancelled.
                deType = de_type
                XPopup.Builder(context).asCustom(
                    PayPasswordDialog(
                        this@PackageTimesActivity,
                        {
                            //取消
                        },
                        { payPassword ->
                            createOrderBalance(payPassword)
                        }
                    )
                ).show()
            },
            { de_type ->
                //第三方支付
                model = 2
                deType = de_type
                // A channetypes value of "0" creates the order with an empty payclass. No payclass
                // branch in orderResultHandle matches an empty value, so only a payState of 1 is
                // acted on.
                if (userInfo.channetypes == "0") {
                    createOrderDesk("")
                } else {
                    showMoneyPayTypeChoiseDialog(userInfo.channetypes)
                }
            },
            { userPrice ->
                // 使用金豆抵扣
                unitPrice = userPrice
                // Fetches the user's points. The result arrives in myJindouData, which either
                // opens the deduction dialog or cancels the deduction.
                vm.myJindou("uid" to userInfo.uid)
            },
            true, false,
            { }
        )
        XPopup.Builder(context).asCustom(bigDBPayTypeSelectDialog).show()
    }

    /**
     * 生成订单余额
     */
    fun createOrderBalance(password: String) {
        // The keys, including "orderNnique", are sent exactly as written. Each order buys a single
        // count (payNumber 1).
        vm.createOrder(
            "model" to model,           //支付方式
            "password" to password,
            "deType" to deType,
            "orderNnique" to orderUnique,
            "payNumber" to 1,              //次数
            "availableSpeciesAccount" to availableSpeciesAccount,
        )
    }

    /**
     * 生成订单第三方支付
     */
    private fun createOrderDesk(payclass: String, subopenid: String? = "") {
        // Uses the same fields as the balance order, with an empty password plus payclass and
        // subopenid.
        vm.createOrder(
            "model" to model,           //支付方式
            "payclass" to payclass,         //payclass 类别
            "subopenid" to subopenid,
            "password" to "",
            "deType" to deType,
            "orderNnique" to orderUnique,
            "payNumber" to 1,              //次数
            "availableSpeciesAccount" to availableSpeciesAccount,
        )
    }

    /**
     * Starts empty, so the first WeChat payment on channel 3 goes through authorization first.
     */
    private var wxOpenId: String? = ""
    /**
     * 显示自选支付方式
     */
    private fun showMoneyPayTypeChoiseDialog(moneyPayType: String) {
        XPopup.Builder(context).asCustom(
            PayTypeChoiseDialog(
                this@PackageTimesActivity,
                moneyPayType,
                {
                    //微信支付
                    if (userInfo.channel == 3) {
                        // Without an open id, a WeChat authorization request is sent. The reply
                        // comes back through WXLoginReceiver, then vm.userLoginWX, then
                        // userLoginWXData, which creates the W03 order. Channels other than 3 and
                        // 4 do nothing on this button.
                        if (wxOpenId.isNullOrEmpty()) {
                            val req = SendAuth.Req()
                            req.scope = "snsapi_userinfo"
                            req.state = "login"
                            App.instance().regToWx()?.sendReq(req)
                        } else {
                            createOrderDesk("W03", wxOpenId)
                        }
                    } else if (userInfo.channel == 4) {
                        createOrderDesk("W03")
                    }
                },
                {
                    //支付宝支付
                    createOrderDesk("A02")
                },
                {
                    //扫码支付
                    createOrderDesk("QR")
                },
                {
                    // Creates the order with payclass "PM". orderResultHandle takes no further
                    // client-side action for this payclass.
                    createOrderDesk("PM")
                },
                {})
        ).show()
    }

    private fun initWXLoginReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.WXLogin")
        wxLoginReceiver = WXLoginReceiver()
        // RECEIVER_NOT_EXPORTED means broadcasts from other apps are not delivered to this
        // receiver.
        ContextCompat.registerReceiver(this, wxLoginReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * 订单结果处理 余额支付/支付宝/微信
     */
    private fun orderResultHandle(chongzhiOrderBean: ChongzhiOrderBean) {
        // Balance payments are reported as successful whenever the order call succeeds, without
        // checking payState. Third-party orders count as paid only when payState is 1.
        if (model == 1) {
            toast("支付成功")
            refreshData()
        } else {
            if (chongzhiOrderBean.payState == 1) {
                toast("支付成功")
                refreshData()
            } else {
                // Unpaid orders are handed off by payclass and channel. "PM", or an unmatched
                // payclass or channel, gets no further action here.
                if (chongzhiOrderBean.payclass == "PM") {
                } else if (chongzhiOrderBean.payclass == "W03") {
                    if (chongzhiOrderBean.channel == 3) {
                        AccountUtils.payForWXMin(chongzhiOrderBean)
                    } else if (chongzhiOrderBean.channel == 4) {
                        AccountUtils.payForWXMinSH(chongzhiOrderBean)
                    }
                } else if (chongzhiOrderBean.payclass == "A02") {
                    if (chongzhiOrderBean.channel == 4) {
                        AccountUtils.payForAliPaySH(this, chongzhiOrderBean)
                    } else {
                        AliPayCommon(handler, this@PackageTimesActivity, chongzhiOrderBean.payStr.toString()).pay()
                    }
                } else if (chongzhiOrderBean.payclass == "QR") {
                    // The QR dialog cannot be dismissed by touching outside it or pressing back.
                    XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(RechangeQRDialog(this, 7, chongzhiOrderBean.payStr.toString()))
                        .show()
                }
            }
        }
    }

    //获取支付宝接口返回的异步回调结果
    private val handler: Handler = MyHandler()

    /**
     * Only logs the Alipay callback message. It neither refreshes the data nor shows a result.
     */
    inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LogUtil.debugInfo(TAG, "${msg.what} - ${msg.obj}")
        }
    }

    /**
     * 微信登录广播
     */
    inner class WXLoginReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Forwards the authorization code from the broadcast to the WeChat login request, with
            // an empty shareId.
            if (intent.action == "android.intent.action.WXLogin") {
                val code = intent.getString("code")
                vm.userLoginWX("code" to code, "shareId" to "")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made in initView, so the receiver is released along with the
        // activity.
        unregisterReceiver(wxLoginReceiver)
    }
}
