/*
 * Binds one package purchase record per row, filling in the pay number, the total and unit price,
 * the creation time and a payment state label.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.PackageTimesPayRecordBean
import com.hd.zxc.databinding.ItemPackageTimesPayRecordBinding
import com.mufeng.androidutilsktx.ktx.visibleOrGone

class PackageTimesPayRecordAdapter(data: MutableList<PackageTimesPayRecordBean>) :
    BaseBindingQuickAdapter<PackageTimesPayRecordBean, ItemPackageTimesPayRecordBinding>(data = data) {
    override fun convert(
        holder: BaseBindingHolder, item: PackageTimesPayRecordBean
    ) {
        val viewBinding = holder.viewBinding
        viewBinding.payNumber.text = "${item.payNumber}"
        viewBinding.payPrice.text = "支付总金额:${item.payPrice}元"
        viewBinding.unitPrice.text = "单价:${item.unitPrice}元"
        viewBinding.createTime.text = "${item.createTime}"
        // payFlag 0 marks the record as awaiting payment and hides the payment time; 1 marks it as
        // paid and shows paySuccessTime; any other value leaves the label and the time view's
        // visibility unchanged.
        when(item.payFlag){
            0->{
                viewBinding.payFlag.text = "待付款"
                viewBinding.paySuccessTime.visibleOrGone(false)
            }
            1->{
                viewBinding.payFlag.text = "已付款"
                viewBinding.paySuccessTime.visibleOrGone(true)
                viewBinding.paySuccessTime.text = "${item.paySuccessTime}"
            }
        }
    }
}
