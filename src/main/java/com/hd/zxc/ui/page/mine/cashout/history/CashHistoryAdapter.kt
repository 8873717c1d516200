/*
 * Binds each CashBean to one history row, and a row with status 3 shows the failure message in
 * place of the service fee.
 */
package com.hd.zxc.ui.page.mine.cashout.history

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.CashBean
import com.hd.zxc.databinding.ItemCashHistoryBinding
import com.mufeng.androidutilsktx.ktx.visibleOrGone

class CashHistoryAdapter(data: MutableList<CashBean>) :
    BaseBindingQuickAdapter<CashBean, ItemCashHistoryBinding>(data = data){
    override fun convert(holder: BaseBindingHolder, item: CashBean) {
        holder.binding {
            // Both views are set on every bind because a recycled row keeps whatever visibility it
            // had for the item it showed before.
            if(item.status == 3){
                tvReason.visibleOrGone(true)
                tvFee.visibleOrGone(false)
                tvReason.text = "失败原因：${item.withdrawalMsg}"
            }else{
                tvReason.visibleOrGone(false)
                tvFee.visibleOrGone(true)
                tvFee.text = "服务费用：${item.bonus}"
            }
            tvTitle.text = "申请提现：${item.totalPrice}"
            tvTime.text = item.createTime
            tvPrice.text = "应到账：${item.price}元"
        }
    }
}
