/*
 * Binds each FanliDetailItem to a log row whose fields depend on detailType. The balance view uses
 * amount, createTime and recordType, while the pending view uses price, jsTime and orderState. The
 * sign and color of the title come from the type code.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.R
import com.hd.zxc.bean.FanliDetailItem
import com.hd.zxc.databinding.ItemDetailLogListBinding
import com.mufeng.androidutilsktx.ktx.setTextColor as setTextColorRes

class BusListAdapter(data: MutableList<FanliDetailItem>) :
    BaseBindingQuickAdapter<FanliDetailItem, ItemDetailLogListBinding>(data = data) {
    /**
     * Set by BusBalanceRecordFragment; the adapter's own default is 0.
     */
    var detailType = 0 // 0:余额明细 1:待结算明细

    override fun convert(holder: BaseBindingHolder, item: FanliDetailItem) {
        with(holder.viewBinding) {
            if (detailType == 0) {
                // For example, amount 12.50 with recordType "2" renders as -12.50元 in green. Codes
                // other than "1" and "2" leave the title's text and color as they were on the
                // reused holder.
                when (item.recordType) {
                    "1" -> {
                        title.text = "+${item.amount}元"
                        title.setTextColorRes(R.color.red_f)
                    }
                    "2" -> {
                        title.text = "-${item.amount}元"
                        title.setTextColorRes(R.color.green)
                    }
                }
                time.text = "时间: ${item.createTime}"
                desc.text = "${item.remark}"
            } else {
                when (item.orderState) {
                    "1" -> {
                        title.text = "+${item.price}元"
                        title.setTextColorRes(R.color.red_f)
                    }
                    "2" -> {
                        title.text = "-${item.price}元"
                        title.setTextColorRes(R.color.green)
                    }
                }
                time.text = "结算时间: ${item.jsTime}"
                desc.text = "${item.remark}"
            }
        }
    }
}
