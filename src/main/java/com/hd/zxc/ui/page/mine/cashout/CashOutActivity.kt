/*
 * Lets the user ask for a withdrawal or a settlement, and the integer type from the launching
 * Intent drives every branch: which account list is loaded, the button label, whether an amount is
 * needed, and which view-model request the confirm button sends. The chosen account is kept in
 * bankId and txType, filled either from the default account in the loaded list or from a result
 * returned by a picker screen. Each view-model LiveData is routed through observeResult to a
 * ResultBuilder whose callbacks show or hide loading, toast errors and close the screen after a
 * successful submit.
 */
package com.hd.zxc.ui.page.mine.cashout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.R
import com.hd.zxc.bean.AlipayItem
import com.hd.zxc.bean.BankCardItem
import com.hd.zxc.bean.WebBean
import com.hd.zxc.databinding.ActivityCashOutBinding
import com.hd.zxc.ui.dialog.ConfirmBDialog
import com.hd.zxc.ui.dialog.TxTypeChoiseDialog
import com.hd.zxc.ui.page.mine.cashbank.AlipayListActivity
import com.hd.zxc.ui.page.mine.cashbank.CashBankListActivity
import com.hd.zxc.ui.page.mine.cashout.history.CashHistoryActivity
import com.hd.zxc.utils.AccountUtils
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.context
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

/**
 * 提现页面
 */
class CashOutActivity : BaseVMActivity<CashOutViewModel, ActivityCashOutBinding>() {
    private var title = "" //title
    private var balance = "" //可用余额
    /**
     * Holds the orderUnique of the chosen bank card or Alipay account, which is sent as the
     * "orderUnique" parameter; empty means no account has been picked or found yet.
     */
    private var bankId = "" //提现账户id
    /**
     * Sent as "type" by addCashBank and addCashAlipay; it is 2 only after an Alipay account has
     * been picked or found as the default.
     */
    private var txType = 1 // 1- 银行卡  2- 支付宝
    private var info = "" //提现账户信息
    private var totalPrice = "" //应结算金额
    private var txFee = "" //手续费
    private var txMin = "" //最小数
    /**
     * Read once in initIntent and compared everywhere else; 9 is also handled as a settlement type
     * further down.
     */
    private var type = 21 // 21、2、3 提现；5、8、7 结算
    private var orderUniqueMonth = ""
    /**
     * Options offered by the account-type dialog, filled in initData with the single entry that
     * matches type.
     */
    private val txList = mutableListOf<String>()  //提现列表
    private var defaultBankCard: BankCardItem? = null
    private var defaultAliPay: AlipayItem? = null


    override fun initIntent() {
        if (intent.hasExtra("title")) title = intent.getString("title", "")
        if (intent.hasExtra("balance")) balance = intent.getString("balance", "")
        // When the extra is missing, type falls back to 21, the Alipay withdrawal path.
        type = intent.getIntExtra("type", 21)
        if (intent.hasExtra("totalPrice")) totalPrice = intent.getString("totalPrice", "")
        txFee = intent.getString("txFee", "")
        if (intent.hasExtra("orderUniqueMonth")) {
            orderUniqueMonth = intent.getString("orderUniqueMonth", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger { finish() }
        binding.title.lltRight.visibleOrGone(true)
        binding.title.ivRight.setImageResource(R.mipmap.ic_bank)
        binding.title.tvRight.text = "银行卡"
        binding.balance.text = balance
        //银行卡列表
        binding.title.lltRight.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, CashBankListActivity::class.java)
                .fillIntentArguments("title" to "银行卡列表")
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        //选择提现账户
        binding.cashAccount.clickWithTrigger { showTxTypeChoiseDialog() }
        //提现记录
        binding.tvCashOutHistory.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, CashHistoryActivity::class.java)
                .fillIntentArguments("title" to "提现记录", "type" to type)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        //确认提现
        binding.confirmCashOut.clickWithTrigger(1000L) {
            val cashOutMoney = binding.cashOutMoney.text.toString()
            // Only the withdrawal types (21, 2, 3) need an amount. The settlement types
            // (5, 8, 7, 9) hide the amount row in initData and send no amount.
            if ((type == 21 || type == 2 || type == 3)) {
                if (cashOutMoney.isEmpty()) {
                    toast("请输入提现金额")
                    return@clickWithTrigger
                }
            }
            // Types 21 and 2 need an account and do not send a request here; the request is sent
            // only when the user confirms in showTXConfirmDialog.
            if (type == 21 || type == 2) {
                if (bankId.isEmpty()) {
                    toast("请选择提现方式")
                    return@clickWithTrigger
                }
                showTXConfirmDialog(cashOutMoney, txFee)
            }
            // Type 3 sends its request at once, with no confirm dialog and no check on bankId, and
            // always sends type 1.
            if (type == 3) {
                vm.marginPriceTx(
                    "orderUnique" to bankId,
                    "totalPrice" to cashOutMoney, //提现金额
                    "type" to 1,//1-银行卡提现 2跟支付宝提现
                    "uid" to AccountUtils.getUser()?.uid
                )
            }
            // Settlement sends no amount; the server gets the screen type as withdrawalType
            // together with the month key passed in the Intent.
            if (type == 5 || type == 8 || type == 7 || type == 9) {
                vm.jsApply(
                    "orderUnique" to bankId,
                    "orderUniqueMonth" to orderUniqueMonth,
                    "withdrawalType" to type,
                    "type" to 1,//1-银行卡提现 2跟支付宝提现
                    "uid" to AccountUtils.getUser()?.uid
                )
            }
        }
    }

