/*
 * Shows a list of account strings in a bottom sheet and reports the user's choice through
 * callbacks. onCreate binds the layout and fills a vertical RecyclerView from accounts. Cancel
 * dismisses the sheet and then calls onCancel, while tapping a row calls onAccountsItemClick with
 * that account before dismissing.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import com.hd.libs.core.setOnItemClick
import com.hd.zxc.R
import com.hd.zxc.databinding.LayoutDialogRechargeAccountBinding
import com.hd.zxc.ui.page.mine.chongzhi.RechargeAccountsAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger

class RechargeAccountsDialog(
    context: Context,
    private val accounts: List<String>,
    private val onCancel: () -> Unit = {},
    private val onAccountsItemClick: (String) -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_recharge_account
    }

    private lateinit var binding: LayoutDialogRechargeAccountBinding
    override fun onCreate() {
        super.onCreate()
        binding = LayoutDialogRechargeAccountBinding.bind(bottomPopupContainer[0])
        binding.tvCancel.clickWithTrigger {
            dismiss()
            onCancel()
        }
        // The adapter gets its own mutable copy, but clicks index the original accounts, so both
        // must keep the same order and length.
        val cAdapter = RechargeAccountsAdapter(accounts.toMutableList())
        binding.rvAccount.adapter = cAdapter
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvAccount.layoutManager = linearLayoutManager
        cAdapter.setOnItemClick { view, position ->
            onAccountsItemClick(accounts[position])
            dismiss()
        }
    }
}
