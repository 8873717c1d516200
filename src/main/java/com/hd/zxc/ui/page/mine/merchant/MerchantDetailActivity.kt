/*
 * Shows a paged list of merchant promotion records for one of four categories, chosen by the
 * integer "state" intent extra. initIntent reads the category, initView sets the title and wires
 * pull-to-refresh and load-more, and initData makes the first request. Every request goes through
 * getList, which sends the category, page number and current user's uid to the view model. Results
 * come back on vm.merchantDetailData, and startObserve routes its loading, success and error
 * states to callbacks. On success or error, these callbacks hand the rows, the shared dataList,
 * the adapter and the page number to setupData.
 */
package com.hd.zxc.ui.page.mine.merchant

import android.os.Bundle
import androidx.lifecycle.Observer
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.bean.MerchantDetailBean
import com.hd.zxc.databinding.ActivityMerchantDetailBinding
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.vertical
import unnamed.BaseVMActivity

class MerchantDetailActivity :
    BaseVMActivity<MerchantViewModel, ActivityMerchantDetailBinding>() {

    /**
     * Category code taken from the "state" extra. It stays 0 when the extra is absent, which gives
     * an empty title, and it is sent unchanged with every request.
     */
    private var state = 0
    private var title = ""
    private var dataList = mutableListOf<MerchantDetailBean>()
    /**
     * The adapter is built over the same dataList object that setupData later receives, so both
     * work on one list.
     */
    private var adapter = MerchantDetailAdapter(dataList)

    override fun initIntent() {
        if (intent.hasExtra("state")) {
            state = intent.getIntExtra("state", 0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Codes 1 to 4 each pick their own title; any other code, including the default 0, leaves
        // the title empty.
        title = when (state) {
            1 -> {
                "推广普通用户明细"
            }
            2 -> {
                "推广支付明细"
            }
            3 -> {
                "推广VIP明细"
            }
            4 -> {
                "推广加盟商明细"
            }
            else -> ""
        }
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        binding.recyclerView.vertical().adapter = adapter
        adapter.setEmptyData()

        // Pull-to-refresh restarts the request at pageNum 1.
        binding.refreshLayout.setOnRefreshListener {
            showing = false
            p = 1
            getList()
        }

        // Load-more advances the page by one, so after pageNum 2 the next request asks for pageNum
        // 3.
        binding.refreshLayout.setOnLoadMoreListener {
            showing = false
            p++
            getList()
        }
    }

    private fun getList() {
        // Asks for 10 records per page; uid is sent as null when AccountUtils has no user.
        vm.merchantDetail(
            "pageSize" to 10,
            "pageNum" to p,
            "state" to state,
            "uid" to AccountUtils.user?.uid
        )
    }

    override fun initData() {
        getList()
    }

    override fun startObserve() {
        val builder = ResultBuilder<List<MerchantDetailBean>>()
        builder.onLoading = {
            showLoading()
        }
        // On error an empty list goes through the same setupData call used for success, with the
        // current page number.
        builder.onError = { _, _ ->
            dismissLoading()
            binding.refreshLayout.setupData(listOf(), dataList, adapter, p)
        }
        builder.onSuccess = {
            dismissLoading()
            binding.refreshLayout.setupData(it, dataList, adapter, p)
        }

        // Dispatch each state change to the matching builder callback
        vm.merchantDetailData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
                else -> Unit
            }
        })
    }
}
