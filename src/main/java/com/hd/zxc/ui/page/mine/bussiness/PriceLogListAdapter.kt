/*
 * Binds each price log entry to a list row, showing its remark and creation time and formatting
 * the amount according to its record type.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.R
import com.hd.zxc.bean.PriceLogItem
import com.hd.zxc.databinding.ItemPriceLogListBinding
import com.mufeng.androidutilsktx.ktx.setTextColor as setTextColorRes

class PriceLogListAdapter(data: MutableList<PriceLogItem>) :
    BaseBindingQuickAdapter<PriceLogItem, ItemPriceLogListBinding>(-1, data) {

    override fun convert(holder: BaseBindingHolder, item: PriceLogItem) {
        holder.viewBinding.apply {

            title.text = item.remark
            time.text = item.createTime

            // Type "1" shows an amount of 5 as "+5" in yellow, type "2" shows it as "-5" in
            // c_3333, and any other value sets neither the price text nor its colour.
            val type = item.recordType
            if (type == "1") {
                price.text = "+" + item.amount
                price.setTextColorRes(R.color.yellow)
            } else if (type == "2") {
                price.text = "-" + item.amount
                price.setTextColorRes(R.color.c_3333)
            }

        }

    }
}
