/*
 * Shows a paged list of monthly report detail rows for one order, using an integer tag from the
 * intent to choose one of three view-model queries. initIntent reads the title, tag and
 * orderUnique extras. initView wires the list and the refresh and load-more gestures; both move
 * the page counter p and call getList, and initData loads the first page the same way.
 * startObserve subscribes to the three result streams, and each pushes its rows into the shared
 * dataList and adapter through setupData using the current p. tag and orderUnique must be read
 * before getList runs, since they pick the query and its key.
 */
package com.hd.zxc.ui.page.mine.monthReport

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.bean.MonthReportDetailBean
import com.hd.zxc.databinding.ActivityMonthReportDetailBinding
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class MonthReportDetailActivity : BaseVMActivity<MonthReportViewModel, ActivityMonthReportDetailBinding>() {
    private var title = "商户月报详情"
    /**
     * Stays -1 when the extra is missing; getList only sends a request for 0, 1 or 2, so any other
     * value leaves the list empty.
     */
    private var tag = -1
    /**
     * Sent as the orderUnique parameter of every detail request; it is empty when the intent lacks
     * the extra.
     */
    private var orderUnique = ""

    /**
     * The adapter and all three setupData calls use this one list instance, so every observer
     * fills the same list the adapter shows.
     */
    private val dataList = mutableListOf<MonthReportDetailBean>()
    private val adapter = MonthReportDetailAdapter(dataList)

    override fun initIntent() {
        // The default title is replaced only when the extra exists, so an intent without it keeps
        // the built-in heading.
        if (intent.hasExtra("title")) title=intent.getString("title","")
        tag = intent.getIntExtra("tag", -1)
        orderUnique = intent.getString("orderUnique", "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger { finish() }
        binding.recyclerView.vertical().adapter = adapter

        // This must come after initIntent, or the adapter would get -1 instead of the tag that was
        // passed in.
        adapter.tag = tag
        adapter.setEmptyData()

        binding.refreshLayout.setOnRefreshListener {
            showing = false
            // A refresh restarts at page 1; load more instead adds one, so after the first page
            // the next request asks for pageNum 2.
            p = 1
            getList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            showing = false
            p++
            getList()
        }

    }

    /**
     * Every branch asks for 10 rows of page p; uid is null when AccountUtils has no user.
     */
    private fun getList(){
        when(tag){
            0->{
                //充值月报详情
                vm.rechargeReportDetail(
                    "pageSize" to 10,
                    "pageNum" to p,
                    "orderUnique" to orderUnique,
                    "uid" to AccountUtils.getUser()?.uid
                )
            }
            1->{
                vm.planReportDetail(
                    "pageSize" to 10,
                    "pageNum" to p,
                    "orderUnique" to orderUnique,
                    "uid" to AccountUtils.getUser()?.uid
                )
            }
            2->{
                vm.planReportDjDetail(
                    "pageSize" to 10,
                    "pageNum" to p,
                    "orderUnique" to orderUnique,
                    "uid" to AccountUtils.getUser()?.uid
                )
            }
        }
    }

    override fun initData() {
        getList()
    }

    // Dispatches each state change to the matching callback of the builder
    private fun observeState(
        data: LiveData<StateData<List<MonthReportDetailBean>>>,
        init: ResultBuilder<List<MonthReportDetailBean>>.() -> Unit
    ) {
        // The builder is set up once here, and each later state emission calls the lambda that
        // matches Loading, Success or Error.
        val result = ResultBuilder<List<MonthReportDetailBean>>().apply(init)
        data.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(state.data)
                is StateData.Error -> result.onError(state.code, state.msg)
            }
        })
    }

    /**
     * The three subscriptions are the same apart from their source, and each one writes into the
     * same dataList and adapter.
     */
    override fun startObserve() {
        observeState(vm.rechargeReportDetailData) {
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                binding.refreshLayout.setupData(
                    list = it,
                    data = dataList,
                    adapter = adapter,
                    p = p
                )
            }
            // On failure the message is shown as a toast and an empty list goes through setupData
            // with the current p, so a failed request takes the same path as an empty page.
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
                binding.refreshLayout.setupData(
                    list = emptyList(),
                    data = dataList,
                    adapter = adapter,
                    p = p
                )
            }
        }
        observeState(vm.planReportDetailData) {
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                binding.refreshLayout.setupData(
                    list = it,
                    data = dataList,
                    adapter = adapter,
                    p = p
                )
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
                binding.refreshLayout.setupData(
                    list = emptyList(),
                    data = dataList,
                    adapter = adapter,
                    p = p
                )
            }
        }
        observeState(vm.planReportDjDetailData) {
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                binding.refreshLayout.setupData(
                    list = it,
                    data = dataList,
                    adapter = adapter,
                    p = p
                )
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
                binding.refreshLayout.setupData(
                    list = emptyList(),
                    data = dataList,
                    adapter = adapter,
                    p = p
                )
            }
        }
    }
}
