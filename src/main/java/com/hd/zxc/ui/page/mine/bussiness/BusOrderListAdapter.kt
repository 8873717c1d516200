/*
 * Binds each BusPayOrderBean to an item row. Merchant fields get Chinese labels, the amount gets a
 * yuan suffix, and the validity period is shown as a range.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.BusPayOrderBean
import com.hd.zxc.databinding.ItemBusOrderBinding

class BusOrderListAdapter(data: List<BusPayOrderBean>) :
    BaseBindingQuickAdapter<BusPayOrderBean, ItemBusOrderBinding>(
        data = data
    ) {
    override fun convert(
        holder: BaseBindingHolder,
        item: BusPayOrderBean
    ) {
        (holder.getViewBinding() as ItemBusOrderBinding).apply {
            shMid.text = "商户号:${item.shMid}"
            shUid.text = "商户ID:${item.shUid}"
            gradeName.text = "商户等级:${item.gradeName}"
            payPrice.text = "支付金额:${item.payPrice}元"
            paySuccessTime.text = item.paySuccessTime
            // beginTime and endTime are joined by a dash as they are, with no date formatting.
            effectiveTime.text = "${item.beginTime} - ${item.endTime}"
        }
    }

}
