/*
 * Binds each price-log entry into one list row, showing its remark and time and a signed, coloured
 * amount chosen by record type.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.R
import com.hd.zxc.bean.PriceLogItem
import com.hd.zxc.databinding.ItemPriceLogListBinding
import com.mufeng.androidutilsktx.ktx.setTextColor as setTextColorRes

class PriceLogListAdapter(data: MutableList<PriceLogItem>) :
    BaseBindingQuickAdapter<PriceLogItem, ItemPriceLogListBinding>(-1, data) {
    override fun convert(holder: BaseBindingHolder, item: PriceLogItem) {
        val binding = holder.viewBinding

        binding.apply {
            title.text = item.remark
            time.text = item.createTime

            // Record type "1" is shown as a gain, so an amount printing as 12.5 appears as "+12.5"
            // in yellow. Type "2" is shown as "-12.5" in c_3333. Any other type sets neither the
            // text nor the colour of price.
            if (item.recordType == "1") {
                price.text = "+" + item.amount.toString()
                price.setTextColorRes(R.color.yellow)
            } else if (item.recordType == "2") {
                price.text = "-" + item.amount.toString()
                price.setTextColorRes(R.color.c_3333)
            }
        }
    }

}
