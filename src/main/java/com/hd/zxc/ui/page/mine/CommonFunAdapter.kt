/*
 * Fills each list row's icon and name from a CommonFunBean.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.R
import com.hd.zxc.bean.CommonFunBean
import com.hd.zxc.databinding.ItemCommonFunBinding
import com.mufeng.androidutilsktx.ktx.load

class CommonFunAdapter(data: MutableList<CommonFunBean>):BaseBindingQuickAdapter<CommonFunBean,ItemCommonFunBinding>(-1, data) {
    override fun convert(holder: BaseBindingHolder, item: CommonFunBean) {
        val binding = holder.viewBinding
        // The default logo is both the placeholder and the error image, so a row whose icon fails
        // to load still shows a picture.
        binding.ivPic.load(item.icon,R.mipmap.ic_default_logo,R.mipmap.ic_default_logo)
        binding.tvName.text = item.title
    }
}
