/*
 * Binds one purchasable times package per row, showing how many uses it includes and its prices.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.PackagesTimesItem
import com.hd.zxc.databinding.ItemPackageTimesListBinding
import com.mufeng.androidutilsktx.ktx.visibleOrGone

class PackageTimesListAdapter(data: MutableList<PackagesTimesItem>) :
    BaseBindingQuickAdapter<PackagesTimesItem, ItemPackageTimesListBinding>(data = data) {
    override fun convert(
        holder: BaseBindingHolder, item: PackagesTimesItem
    ) {
        val viewBinding = holder.viewBinding
        // isType 0 shows both the regular-member and the VIP price; any other value shows the
        // new-user first-time price, read from the same totalVip0UnitPrice field, and hides the
        // VIP price view.
        if (item.isType==0) {
            viewBinding.title.text = "套餐包含次数:${item.payNum}次"
            viewBinding.vip0price.text="普通会员价格:${item.totalVip0UnitPrice}元 "
            viewBinding.vip1price.text="VIP会员价格:${item.totalVip1UnitPrice}元"
            viewBinding.vip1price.visibleOrGone(true)
        } else {
            viewBinding.title.text = "套餐包含次数:${item.payNum}次"
            viewBinding.vip0price.text="新用户首次体验价格:${item.totalVip0UnitPrice}元 "
            viewBinding.vip1price.visibleOrGone(false)
        }
    }
}
