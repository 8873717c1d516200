/*
 * Binds each FanliDetailItem to a row of ItemDetailLogListBinding in convert. The row shows the
 * balance with a leading plus sign in red, the creation time and the remark.
 */
package com.hd.zxc.ui.page.fanli

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.R
import com.hd.zxc.bean.FanliDetailItem
import com.hd.zxc.databinding.ItemDetailLogListBinding
import com.mufeng.androidutilsktx.ktx.setTextColor as setTextColorRes

class FanliListAdapter(data: MutableList<FanliDetailItem>) :
    BaseBindingQuickAdapter<FanliDetailItem, ItemDetailLogListBinding>(-1, data) {
    override fun convert(holder: BaseBindingHolder, item: FanliDetailItem) {
        val viewBinding = holder.viewBinding
        viewBinding.apply {
            title.text = "+${item.speciesBalance}"
            title.setTextColorRes(R.color.red_f)
            time.text = "时间: ${item.createTime}"
            // A null remark is shown as empty text.
            desc.setText(item.speciesRemake ?:"")
        }
    }
}
