/*
 * Lists one tab of withdrawal records, filtered by a type code and a status tag taken from its
 * arguments. initData loads the first page, pull-to-refresh restarts at page 1, and load-more
 * advances p. Each request's state comes back through cashHistoryData. Results are merged into
 * dataList, the same list the adapter was built with.
 */
package com.hd.zxc.ui.page.mine.cashout.history

import android.os.Bundle
import androidx.lifecycle.Observer
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.base.BaseVMFragment
import com.hd.zxc.bean.CashBean
import com.hd.zxc.databinding.FragmentCashHistoryBinding
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.toast

class CashHistoryFragment : BaseVMFragment<CashHistoryViewModel, FragmentCashHistoryBinding>() {
    /**
     * Both stay -1 until initArgument reads them from the Bundle that getInstance sets.
     */
    private var type = -1
    private var tag = -1

    private var dataList = mutableListOf<CashBean>()
    private var adapter = CashHistoryAdapter(dataList)

    companion object {
        fun getInstance(type: Int, tag: Int): CashHistoryFragment {
            return CashHistoryFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putInt("tag", tag)
                }
            }
        }
    }

    override fun initArgument() {
        type = arguments?.getInt("type", -1) ?: -1
        tag = arguments?.getInt("tag", -1) ?: -1
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.vertical().adapter = adapter
        adapter.setEmptyData()
        binding.refreshLayout.setOnRefreshListener {
            isShowing = false
            // Refresh restarts paging, while load-more below increments p before requesting, so
            // the first load-more after page 1 asks for page 2.
            p = 1
            getList()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            isShowing = false
            p++
            getList()
        }
    }

    override fun initData() {
        getList()
    }

    fun setTypeAndRefresh(type:Int){
        this.type = type
        // The type is written back to the arguments so initArgument reads the new type if the
        // fragment is set up later or recreated.
        arguments?.putInt("type", type)
        // A request is sent only once the view model is ready; otherwise the new type waits for
        // the fragment's first getList call.
        if(isVmInitialized()){
            p = 1
            getList()
        }
    }

    private fun getList(){
        // Ten rows per page; uid is null whenever AccountUtils.getUser() is null.
        getVm().cashHistory(
            "pageSize" to 10,
            "pageNum" to p,
            "uid" to AccountUtils.getUser()?.uid,
            "status" to tag,
            "withdrawalType" to type,
        )
    }

    override fun startObserve() {
        val resultBuilder = ResultBuilder<List<CashBean>>()
        resultBuilder.onLoading = {
            showLoading()
        }
        resultBuilder.onError = { code, msg ->
            dismissLoading()
            toast(msg)
            binding.refreshLayout.setupData(emptyList<CashBean>(), dataList, adapter, p)
        }
        resultBuilder.onSuccess = {
            dismissLoading()
            binding.refreshLayout.setupData(it, dataList, adapter, p)
        }
        // Dispatch each state change to the matching callback
        getVm().cashHistoryData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> resultBuilder.onLoading.invoke()
                is StateData.Success -> resultBuilder.onSuccess.invoke(data.data)
                is StateData.Error -> resultBuilder.onError.invoke(data.code, data.msg)
            }
        })
    }

    override fun lazyLoadData() {}
}
