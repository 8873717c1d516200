/*
 * Shows the current user's bus pay orders as a paged list. Pull-to-refresh resets the page counter
 * p to 1 and load-more increments it. Either way getList then asks the view model for that page of
 * 10 orders. startObserve routes the view model's state changes to loading, error and success
 * callbacks. Each callback passes its page to setupData together with dataList, the adapter and p;
 * the error callback passes an empty page.
 */
package com.hd.zxc.ui.page.mine.bussiness

import android.os.Bundle
import androidx.lifecycle.Observer
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.bean.BusPayOrderBean
import com.hd.zxc.databinding.ActivityBusOrderListBinding
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class BusOrderListActivity : BaseVMActivity<BusViewModel,ActivityBusOrderListBinding>() {
    private var title = "我的缴费订单"
    private var dataList: MutableList<BusPayOrderBean> = mutableListOf()
    /**
     * dataList is handed to the adapter here and also to setupData on every response.
     */
    private var adapter = BusOrderListAdapter(dataList)
    override fun initIntent() {
        if (intent.hasExtra("title")){
            // Only an intent carrying a title extra replaces the default heading. If the extra
            // cannot be read, getString falls back to an empty string.
            title = intent.getString("title","")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.apply {
            titleText.text = title
            titleBack.clickWithTrigger {
                finish()
            }
        }
        binding.recyclerView.apply {
            vertical().adapter = this@BusOrderListActivity.adapter
        }
        adapter.setEmptyData()

        //刷新监听
        binding.refreshLayout.setOnRefreshListener {
            showing = false
            p = 1
            getList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            showing = false
            // The pre-increment advances p before getList reads it, so the load-more after page 1
            // requests pageNum 2.
            ++p
            getList()
        }

    }

    private fun getList() {
        // Sends pageSize 10, the current p as pageNum and the user's uid. The uid is null when
        // AccountUtils.user is null.
        vm.getBusPayOrderList(
            "pageSize" to 10,
            "pageNum" to p,
            "uid" to AccountUtils.user?.uid
        )
    }

    override fun initData() {
        // The first load uses whatever p holds at startup; only the refresh listener resets it to
        // 1.
        getList()
    }

    override fun startObserve() {
        val builder = ResultBuilder<List<BusPayOrderBean>>().apply {
            onLoading = {
                showLoading()
            }
            // After the toast, the error still goes through setupData with an empty page and the
            // current p, like an empty success.
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
                binding.refreshLayout.setupData(emptyList(), dataList, adapter, p)
            }
            onSuccess = {
                dismissLoading()
                binding.refreshLayout.setupData(it, dataList, adapter, p)
            }
        }
        // Dispatch each state change to the matching builder callback
        vm.getBusPayOrderListData.observe(this, Observer<StateData<List<BusPayOrderBean>>> { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
            }
        })
    }
}
