/*
 * Lists the user's machines in pages and lets them be searched, added, edited, deleted and queried
 * for insurance rebates. Every request goes through the view model, and the result comes back
 * through the LiveData observers registered in startObserve. Each add, edit or delete that
 * succeeds reloads page 1. The page counter p, the search filters and deviceList are shared
 * between the refresh, load-more and observer paths. The filters only change when search or clear
 * is pressed, so paging keeps the last search even if the text boxes were edited later.
 */
package com.hd.zxc.ui.page.mine.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.rxLifeScope
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setOnItemChildClick
import com.hd.libs.core.setupData
import com.hd.libs.net.HttpUtils
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.R
import com.hd.zxc.bean.DeviceBaoxianBean
import com.hd.zxc.bean.DeviceListBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.databinding.ActivityDeviceListBinding
import com.hd.zxc.ui.dialog.ConfirmBDialog
import com.hd.zxc.ui.dialog.DeviceAddDialog
import com.hd.zxc.utils.AccountUtils
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.getContext
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

/**
 * initView wires the widgets and initData asks for the first page; the base class sets up vm and
 * binding before these run.
 */
class DeviceListActivity : BaseVMActivity<DeviceListViewModel, ActivityDeviceListBinding>() {
    private var title = ""
    /**
     * The adapter holds this same list instance, so setupData changes deviceList in place and the
     * adapter shows the change.
     */
    private var deviceList = mutableListOf<DeviceListBean>()
    private val adapter = DeviceListAdapter(deviceList)
    /**
     * Stays 1 and is only passed to the income detail screen.
     */
    private var type = 1
    /**
     * Read once when the activity is built; only isAdmin == 1 shows the add-main-account button.
     */
    private val userBean = AccountUtils.getUser()
    /**
     * These three filters are sent with every page request and only change on search or clear.
     */
    private var deviceCode = ""
    private var accountMain = ""
    private var accountName = ""
    /**
     * Kept so the picker result callbacks can write their choice back into the dialog that is
     * open.
     */
    var deviceAddDialog: DeviceAddDialog? = null

