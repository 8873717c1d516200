/*
 * Fills each city row with the city's name only; taps are handled by the listener the picker
 * activity attaches.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.AddressCityBean
import com.hd.zxc.databinding.ItemAddressCityBinding

class AddressCityAdapter(data: MutableList<AddressCityBean>) :
    BaseBindingQuickAdapter<AddressCityBean, ItemAddressCityBinding>(data = data) {

    override fun convert(
        holder: BaseBindingHolder,
        item: AddressCityBean
    ) {
        holder.viewBinding.tvName.text = item.name
    }
}
