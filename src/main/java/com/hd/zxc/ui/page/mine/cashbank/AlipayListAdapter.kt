/*
 * Binds each AlipayItem to a row showing its realName and loginName. It holds the caller's list,
 * so changes show after notifyDataSetChanged.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.AlipayItem
import com.hd.zxc.databinding.ItemAlipayBinding

class AlipayListAdapter(data: MutableList<AlipayItem>) :
    BaseBindingQuickAdapter<AlipayItem, ItemAlipayBinding>(-1, data) {

    override fun convert(holder: BaseBindingHolder, item: AlipayItem) {
        holder.viewBinding.apply {
            tvAlipayName.text = item.realName
            tvAlipayAccount.text = item.loginName
        }
    }
}
