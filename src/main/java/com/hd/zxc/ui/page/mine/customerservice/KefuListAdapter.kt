/*
 * Binds each customer service row by setting its title text from the bean; the call and messaging
 * buttons are wired by the activity.
 */
package com.hd.zxc.ui.page.mine.customerservice

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.KefuBean
import com.hd.zxc.databinding.ItemKefuListBinding

class KefuListAdapter(data: MutableList<KefuBean>) :
    BaseBindingQuickAdapter<KefuBean, ItemKefuListBinding>(-1, data) {

    override fun convert(holder: BaseBindingHolder, item: KefuBean) {
        val binding = holder.viewBinding
        binding.tvKefuTitle.text = item.title

    }


}
