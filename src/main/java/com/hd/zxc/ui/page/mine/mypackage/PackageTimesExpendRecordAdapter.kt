/*
 * Binds one expense or income record per list row: three fields are copied to their text views as
 * strings, and the numeric record type picks a fixed label.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.PackageTimesExpendRecordBean
import com.hd.zxc.databinding.ItemPackageTimesExpendRecordBinding

class PackageTimesExpendRecordAdapter(data: MutableList<PackageTimesExpendRecordBean>) :
    BaseBindingQuickAdapter<PackageTimesExpendRecordBean, ItemPackageTimesExpendRecordBinding>(data = data) {
    override fun convert(
        holder: BaseBindingHolder, item: PackageTimesExpendRecordBean
    ) {
        val viewBinding = holder.viewBinding
        viewBinding.remark.text = "${item.remark}"
        viewBinding.serialNumber.text = "${item.serialNumber}"
        viewBinding.createTime.text = "${item.createTime}"
        // Type 1 shows the income label and type 2 the expense label; any other value leaves the
        // label's text unchanged.
        when(item.recordType) {
            1 -> {
                viewBinding.recordType.text = "收入"
            }
            2 -> {
                viewBinding.recordType.text = "支出"
            }
            else -> {}
        }
    }
}
