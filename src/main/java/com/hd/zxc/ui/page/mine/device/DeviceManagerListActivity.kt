/*
 * Shows the device managers as a list and hands the tapped manager's phone back to the screen that
 * opened this one. On start and on each pull-to-refresh, the page index is reset and the view
 * model is asked for the list. Its LiveData reports loading, success or error, and each state is
 * routed to a ResultBuilder callback. Those callbacks show or hide the loading indicator and pass
 * rows into the adapter through setupData.
 */
package com.hd.zxc.ui.page.mine.device

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setOnItemClick
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.bean.DeviceManagerListBean
import com.hd.zxc.databinding.ActivityDeviceManagerListBinding
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

/**
 * 功能介绍：设备管理人列表
 */
class DeviceManagerListActivity : BaseVMActivity<DeviceListViewModel, ActivityDeviceManagerListBinding>() {

    private var title = ""//页面标题
    /**
     * Backing list shared with the adapter and filled by setupData; item clicks index into it, so
     * it must stay the same instance the adapter holds.
     */
    private var deviceManagerList = arrayListOf<DeviceManagerListBean>()
    /**
     * Must stay below the list: property initializers run top to bottom, so the list already
     * exists when it is passed here.
     */
    private var adapter = DeviceManagerListAdapter(deviceManagerList)

    override fun initIntent() {
        intent.run {
            if (hasExtra("title")) {
                title = getString("title", "")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text="选择机器管理人"
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        //刷新、加载
        binding.refreshLayout.apply {
            setOnRefreshListener { refreshData() }
            setEnableLoadMore(false)
        }
        binding.rvList.vertical().adapter = adapter.apply {
            setEmptyData()
            // Returns result code 200 with the clicked row's phone under "phone" to the caller,
            // then closes the page.
            setOnItemClick { view, position ->  
                setResult(200, Intent().apply { fillIntentArguments("phone" to deviceManagerList[position].phone) })
                finish()
            }
        }
    }

    override fun initData() {
        refreshData()
    }

    //刷新页面数据
    private fun refreshData() {
        showing = false
        // Page number given to setupData; load-more is disabled, so it stays at 1.
        p = 1
        deviceManagerList()
    }

    //设备管理人列表
    private fun deviceManagerList() {
        vm.deviceManagerList()
    }

    override fun startObserve() {
        val builder = ResultBuilder<List<DeviceManagerListBean>>().apply {
            onLoading = {
                showLoading()
            }
            onSuccess = { list ->
                dismissLoading()
                binding.refreshLayout.setupData(list, deviceManagerList, adapter, p)
            }
            // Failures still go through setupData, with an empty list, instead of leaving the list
            // untouched.
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
                binding.refreshLayout.setupData(emptyList(), deviceManagerList, adapter, p)
            }
        }
        // 按状态分发到对应的回调
        vm.deviceManagerListData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
                else -> {}
            }
        })
    }

}