    /*
    * 去银行卡列表页面
    * */
    private fun goBankListPage() {
        // A result code of 200 with data present means an account was picked; its id and display
        // text replace the current choice and txType is set back to 1.
        startForResult(
            CashBankListActivity::class,
            { fillIntentArguments("title" to "银行卡列表") }
        ) { resultCode, data ->
            if (resultCode == 200 && data != null) {
                bankId = data.getStringExtra("id").toString()
                info = data.getStringExtra("info").toString()
                binding.cashAccount.text = info
                txType = 1//银行卡account
            }
        }
    }

    /*
    * 去 支付宝页面
    * */
    private fun goAlipayListPage() {
        // Same contract as goBankListPage, but a picked account sets txType to 2.
        startForResult(
            AlipayListActivity::class,
            { fillIntentArguments("title" to "支付宝列表") }
        ) { resultCode, data ->
            if (resultCode == 200 && data != null) {
                bankId = data.getStringExtra("id").toString()
                info = data.getStringExtra("info").toString()
                binding.cashAccount.text = info
                txType = 2//支付宝account
            }
        }
    }

    /*
    * 显示提示类型选择弹窗
    *  */
    private fun showTxTypeChoiseDialog() {
        XPopup.Builder(context).asCustom(
            TxTypeChoiseDialog(
                this, txList,
                { },
                {
                    // Matches the exact option text, so an entry in txList that is neither string
                    // does nothing when chosen.
                    when (it) {
                        "支付宝提现" -> {
                            goAlipayListPage()
                        }

                        "银行卡提现" -> {
                            goBankListPage()
                        }
                    }
                }
            )
        ).show()
    }

    /*
    * 提现确认弹窗
    * */
    private fun showTXConfirmDialog(cashOutMoney: String, txFee: String) {
        XPopup.Builder(context).asCustom(
            ConfirmBDialog(
                this,
                "提现确认",
                "您的提现金额${cashOutMoney}元，提现手续费${txFee}元",
                "取消",
                "提现",
                true,
                {
                },
                {
                    // Type 2 goes to addCashBank and type 21 to addCashAlipay; any other type
                    // makes the confirm button send nothing.
                    if (type == 2) {
                        vm.addCashBank(
                            "orderUnique" to bankId,
                            "totalPrice" to cashOutMoney,
                            "type" to txType,
                            "uid" to AccountUtils.getUser()?.uid
                        )
                    }
                    if (type == 21) {
                        vm.addCashAlipay(
                            "orderUnique" to bankId,
                            "totalPrice" to cashOutMoney,
                            "type" to txType,
                            "uid" to AccountUtils.getUser()?.uid
                        )
                    }
                }
            )
        ).show()
    }

