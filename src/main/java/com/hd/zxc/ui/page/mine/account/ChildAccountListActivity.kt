/*
 * Shows a paged list of child accounts and lets the user bind or unbind them. initView wires up
 * the list, pull-to-refresh, load-more and the add button, and initData requests the first page.
 * Every page request goes through getData, which sends p as pageNum with a page size of 20. The
 * bind and unbind dialogs call the view model, and startObserve reacts to its three state streams.
 * List results are handed to setupData together with the shared list, the adapter and p, and a
 * successful bind or unbind reloads from the first page.
 */
package com.hd.zxc.ui.page.mine.account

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
import com.hd.zxc.bean.ChildAccountBean
import com.hd.zxc.databinding.ActivityChildAccountBinding
import com.hd.zxc.ui.dialog.ChildAccountBindDialog
import com.hd.zxc.ui.dialog.ConfirmBDialog
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.context
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

/**
 * 子帐号列表
 */
class ChildAccountListActivity : BaseVMActivity<ChildAccountViewModel, ActivityChildAccountBinding>() {
    private val title = "我的子账号"

    /**
     * The same list instance is handed to the adapter, read by position in the unbind click
     * handler, and passed to setupData.
     */
    private val list = mutableListOf<ChildAccountBean>()
    private val adapter = ChildAccountListAdapter(list)

    override fun initIntent() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title

        binding.title.titleBack.clickWithTrigger { finish() }

        binding.rvList.vertical().adapter = adapter
        adapter.setEmptyData()

        // The click position indexes list, so the unbind dialog gets the phone of the row that was
        // tapped.
        adapter.setOnItemChildClick(R.id.tv_unbind) { view, position ->
            when (view.id) {
                R.id.tv_unbind -> {
                    val childAccountBean = list[position]
                    showChildAccountUnBindDialog(childAccountBean.zphone)
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            isShowing = false
            refreshData()
        }
        // Load-more increments p before getData, so the next request asks for the following page,
        // for example page 2 after page 1.
        binding.refreshLayout.setOnLoadMoreListener {
            isShowing = false
            p++
            getData()
        }

        binding.tvAdd.clickWithTrigger {
            showChildAccountAddDialog()
        }
    }

    /**
     * 子账号解绑弹窗
     */
    private fun showChildAccountUnBindDialog(phone: String?) {
        val popup = XPopup.Builder(context)
            .asCustom(ConfirmBDialog(this, "解绑子账号", "确定要解绑 ${phone} 子账号吗?", "取消", "确定", true, {}) {
                vm.childAccountUnBind("zphone" to phone)
            })
        popup.show()
    }

    /**
     * 子账号添加弹窗
     */
    private fun showChildAccountAddDialog() {
        val popup = XPopup.Builder(context)
            .asCustom(ChildAccountBindDialog(this) {
                vm.childAccountBind("zphone" to it)
            })
        popup.show()
    }

    override fun initData() {
        getData()
    }

    /**
     * Resetting p to 1 before fetching means pull-to-refresh, bind and unbind all reload from the
     * first page.
     */
    private fun refreshData() {
        p = 1
        getData()
    }

    private fun getData() {
        vm.childAccount(
            "pageSize" to 20,
            "pageNum" to p,
        )
    }

    override fun startObserve() {
        val owner: LifecycleOwner = this

        vm.childAccountData.observeState(owner, ResultBuilder<List<ChildAccountBean>>().apply {
            // The onLoading callbacks are empty in every builder here, so a Loading state changes
            // nothing on screen.
            onLoading = {

            }
            // On failure an empty list is passed with the current p, so setupData runs for errors
            // as well as for successes.
            onError = { _, msg ->
                toast(msg)
                binding.refreshLayout.setupData(emptyList(), list, adapter, p)
            }
            onSuccess = { data ->
                binding.refreshLayout.setupData(data, list, adapter, p)
            }
        })

        vm.childAccountBindData.observeState(owner, ResultBuilder<Boolean>().apply {
            onLoading = {

            }
            onError = { _, msg ->
                toast(msg)
            }
            // A successful bind reloads from page one so the new child account appears.
            onSuccess = {
                toast("绑定成功")
                refreshData()
            }
        })

        vm.childAccountUnBindData.observeState(owner, ResultBuilder<Boolean>().apply {
            onLoading = {

            }
            onError = { _, msg ->
                toast(msg)
            }
            onSuccess = {
                toast("解绑成功")
                refreshData()
            }
        })
    }

    /**
     * Dispatches each state change to the matching callback of the builder.
     */
    private fun <T> LiveData<StateData<T>>.observeState(owner: LifecycleOwner, result: ResultBuilder<T>) {
        observe(owner, Observer { data ->
            when (data) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(data.data)
                is StateData.Error -> result.onError(data.code, data.msg)
            }
        })
    }
}
