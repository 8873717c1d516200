/*
 * Binds one transaction record row: the amount shown with a sign and colour that depend on
 * recordType, then the time and remark.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.R
import com.hd.zxc.bean.FanliDetailItem
import com.hd.zxc.databinding.ItemDetailLogListBinding
import com.mufeng.androidutilsktx.ktx.textColor

class QianbaoListAdapter(data: MutableList<FanliDetailItem>) :
    BaseBindingQuickAdapter<FanliDetailItem, ItemDetailLogListBinding>(-1, data) {

    override fun convert(holder: BaseBindingHolder, item: FanliDetailItem) {
        val binding = holder.viewBinding
        when (item.recordType) {
            // 1 收入，2支出
            "1" -> {
                // For example, a type "1" record with amount 5.00 shows "+5.00" in red; a type "2"
                // record shows "-5.00" in green.
                binding.title.text = "+${item.amount}"
                binding.title.textColor = R.color.red_f
            }
            "2" -> {
                binding.title.text = "-${item.amount}"
                binding.title.textColor = R.color.green
            }
        }
        binding.time.text = "时间: ${item.createTime}"
        binding.desc.text = item.remark
    }
}
