/*
 * Binds each ZhuanBean to a row whose view binding shows the item's image and name; the base
 * adapter calls convert once for every item it binds.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.R
import com.hd.zxc.bean.ZhuanBean
import com.hd.zxc.databinding.LayoutZhuanJtkButtonBinding
import com.mufeng.androidutilsktx.ktx.load

class ZhuanJTKAdapter(data: MutableList<ZhuanBean>) :
    BaseBindingQuickAdapter<ZhuanBean, LayoutZhuanJtkButtonBinding>(
        -1, data
    ) {
    override fun convert(
        holder: BaseBindingHolder,
        item: ZhuanBean,
    ) {
        with(holder.viewBinding) {
            // The default logo shows both while loading and when the load fails, so a bad image
            // URL still shows a logo.
            ivImg.load(
                url = item.image,
                placeHolder = R.mipmap.ic_default_logo,
                error = R.mipmap.ic_default_logo,
            )
            tvName.text = item.name
        }
    }
}
