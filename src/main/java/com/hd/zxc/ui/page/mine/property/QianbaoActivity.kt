/*
 * Shows the wallet screen: available and total balances from the stored user, plus a paged list of
 * transaction records. Loading starts in initData through refreshData, which asks vm for a fresh
 * user and for page 1 of the records. The results come back through the two LiveData observers set
 * up in startObserve, each feeding a ResultBuilder. A user result replaces userBean, is saved
 * through AccountUtils and is drawn again by loadUserInfo. Record pages go to setupData together
 * with logList, adapter and p. Pull-to-refresh and a successful recharge both run refreshData
 * again, while load-more asks for the next page.
 */
package com.hd.zxc.ui.page.mine.property

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.bean.FanliDetailItem
import com.hd.zxc.bean.UserBean
import com.hd.zxc.R
import com.hd.zxc.databinding.ActivityQianbaoBinding
import com.hd.zxc.ui.page.mine.cashbank.CashBankListActivity
import com.hd.zxc.ui.page.mine.cashout.CashOutActivity
import com.hd.zxc.ui.page.mine.rechange.RechangeActivity
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.toast
import com.hd.libs.core.setEmptyData
import unnamed.BaseVMActivity

class QianbaoActivity : BaseVMActivity<QianbaoViewModel, ActivityQianbaoBinding>() {
    private val TAG = QianbaoActivity::class.java.simpleName
    /**
     * Read once when the activity is built, so the screen starts from the stored user before any
     * request returns. If it is null, the balance views show the text "null", because toString on
     * a null value returns that.
     */
    private var userBean: UserBean? = AccountUtils.getUser()
    private var title = "我的钱包"
    /**
     * Filled by loadUserInfo and only passed on to CashOutActivity as extras.
     */
    private var txFee = ""
    private var txMin = ""
    override fun initIntent() {
        if (intent.hasExtra("title")) {
            // An extra named "title" replaces the default heading, even when its value is empty.
            title = intent.getString("title", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        binding.title.ivRight.setImageResource(R.mipmap.ic_bank)
        binding.title.tvRight.text = "银行卡"
        // adapter is a field declared further down, but field initializers run when the object is
        // built, so it already exists here.
        binding.lvDetail.vertical().adapter = adapter
        adapter.setEmptyData()
        loadUserInfo()
        binding.tvRecharge.clickWithTrigger {
            this.startForResult(
                RechangeActivity::class,
                {
                    this.fillIntentArguments(
                        "title" to "去充值",
                        "type" to 21
                    )
                },
                { resultCode, _ ->
                    if (resultCode == Activity.RESULT_OK) {
                        // Only RESULT_OK reloads the user and the first page; cancelling the
                        // recharge screen leaves the current data as it is.
                        refreshData()
                    }
                })
        }
        binding.tvCash.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, CashOutActivity::class.java).fillIntentArguments(
                "title" to "去提现",
                "type" to 21,
                "balance" to userBean?.rmbBalance.toString(),
                "txFee" to txFee,
                "txMin" to txMin
            )
            // Starting from a non-activity context needs a new task
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.title.lltRight.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, CashBankListActivity::class.java).fillIntentArguments(
                "title" to "银行卡列表",
            )
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // p is raised before getLog so the request asks for the next page; refreshData sets it
            // back to 1.
            p++
            getLog()
        }
    }

    private fun loadUserInfo() {
        // These are read again on every loadUserInfo call, so after a user refresh the cash-out
        // screen gets the new rate and minimum.
        txFee = userBean?.withdrawalRate.toString()
        txMin = userBean?.withdrawalMinimum.toString()
        // 初始化余额
        binding.tvBalanceViable.text = userBean?.rmbBalance.toString()
        binding.tvBalanceTotal.text = userBean?.rmbTelBalance.toString()
    }

    private var logList: MutableList<FanliDetailItem> = arrayListOf()
    /**
     * The adapter and setupData share this same list object, which lets setupData change what the
     * list shows.
     */
    private val adapter = QianbaoListAdapter(logList)
    fun refreshData() {
        // Both requests are started without waiting on each other, so their results may arrive in
        // either order.
        getUserNew()
        p = 1
        getLog()
    }

    override fun initData() {
        refreshData()
    }

    private fun getUserNew() {
        vm.getUserNew()
    }

    private fun getLog() {
        // Pages hold 10 records each; for example, the second load-more asks for pageNum 3.
        vm.getTransactionRecord(
            "pageSize" to 10, "pageNum" to p, "uid" to userBean?.uid
        )
    }

    override fun startObserve() {
        val recordResult = ResultBuilder<List<FanliDetailItem>>()
        recordResult.onLoading = {
            showLoading()
        }
        recordResult.onError = { code: String, msg: String ->
            dismissLoading()
            msg.toast()
            // 请求或解析失败时显示空
            binding.refreshLayout.setupData(emptyList(), logList, adapter, p)
        }
        recordResult.onSuccess = {
            dismissLoading()
            binding.refreshLayout.setupData(it, logList, adapter, p)
        }
        vm.getTransactionRecordData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> recordResult.onLoading()
                is StateData.Success -> recordResult.onSuccess(data.data)
                is StateData.Error -> recordResult.onError(data.code, data.msg)
            }
        })
        val userResult = ResultBuilder<UserBean>()
        userResult.onLoading = {
            showLoading()
        }
        userResult.onError = { code: String, msg: String ->
            dismissLoading()
            msg.toast()
        }
        userResult.onSuccess = {
            dismissLoading()
            it?.apply {
                // The fresh user may come back without a token, so the stored one is copied in
                // before saving; otherwise the saved user would lose its token.
                if (token == null) {
                    token = AccountUtils.getToken()
                }
                userBean = it
                AccountUtils.saveUser(userBean)
                loadUserInfo()
            }
        }
        vm.getUserNewData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> userResult.onLoading()
                is StateData.Success -> userResult.onSuccess(data.data)
                is StateData.Error -> userResult.onError(data.code, data.msg)
            }
        })

    }
}
