/*
 * Binds each device manager bean to a list row, putting usrname and phone into the row's two text
 * views, over the mutable list the caller passes in.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.DeviceManagerListBean
import com.hd.zxc.databinding.ItemDeviceManagerListBinding

class DeviceManagerListAdapter(data:MutableList<DeviceManagerListBean>):BaseBindingQuickAdapter<DeviceManagerListBean,ItemDeviceManagerListBinding>(data = data) {

    override fun convert(holder: BaseBindingHolder, item: DeviceManagerListBean) {
        holder.getViewBinding<ItemDeviceManagerListBinding>().apply {
            tvName.text=item.usrname
            tvPhone.text=item.phone
        }
    }
}
