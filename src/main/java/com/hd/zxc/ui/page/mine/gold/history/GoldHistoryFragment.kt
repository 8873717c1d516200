/*
 * Shows a paged list of CashBean records for the current user, filtered by `type` and `tag`. These
 * are sent as withdrawalType and status. Refresh, load-more, the first load and setTypeAndRefresh
 * all build a request through getList. Results come back through goldHistoryData,
 * GoldHistoryStateObserver and the ResultBuilder callbacks. Those callbacks hand each page to
 * setupData together with the shared dataList, the adapter and `p`.
 */
package com.hd.zxc.ui.page.mine.gold.history

import android.os.Bundle
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.zxc.base.BaseVMFragment
import com.hd.zxc.bean.CashBean
import com.hd.zxc.databinding.FragmentCashHistoryBinding
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.toast

class GoldHistoryFragment : BaseVMFragment<GoldHistoryViewModel, FragmentCashHistoryBinding>() {

    companion object {
        /**
         * Puts type and tag into the fragment arguments, so initArgument can read them back even
         * after the system recreates the fragment.
         */
        fun getInstance(type: Int, tag: Int): GoldHistoryFragment {
            val fragment = GoldHistoryFragment()
            val bundle = Bundle().apply {
                putInt("type", type)
                putInt("tag", tag)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var type: Int = -1
    private var tag: Int = -1
    /**
     * The adapter is built on this same list object, and setupData receives it on every result, so
     * list and adapter stay in step.
     */
    private var dataList: MutableList<CashBean> = ArrayList()
    private var adapter: GoldHistoryAdapter = GoldHistoryAdapter(dataList)

    override fun initArgument() {
        // If an argument is absent, -1 is used and sent unchanged as withdrawalType or status.
        type = arguments?.getInt("type", -1) ?: -1
        tag = arguments?.getInt("tag", -1) ?: -1
    }

    override fun lazyLoadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.vertical().adapter = adapter
        adapter.setEmptyData()
        binding.refreshLayout.setOnRefreshListener {
            showing = false
            // Pull-to-refresh sets `p` back to 1 before requesting, so the request and the later
            // setupData call both see pageNum 1.
            p = 1
            getList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            showing = false
            // Load-more raises `p` before the request, so pageNum asks for the next page of 10,
            // for example 2 after the first page.
            p++
            getList()
        }
    }

    override fun initData() {
        getList()
    }

    /**
     * Stores the new type in the field and also in the arguments (if any), so a recreated fragment
     * keeps it. A request is sent here only once the view model exists.
     */
    fun setTypeAndRefresh(type: Int) {
        this.type = type
        arguments?.putInt("type", type)
        if (isVmInitialized) {
            p = 1
            getList()
        }
    }

    private fun getList() {
        val user = AccountUtils.user
        // Each request asks for 10 items. uid is null when AccountUtils has no user.
        vm.goldHistory(
            "pageSize" to 10,
            "pageNum" to p,
            "uid" to user?.uid,
            "withdrawalType" to type,
            "status" to tag
        )
    }

    override fun startObserve() {
        val result = ResultBuilder<List<CashBean>>()

        result.onLoading = {
            showLoading()
        }

        // On error the fragment still calls setupData, with an empty list and the current `p`, so
        // failed and successful loads end the refresh or load-more the same way.
        result.onError = { _, msg ->
            dismissLoading()
            toast(msg)
            binding.refreshLayout.setupData(emptyList(), dataList, adapter, p)
        }

        result.onSuccess = {
            dismissLoading()
            binding.refreshLayout.setupData(
                it,
                dataList,
                adapter,
                p
            )
        }

        vm.goldHistoryData.observe(this, GoldHistoryStateObserver(result))
    }
}
