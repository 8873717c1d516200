/*
 * Shows a bottom sheet that lists the given strings and reports the one the user taps. Both the
 * cancel path and the item path close the popup themselves, so callers only need to react in their
 * callbacks.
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

class TxTypeChoiseDialog(context: Context, private val list: List<String>, private val onCancel: () -> Unit = {}, private val onItemClick: (String) -> Unit) : BottomPopupView(context) {
    private lateinit var binding: LayoutDialogTxTypeChoiseBinding

    override fun onCreate() {
        super.onCreate()
        // The view inflated from getImplLayoutId is taken as the first child of the bottom
        // container and bound here.
        binding = LayoutDialogTxTypeChoiseBinding.bind(this.bottomPopupContainer[0])
        binding.tvCancel.clickWithTrigger {
            dismiss()
            onCancel()
        }
        val adapter = RechargeAccountsAdapter(list.toMutableList())
        binding.rvAccount.adapter = adapter
        val manager = LinearLayoutManager(context)
        binding.rvAccount.layoutManager = manager
        adapter.setOnItemClick { _, position ->
            onItemClick(list[position])
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_tx_type_choise
    }
}