    override fun initData() {
        // For example, type 5 sets the label to "申请结算", hides the amount row, puts only "银行卡提现" in
        // txList and loads the bank card list.
        if (type == 21 || type == 2 || type == 3) {
            binding.confirmCashOut.text = "申请提现"
        }
        if (type == 5 || type == 8 || type == 7 || type == 9) {
            binding.confirmCashOut.text = "申请结算"
            binding.lltCashOutMoney.visibleOrGone(false)
        }
        // Type 21 is the only type that loads Alipay accounts; every other listed type loads bank
        // cards.
        if (type == 2 || type == 3 || type == 5) {
            txList.add("银行卡提现")
            getBankCardList()
        } else if (type == 21) {
            txList.add("支付宝提现")
            getAlipayList()
        } else if (type == 7 || type == 8 || type == 9) {
            txList.add("银行卡提现")
            getBankCardList()
        }
        //说明
        getTxsm()
    }

    //获取银行卡列表
    private fun getBankCardList() {
        vm.getBankCardList("uid" to AccountUtils.getUser()?.uid)
    }

    //获取支付宝列表
    private fun getAlipayList() {
        vm.getAlipayList("uid" to AccountUtils.getUser()?.uid)
    }

    //提现说明
    private fun getTxsm() {
        val code = 9
        // The agreement text returned for this code is shown as the explanatory section under the
        // form.
        vm.memberAgreement("type" to code, "uid" to AccountUtils.getUser()?.uid)
    }

    override fun startObserve() {
        vm.getBankCardListData.observeResult(this, ResultBuilder<List<BankCardItem>>().apply {
            onLoading = { showLoading() }
            // The last card whose isDefault is the string "1" wins; the field is not cleared
            // first, so a default found in an earlier result stays when a later list has none.
            onSuccess = {
                dismissLoading()
                it?.let { list ->
                    list.forEach { bean ->
                        if (bean.isDefault == "1") {
                            defaultBankCard = bean //默认账户
                        }
                    }
                }
                if (defaultBankCard != null) {
                    // Only bankId and the label change here; txType keeps its current value.
                    bankId = defaultBankCard?.orderUnique.toString()
                    binding.cashAccount.text = "${defaultBankCard?.name}-${defaultBankCard?.bankCard}"
                }
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
        })
        vm.getAlipayListData.observeResult(this, ResultBuilder<List<AlipayItem>>().apply {
            onLoading = { showLoading() }
            onSuccess = {
                dismissLoading()
                it?.let { list ->
                    list.forEach { bean ->
                        if (bean.isDefault == 1) {
                            defaultAliPay = bean //默认账户
                        }
                        // This check runs inside the loop, so once a default is found it is
                        // written again on each later item, and the last default in the list ends
                        // up selected.
                        if (defaultAliPay != null) {
                            bankId = defaultAliPay?.orderUnique.toString()
                            binding.cashAccount.text = "${defaultAliPay?.realName}-${defaultAliPay?.loginName}"
                            txType = 2//支付宝account
                        }
                    }
                }
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
        })
        vm.addCashAlipayData.observeResult(this, ResultBuilder<String>().apply {
            onLoading = { showLoading() }
            // A successful submit closes the screen, so the user cannot send the same request
            // again from it.
            onSuccess = {
                dismissLoading()
                toast("已提交提现申请，请等待")
                finish()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
        })
        vm.addCashBankData.observeResult(this, ResultBuilder<String>().apply {
            onLoading = { showLoading() }
            onSuccess = {
                dismissLoading()
                toast("已提交提现申请，请等待")
                finish()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
        })
        vm.marginPriceTxData.observeResult(this, ResultBuilder<String>().apply {
            onLoading = { showLoading() }
            onSuccess = {
                dismissLoading()
                toast("已提交提现申请，请等待")
                finish()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
        })
        vm.jsApplyData.observeResult(this, ResultBuilder<String>().apply {
            onLoading = { showLoading() }
            onSuccess = {
                dismissLoading()
                toast("已提交申请，请等待")
                finish()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
        })
        vm.memberAgreementData.observeResult(this, ResultBuilder<WebBean>().apply {
            onLoading = { }
            // The section is hidden when content is null or empty; in that case the WebView gets
            // the text "null", but it stays out of sight.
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
            onError = { _, msg ->
                toast(msg)
            }
        })
    }

    //按状态分发到对应回调
    private fun <T> LiveData<StateData<T>>.observeResult(owner: LifecycleOwner, result: ResultBuilder<T>) {
        // Each state emitted while the owner is active runs exactly one callback: Loading runs
        // onLoading, Success passes the data to onSuccess, and Error passes its code and message
        // to onError.
        observe(owner, Observer { data ->
            when (data) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(data.data)
                is StateData.Error -> result.onError(data.code, data.msg)
            }
        })
    }
}
