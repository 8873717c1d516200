/*
 * Fills each VIP record row with the amount paid, the payment time and the period the membership
 * is valid.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.VipRecordBean
import com.hd.zxc.databinding.ItemVipRecordBinding

class VipRecordAdapter(data: MutableList<VipRecordBean>) :
    BaseBindingQuickAdapter<VipRecordBean, ItemVipRecordBinding>(-1, data) {

    override fun convert(holder: BaseBindingHolder, item: VipRecordBean) {
        holder.viewBinding.apply {
            payPrice.text = "支付金额:"+item.payPrice+"元"
            paySuccessTime.text = item.createTime
            // Begin and end times are joined with " - ", so beginTime "A" and endTime "B" show as
            // "A - B".
            effectiveTime.text = item.beginTime + " - " + item.endTime
        }
    }
}
