/*
 * Fills each child account row through view binding, showing the child phone, bind time,
 * settlement phone and settlement name from one ChildAccountBean.
 */
package com.hd.zxc.ui.page.mine.account

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.ChildAccountBean
import com.hd.zxc.databinding.ItemChildAccountBinding

class ChildAccountListAdapter(data: MutableList<ChildAccountBean>) :
    BaseBindingQuickAdapter<ChildAccountBean, ItemChildAccountBinding>(
        -1,
        data
    ) {

    override fun convert(holder: BaseBindingHolder, item: ChildAccountBean) {
        holder.getViewBinding<ItemChildAccountBinding>().apply {
            // Kotlin string templates turn a null field into the text "null" inside these labels.
            tvChildPhone.text = "子账号:${item.zphone}"
            tvTime.text = "绑定时间:${item.createTime}"
            tvJiesuanPhone.text = "结算账号:${item.jphone}"
            tvJiesuanName.text = item.jusername
        }
    }
}
