/*
 * Shows a bottom sheet that lists strings in a RecyclerView through RechargeAccountsAdapter.
 * Tapping a row passes that string to onItemClick and closes the sheet, and cancel closes it and
 * calls onCancel. The list is fixed at construction, so an empty list leaves only cancel usable.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import com.hd.libs.core.setOnItemClick
import com.hd.zxc.R
import com.hd.zxc.databinding.LayoutDialogTxTypeChoiseBinding
import com.hd.zxc.ui.page.mine.chongzhi.RechargeAccountsAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger

class RechangeBalanceTypeChoiseDialog(
    context: Context,
    private val list: List<String>,
    private val onCancel: () -> Unit = {},
    private val onItemClick: (String) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: LayoutDialogTxTypeChoiseBinding

    override fun onCreate() {
        super.onCreate()
        binding = LayoutDialogTxTypeChoiseBinding.bind(bottomPopupContainer[0])
        binding.tvCancel.clickWithTrigger {
            dismiss()
            onCancel()
        }

        // The adapter gets a mutable copy, but clicks index the original list. Positions agree
        // only while that copy stays unchanged.
        RechargeAccountsAdapter(list.toMutableList()).apply {
            binding.rvAccount.adapter = this
            binding.rvAccount.layoutManager = LinearLayoutManager(this@RechangeBalanceTypeChoiseDialog.context)
            setOnItemClick { _, i ->
                onItemClick(list[i])
                // Unlike the cancel button, this handler runs the callback before dismiss.
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_tx_type_choise
    }
}
