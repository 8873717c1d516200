/*
 * Shows one paged list of FanliDetailItem records, choosing between the balance query and the
 * pending-settlement query by the detailType argument. Pull-to-refresh resets the page number p to
 * 1 and load-more increments it, then getList asks the BusViewModel for that page of 10 records
 * for the current user. Results return through two LiveData streams, each handled by its own
 * ResultBuilder that toggles the loading indicator and hands the page to setupData along with the
 * shared dataListPay list and adapter.
 */
package com.hd.zxc.ui.page.mine.bussiness

import android.os.Bundle
import androidx.lifecycle.Observer
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.base.BaseVMFragment
import com.hd.zxc.bean.FanliDetailItem
import com.hd.zxc.databinding.FragmentMonthReportBinding
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.toast
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setupData

class BusBalanceRecordFragment : BaseVMFragment<BusViewModel, FragmentMonthReportBinding>() {
    companion object {
        /**
         * Stores detailType in the arguments bundle so initArgument can read it back; the activity
         * creates one instance with 0 and one with 1.
         */
        fun getInstance(
            detailType: Int
        ): BusBalanceRecordFragment {
            val fragment = BusBalanceRecordFragment()
            val bundle = Bundle()
            bundle.putInt("detailType", detailType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var detailType = 0
    /**
     * Backing list shared with the adapter; setupData receives it for every page, on success and
     * on error alike.
     */
    private val dataListPay: MutableList<FanliDetailItem> = mutableListOf()
    private val adapter = BusListAdapter(dataListPay)

    override fun initArgument() {
        // Falls back to 0, the balance list, when arguments are missing.
        detailType = arguments?.getInt("detailType", 0) ?: 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.vertical().adapter = adapter
        adapter.setEmptyData()
        // The adapter reads detailType in convert to pick which fields to render, so it must match
        // the request type used by getList.
        adapter.detailType = detailType


        binding.refreshLayout.setOnRefreshListener {
            showing = false
            // For example, after loading pages 1 to 3, a refresh requests pageNum 1 again.
            p = 1
            getList(detailType)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            showing = false
            p++
            getList(detailType)
        }
    }

    override fun initData() {
        getList(detailType)
    }

    /**
     * A detailType other than 0 or 1 sends no request at all.
     */
    private fun getList(detailType: Int) {
        // detailType 0:余额明细 1:待结算明细
        if (detailType == 0) {
            vm.getBusBalanceRecord(
                "pageSize" to 10,
                "pageNum" to p,
                "uid" to AccountUtils.getUser()?.uid
            )
        } else if (detailType == 1) {
            vm.getBusDjRecord(
                "pageSize" to 10,
                "pageNum" to p,
                "uid" to AccountUtils.getUser()?.uid
            )
        }
    }

    override fun startObserve() {
        val balanceResult = ResultBuilder<List<FanliDetailItem>>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
                binding.refreshLayout.setupData(listOf(), dataListPay, adapter, p)
            }
            onSuccess = {
                dismissLoading()
                binding.refreshLayout.setupData(it, dataListPay, adapter, p)
            }
        }
        // getList only requests the stream that matches this fragment's detailType; StateData
        // states other than Loading, Success and Error are ignored.
        vm.getBusBalanceRecordData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> balanceResult.onLoading()
                is StateData.Success -> balanceResult.onSuccess(state.data)
                is StateData.Error -> balanceResult.onError(state.code, state.msg)
                else -> {}
            }
        })
        val djResult = ResultBuilder<List<FanliDetailItem>>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
                binding.refreshLayout.setupData(listOf(), dataListPay, adapter, p)
            }
            onSuccess = {
                dismissLoading()
                binding.refreshLayout.setupData(it, dataListPay, adapter, p)
            }
        }
        vm.getBusDjRecordData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> djResult.onLoading()
                is StateData.Success -> djResult.onSuccess(state.data)
                is StateData.Error -> djResult.onError(state.code, state.msg)
                else -> {}
            }
        })
    }

    override fun lazyLoadData() {
    }

}
