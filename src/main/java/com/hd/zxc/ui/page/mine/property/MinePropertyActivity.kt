/*
 * Shows one kind of account amount (the user's balance, the two earning totals, or the deposit),
 * chosen by the type from the launching intent, above a paged list of transaction records.
 * initIntent must run first, because initView branches on type and totalPrice, and initData fills
 * the header from the cached user. onResume, pull-to-refresh and load-more each ask the view model
 * for fresh data, and the observers registered in startObserve write the results back into
 * totalPrice, balance, the header text and logList. The buttons start the recharge, withdraw and
 * bank-card screens, passing type and the matching amount.
 */
package com.hd.zxc.ui.page.mine.property

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.observeState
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
import com.mufeng.androidutilsktx.ktx.setTextColor
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

/**
 *    desc   : 我的资产：头部标题、去充值、去提现。
 *  用户余额、交易明细，带刷新
 */
class MinePropertyActivity : BaseVMActivity<MinePropertyViewModel, ActivityMinePropertyBinding>() {
    private val TAG = "MinePropertyActivity"
    private var title: String = ""
    private var totalPrice: String = ""//资产,余额
    private var balance: String = ""//用户余额
    private var type = 21//21余额,2圈成好友收益,3圈成商家收益,4圈成押金
    /**
     * The adapter is built on this same list instance, so the observers change its contents in
     * place and never reassign it.
     */
    private var logList: MutableList<PriceLogItem> = mutableListOf()
    private var adapter = PriceLogListAdapter(logList)
    private var userBean: UserBean? = null
    override fun initIntent() {
        // title and totalPrice keep their empty defaults when the extra is absent, while a missing
        // "type" falls back to 21.
        if (intent.hasExtra("title"))
            title = intent.getString("title", "")
        type = intent.getIntExtra("type", 21)
        if (intent.hasExtra("totalPrice"))
            totalPrice = intent.getString("totalPrice", "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger { finish() }
        when (type) {
            21 -> {//余额
                binding.recharge.visibleOrGone(true)
                binding.llCard.visibleOrGone(true)
            }

            4 -> {//押金缴纳
                // For type 4, totalPrice must hold a numeric string here. For example, "600" shows
                // the pay button because 600 < 1000, and "1000" hides it.
                binding.recharge.visibleOrGone(totalPrice.toDouble() < 1000)
                binding.recharge.text = "缴纳"
            }

            else -> {
                binding.recharge.gone()
            }
        }
        if (type == 2 || type == 3) {//圈存区分充值和提现
            // Only types 2 and 3 restyle the withdraw button. The other types keep its layout
            // style.
            binding.cash.setBackgroundResource(R.drawable.btn_cround_white);binding.cash.setTextColor(
                R.color.org
            )
        }
        binding.logRy.vertical().adapter = adapter
        adapter.setEmptyData()
        binding.recharge.clickWithTrigger {
            // For the deposit, the amount passed is UtilsBigDecimal.sub of 1000.0 and the current
            // deposit. This screen then finishes, so returning from the pay screen does not come
            // back here.
            if (type == 4) {//押金缴纳
                val context: Context = this@MinePropertyActivity
                val intent = Intent(context, RechangeActivity::class.java).fillIntentArguments(
                    "title" to "保证金缴纳",
                    "marginPrice" to UtilsBigDecimal.sub(1000.0, totalPrice.toDouble()),
                    "type" to type
                )
                // The flag is added only when the context is not an AppCompatActivity.
                if (context !is AppCompatActivity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                finish()
            } else {
                val context: Context = this@MinePropertyActivity
                val intent = Intent(context, RechangeActivity::class.java).fillIntentArguments(
                    "title" to "去充值",
                    "type" to type
                )
                if (context !is AppCompatActivity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
        binding.cash.clickWithTrigger {//提现
            // The extras are collected in a map so each type can add its own amount key. The map
            // is then spread into pairs for fillIntentArguments.
            val map = mutableMapOf<String, Any?>()
            map["title"] = "去提现"
            map["type"] = type
            when (type) {
                // Types 2, 3 and 4 send totalPrice, and 21 sends balance. Any other type sends
                // only title and type.
                2, 3, 4 -> map["totalPrice"] = totalPrice
                21 -> map["balance"] = balance
            }
            val context: Context = this@MinePropertyActivity
            val intent = Intent(context, CashOutActivity::class.java)
                .fillIntentArguments(*map.toList().toTypedArray())
            if (context !is AppCompatActivity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        binding.tvRedBag.clickWithTrigger { "开发中".toast() }
        binding.tvShopQuan.clickWithTrigger { "开发中".toast() }
        binding.tvGiftCard.clickWithTrigger { "开发中".toast() }
        binding.tvBankCard.clickWithTrigger {
            val context: Context = this@MinePropertyActivity
            val intent = Intent(context, CashBankListActivity::class.java)
                .fillIntentArguments("title" to "银行卡列表")
            if (context !is AppCompatActivity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        binding.refreshLayout.setOnRefreshListener {
            // Refresh reloads the header amount for types 21, 2 and 3 (not 4), sets p back to 1,
            // and then reloads the records.
            if (type == 21)//用户信息
                getUserNew()
            if (type == 2) getOddjobs()   //圈存好友详情
            if (type == 3) queryShopTotal()   //商店剩余资产、收益

            showing = false
            p = 1
            getLog()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            if (type == 21)//用户信息
                getUserNew()
            if (type == 2) getOddjobs()   //圈存好友详情
            if (type == 3) queryShopTotal()   //商店剩余资产、收益

            showing = false
            // Load-more also reloads the header, but it increments p instead of resetting it, so
            // getLog asks for the next page.
            p++
            getLog()
        }
    }

    override fun initData() {
        userBean = AccountUtils.getUser()
        // This uses the locally cached user, so the header shows the last saved balance until
        // getUserNewData delivers a fresh one.
        balance=userBean?.balance.toString()
        // Types 2, 3 and 4 show the amount passed in the intent. Any unlisted type shows an empty
        // header.
        binding.tvBalance.text = when(type){//总收益
            2,3,4->totalPrice
            21->balance
            else->""
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one after creation. It fetches with the
        // current p and refreshes the header, so changes made on the recharge or withdraw screens
        // appear when the user comes back.
        getLog()//记录列表

        if (type == 21)//用户信息
            getUserNew()
        if (type == 2) getOddjobs()   //圈存好友详情
        if (type == 3) queryShopTotal()   //圈存商家详情

    }

    /**
     * 用户信息
     */
    private fun getUserNew() {
        vm.getUserNew()
    }

    /**
     * 跑腿圈存好友收益
     */
    private fun getOddjobs() {
        vm.getOddjobs()
    }

    /**
     * 商店可收益
     */
    private fun queryShopTotal() {
        vm.queryShopTotal()
    }

    /**
     * 记录列表
     */
    private fun getLog() {
        // Each request asks for 10 records of the current p page, filtered by the type value as
        // transactionChannel.
        vm.getTransactionRecord("limit" to 10, "page" to p, "transactionChannel" to type)
    }

    override fun startObserve() {
        // Results from getPriceLogData replace the whole list rather than being merged by page.
        vm.getPriceLogData.observeState(this, ResultBuilder<List<PriceLogItem>>().apply {
            onLoading {
            }
            onError { _, msg ->
                msg.toast()
            }
            onSuccess {
                it?.let {
                    logList.clear()
                    logList.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }
        })
        vm.getTransactionRecordData.observeState(this, ResultBuilder<List<PriceLogItem>>().apply {
            onLoading {
                showLoading()
            }
            onError { _, msg ->
                dismissLoading()
                msg.toast()
                // On failure, setupData is called with an empty result, so the refresh layout goes
                // through the same handling as a successful load but gets no new rows.
                binding.refreshLayout.setupData(emptyList<PriceLogItem>(), logList, adapter, p)
            }
            onSuccess {
                dismissLoading()
                binding.refreshLayout.setupData(it, logList, adapter, p)
            }
        })
        vm.getUserNewData.observeState(this, ResultBuilder<UserBean>().apply {
            onLoading {
            }
            onError { _, msg ->
                msg.toast()
            }
            onSuccess {
                it?.let {
                    // Both fields are updated, so a later withdraw for type 21 sends the freshly
                    // loaded balance instead of the cached one.
                    totalPrice=it.balance
                    balance=it.balance
                    binding.tvBalance.text = totalPrice
                }
            }
        })
        vm.getOddjobsData.observeState(this, ResultBuilder<LingUser>().apply {
            onLoading {
            }
            onError { _, msg ->
                msg.toast()
            }
            onSuccess {
                it?.let {
                    // The earnings total is converted to a string here because totalPrice is the
                    // String passed on to CashOutActivity.
                    totalPrice=it.balance.toString()
                    binding.tvBalance.text = totalPrice
                }
            }
        })
        vm.queryShopTotalData.observeState(this, ResultBuilder<ShopTotalBean>().apply {
            onLoading {
            }
            onError { _, msg ->
                msg.toast()
            }
            onSuccess {
                it?.let {
                    // This replaces the intent value, so the next withdraw for type 3 sends the
                    // latest shop total.
                    totalPrice=it.totalPrice
                    binding.tvBalance.text = totalPrice
                }
            }
        })
    }
}
