/*
 * Shows a pull-to-refresh list of device codes and returns the tapped entry to the caller.
 * initData calls refreshData, which resets the page to 1 and asks the view model to load.
 * startObserve maps each state the view model emits to loading, success or error handlers. Both
 * result handlers hand the data to setupData together with deviceCodeList, the same list instance
 * the adapter was built on.
 */
package com.hd.zxc.ui.page.mine.device

import android.content.Intent
import android.os.Bundle
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setOnItemClick
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.bean.DeviceCodeListBean
import com.hd.zxc.databinding.ActivityDeviceCodeListBinding
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.vertical
import androidx.lifecycle.Observer
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class DeviceCodeListActivity : BaseVMActivity<DeviceListViewModel, ActivityDeviceCodeListBinding>() {
    private var title = ""
    /**
     * Created in the init block at the end of the class, sharing the deviceCodeList instance.
     */
    private var adapter: DeviceCodeListAdapter
    /**
     * Row positions from the click handler index into this list, so it must be the adapter's list.
     */
    private var deviceCodeList: MutableList<DeviceCodeListBean> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = "选择机器编号"
        binding.title.titleBack.clickWithTrigger { finish() }
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        // Only pull-to-refresh reloads, so the page number stays at 1.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.rvList.vertical().adapter = adapter
        adapter.apply {
            setEmptyData()
            setOnItemClick { _, position ->
                val intent = Intent()
                // The caller reads the selection under the keys "code" and "name".
                intent.fillIntentArguments("code" to deviceCodeList[position].code, "name" to deviceCodeList[position].name)
                // Returns result code 200 rather than RESULT_OK, so the caller must check for 200.
                setResult(200, intent)
                finish()
            }
        }
    }

    override fun initIntent() {
        // Without the extra, title keeps its empty default.
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
    }

    override fun initData() {
        refreshData()
    }

    private fun refreshData() {
        showing = false
        p = 1

        deviceCodeList()
    }

    private fun deviceCodeList() {
        vm.deviceCodeList()
    }

    override fun startObserve() {
        val builder = ResultBuilder<List<DeviceCodeListBean>>()
        builder.onLoading = { showLoading() }
        // A failure still goes through setupData, with an empty list, so the refresh layout is
        // handled the same way as on success.
        builder.onError = { _, msg ->
            dismissLoading()
            toast(msg)
            binding.run { refreshLayout.setupData(emptyList(), deviceCodeList, adapter, p) }
        }
        builder.onSuccess = {
            dismissLoading()
            binding.run {
                refreshLayout.setupData(it, deviceCodeList, adapter, p)
            }
        }
        // Dispatches each state to the matching builder callback
        vm.deviceCodeListData.observe(this, Observer { data ->
            if (data is StateData.Loading) {
                builder.onLoading.invoke()
            } else if (data is StateData.Success) {
                builder.onSuccess.invoke(data.data)
            } else if (data is StateData.Error) {
                builder.onError.invoke(data.code, data.msg)
            }
        })
    }

    /**
     * Runs after the property initializers above it, so deviceCodeList already exists when the
     * adapter is built on it.
     */
    init {
        adapter = DeviceCodeListAdapter(deviceCodeList)
    }
}
