/*
 * Fills one device row with labelled machine, manager, main-account and operator details taken
 * straight from a DeviceListBean, keeping no state between rows.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.DeviceListBean
import com.hd.zxc.databinding.ItemDeviceListBinding

class DeviceListAdapter(data: MutableList<DeviceListBean>) :
    BaseBindingQuickAdapter<DeviceListBean, ItemDeviceListBinding>(data = data) {

    override fun convert(
        holder: BaseBindingHolder,
        item: DeviceListBean
    ) {
        holder.getViewBinding<ItemDeviceListBinding>().let {
            it.tvDeviceName.text = "机器名:${item.machineName}"
            it.tvDeviceCode.text = "机器编号:${item.machineCode}"
            it.tvDeviceTime.text = "生成时间:${item.createTime}"
            // A name that is null, empty or the literal text "null" shows "暂无"; for example,
            // machineOpenIdName "null" gives "管理人:暂无".
            it.tvDeviceManager.text = "管理人:${if (item.machineOpenIdName.isNullOrEmpty() || item.machineOpenIdName == "null") "暂无" else item.machineOpenIdName}"
            // The phone and main-account fields have no such fallback and are shown as the bean
            // holds them.
            it.tvDeviceManagerPhone.text = "管理人电话:${item.machineOpenIdPhone}"
            it.tvAccountMain.text = "主账号:${item.jiesuanName}"
            it.tvAccountMainPhone.text = "主账号电话:${item.jiesuanPhone}"
            it.tvOperateName.text = "操作人:${if (item.ownerOpenIdName.isNullOrEmpty() || item.ownerOpenIdName == "null") "暂无" else item.ownerOpenIdName}"
            it.tvOperateNamePhone.text = "操作人电话:${item.ownerOpenPhone}"

        }
    }
}
