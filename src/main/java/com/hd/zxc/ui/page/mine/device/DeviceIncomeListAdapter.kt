/*
 * Binds one device income record into a list row and picks between two layouts by the mType given
 * at construction. With mType 1 the manager container is shown and filled with names, phones,
 * balances, account type, rebate state and a selection checkbox. The checkbox state is stored on
 * the item itself, so selections survive row recycling. With mType 2 the owner container shows
 * settlement details. Any other mType touches neither container.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.DeviceIncomeListBean
import com.hd.zxc.databinding.ItemDeviceIncomeListBinding
import com.mufeng.androidutilsktx.ktx.visibleOrGone

class DeviceIncomeListAdapter(
    data: MutableList<DeviceIncomeListBean>,
    private val mType: Int
) : BaseBindingQuickAdapter<DeviceIncomeListBean, ItemDeviceIncomeListBinding>(
    data = data
) {

    override fun convert(
        holder: BaseBindingHolder,
        item: DeviceIncomeListBean
    ) {
        holder.getViewBinding<ItemDeviceIncomeListBinding>().let {
            // Both containers are toggled on every bind so that exactly one is visible; which one
            // depends only on mType, never on the item.
            if (mType == 1) {
                it.lltIncomeManager.visibleOrGone(true)
                it.lltIncomeOwner.visibleOrGone(false)
                it.tvDeviceName.text = item.machineName
                it.tvDeviceManager.text = "负责人:${item.machineName}"
                it.tvDeviceManagerPhone.text = "手机号:${item.machinePhone}"
                it.tvDeviceOwner.text = "拥有者:${item.ownerName}"
                it.tvDeviceOwnerPhone.text = "手机号:${item.ownerPhone}"
                it.tvJiesuanName.text = "结算人:${item.jiesuanName}"
                it.tvJiesuanPhone.text = "手机号:${item.jiesuanPhone}"
                it.tvJifenPhoneName.text = "赚钱积分人:${item.phoneName}"
                it.tvJifenPhoneNum.text = "手机号:${item.phoneAccount}"
                // An empty or null balance shows a dash: speciesBalance "" gives "结算金币:-", while
                // "12.5" gives "结算金币:12.5".
                it.tvJiesuanGold.text = "结算金币:${if (item.speciesBalance.isNullOrEmpty()) "-" else item.speciesBalance}"
                it.tvJiesuanJifen.text = "结算积分:${if (item.integralBalance.isNullOrEmpty()) "-" else item.integralBalance}"
                // memberType 1, 2 and 3 set their own tvAccountType label. Any other value shows "-",
                // so a recycled row never keeps the previous text.
                if (item.memberType == 1){
                    it.tvAccountType.text = "账号类型:未知"
                }else if (item.memberType == 2){
                    it.tvAccountType.text = "账号类型:京东"
                }else if (item.memberType == 3){
                    it.tvAccountType.text = "账号类型:快手"
                }else {
                    it.tvAccountType.text = "账号类型:-"
                }
                // State 0 shows tvFanliOnline and tvNotifyOffline and hides tvReturnFanli. States
                // 1 and 2 show only tvReturnFanli. State 3 hides all three.
                when(item.isFanli){
                    0->{
                        it.tvFanli.text = "返利状态:待返利"
                        it.tvFanliOnline.visibleOrGone(true)
                        it.tvNotifyOffline.visibleOrGone(true)
                        it.tvReturnFanli.visibleOrGone(false)
                    }
                    1->{
                        it.tvFanli.text = "返利状态:返利成功"
                        it.tvFanliOnline.visibleOrGone(false)
                        it.tvNotifyOffline.visibleOrGone(false)
                        it.tvReturnFanli.visibleOrGone(true)
                    }
                    2->{
                        it.tvFanli.text = "返利状态:离线通知成功"
                        it.tvFanliOnline.visibleOrGone(false)
                        it.tvNotifyOffline.visibleOrGone(false)
                        it.tvReturnFanli.visibleOrGone(true)
                    }
                    3->{
                        it.tvFanli.text = "返利状态:返利失败"
                        it.tvFanliOnline.visibleOrGone(false)
                        it.tvNotifyOffline.visibleOrGone(false)
                        it.tvReturnFanli.visibleOrGone(false)

                    }
                }
                // The listener is attached before isChecked is set. Setting the state then fires
                // this row's listener, which writes the same value back to this item. In the other
                // order, a recycled holder's old listener would copy this item's state onto the
                // previous item.
                it.cbIncome.setOnCheckedChangeListener { _, isChecked ->
                    item.isChecked = isChecked
                }
                it.cbIncome.isChecked = item.isChecked
            }else if (mType == 2){
                it.lltIncomeManager.visibleOrGone(false)
                it.lltIncomeOwner.visibleOrGone(true)
                it.tvDeviceManagerOwner.text = "负责人:${item.machineName}"
                it.tvDeviceManagerPhoneOwner.text = "手机号:${item.machinePhone}"
                it.tvJiesuanNameOwner.text = "结算人:${item.jiesuanName}"
                it.tvJiesuanPhoneOwner.text = "手机号:${item.jiesuanPhone}"
                // Only the gold balance gets the dash fallback; openIdRemake and createTime are
                // shown exactly as the bean holds them.
                it.tvJiesuanGoldOwner.text = "结算金币:${if (item.speciesBalance.isNullOrEmpty()) "-" else item.speciesBalance}"
                it.tvJiesuanGoldTipOwner.text = "结算说明:${item.openIdRemake}"
                it.tvJiesuanGoldTimeOwner.text = "结算时间:${item.createTime}"
            }
        }
    }
}
