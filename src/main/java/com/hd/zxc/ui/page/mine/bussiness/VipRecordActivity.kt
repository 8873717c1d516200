/*
 * Shows the user's VIP purchase records as a paged list inside a refresh layout. The first load
 * starts in initData, and pull-to-refresh or load-more change the page counter p before calling
 * getList again. Results come back through the view model's getVipRecordData. startObserve routes
 * its Loading, Success and Error states either to the loading view or to setupData, which receives
 * the page along with dataList, the adapter and p.
 */
package com.hd.zxc.ui.page.mine.bussiness

import android.os.Bundle
import androidx.lifecycle.Observer
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.bean.VipRecordBean
import com.hd.zxc.databinding.ActivityBusOrderListBinding
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.vertical
import unnamed.BaseVMActivity

class VipRecordActivity : BaseVMActivity<BusViewModel, ActivityBusOrderListBinding>() {
    private var title = "VIP购买记录"
    /**
     * The adapter below is built from this same list, and setupData is given both together.
     */
    private var dataList: MutableList<VipRecordBean> = mutableListOf()
    private var adapter = VipRecordAdapter(dataList)

    override fun initIntent() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger {
            finish()
        }

        binding.recyclerView.vertical().adapter = adapter
        adapter.setEmptyData()

        // Refresh restarts from page 1, while load more asks for the next page, so a first load
        // followed by two load-mores leaves p at 3.
        binding.refreshLayout.setOnRefreshListener {
            showing = false
            p = 1
            getList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            showing = false
            p++
            getList()
        }
    }

    private fun getList() {
        vm.getVipRecord(
            "pageSize" to 10,
            "pageNum" to p,
            "uid" to AccountUtils.getUser()?.uid
        )
    }

    override fun initData() {
        getList()
    }

    override fun startObserve() {
        val result = ResultBuilder<List<VipRecordBean>>()
        result.onLoading = {
            showLoading()
        }
        // An error dismisses the loading view and passes an empty page with the current p to
        // setupData.
        result.onError = { code, msg ->
            dismissLoading()
            binding.refreshLayout.setupData(emptyList(), dataList, adapter, p)
        }
        result.onSuccess = {
            dismissLoading()
            binding.refreshLayout.setupData(it, dataList, adapter, p)
        }
        // Dispatch each state change to the matching callback
        vm.getVipRecordData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(state.data)
                is StateData.Error -> result.onError(state.code, state.msg)
            }
        })
    }
}
