/*
 * Shows the user's bank cards and lets them pick one for the caller, edit or delete a card, or add
 * a new one after a notice dialog. The card list is fetched through the view model each time the
 * screen resumes. Fetch and delete results come back through two observed state streams. Each
 * stream shows or hides the loading indicator, toasts errors, and refills the shared bankList that
 * the adapter draws from. Picking a row ends the screen with result code 200.
 */
package com.hd.zxc.ui.page.mine.cashbank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setOnItemChildClick
import com.hd.libs.core.setOnItemClick
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.R
import com.hd.zxc.bean.BankCardItem
import com.hd.zxc.databinding.ActivityCashBankListBinding
import com.hd.zxc.ui.dialog.ConfirmBDialog
import com.hd.zxc.ui.dialog.ConfirmDialog
import com.hd.zxc.utils.AccountUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class CashBankListActivity : BaseVMActivity<CashBankListViewModel, ActivityCashBankListBinding>() {

    private var title = ""
    private val bankList = mutableListOf<BankCardItem>()
    /**
     * The adapter is built on bankList itself, so the list must be cleared and refilled in place
     * and then notified. Assigning a new list here would leave the rows showing stale data.
     */
    private val adapter = CashBankListAdapter(bankList)
    override fun initIntent() {
        intent.run {
            if (hasExtra("title")) {
                // If the extra is absent, title stays empty and the header shows no text.
                title = intent.getString("title", "")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger { finish() }
        binding.bankRv.vertical().adapter = adapter
        adapter.setEmptyData()
        binding.addCashBank.clickWithTrigger {
            showDrawDialog()
        }
        // The caller must check for result code 200, not the usual success code. For example, a
        // card named "A" with card number "123" returns info "A-123", along with its orderUnique
        // as "id".
        adapter.setOnItemClick { view, position ->
            val intent = Intent()
            intent.fillIntentArguments(
                "id" to bankList[position].orderUnique,
                "info" to "${bankList[position].name}-${bankList[position].bankCard}"
            )
            setResult(200, intent)
            finish()
        }
        // Only taps on the edit and del child views reach this handler. Each passes the row
        // position into bankList.
        adapter.setOnItemChildClick(R.id.edit, R.id.del) { view, position ->
            when (view.id) {
                R.id.del -> {
                    showLogoutDialog(bankList[position].orderUnique)
                }
                R.id.edit -> {
                    val context: Context = this
                    val intent = Intent(context, AddCashBankActivity::class.java).fillIntentArguments(
                        "title" to "编辑银行卡",
                        "bean" to bankList[position]
                    )
                    if (context !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }

    private fun showLogoutDialog(orderUnique: String) {
        // Confirming sends a delete request with the card's orderUnique and the current user's
        // uid. The uid may be null when no user is stored. The outcome arrives through
        // deleteBankCardData in startObserve. Cancelling does nothing beyond closing the popup.
        val dialog = ConfirmBDialog(this, "您确定要删除该账号吗", "确定后，该账号将消失", "取消", "确定", onCancel = {

        }, onConfirm = {
            vm.deleteBankCard("orderUnique" to orderUnique, "uid" to AccountUtils.getUser()?.uid)
        })
        XPopup.Builder(this)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            })
            .isLightStatusBar(true)
            .hasShadowBg(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
    }


    private fun showDrawDialog() {
        // Confirming opens the add screen with an empty form. No callback handles its result: the
        // new card shows up because onResume reloads the list on return.
        val dialog = ConfirmDialog(this,
            "添加收款方式须知",
            "平台收集你的收款方式，主要是用于您自己的余额提现，平台会保证您的信息安全性。",
            "拒绝并退出",
            "我已了解",
            onCancel = {

            },
            onConfirm = {
                val context: Context = this
                val intent = Intent(context, AddCashBankActivity::class.java).fillIntentArguments(
                    "title" to "添加银行卡"
                )
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            })
        XPopup.Builder(this)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            })
            .isLightStatusBar(true)
            .hasShadowBg(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
    }


    /**
     * initData is empty, so this is where the first load happens. It also refreshes after
     * returning from the add or edit screen.
     */
    override fun onResume() {
        super.onResume()
        getBankCardList()
    }

    private fun getBankCardList() {
        vm.getBankCardList("uid" to AccountUtils.getUser()?.uid)
    }

    override fun startObserve() {
        val bankCardListResult = ResultBuilder<List<BankCardItem>>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            // A null payload leaves the current rows untouched. A non-null payload replaces every
            // row, so an empty list clears the screen.
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    bankList.clear()
                    bankList.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // Dispatch each state to the matching callback of the result builder
        vm.getBankCardListData.observe(this, Observer { data ->
            if (data is StateData.Loading) {
                bankCardListResult.onLoading.invoke()
            } else if (data is StateData.Success) {
                bankCardListResult.onSuccess.invoke(data.data)
            } else if (data is StateData.Error) {
                bankCardListResult.onError.invoke(data.code, data.msg)
            }
        })
        // After a successful delete, the whole list is fetched again rather than the row being
        // removed locally. This keeps the rows matching the server.
        val deleteBankCardResult = ResultBuilder<Boolean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                toast("删除成功")
                getBankCardList()
            }
        }
        // Uses the same state-to-callback dispatch as the list stream. Its Success payload is
        // passed along, but the success handler ignores it.
        vm.deleteBankCardData.observe(this, Observer { data ->
            if (data is StateData.Loading) {
                deleteBankCardResult.onLoading.invoke()
            } else if (data is StateData.Success) {
                deleteBankCardResult.onSuccess.invoke(data.data)
            } else if (data is StateData.Error) {
                deleteBankCardResult.onError.invoke(data.code, data.msg)
            }
        })
    }

    override fun initData() {
    }
}
