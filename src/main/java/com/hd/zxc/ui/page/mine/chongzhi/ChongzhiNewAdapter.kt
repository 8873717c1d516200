/*
 * Binds recharge products into list rows that show the same description as the grid cells, plus
 * member savings and partner earnings. Unlike the grid, each row also hides its bottom divider
 * when it is the last item in the adapter data.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import android.view.View
import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.R
import com.hd.zxc.bean.ChongzhiProductBean
import com.hd.zxc.databinding.ItemChongzhiProductNewBinding
import com.mufeng.androidutilsktx.ktx.load

class ChongzhiNewAdapter(data: MutableList<ChongzhiProductBean>) :
    BaseBindingQuickAdapter<ChongzhiProductBean, ItemChongzhiProductNewBinding>(
        data = data
    ) {

    override fun convert(
        holder: BaseBindingHolder, item: ChongzhiProductBean
    ) {
        val itemBinding = holder.viewBinding
        // Compares the item's index in data with the last index, so only the final row leaves its
        // divider blank, which keeps the row height unchanged.
        if (getItemPosition(item) == data.size -1) {
            itemBinding.vBottomLine.visibility = View.INVISIBLE
        } else {
            itemBinding.vBottomLine.visibility = View.VISIBLE
        }
        itemBinding.ivProductImg.load(
            url = item.productIcon,
            placeHolder = R.mipmap.ic_default_logo,
            error = R.mipmap.ic_default_logo
        )
        itemBinding.tvName.text = item.productName
        var desc: String = "${item.ispName}"
        // Carrier codes 1, 2 and 3 each add a name followed by a space, and unknown codes add
        // nothing; for example "2" adds one name.
        item.isp.split(",").forEach { s ->
            if (s == "1") {
                desc += "移动 "
            }
            if (s == "2") {
                desc += "电信 "
            }
            if (s == "3") {
                desc += "联通 "
            }
        }
        // Null productDesc becomes the nationwide-region text, so desc is non-empty unless every
        // part is empty.
        desc = if (item.productDesc == null) {
            "${desc}全国不限地区"
        } else {
            "${desc}${item.productDesc}"
        }
        if (desc != "") {
            itemBinding.tvDesc.visibility = View.VISIBLE
            itemBinding.tvDesc.text = desc
        } else {
            itemBinding.tvDesc.visibility = View.GONE
        }
        itemBinding.tvPrice.text = "￥${item.payPrice}"
        itemBinding.tvNum.text = "销量:${item.salesNum}"

        // Both amounts are printed exactly as the bean holds them, with no rounding, between fixed
        // prefix and unit text.
        itemBinding.tvMemberMoney.text = "会员省${item.userMemberPrice}元"
        itemBinding.tvPartnerMoney.text = "合伙人赚${item.userPartnerPrice}元"
    }
}
