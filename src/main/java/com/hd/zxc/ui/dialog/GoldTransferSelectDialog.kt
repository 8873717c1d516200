/*
 * A bottom sheet that lists the given strings in a vertical RecyclerView and reports which row the
 * user picks. Cancel dismisses the sheet and then runs onCancel, while a row tap runs onItemClick
 * with that row's index and then dismisses.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import com.hd.libs.core.setOnItemClick
import com.hd.zxc.R
import com.hd.zxc.databinding.LayoutDialogGoldTransferSelectBinding
import com.hd.zxc.ui.page.mine.chongzhi.RechargeAccountsAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger

class GoldTransferSelectDialog(
    context: Context,
    private val list: List<String>,
    private val onCancel: () -> Unit = {},
    private val onItemClick: (position: Int) -> Unit
) :
    BottomPopupView(context) {
    private lateinit var binding: LayoutDialogGoldTransferSelectBinding
    override fun getImplLayoutId() = R.layout.layout_dialog_gold_transfer_select

    override fun onCreate() {
        super.onCreate()

        // The binding is made from the first child of the bottom popup container, so the
        // implementation layout's root view must be that child.
        binding = LayoutDialogGoldTransferSelectBinding.bind(bottomPopupContainer[0])

        binding.tvCancel.clickWithTrigger {
            dismiss()
            onCancel()
        }
        // The adapter gets its own mutable copy, so later changes to the caller's list do not show
        // up in the rows.
        val adapter = RechargeAccountsAdapter(list.toMutableList())
        binding.rvAccount.adapter = adapter
        binding.rvAccount.layoutManager = LinearLayoutManager(context)
        // The position is the index into list as it was passed in, for example 0 for its first
        // string.
        adapter.setOnItemClick { _, position ->
            onItemClick(position)
            dismiss()
        }
    }
}
