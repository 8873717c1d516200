/*
 * Binds each device code row by showing the item's name and code in two text views. The list is
 * passed to the base adapter unchanged.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.DeviceCodeListBean
import com.hd.zxc.databinding.ItemDeviceCodeListBinding

class DeviceCodeListAdapter (data: MutableList<DeviceCodeListBean>): BaseBindingQuickAdapter<DeviceCodeListBean, ItemDeviceCodeListBinding>(
    -1,
    data
) {
    override fun convert(holder: BaseBindingHolder, item: DeviceCodeListBean) {
        val viewBinding = holder.viewBinding
        viewBinding.tvName.text = item.name
        viewBinding.tvPhone.text = item.code
    }

}
