/*
 * Shows one wallet's amount and a paged list of its transaction records, and launches the
 * recharge, cash-out and bank-card screens for it. The integer `type` chosen from the intent
 * decides several things: which amount is shown, which buttons appear, which amount query runs and
 * which `transactionChannel` the record query uses. The launch extras are read first, then the
 * view is set up, then `initData` shows the stored amounts. Each return to the screen, and each
 * pull-to-refresh or load-more, fetches the log and the amount again. The view-model LiveData
 * observers write results back into the shared `totalPrice`, `balance` and `logList` fields.
 */
package com.hd.zxc.ui.page.mine.bussiness

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.R
import com.hd.zxc.bean.LingUser
import com.hd.zxc.bean.PriceLogItem
import com.hd.zxc.bean.ShopTotalBean
import com.hd.zxc.bean.UserBean
import com.hd.zxc.databinding.ActivityMinePropertyBinding
import com.hd.zxc.ui.page.mine.cashbank.CashBankListActivity
import com.hd.zxc.ui.page.mine.cashout.CashOutActivity
import com.hd.zxc.ui.page.mine.rechange.RechangeActivity
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.utils.UtilsBigDecimal
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.gone
import com.mufeng.androidutilsktx.ktx.setTextColor as setTextColorRes
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

/**
 *所有钱包记录
 */