    override fun initIntent() {
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (userBean?.isAdmin == 1) {
            binding.title.lltRight.visibleOrGone(true)
            binding.title.tvRight.text = "新增主账号"
            // Mode 1 means add, so no existing bean is passed.
            binding.title.lltRight.clickWithTrigger {
                showDeviceAddDialog(1, null)
            }
        }
        binding.title.titleText.text = "机器管理"
        binding.title.titleBack.clickWithTrigger {
            finish()
        }

        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        // Load-more raises p by one and reuses the stored filters; if the request fails, the error
        // observer lowers p again.
        binding.refreshLayout.setOnLoadMoreListener {
            setShowing(false)
            p += 1
            deviceList(deviceCode, accountMain, accountName)
        }
        binding.rvList.vertical().adapter = adapter
        adapter.setEmptyData()
        // The position indexes deviceList, which the adapter shares, so it points at the row that
        // was tapped.
        adapter.setOnItemChildClick(
            R.id.tv_account_detail, R.id.tv_income_detail,
            R.id.tv_device_edit, R.id.tv_device_del, R.id.tv_device_baoxian
        ) { view, position ->
            when (view.id) {
                R.id.tv_account_detail -> {
                    val context: Context = this
                    val intent = Intent(context, DeviceAccountListActivity::class.java).fillIntentArguments(
                        "machineCode" to deviceList[position].machineCode,
                        "groupId" to deviceList[position].id,
                        "accountMainPhone" to deviceList[position].jiesuanPhone,
                    )
                    if (context !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }

                R.id.tv_income_detail -> {
                    val context: Context = this
                    val intent = Intent(context, DeviceIncomeListActivity::class.java).fillIntentArguments(
                        "machineCode" to deviceList[position].machineCode,
                        "type" to type,
                        "groupId" to deviceList[position].id
                    )
                    if (context !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }

                R.id.tv_device_edit -> {
                    showDeviceAddDialog(2, deviceList[position])
                }

                R.id.tv_device_del -> {
                    showDeviceDelDialog(deviceList[position].id)
                }

                R.id.tv_device_baoxian -> {
                    // The result arrives through deviceBaoxianData and is shown by
                    // showDeviceBaoxianDialog.
                    vm.deviceBaoxian("openId" to deviceList[position].phoneOpenId)
                }
            }
        }

        // Clears the filters and text boxes but does not reload; the list changes on the next
        // search, pull-to-refresh or load-more.
        binding.tvClear.clickWithTrigger {
            deviceCode = ""
            accountMain = ""
            accountName = ""
            binding.etDeviceCode.setText("")
            binding.etAccountMain.setText("")
            binding.etAccountName.setText("")
        }
        // Trimmed values become the stored filters, and the list reloads from page 1.
        binding.tvSearch.clickWithTrigger {
            deviceCode = binding.etDeviceCode.text.toString().trim()
            accountMain = binding.etAccountMain.text.toString().trim()
            accountName = binding.etAccountName.text.toString().trim()
            refreshData()
        }
    }

    /**
     * The first lambda is the cancel action and does nothing; the second sends the delete, with
     * the single id under the key "ids".
     */
    private fun showDeviceDelDialog(id: String) {
        XPopup.Builder(getContext())
            .asCustom(ConfirmBDialog(this, "删除提示", "确定要删除此机器吗", "取消", "确定", false, {}, {
                vm.deviceDel("ids" to id)
            }))
            .show()
    }

    /**
     * addOrEdit 1 sends deviceAdd without an id and 2 sends deviceEdit with the id; the dialog's
     * phone field is sent as "phone". The next two lambdas open the manager picker and the
     * machine-code picker.
     */
    private fun showDeviceAddDialog(addOrEdit: Int, deviceListBean: DeviceListBean?) {
        deviceAddDialog = DeviceAddDialog(this, addOrEdit, deviceListBean, { id, machineCode, machineName, machineOpenIdPhone, accountMain ->
            when (addOrEdit) {
                1 -> {
                    vm.deviceAdd(
                        "machineCode" to machineCode, "machineName" to machineName,
                        "machineOpenIdPhone" to machineOpenIdPhone, "phone" to accountMain
                    )
                }

                2 -> {
                    vm.deviceEdit(
                        "id" to id, "machineCode" to machineCode, "machineName" to machineName,
                        "machineOpenIdPhone" to machineOpenIdPhone, "phone" to accountMain
                    )
                }
            }
        }, {
            // Only result code 200 with a non-null intent carrying "phone" updates the dialog;
            // other results leave it as it was.
            startForResult(DeviceManagerListActivity::class, { fillIntentArguments() }) { code, intent ->
                if (code == 200 && intent != null) {
                    val phone = intent.getStringExtra("phone")
                    phone?.let { deviceAddDialog?.updateManagerPhone(it) }
                }
            }
        }, {
            // The dialog is updated only when the result has both "code" and "name"; if either is
            // missing, nothing changes.
            startForResult(DeviceCodeListActivity::class, { fillIntentArguments() }) { code, intent ->
                if (code == 200 && intent != null) {
                    val code = intent.getStringExtra("code")
                    val name = intent.getStringExtra("name")
                    if (null != code && null != name)
                        deviceAddDialog?.updateDevice(code, name)
                }
            }
        })
        XPopup.Builder(getContext())
            .asCustom(deviceAddDialog)
            .show()
    }


    private fun downfile() {
        rxLifeScope.launch {
            HttpUtils.download(
                UrlUtils.downloadFile,
                "",
                onStart = {
                    toast("文件下载中，请稍后...")
                },
                onProgress = { _, progress, _, _ ->
                    if (progress >= 100){
                        toast("文件下载完成")
                    }
                },
                onError = { code, msg ->
                    LogUtil.debugInfo("downError", "$code - $msg")
                    toast("文件下载失败，请联系管理员")
                }
            )
        }
    }

    override fun initData() {
        refreshData()
    }


    /**
     * Resets p to 1 so the observer replaces the list instead of appending to it.
     */
    private fun refreshData() {
        setShowing(false)
        p = 1
        deviceList(deviceCode, accountMain, accountName)
    }

    /**
     * Asks for 20 rows per page. The account-main filter goes as "openPhone" and the account-name
     * filter as "jiesuanName".
     */
    private fun deviceList(deviceCode: String, accountMain: String, accountName: String) {
        vm.deviceList(
            "pageSize" to 20, "pageNum" to p, "machineCode" to deviceCode, "openPhone" to accountMain,
            "jiesuanName" to accountName
        )
    }

    override fun startObserve() {
        // On error, an empty page goes through setupData and p is rolled back. Example: load-more
        // moves p from 2 to 3, the request fails, p goes back to 2, and the next load-more asks
        // for page 3 again. A failure on page 1 leaves p at 1.
        vm.deviceListData.observeState(this) {
            onLoading = { showLoading() }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
                binding.refreshLayout.setupData(listOf(), deviceList, adapter, p)
                if (p > 1) p -= 1
            }
            onSuccess = {
                dismissLoading()
                binding.refreshLayout.setupData(it, deviceList, adapter, p)
            }
        }

        vm.deviceAddData.observeState(this) {
            onLoading = { showLoading() }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            // The list is reloaded from page 1, so the new row appears with the current filters.
            onSuccess = {
                dismissLoading()
                refreshData()
            }
        }

        vm.deviceEditData.observeState(this) {
            onLoading = { showLoading() }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            // Same as add: after an edit that succeeds, the list reloads from page 1.
            onSuccess = {
                dismissLoading()
                refreshData()
            }
        }

        vm.deviceDelData.observeState(this) {
            onLoading = { showLoading() }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            // After a delete that succeeds, the list reloads from page 1, so the removed row is
            // gone.
            onSuccess = {
                dismissLoading()
                refreshData()
            }
        }

        vm.deviceBaoxianData.observeState(this) {
            onLoading = { showLoading() }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    showDeviceBaoxianDialog(it)
                }
            }
        }
    }

    // Dispatches each state change to the matching callback of the builder
    private fun <T> LiveData<StateData<T>>.observeState(owner: LifecycleOwner, result: ResultBuilder<T>.() -> Unit) {
        // The builder is filled once per registration, and every later emission goes to its
        // callbacks, picked by the StateData subtype.
        val builder = ResultBuilder<T>().apply(result)
        observe(owner) { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
            }
        }
    }

    /**
     * Shows the four totals from the bean as one message; both buttons only close the dialog.
     */
    private fun showDeviceBaoxianDialog(bean: DeviceBaoxianBean) {
        XPopup.Builder(getContext())
            .asCustom(
                ConfirmBDialog(this, "保险返利明细",
                    "主账号结算条数:${bean.sum140}\n主账号结算金币:${bean.sum140Price}\n合作商结算金币:${bean.sum26Price}\n永久合伙人结算金币:${bean.sum11Price}",
                    "取消", "确定", false, {}, {})
            )
            .show()
    }
}
