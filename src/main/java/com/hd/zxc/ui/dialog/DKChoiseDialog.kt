/*
 * A bottom sheet that lists the given account strings and reports which one was tapped. The cancel
 * text dismisses the sheet and calls onCancel, while tapping a row calls onAccountsItemClick and
 * then dismisses.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import com.hd.libs.core.setOnItemClick
import com.hd.zxc.R
import com.hd.zxc.databinding.LayoutDialogDkChoiseBinding
import com.hd.zxc.ui.page.mine.chongzhi.RechargeAccountsAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger

class DKChoiseDialog(
    context: Context,
    private val accounts: List<String>,
    private val onCancel: () -> Unit = {},
    private val onAccountsItemClick: (String) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: LayoutDialogDkChoiseBinding

    override fun getImplLayoutId(): Int = R.layout.layout_dialog_dk_choise

    override fun onCreate() {
        super.onCreate()
        // Binds to the first child of bottomPopupContainer rather than to contentView.
        binding = LayoutDialogDkChoiseBinding.bind(bottomPopupContainer[0])
        binding.tvCancel.clickWithTrigger {
            dismiss()
            onCancel()
        }
        val adapter = RechargeAccountsAdapter(accounts.toMutableList())
        binding.rvAccount.adapter = adapter
        binding.rvAccount.layoutManager = LinearLayoutManager(context)
        adapter.setOnItemClick { _, position ->
            onAccountsItemClick(accounts[position])
            dismiss()
        }
    }
}
