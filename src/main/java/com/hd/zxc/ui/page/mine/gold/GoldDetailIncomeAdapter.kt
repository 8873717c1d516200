/*
 * Binds rows of an income or expense detail log. Each row shows the time and a signed amount: plus
 * in red or minus in green. Each row also shows a note. The mode set through initType picks which
 * item fields decide the sign and which field supplies the note.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.R
import com.hd.zxc.bean.FanliDetailItem
import com.hd.zxc.databinding.ItemDetailLogListBinding
import com.mufeng.androidutilsktx.ktx.setTextColor as setTextColorRes

class GoldDetailIncomeAdapter(data: List<FanliDetailItem> ) : BaseBindingQuickAdapter<FanliDetailItem, ItemDetailLogListBinding>(
    data = data
) {

    /**
     * Only 1 and 2 match a branch in convert. Any other value sets just the time text.
     */
    private var mType = 1

    /**
     * This call does not notify the adapter, so rows that are already bound keep the old mode
     * until they are rebound.
     */
    fun initType(type: Int){
        mType = type
    }

    override fun convert(holder: BaseBindingHolder, item: FanliDetailItem) {
        val viewBinding = holder.viewBinding
        viewBinding.time.text = "时间: ${item.createTime}"
        when (mType) {
            1 -> {
                // A recordType of "1" gives a red plus amount and "2" gives a green minus amount.
                // Any other value leaves the title text and colour untouched.
                if(item.recordType == "1"){
                    viewBinding.title.text = "+${item.speciesBalance}"
                    viewBinding.title.setTextColorRes(R.color.red_f)
                }else if(item.recordType == "2") {
                    viewBinding.title.text = "-${item.speciesBalance}"
                    viewBinding.title.setTextColorRes(R.color.green)
                }
                viewBinding.desc.text = "备注: ${item.remark}"
            }
            2 -> {
                // Mode 2 reads the sign from orderState and the note from speciesRemake instead of
                // recordType and remark.
                if(item.orderState == "1"){
                    viewBinding.title.text = "+${item.speciesBalance}"
                    viewBinding.title.setTextColorRes(R.color.red_f)
                }else if(item.orderState == "2") {
                    viewBinding.title.text = "-${item.speciesBalance}"
                    viewBinding.title.setTextColorRes(R.color.green)
                }
                viewBinding.desc.text = "备注: ${item.speciesRemake}"
            }
        }
    }
}
