/*
 * Sets the view model's pay-record state to Loading. The error handlers and the response collector
 * write the same field, so the last write wins.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData
import com.hd.zxc.bean.PackageTimesPayRecordBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载状态拦截器
 */
class PackageTimesLoadingHandler(private val viewModel: PackageTimesViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<PackageTimesPayRecordBean>>) {
        viewModel.getPackageTimesPayRecordData.value = StateData.Loading
    }
}
