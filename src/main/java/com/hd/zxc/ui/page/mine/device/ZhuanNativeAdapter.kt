/*
 * Fills each button row from a ZhuanNativeBean, with its icon, name and fanli text.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.R
import com.hd.zxc.bean.ZhuanNativeBean
import com.hd.zxc.databinding.LayoutZhuanNativeButtonBinding
import com.mufeng.androidutilsktx.ktx.load

class ZhuanNativeAdapter(data: MutableList<ZhuanNativeBean>): BaseBindingQuickAdapter<ZhuanNativeBean, LayoutZhuanNativeButtonBinding>(data = data){

    override fun convert(holder: BaseBindingHolder, item: ZhuanNativeBean) {
        holder.getViewBinding<LayoutZhuanNativeButtonBinding>().apply { 
            // Loads the icon into the button image, passing ic_default_logo for both fallback
            // drawable arguments.
            ivBtn.load(item.icon,R.mipmap.ic_default_logo,R.mipmap.ic_default_logo)
            tvBtnTitle.text=item.name
            // fanli goes straight into the third text view, without formatting.
            tvBtnFanli.text=item.fanli
        }
    }
}
