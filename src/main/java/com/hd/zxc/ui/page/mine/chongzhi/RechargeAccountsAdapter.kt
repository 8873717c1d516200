/*
 * Shows a list of account strings, one row each, writing every string unchanged into its row's
 * account text view through that row's view binding.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.databinding.ItemRechargeAccountsBinding

class RechargeAccountsAdapter(
    data: MutableList<String>
) : BaseBindingQuickAdapter<String, ItemRechargeAccountsBinding>(
    -1, data
) {
    override fun convert(holder: BaseBindingHolder, item: String) {
        holder.getViewBinding<ItemRechargeAccountsBinding>()
            .apply {
                tvAccount.text = item
            }
    }
}
