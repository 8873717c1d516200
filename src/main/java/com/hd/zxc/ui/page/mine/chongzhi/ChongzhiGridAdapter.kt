/*
 * Binds recharge products into grid cells that show an image, name, carrier-and-region
 * description, pay price and sales count.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import android.view.View
import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.R
import com.hd.zxc.bean.ChongzhiProductBean
import com.hd.zxc.databinding.ItemChongzhiProductGridBinding
import com.mufeng.androidutilsktx.ktx.load

class ChongzhiGridAdapter(data: MutableList<ChongzhiProductBean>) :
    BaseBindingQuickAdapter<ChongzhiProductBean, ItemChongzhiProductGridBinding>(
        data = data
    ) {

    override fun convert(
        holder: BaseBindingHolder, item: ChongzhiProductBean
    ) {
        val itemBinding = holder.viewBinding

        // The default logo is shown both while loading and when the image fails.
        itemBinding.ivProductImg.load(url = item.productIcon, placeHolder = R.mipmap.ic_default_logo, error = R.mipmap.ic_default_logo)
        itemBinding.tvName.text = item.productName
        var desc:String = "${item.ispName}"
        // isp is a comma-separated code list, and codes 1, 2 and 3 each add a carrier name plus a
        // space while other codes are skipped; for example "1,3" adds two names.
        item.isp.split(",").forEach { s ->
            if (s == "1") {
                desc+="移动 "
            }
            if (s == "2") {
                desc+="电信 "
            }
            if (s == "3") {
                desc+="联通 "
            }
        }

        // A null productDesc falls back to the nationwide-region text.
        desc = if (item.productDesc == null) {
            "${desc}全国不限地区"
        } else {
            "${desc}${item.productDesc}"
        }
        // The GONE branch is reached only when ispName, the carrier codes and a non-null
        // productDesc all add nothing.
        if (desc != "" ) {
            itemBinding.tvDesc.visibility = View.VISIBLE
            itemBinding.tvDesc.text = desc
        } else {
            itemBinding.tvDesc.visibility = View.GONE
        }

        itemBinding.tvPrice.text = "￥${item.payPrice}"
        itemBinding.tvNum.text = "销量:${item.salesNum}"

    }
}
