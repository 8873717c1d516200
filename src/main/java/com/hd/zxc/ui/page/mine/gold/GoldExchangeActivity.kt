/*
 * Runs a points-exchange screen: it shows the user's point balance with its converted cash value,
 * a two-column grid of exchange options and the chosen payout account, then submits an exchange
 * once the inputs pass their checks. initData starts the requests for the exchange options, the
 * Alipay accounts and the explanatory HTML, and startObserve maps each result stream to a loading
 * indicator, toasts and UI updates through a ResultBuilder. bankId is shared state: the default
 * Alipay or bank card from the list results sets it, and so do the account-picker pages.
 * exchangeList is the same list object the grid adapter renders, so refreshes mutate it in place.
 */
package com.hd.zxc.ui.page.mine.gold

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AlipayItem
import com.hd.zxc.bean.BankCardItem
import com.hd.zxc.bean.GoldExchangeBean
import com.hd.zxc.bean.GoldExchangeItem
import com.hd.zxc.bean.UserBean
import com.hd.zxc.bean.WebBean
import com.hd.zxc.databinding.ActivityGoldExchangeBinding
import com.hd.zxc.ui.dialog.ConfirmBDialog
import com.hd.zxc.ui.dialog.TxTypeChoiseDialog
import com.hd.zxc.ui.page.mine.cashbank.AlipayListActivity
import com.hd.zxc.ui.page.mine.cashbank.CashBankListActivity
import com.hd.zxc.ui.page.mine.gold.history.GoldHistoryActivity
import com.hd.zxc.utils.AccountUtils
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.getContext
import com.mufeng.androidutilsktx.utils.toast
import java.math.BigDecimal
import unnamed.BaseVMActivity

class GoldExchangeActivity : BaseVMActivity<GoldDetailViewModel, ActivityGoldExchangeBinding>() {

    /**
     * Read once when the activity is constructed; the !! throws a NullPointerException if no user
     * is stored. The balance shown and checked later comes from this snapshot and is not
     * refreshed.
     */
    private var userBean: UserBean = AccountUtils.getUser()!!
    private var defaultBankCard: BankCardItem? = null
    /**
     * Identifier of the selected payout account, sent as "orderUnique". It stays empty until a
     * default account arrives or a picker returns, and the confirm button rejects an empty value.
     */
    private var bankId = ""

    /**
     * 提现方式 1-银行卡 2-支付宝
     */
    private var txType = 2
    /**
     * Passed to the history page as its "type" and used by showTXConfirmDialog's when; at 21 that
     * dialog takes the addCashAlipay branch.
     */
    private var type = 21
    private var info = ""
    private var goldExchangeBean: GoldExchangeBean? = null
    private var defaultAliPay: AlipayItem? = null
    private var title = "积分兑换"

