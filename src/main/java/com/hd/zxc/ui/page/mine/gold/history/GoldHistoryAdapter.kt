/*
 * Binds each CashBean to one withdrawal-history row, showing the requested amount, creation time
 * and amount due, plus either a service fee or a failure reason depending on status.
 */
package com.hd.zxc.ui.page.mine.gold.history

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.CashBean
import com.hd.zxc.databinding.ItemCashHistoryBinding
import com.mufeng.androidutilsktx.ktx.visibleOrGone

class GoldHistoryAdapter(data: MutableList<CashBean>) :
    BaseBindingQuickAdapter<CashBean, ItemCashHistoryBinding>(-1, data) {
    override fun convert(holder: BaseBindingHolder, item: CashBean) {
        val viewBinding = holder.viewBinding

        // Only status 3 swaps the fee line for the reason line. Every other status shows the fee
        // and hides the reason, so a recycled row never shows both.
        if (item.status == 3) {
            viewBinding.tvReason.visibleOrGone(true)
            viewBinding.tvFee.visibleOrGone(false)
            viewBinding.tvReason.text = "失败原因：${item.withdrawalMsg}"
        } else {
            viewBinding.tvReason.visibleOrGone(false)
            viewBinding.tvFee.visibleOrGone(true)
            viewBinding.tvFee.text = "服务费用：${item.bonus}"
        }
        viewBinding.tvTitle.text = "申请提现：${item.totalPrice}"
        viewBinding.tvTime.text = item.createTime
        viewBinding.tvPrice.text = "应到账：${item.price}元"
    }
}
