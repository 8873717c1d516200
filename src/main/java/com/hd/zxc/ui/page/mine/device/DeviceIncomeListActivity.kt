/*
 * Shows a paged list of income records for a machine (type 1, by machineCode) or a group (type 2,
 * by groupId), and runs online rebate, offline notification or rebate restore on one row or on all
 * checked rows. initIntent reads the mode and identifiers, initView wires paging, the adapter and
 * the buttons, and startObserve feeds each view-model result back into the screen. Paging runs on
 * the inherited counter p: refresh resets it to 1 and load-more increments it. Every successful
 * action reloads from page 1, so the rows reflect the server again.
 */
package com.hd.zxc.ui.page.mine.device

import android.os.Bundle
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setOnItemChildClick
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.zxc.R
import com.hd.zxc.bean.DeviceIncomeListBean
import com.hd.zxc.databinding.ActivityDeviceIncomeListBinding
import com.hd.zxc.ui.dialog.ConfirmBDialog
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.getContext
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class DeviceIncomeListActivity : BaseVMActivity<DeviceListViewModel, ActivityDeviceIncomeListBinding>() {
    private lateinit var adapter: DeviceIncomeListAdapter;
    private  var title: String = ""
    /**
     * The same list instance is handed to the adapter and to setupData, so the row index i from
     * item clicks addresses the row the user sees.
     */
    private var deviceIncomeList: MutableList<DeviceIncomeListBean> = mutableListOf()
    /**
     * Only 1 and 2 are handled; any other value leaves lltIncomeManager untouched and makes
     * incomeList send no request.
     */
    private var type = 1
    private var machineCode: String = ""
    private var groupId: String = ""
    override fun initIntent() {
        // The title is read only when the extra is present; otherwise it stays empty and initView
        // builds a title from machineCode.
        intent.takeIf {
            it.hasExtra("title")
        }?.apply {
            title = getString("title", "")
        }
        machineCode = intent.getString("machineCode", "")
        groupId = intent.getString("groupId", "")
        type = intent.getIntExtra("type", 1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // For example, machineCode "A1" with no title extra gives "编号A1机器收入".
        binding.title.titleText.text = if (title.isNotEmpty()) title else "编号${machineCode}机器收入"
        binding.title.titleBack.clickWithTrigger { finish() }

        when(type) {
            1 -> {
                binding.lltIncomeManager.visibleOrGone(true)
            }
            2 -> {
                binding.lltIncomeManager.visibleOrGone(false)
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // The next page is requested with the incremented p, which setupData then uses to
            // handle the returned rows.
            showing = false
            p += 1
            incomeList()
        }

        adapter = DeviceIncomeListAdapter(deviceIncomeList, type)
        binding.rvList.vertical().adapter = adapter

        adapter.setEmptyData()
        // Each of the three child views starts a single-row action keyed by that row's orderno;
        // only the restore action asks for confirmation first.
        adapter.setOnItemChildClick(*intArrayOf(R.id.tv_fanli_online, R.id.tv_notify_offline, R.id.tv_return_fanli)) {
            view, i ->
            when(view.id) {
                R.id.tv_fanli_online -> {
                    vm.fanliOnline("orderno" to deviceIncomeList[i].orderno)
                }
                R.id.tv_notify_offline -> {
                    vm.notifyOffline("orderno" to deviceIncomeList[i].orderno)
                }
                R.id.tv_return_fanli -> {
                    showReturnFanliDialog(deviceIncomeList[i].orderno)
                }
            }
        }

        // Only rows loaded so far are checked or unchecked, and the whole list is redrawn because
        // every row may change.
        binding.cbAll.setOnCheckedChangeListener { buttonView, isChecked ->
            deviceIncomeList.forEach {
                it.isChecked = isChecked
            }
            adapter.notifyDataSetChanged()
        }

        binding.tvFanliOnline.clickWithTrigger {
            showConfirmDialog("jiesuan")
        }

        binding.tvNotifyOffline.clickWithTrigger {
            showConfirmDialog("notify")
        }
    }

    override fun initData() {
        refreshData()
    }

    //type:jiesuan notify
    private fun showConfirmDialog(type: String) {
        // Checked rows are joined with a trailing comma, so checked orders "X" and "Y" send
        // "X,Y,". An empty string means nothing was checked: a toast is shown and no request is
        // made. A type other than these two strings shows no dialog.
        if(type == "jiesuan") {
            XPopup.Builder(getContext()).asCustom(ConfirmBDialog(this@DeviceIncomeListActivity, "在线返利", "确定要在线返利吗", "取消", "确定", false, {}){
                var id = ""
                deviceIncomeList.forEach {
                    if(it.isChecked) {
                        id += "${it.orderno},"
                    }
                }
                if(id != "") {
                    vm.fanliOnline("orderno" to id)
                } else {
                    toast("请选择需要返利的账号")
                }
            }).show()
        } else if(type == "notify") {
            XPopup.Builder(getContext()).asCustom(ConfirmBDialog(this@DeviceIncomeListActivity, "离线通知", "确定要离线通知吗", "取消", "确定", false, {}){
                var id = ""
                deviceIncomeList.forEach {
                    if(it.isChecked) {
                        id += "${it.orderno},"
                    }
                }
                if(id != "") {
                    vm.notifyOffline("orderno" to id)
                } else {
                    toast("请选择需要通知的账号")
                }
            }).show()
        }
    }

    private fun showReturnFanliDialog(orderno: String) {
        // Restoring works on a single orderno only, after the user confirms.
        XPopup.Builder(getContext()).asCustom(ConfirmBDialog(this@DeviceIncomeListActivity, "还原返利", "确定要还原此账号的返利吗", "取消", "确定", false, {}) {
            vm.returnFanli("orderno" to orderno)
        }).show()
    }

    /**
     * The page size is fixed at 20, and the request goes by machineCode or by groupId depending on
     * type.
     */
    private fun incomeList() {
        when (type) {
            1 -> {
                vm.incomeList("machineCode" to machineCode, "pageSize" to 20, "pageNum" to p)
            }
            2 -> {
                vm.incomeListOwner("groupId" to groupId, "pageSize" to 20, "pageNum" to p)
            }
        }
    }

    /**
     * Resetting p to 1 makes the next setupData call treat the result as a first page.
     */
    private fun refreshData() {
        showing = false
        p = 1
        incomeList()
    }

    override fun startObserve() {
        // On error an empty result is passed with the current p, so failures go through the same
        // setupData path as a page with no rows.
        vm.incomeListData.observe(this, IncomeListResultObserver(ResultBuilder<List<DeviceIncomeListBean>>().apply {
            onLoading = { showLoading() }
            onError = { _, it ->
                dismissLoading()
                toast(it)
                binding.refreshLayout.setupData(emptyList(), deviceIncomeList, adapter, p)
            }
            onSuccess = {
                dismissLoading()
                binding.refreshLayout.setupData(it, deviceIncomeList, adapter, p)
            }
        }))
        vm.incomeListOwnerData.observe(this, IncomeListOwnerResultObserver(ResultBuilder<List<DeviceIncomeListBean>>().apply {
            onLoading = { showLoading() }
            onError = { _, it ->
                dismissLoading()
                toast(it)
                binding.refreshLayout.setupData(emptyList(), deviceIncomeList, adapter, p)
            }
            onSuccess = {
                dismissLoading()
                binding.refreshLayout.setupData(it, deviceIncomeList, adapter, p)
            }
        }))
        // Errors only show a toast and leave the list as it is; success reloads from page 1 so the
        // changed rows show their new state.
        vm.fanliOnlineData.observe(this, FanliOnlineResultObserver(ResultBuilder<Boolean>().apply {
            onLoading = { showLoading() }
            onError = { _, it ->
                dismissLoading()
                toast(it)
            }
            onSuccess = {
                dismissLoading()
                toast("在线返利成功")
                refreshData()
            }
        }))
        vm.notifyOfflineData.observe(this, NotifyOfflineResultObserver(ResultBuilder<Boolean>().apply {
            onLoading = { showLoading() }
            onError = { _, it ->
                dismissLoading()
                toast(it)
            }
            onSuccess = {
                dismissLoading()
                toast("离线通知成功")
                refreshData()
            }
        }))
        vm.returnFanliData.observe(this, ReturnFanliResultObserver(ResultBuilder<Boolean>().apply {
            onLoading = { showLoading() }
            onError = { _, it ->
                dismissLoading()
                toast(it)
            }
            onSuccess = {
                dismissLoading()
                toast("还原返利成功")
                refreshData()
            }
        }))
    }
}
