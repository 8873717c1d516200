/*
 * Writes every list of expend-record beans emitted into it to the view model's
 * getPackageTimesExpendRecordData as a Success state.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData
import com.hd.zxc.bean.PackageTimesExpendRecordBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 抽取出自定义的Collector
 */
class PackageTimesExpendRecordCollector(val viewModel: PackageTimesViewModel) :
    FlowCollector<List<PackageTimesExpendRecordBean>> {
    /**
     * Each emission replaces the previous value, so an empty list still becomes Success.
     */
    override suspend fun emit(value: List<PackageTimesExpendRecordBean>) {
        // 请求成功，修改State
        viewModel.getPackageTimesExpendRecordData.value = StateData.Success(value)
    }
}
