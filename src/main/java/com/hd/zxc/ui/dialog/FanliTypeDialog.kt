/*
 * Bottom-sheet picker that shows a title and a vertical list of strings through
 * RechargeAccountsAdapter, then reports the tapped position back to the caller. The caller
 * supplies the items and two callbacks; the cancel button runs onCancel and an item tap runs
 * onItemClick with its index, and the sheet closes either way.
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

class FanliTypeDialog(
    context: Context,
    private val title: String,
    private val list: MutableList<String>,
    private val onCancel: () -> Unit = {},
    private val onItemClick:(index: Int) -> Unit
): BottomPopupView(context) {

    private lateinit var binding: LayoutDialogRechargeAccountBinding

    override fun onCreate() {
        super.onCreate()
        // The layout from getImplLayoutId is the first child of bottomPopupContainer, so the
        // binding is attached to that child rather than inflated again.
        binding = LayoutDialogRechargeAccountBinding.bind(bottomPopupContainer[0])
        
        binding.tvCancel.clickWithTrigger { 
            dismiss()
            onCancel.invoke()
        }
        binding.title.setText(title)

        val adapter = RechargeAccountsAdapter(list)
        binding.rvAccount.adapter = adapter
        binding.rvAccount.layoutManager = LinearLayoutManager(context)
        // onItemClick runs before dismiss, so the callback still sees the sheet open.
        adapter.setOnItemClick{ _, index ->
            onItemClick(index)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_recharge_account
    }
}
