/*
 * Lists the user's Alipay accounts and lets the user pick one, delete one or add one. The activity
 * and AlipayListAdapter share a single alipayList instance; the success callback in startObserve
 * refills it in place and notifies the adapter. Tapping a row returns that account's orderUnique
 * and loginName to the caller with result code 200, then closes the screen. Deletion goes through
 * a confirm dialog. The list is fetched again after each successful delete and on every onResume,
 * so coming back from AddAlipayActivity refreshes it.
 */
package com.hd.zxc.ui.page.mine.cashbank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setOnItemChildClick
import com.hd.libs.core.setOnItemClick
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.R
import com.hd.zxc.bean.AlipayItem
import com.hd.zxc.databinding.ActivityAlipayListBinding
import com.hd.zxc.ui.dialog.ConfirmBDialog
import com.hd.zxc.ui.dialog.ConfirmDialog
import com.hd.zxc.utils.AccountUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class AlipayListActivity : BaseVMActivity<CashBankListViewModel, ActivityAlipayListBinding>() {

    private var title = "我的账户"


    /**
     * The adapter keeps a reference to this same list, so it must be changed in place; assigning a
     * new list here would leave the adapter showing the old rows.
     */
    private var alipayList = mutableListOf<AlipayItem>()
    private var adapter: AlipayListAdapter = AlipayListAdapter(alipayList)
    override fun initIntent() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text=title
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        binding.list.vertical().adapter=adapter
        adapter.setEmptyData()
        binding.tvAdd.clickWithTrigger {
            showDrawDialog()
        }
        // The result carries the clicked row's orderUnique under "id" and its loginName under
        // "info".
        adapter.setOnItemClick { view, position ->
            setResult(200, Intent().fillIntentArguments("id" to alipayList[position].orderUnique,"info" to alipayList[position].loginName))
            finish()
        }
        // For del, the row's orderUnique is handed to the delete confirmation dialog.
        adapter.setOnItemChildClick(R.id.edit, R.id.del) { view, position ->
            when (view.id) {

                R.id.del -> {
                    showLogoutDialog(alipayList[position].orderUnique)
                }
            }
        }
    }
    /**
     * Confirming sends orderUnique together with the uid from AccountUtils, which is null when
     * there is no user. The outcome is not handled here but by the deleteAlipayData observer in
     * startObserve.
     */
    private fun showLogoutDialog(id: String) {
        XPopup.Builder(this@AlipayListActivity)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            })
            .isLightStatusBar(true)
            .hasShadowBg(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                ConfirmBDialog(
                    context = this@AlipayListActivity,
                    title = "删除账号",
                    content = "删除账号后若重新使用该账号需要重新添加",
                    cancelTxt = "取消",
                    confirmTxt = "删除",
                    onCancel = { },
                    onConfirm = {
                        vm.deleteAlipay("orderUnique" to id,"uid" to AccountUtils.getUser()?.uid)
                    }
                )
            )
            .show()
    }
    /**
     * Shows a notice before adding an account. Only confirming opens AddAlipayActivity, with a
     * title extra; cancelling just closes the dialog.
     */
    private fun showDrawDialog() {
        XPopup.Builder(this@AlipayListActivity)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            })
            .isLightStatusBar(true)
            .hasShadowBg(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                ConfirmDialog(
                    context = this@AlipayListActivity,
                    title = "添加收款方式须知",
                    content = "平台收集你的收款方式，主要是用于您自己的余额提现，平台会保证您的信息安全性。",
                    cancelTxt = "拒绝并退出",
                    confirmTxt = "我已了解",
                    onCancel = { },
                    onConfirm = {
                        val context: Context = this@AlipayListActivity
                        val intent = Intent(context, AddAlipayActivity::class.java)
                            .fillIntentArguments("title" to "添加支付宝")
                        // a context outside an activity needs a new task to start one
                        if (context !is AppCompatActivity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                )
            )
            .show()
    }

    override fun initData() {

    }

    /**
     * Each ResultBuilder turns the StateData of one LiveData into loading, error and success
     * callbacks. Both builders use showLoading and dismissLoading, and an error only toasts its
     * message.
     */
    override fun startObserve() {
        val owner: LifecycleOwner = this
        val alipayListResult = ResultBuilder<List<AlipayItem>>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = { data ->
                dismissLoading()
                data?.let {
                    // A null payload skips this block and leaves the previous rows on screen;
                    // otherwise the contents are replaced as a whole rather than merged.
                    alipayList.clear()
                    alipayList.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // The observer is tied to this activity's lifecycle, so updates arrive only while it is
        // started, and the observer is removed on destroy.
        vm.getAlipayListData.observe(owner, Observer { state ->
            when (state) {
                is StateData.Loading -> alipayListResult.onLoading()
                is StateData.Success -> alipayListResult.onSuccess(state.data)
                is StateData.Error -> alipayListResult.onError(state.code, state.msg)
            }
        })
        val deleteAlipayResult = ResultBuilder<Boolean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            // Instead of removing the row locally, the whole list is loaded again, so the rows
            // shown always come from a fresh fetch.
            onSuccess = {
                dismissLoading()
                toast("删除成功")
                getAlipayList()
            }
        }
        vm.deleteAlipayData.observe(owner, Observer { state ->
            when (state) {
                is StateData.Loading -> deleteAlipayResult.onLoading()
                is StateData.Success -> deleteAlipayResult.onSuccess(state.data)
                is StateData.Error -> deleteAlipayResult.onError(state.code, state.msg)
            }
        })
    }

    /**
     * Runs on first start and on every return, for example after AddAlipayActivity finishes, so a
     * newly added account appears without any result handling.
     */
    override fun onResume() {
        super.onResume()
        getAlipayList()
    }
    private fun getAlipayList() {
        vm.getAlipayList(
        )
    }
}
