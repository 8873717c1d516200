/*
 * Binds each sub-account row: phone and name labels, activation state, third-party type and
 * listing state for activated accounts, and the class-type label. A checkbox writes its checked
 * state back into the item.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.AccountListBean
import com.hd.zxc.databinding.ItemAccountListBinding
import com.mufeng.androidutilsktx.ktx.visibleOrGone

class AccountListAdapter (data: MutableList<AccountListBean>): BaseBindingQuickAdapter<AccountListBean, ItemAccountListBinding>(
    -1,
    data
) {
    override fun convert(holder: BaseBindingHolder, item: AccountListBean) {
        val viewBinding = holder.viewBinding
        viewBinding.tvAccountPhone.text = "子账号手机号:${item.phoneAccount}"
        viewBinding.tvAccountPhoneTip.text = "子账号名:${item.phoneName}"
        // State 1 hides the tip block and state 2 shows it and fills the type and listing labels;
        // any other value changes neither the text nor the tip visibility.
        if (item.state == 1){
            viewBinding.tvAccountActive.text = "激活状态:未激活"
            viewBinding.lltActiveTip.visibleOrGone(false)
        }else if (item.state == 2){
            viewBinding.tvAccountActive.text = "激活状态:已激活"
            viewBinding.lltActiveTip.visibleOrGone(true)
            // Only memberType 2 or 3 and phoneOff 1 or 2 set text; other values leave those labels
            // as they were.
            if (item.memberType == 2){
                viewBinding.tvAccountMemberType.text = "第三方类型:京东"
            }else if (item.memberType == 3){
                viewBinding.tvAccountMemberType.text = "第三方类型:快手"
            }
            if (item.phoneOff == 1){
                viewBinding.tvAccountPhoneOff.text = "上架状态:上架"
            }else if (item.phoneOff == 2){
                viewBinding.tvAccountPhoneOff.text = "上架状态:下架"
            }
        }
        if (item.classType == 1){
            viewBinding.tvAccountClassType.text = "类型:账号绑定机器托管"
        }else if (item.classType == 2){
            viewBinding.tvAccountClassType.text = "类型:贡献账号赚钱"
        }
        // The listener is replaced before isChecked is set, so the assignment below reaches only
        // this item, not the item the holder showed before.
        viewBinding.cbAccount.setOnCheckedChangeListener { buttonView, isChecked ->
            item.isChecked = isChecked
        }
        viewBinding.cbAccount.isChecked = item.isChecked
    }

}
