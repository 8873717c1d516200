/*
 * Shows a paged, searchable list of sub-accounts for one machine group and lets the user add,
 * edit, delete, bulk-rebate or bulk-notify them. initIntent fills machineCode, groupId and
 * accountMainPhone from the intent, and initView and the request builders read them afterwards.
 * Every user action ends in a vm call, and startObserve turns each resulting LiveData state into
 * loading, toast and list updates. The page counter p is set back to 1 by refreshData and raised
 * by load-more, and each successful change calls refreshData, so the list restarts from page 1.
 */
package com.hd.zxc.ui.page.mine.device

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setOnItemChildClick
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.R
import com.hd.zxc.bean.AccountListBean
import com.hd.zxc.databinding.ActivityAccountListBinding
import com.hd.zxc.ui.dialog.AccountAddDialog
import com.hd.zxc.ui.dialog.ConfirmBDialog
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.getContext
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class DeviceAccountListActivity :
    BaseVMActivity<DeviceListViewModel, ActivityAccountListBinding>() {

    private var title = ""
    private var accountList = mutableListOf<AccountListBean>()
    /**
     * The adapter is built over the same accountList instance, so in-place changes to that list
     * become visible after a notify call.
     */
    private var adapter = AccountListAdapter(accountList)

    var machineCode = ""
    var groupId = ""
    var accountMainPhone = ""
    /**
     * Sub-account filter sent as phoneAccount in every list request; it is empty until a search
     * sets it.
     */
    private var accountChild = ""

    /**
     * title is read only when the extra exists, while the other three fall back to an empty string
     * when absent.
     */
    override fun initIntent() {
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
        machineCode = intent.getString("machineCode", "")
        groupId = intent.getString("groupId", "")
        accountMainPhone = intent.getString("accountMainPhone", "")
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.title.lltRight.visibleOrGone(true)
        binding.title.tvRight.text = "新增子账号"
        // Mode 1 opens the dialog for a new account, so no bean is passed.
        binding.title.lltRight.clickWithTrigger {
            showAccountAddDialog(1, null)
        }
        binding.title.titleText.text = "子账号列表"

        binding.tvDeviceCode.text = "机器编号:${machineCode}"
        binding.tvAccountMainPhone.text = "当前主账号:${accountMainPhone}"


        binding.title.titleBack.clickWithTrigger {
            finish()
        }

        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            showing = false
            // p is raised before the request, so after page 1 the next request asks for pageNum 2
            // with the same filter.
            p += 1
            accountList()
        }

        binding.rvList.vertical().adapter = adapter
        adapter.setEmptyData()

        adapter.setOnItemChildClick(
            0,
            R.id.tv_account_edit,
            R.id.tv_account_del
        ) { view, position ->
            when (view.id) {
                R.id.tv_account_edit -> {
                    // Edit reopens the dialog in mode 2 with the tapped bean, while delete passes
                    // only that bean's id.
                    showAccountAddDialog(2, accountList[position])
                }
                R.id.tv_account_del -> {
                    showAccountDelDialog(accountList[position].id)
                }
            }
        }


        binding.cbAll.setOnCheckedChangeListener { button, isChecked ->
            accountList.forEach {
                // Flags are changed in place on every loaded item, so the adapter must be told to
                // redraw the whole list.
                it.isChecked = isChecked == true
            }
            adapter.notifyDataSetChanged()
        }


        binding.tvJisuan.clickWithTrigger {
            showConfirmDialog("jiesuan")
        }

        binding.tvNotifyOffline.clickWithTrigger {
            showConfirmDialog("notify")
        }

        binding.tvClear.clickWithTrigger {
            // Clearing resets the filter and the field but does not reload; the next search,
            // refresh or change uses the empty filter.
            accountChild = ""
            binding.etAccountChild.setText("")
        }

        binding.tvSearch.clickWithTrigger {
            // Input is trimmed, so a field holding only spaces searches with an empty filter.
            accountChild = binding.etAccountChild.text.toString().trim()
            refreshData()
        }


    }


    /**
     * Only "jiesuan" and "notify" open a dialog; any other type does nothing.
     */
    private fun showConfirmDialog(type: String) {
        if (type == "jiesuan") {
            XPopup.Builder(getContext())
                .asCustom(ConfirmBDialog(this, "在线返利",
                    "确定要在线返利吗",
                    "取消", "确定",
                    false, {

                    }, {
                        // Collects the permissionsId of each checked account, each followed by a
                        // comma; for checked ids "7" and "9" the result is "7,9,".
                        var orderno = ""
                        accountList.forEach {
                            if (it.isChecked) {
                                orderno += "${it.permissionsId},"
                            }
                        }
                        // With nothing checked the string stays empty, and the user gets a toast
                        // instead of a request.
                        if (orderno != "") {
                            vm.jiesuan("orderno" to orderno)
                        } else {
                            toast("请选择需要结算的账号")
                        }
                    })).show()

        } else if (type == "notify") {
            XPopup.Builder(getContext())
                .asCustom(ConfirmBDialog(this, "离线通知",
                    "确定要离线通知吗",
                    "取消", "确定",
                    false, {

                    }, {
                        // Builds the same comma-ended permissionsId string as the rebate branch
                        // but sends it to notifyOfflineAccount.
                        var orderno = ""
                        accountList.forEach {
                            if (it.isChecked) {
                                orderno += "${it.permissionsId},"
                            }
                        }
                        if (orderno != "") {
                            vm.notifyOfflineAccount("orderno" to orderno)
                        } else {
                            toast("请选择需要通知的账号")
                        }
                    })).show()

        }
    }


    private fun showAccountDelDialog(id: String) {
        XPopup.Builder(getContext())
            .asCustom(ConfirmBDialog(this, "删除提示", "确定要删除此账号吗", "取消", "确定",
                false, {

                }, {
                    // A single account id is sent under the "ids" key.
                    vm.accountDel("ids" to id)
                })).show()
    }


    private fun showAccountAddDialog(addOrEdit: Int, bean: AccountListBean?) {
        XPopup.Builder(getContext())
            .asCustom(AccountAddDialog(this, addOrEdit, bean) { phoneAccount, phoneName, state, memberType, phoneOff, classType ->
                when (addOrEdit) {
                    1 -> vm.accountAdd(
                        "groupId" to groupId,
                        "machineCode" to machineCode,
                        "phone" to accountMainPhone,
                        "phoneAccount" to phoneAccount,
                        "phoneName" to phoneName,
                        "state" to state,
                        "memberType" to memberType,
                        "phoneOff" to phoneOff,
                        "classType" to classType
                    )
                    2 -> vm.accountEdit(
                        "id" to bean?.id,
                        "permissionsId" to bean?.permissionsId,
                        "phoneAccount" to phoneAccount,
                        "phoneName" to phoneName,
                        "state" to state,
                        "memberType" to memberType,
                        "phoneOff" to phoneOff,
                        "classType" to classType
                    )
                }


            }).show()
    }

    override fun initData() {
        // The first load goes through refreshData, so it starts at page 1 with the current filter.
        refreshData()
    }


    private fun refreshData() {
        // Resetting p to 1 makes the next response count as the first page, not as a page appended
        // to earlier ones.
        showing = false
        p = 1
        accountList()
    }

    private fun accountList() {
        vm.accountListOwner(
            "pageSize" to 20,
            "pageNum" to p,
            "groupId" to groupId,
            "phoneAccount" to accountChild
        )
    }

    // Forwards each state change to the matching callback of the builder.
    private fun <T> LiveData<StateData<T>>.observeState(owner: LifecycleOwner, builder: ResultBuilder<T>) {
        // Observing with the activity as owner delivers states only while it is active and drops
        // the observer when it is destroyed.
        observe(owner, Observer<StateData<T>> { state ->
            when (state) {
                is StateData.Loading -> builder.onLoading.invoke()
                is StateData.Success -> builder.onSuccess.invoke(state.data)
                is StateData.Error -> builder.onError.invoke(state.code, state.msg)
            }
        })
    }


    override fun startObserve() {
        // The list observer passes the current p with each result, so the helper receives the page
        // that was requested.
        vm.accountListOwnerData.observeState(this, ResultBuilder<List<AccountListBean>>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
                binding.refreshLayout.setupData(emptyList(), accountList, adapter, p)
            }
            onSuccess = { data ->
                dismissLoading()
                binding.refreshLayout.setupData(data, accountList, adapter, p)
            }
        })

        // Add, edit and delete share one pattern: hide the loader, then reload from page 1 on
        // success or show the server message on failure.
        vm.accountAddData.observeState(this, ResultBuilder<Boolean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                refreshData()
            }
        })


        vm.accountEditData.observeState(this, ResultBuilder<Boolean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                refreshData()
            }
        })


        vm.accountDelData.observeState(this, ResultBuilder<Boolean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                refreshData()
            }
        })

        // After a rebate succeeds a toast is shown and the list reloads, so the server's updated
        // state replaces the checked items.
        vm.jiesuanData.observeState(this, ResultBuilder<Boolean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                toast("在线返利成功")
                refreshData()
            }
        })

        // Works like the rebate observer but with its own success message.
        vm.notifyOfflineAccountData.observeState(this, ResultBuilder<Boolean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                toast("离线通知成功")
                refreshData()
            }
        })

    }

}
