/*
 * Shows a paged list of the logged-in user's package-times expense records. Refresh and load-more
 * set the page counter p and call getList, which asks the view model for ten records of page p for
 * the user's uid. The answer arrives through observed state data, which is routed to ResultBuilder
 * callbacks that show or dismiss loading and pass the page to setupData.
 */
package com.hd.zxc.ui.page.mine.mypackage

import android.os.Bundle
import androidx.lifecycle.Observer
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.base.BaseVMFragment
import com.hd.zxc.bean.PackageTimesExpendRecordBean
import com.hd.zxc.databinding.FragmentMonthReportBinding
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.toast

class PackageTimesExpendRecordFragment : BaseVMFragment<PackageTimesViewModel,FragmentMonthReportBinding>() {

    /**
     * The same list is handed to the adapter and to setupData, so both work on one backing list.
     */
    private val dataListExpend = mutableListOf<PackageTimesExpendRecordBean>()
    private val adapter = PackageTimesExpendRecordAdapter(dataListExpend)

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.vertical().adapter = adapter // 初始化列表
        adapter.setEmptyData() // 设置默认的空布局

        binding.refreshLayout.setOnRefreshListener {
            setShowing(false)
            p = 1
            getList()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            setShowing(false)
            // p grows before the request, so after page 1 the next call asks for pageNum 2.
            p++
            getList()
        }
    }

    override fun lazyLoadData() {
    }

    override fun initData() {
        getList()
    }

    private fun getList() {
        vm.getPackageTimesExpendRecord(
            "pageSize" to 10, "pageNum" to p, "uid" to AccountUtils.getUser()?.uid
        )
    }

    override fun startObserve() {
        val result = ResultBuilder<List<PackageTimesExpendRecordBean>>().apply {
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                binding.refreshLayout.setupData(it, dataListExpend, adapter, p)
            }
            // After a failure an empty page goes to setupData and p steps back when above 1, so a
            // failed page 3 leaves p at 2 and the next load-more asks for page 3 again.
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
                binding.refreshLayout.setupData(emptyList(), dataListExpend, adapter, p)
                if (p > 1) p--
            }
        }
        // 根据请求状态分发到对应回调
        vm.getPackageTimesExpendRecordData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(state.data)
                is StateData.Error -> result.onError(state.code, state.msg)
                else -> {}
            }
        })
    }

}
