/*
 * Fills each row's name, bank name, holder, phone and card number views from a BankCardItem. It
 * draws rows from the list passed in, so the owner's in-place changes appear after a notify.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.BankCardItem
import com.hd.zxc.databinding.ItemCashBankListBinding

class CashBankListAdapter(data: MutableList<BankCardItem>) :
    BaseBindingQuickAdapter<BankCardItem, ItemCashBankListBinding>(-1, data) {

    override fun convert(holder: BaseBindingHolder, item: BankCardItem) {
        holder.viewBinding.run {
            name.text = item.name
            bankName.text = item.bankName
            people.text = item.people
            phone.text = item.phone
            bankCard.text = item.bankCard
        }
    }
}