    override fun initIntent() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        // Two columns, so options fill row by row: item 0 and item 1 share the first row.
        binding.exchangeList.layoutManager = GridLayoutManager(getContext(), 2)
        binding.exchangeList.adapter = exchangeListAdapter
        binding.title.lltRight.clickWithTrigger {
            val context: Context = this@GoldExchangeActivity
            val intent = Intent(context, CashBankListActivity::class.java)
                .fillIntentArguments("title" to "银行卡列表")
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        binding.cashAccount.clickWithTrigger {
            showTxTypeChoiseDialog()
        }
        binding.tvCashOutHistory.clickWithTrigger {
            val context: Context = this@GoldExchangeActivity
            val intent = Intent(context, GoldHistoryActivity::class.java)
                .fillIntentArguments("title" to "提现记录", "type" to type)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        // Checks run in order (an option is selected, the balance covers it, an account is
        // chosen), and the first failing check shows its toast and returns without sending
        // anything.
        binding.confirmCashOut.clickWithTrigger(1000) {
            if (exchangeListAdapter.selectedPosition == -1) {
                toast("请选择兑换金额")
                return@clickWithTrigger
            }
            val item = exchangeList[exchangeListAdapter.selectedPosition]
            // Both sides are parsed as doubles, e.g. balance "50" against an option number "100"
            // gives 50.0 < 100.0 and stops with a toast. A value that is not numeric throws
            // NumberFormatException.
            if (userBean.speciesBalance.toDouble() < item.number.toDouble()) {
                toast("兑换金额不足")
                return@clickWithTrigger
            }
            if (bankId.isEmpty()) {
                toast("请选择兑换账户")
                return@clickWithTrigger
            }
            // The exchange always sends "type" 2, whatever txType holds; success and failure
            // arrive through the exchangeData observer.
            vm.exchange(
                "orderUnique" to bankId,
                "speciesId" to item.id,
                "type" to 2,
                "uid" to AccountUtils.getUser()?.uid
            )
        }

    }

    /**
     * Opens the bank-card list and waits for its result, which becomes the new payout account and
     * sets txType to 1.
     */
    private fun goBankListPage() {
        // 银行卡
        startForResult(
            CashBankListActivity::class,
            { fillIntentArguments("title" to "银行卡列表") }
        ) { code, data ->
            if (code == 200) {
                // Only a result code of 200 with a non-null Intent changes the selection; any
                // other result keeps the previous account.
                if (data != null) {
                    bankId = data.getStringExtra("id").toString()
                    info = data.getStringExtra("info").toString()
                    binding.cashAccount.text = info
                    txType = 1
                }
            }
        }
    }

    /**
     * Same flow as goBankListPage for the Alipay list, but it sets txType to 2.
     */
    private fun goAlipayListPage() {
        startForResult(
            AlipayListActivity::class,
            { fillIntentArguments("title" to "支付宝列表") }
        ) { code, data ->
            if (code == 200) {
                if (data != null) {
                    bankId = data.getStringExtra("id").toString()
                    info = data.getStringExtra("info").toString()
                    binding.cashAccount.text = info
                    txType = 2
                }
            }
        }
    }

    /**
     * Labels offered by TxTypeChoiseDialog; initData appends the Alipay entry, so the dialog lists
     * one option after a single initData call.
     */
    private var txList: MutableList<String> = mutableListOf()
    private fun showTxTypeChoiseDialog() {
        XPopup.Builder(getContext())
            .asCustom(
                TxTypeChoiseDialog(
                    this@GoldExchangeActivity,
                    txList,
                    {},
                    {
                        // Matches the exact label string the dialog passes back; the WeChat label
                        // has no action, and unknown labels are ignored.
                        when (it) {
                            "银行卡提现" -> {
                                goBankListPage()
                            }
                            "微信提现" -> {

                            }
                            "支付宝提现" -> {
                                goAlipayListPage()
                            }
                        }
                    })
            )
            .show()
    }

    private var mIndex = -1
    /**
     * Shows the amount and fee in the message; only cashOutMoney is sent on confirm, and the
     * branch depends on type rather than txType.
     */
    private fun showTXConfirmDialog(cashOutMoney: String, txFee: String) {
        XPopup.Builder(getContext())
            .asCustom(ConfirmBDialog(
                this,
                "提现确认",
                "您的提现金额${cashOutMoney}元，提现手续费${txFee}元",
                "取消", "提现",
                true,
                onCancel = {},
                onConfirm = {
                    when (type) {
                        2 -> {
                            vm.addCashBank(
                                "orderUnique" to bankId,
                                "totalPrice" to cashOutMoney,
                                "type" to txType,
                                "uid" to AccountUtils.getUser()?.uid
                            )
                        }
                        21 -> {
                            vm.addCashAlipay(
                                "orderUnique" to bankId,
                                "totalPrice" to cashOutMoney,
                                "type" to txType,
                                "uid" to AccountUtils.getUser()?.uid
                            )
                        }
                    }

                }
            ))
            .show()
    }


    /**
     * Each request's result is handled by the matching observer that startObserve registers.
     */
    override fun initData() {
        txList.add("支付宝提现")
        vm.getExchangeList("uid" to userBean.uid)
        getAlipayList()
        getTxsm()
    }

    private fun getBankCardList() {
        vm.getBankCardList("uid" to AccountUtils.getUser()?.uid)
    }

    private fun getAlipayList() {
        vm.getAlipayList("uid" to AccountUtils.getUser()?.uid)
    }

    private fun getTxsm() {
        vm.memberAgreement(
            "type" to 10,
            "uid" to AccountUtils.getUser()?.uid
        )
    }

    /**
     * Every observer sends StateData.Loading, Success and Error to the matching callback of its
     * ResultBuilder, so a new request type needs both a builder and an observe call.
     */
    override fun startObserve() {
        val bankCardResult = ResultBuilder<List<BankCardItem>>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, _ ->
                dismissLoading()
            }
            onSuccess = { list ->
                dismissLoading()
                // 查找默认卡
                list?.forEach {
                    // Bank cards mark the default with the string "1". If several match, the last
                    // one wins, and a null or empty list leaves bankId unchanged.
                    if (it.isDefault == "1") {
                        defaultBankCard = it
                    }
                }
                if (defaultBankCard != null) {
                    // Changes the account only when a default exists, so an earlier picker choice
                    // stays when no card is marked default.
                    bankId = defaultBankCard?.orderUnique.toString()
                    binding.cashAccount.text =
                        "${defaultBankCard?.name}-${defaultBankCard?.bankCard}"
                }
            }
        }
        vm.getBankCardListData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> bankCardResult.onLoading()
                is StateData.Success -> bankCardResult.onSuccess(state.data)
                is StateData.Error -> bankCardResult.onError(state.code, state.msg)
            }
        }

        val alipayResult = ResultBuilder<List<AlipayItem>>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, _ ->
                dismissLoading()
            }
            onSuccess = { list ->
                dismissLoading()
                list?.forEach {
                    // Alipay items compare isDefault with the integer 1. After the loop,
                    // defaultAliPay is the last item marked default.
                    if (it.isDefault == 1) {
                        defaultAliPay = it
                    }
                    // This runs on every iteration, so once a default is found, each later item
                    // applies that default again; the result is the same as applying it once.
                    if (defaultAliPay != null) {
                        bankId = defaultAliPay?.orderUnique.toString()
                        binding.cashAccount.text =
                            "${defaultAliPay?.realName}-${defaultAliPay?.loginName}"
                    }
                }
            }
        }
        vm.getAlipayListData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> alipayResult.onLoading()
                is StateData.Success -> alipayResult.onSuccess(state.data)
                is StateData.Error -> alipayResult.onError(state.code, state.msg)
            }
        }

        val addCashAlipayResult = ResultBuilder<String>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            // A successful withdrawal request closes the screen after the toast.
            onSuccess = {
                dismissLoading()
                toast("已提交提现申请，请等待")
                finish()
            }
        }
        vm.addCashAlipayData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> addCashAlipayResult.onLoading()
                is StateData.Success -> addCashAlipayResult.onSuccess(state.data)
                is StateData.Error -> addCashAlipayResult.onError(state.code, state.msg)
            }
        }

        val addCashBankResult = ResultBuilder<String>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                toast("已提交提现申请，请等待")
                finish()
            }
        }
        vm.addCashBankData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> addCashBankResult.onLoading()
                is StateData.Success -> addCashBankResult.onSuccess(state.data)
                is StateData.Error -> addCashBankResult.onError(state.code, state.msg)
            }
        }

        val exchangeListResult = ResultBuilder<GoldExchangeBean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, _ ->
                dismissLoading()
            }
            onSuccess = { bean ->
                dismissLoading()
                bean?.let {
                    // Stored and reused by nothing else on this screen; the grid reads from
                    // exchangeList instead.
                    goldExchangeBean = it
                    binding.goldBalance.text = userBean.speciesBalance
                    // Balance divided by speciesReat, keeping 3 decimals and rounding toward zero,
                    // e.g. 1000 / 3 shows "≈333.333元". A rate of zero makes divide throw an
                    // ArithmeticException.
                    binding.rmbBalance.text = "≈${
                        BigDecimal(userBean.speciesBalance).divide(
                            BigDecimal(
                                it.speciesReat
                            ),
                            3,
                            BigDecimal.ROUND_DOWN
                        )
                    }元"
                    // Clearing and refilling keeps the list object the adapter was built with;
                    // assigning a new list to exchangeList would leave the adapter showing the old
                    // one.
                    exchangeList.clear()
                    exchangeList.addAll(it.infolist)
                    exchangeListAdapter.notifyDataSetChanged()
                }
            }
        }
        vm.getExchangeListData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> exchangeListResult.onLoading()
                is StateData.Success -> exchangeListResult.onSuccess(state.data)
                is StateData.Error -> exchangeListResult.onError(state.code, state.msg)
            }
        }

        val exchangeResult = ResultBuilder<String>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                toast("已提交申请，请等待")
                finish()
            }
        }
        vm.exchangeData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> exchangeResult.onLoading()
                is StateData.Success -> exchangeResult.onSuccess(state.data)
                is StateData.Error -> exchangeResult.onError(state.code, state.msg)
            }
        }

        // Loading shows no indicator and errors only toast, so this request does not hide a
        // spinner that another request started.
        val memberAgreementResult = ResultBuilder<WebBean>().apply {
            onLoading = {

            }
            onError = { _, msg ->
                toast(msg)
            }
            // The container is visible only for non-empty content. Null content still loads the
            // text "null" into the WebView, but that WebView stays hidden.
            onSuccess = {
                binding.llShuoming.visibleOrGone(!it?.content.isNullOrEmpty())
                binding.shuomingWb.loadDataWithBaseURL(
                    null,
                    it?.content.toString(),
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
        vm.memberAgreementData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> memberAgreementResult.onLoading()
                is StateData.Success -> memberAgreementResult.onSuccess(state.data)
                is StateData.Error -> memberAgreementResult.onError(state.code, state.msg)
            }
        }

    }

    /**
     * Declared before the adapter because property initializers run in order, and the adapter
     * needs this list at construction.
     */
    private var exchangeList: MutableList<GoldExchangeItem> = mutableListOf()
    /**
     * Holds selectedPosition, which is -1 while no option is chosen; the confirm handler indexes
     * exchangeList with it.
     */
    private var exchangeListAdapter = ExchangeListAdapter(exchangeList)

    private fun loadExchangeList() {

    }

}