class MinePropertyActivity :
    BaseVMActivity<MinePropertyViewModel, ActivityMinePropertyBinding>() {
    /**
     * Read once in `initData` from `AccountUtils`; only its balance is used.
     */
    private var  userBean: UserBean? =null
    private val TAG = "MinePropertyActivity"
    private var title: String = ""
    /**
     * Amount for types 2, 3 and 4, taken first from the launch intent and later replaced by the
     * amount queries. Cash-out for those types passes this value on.
     */
    private var totalPrice: String = ""
    /**
     * Wallet balance for type 21, passed to cash-out. The user-data observer overwrites it
     * together with `totalPrice`.
     */
    private var balance: String = ""
    private var type: Int = 21//21是账户，2是零工钱包，3是抢单资金，4是商货保证金
    /**
     * The adapter holds this same list instance, so the list is changed in place and the adapter
     * is then notified; it is never reassigned.
     */
    private var logList = mutableListOf<PriceLogItem>()
    private var adapter =
        PriceLogListAdapter(logList)

    override fun initIntent() {
        if(intent.hasExtra("title")){
            title= intent.getString("title","")
        }
        // With no "type" extra the screen behaves as the account wallet (21).
        type=intent.getIntExtra("type",21)
        if(intent.hasExtra("totalPrice")){
            totalPrice= intent.getString("totalPrice","")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger { finish() }
        if (type == 21) {
            binding.recharge.visibleOrGone(true)
            binding.llCard.visibleOrGone(true)
        } else if (type == 4) {
            // `totalPrice` must parse as a number here, so type 4 needs the "totalPrice" extra.
            // The pay button appears only below 1000, e.g. "300" shows it and "1000" hides it.
            binding.recharge.visibleOrGone(totalPrice.toDouble() < 1000)
            binding.recharge.text = "缴纳"
        } else {
            binding.recharge.gone()
        }
        // Type 4 is not in this check and keeps the default cash-button style.
        if (type == 2|| type == 3) {
            binding.cash.setBackgroundResource(R.drawable.btn_cround_white)
            // 库扩展按颜色资源设置文字颜色
            binding.cash.setTextColorRes(R.color.org)
        }
        binding.logRy.vertical().setAdapter(adapter)
        adapter.setEmptyData()
        binding.recharge.clickWithTrigger {
            when (type) {
                4 -> {//商货保证金
                    // The missing part of the 1000 deposit, e.g. totalPrice "300" gives 700,
                    // passed as "marginPrice".
                    val cha=UtilsBigDecimal.sub(1000.0,totalPrice.toDouble())
                    val context: Context = this@MinePropertyActivity
                    val intent = Intent(context, RechangeActivity::class.java)
                        .fillIntentArguments("title" to "保证金缴纳", "marginPrice" to cha, "type" to type)
                    // The new-task flag is added only when the context is not an
                    // `AppCompatActivity`, because starting an activity from a plain context needs
                    // its own task.
                    if (context !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                    // This screen closes after the pay screen opens, so its `onResume` refresh
                    // does not run for type 4.
                    finish()
                }
                else -> {//账户充值
                    val context: Context = this@MinePropertyActivity
                    val intent = Intent(context, RechangeActivity::class.java)
                        .fillIntentArguments("title" to "去充值", "type" to type)
                    if (context !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
        }
        binding.cash.clickWithTrigger {//提现
          // Extras for cash-out. Types 2, 3 and 4 add `totalPrice`, type 21 adds `balance`, and
          // any other type sends only title and type.
          var map=mutableMapOf<String,Any>().apply {
              put("title","去提现")
              put("type",type)
          }
            when (type) {
                4 -> {//商货保证金
                    map.put("totalPrice",totalPrice)
                }
                2 -> {//零工
                    map.put("totalPrice",totalPrice)
                }
                3 -> {//抢单
                    map.put("totalPrice",totalPrice)
                }
                21 -> {//钱包
                    map.put("balance",balance)
                }
            }
            val context: Context = this@MinePropertyActivity
            val intent = Intent(context, CashOutActivity::class.java)
                .fillIntentArguments(*map.toList().toTypedArray())
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.tvRedBag.clickWithTrigger {
            toast("开发中")
        }
        binding.tvShopQuan.clickWithTrigger {
            toast("开发中")
        }
        binding.tvGiftCard.clickWithTrigger {
            toast("开发中")
        }
        binding.tvBankCard.clickWithTrigger { //银行卡列表
            val context: Context = this@MinePropertyActivity
            val intent = Intent(context, CashBankListActivity::class.java)
                .fillIntentArguments("title" to "银行卡列表")
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        // Refresh re-queries the amount for types 21, 2 and 3 (type 4 has no amount query) and
        // reloads records from page 1.
        binding.refreshLayout.setOnRefreshListener {
            if( type == 21){
                getUserNew()
            }
            if( type == 2){
                getOddjobs()
            }
            if( type == 3){
                queryShopTotal()
            }

            setShowing(false)
            p = 1
            getLog()
        }
        // Load-more also re-queries the amount, then requests the next page by raising `p` before
        // `getLog`.
        binding.refreshLayout.setOnLoadMoreListener {
            if( type == 21){
                getUserNew()
            }
            if( type == 2){
                getOddjobs()
            }
            if( type == 3){
                queryShopTotal()
            }
            setShowing(false)
            p += 1
            getLog()
        }
    }

    override fun initData() {
        userBean = AccountUtils.getUser()
        // When no user is stored, the safe call makes this the text "null".
        balance= userBean?.balance.toString()
        // The amounts shown here come from local data until the observers replace them with server
        // values.
        binding.tvBalance.text = when (type) {
            4 -> {//商货保证金
                totalPrice
            }
            2 -> {//零工
                totalPrice
            }
            3 -> {//抢单
                totalPrice
            }
            21 -> {//钱包
                balance
            }
            else -> ""
        }
    }

    /**
     * This runs on every return to the screen, for example after a recharge or a cash-out, so the
     * record list and the amount are fetched again. The log starts again from page 1.
     */
    override fun onResume() {
        super.onResume()
        p = 1
        getLog()
        // Type 4 has no amount query, so its shown amount remains the value from the intent.
        if( type == 21){
            getUserNew()
        }
        if( type == 2){
            getOddjobs()
        }
        if( type == 3){
            queryShopTotal()
        }
    }
    private fun getUserNew() {
        vm.getUserNew()
    }
    private fun getOddjobs() {
        vm.getOddjobs()
    }
    private fun queryShopTotal() {
        vm.queryShopTotal()
    }

    private fun getLog() {
        // Asks for 10 records per page, with `p` as the page and the wallet type as the channel.
        vm.getTransactionRecord("limit" to 10, "page" to p,"transactionChannel" to type)
    }

    // 按状态分发到加载、成功、失败回调
    private fun <T> stateObserver(result: ResultBuilder<T>) = Observer<StateData<T>> { data ->
        if (data is StateData.Loading) {
            result.onLoading()
        } else if (data is StateData.Success) {
            result.onSuccess(data.data)
        } else if (data is StateData.Error) {
            // A state that is none of these three leaves the builder uncalled.
            result.onError(data.code, data.msg)
        }
    }

    override fun startObserve() {
        // This result replaces the whole list in one step with no paging; a null result leaves the
        // list unchanged.
        vm.getPriceLogData.observe(this, stateObserver(ResultBuilder<List<PriceLogItem>>().apply {
            onLoading = {}
            onError = { _, _ -> }
            onSuccess = {
                it?.let { beans ->
                    logList.clear()
                    logList.addAll(beans)
                    adapter.notifyDataSetChanged()
                }
            }
        }))
        vm.getTransactionRecordData.observe(this, stateObserver(ResultBuilder<List<PriceLogItem>>().apply {
            onLoading = { showLoading() }
            // On error, `setupData` still runs with an empty list, so the refresh layout goes
            // through the same page-handling path as a success that returned nothing.
            onError = { _, _ -> dismissLoading()
                binding.refreshLayout.setupData(
                    emptyList(),
                    logList,
                    adapter, p
                )
            }
            // `setupData` receives the page number `p` along with the new records, the shared list
            // and the adapter.
            onSuccess = { beans ->
                dismissLoading()
                binding.refreshLayout.setupData(
                    beans,
                    logList,
                    adapter, p
                )
            }
        }))
        vm.getUserNewData.observe(this, stateObserver(ResultBuilder<UserBean>().apply {
            onLoading = {}
            onError = { _, _ -> }
            onSuccess = {
                it?.let { it1 ->
                    totalPrice= it1.balance
                    balance= it1.balance
                    binding.tvBalance.text = totalPrice
                }
            }
        }))
        vm.getOddjobsData.observe(this, stateObserver(ResultBuilder<LingUser>().apply {
            onLoading = {}
            onError = { _, _ -> }
            onSuccess = {
                it?.let { it1 ->
                    totalPrice= it1.balance.toString()
                    binding.tvBalance.text = totalPrice
                }
            }
        }))
        vm.queryShopTotalData.observe(this, stateObserver(ResultBuilder<ShopTotalBean>().apply {
            onLoading = {}
            onError = { _, _ -> }
            onSuccess = {
                it?.let { it1 ->
                    totalPrice= it1.totalPrice
                    binding.tvBalance.text = totalPrice
                }
            }
        }))
    }

}
