/*
 * Reports failures the same way as PackageTimesErrorHandler, but for a flow that yields parsed
 * pay-record lists. Both flows therefore end in the same error state.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.PackageTimesPayRecordBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow错误拦截器
 */
class PackageTimesFlowErrorHandler(private val viewModel: PackageTimesViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<PackageTimesPayRecordBean>>, throwable: Throwable) {
        val errorMsg = throwable.msg
        val errorCode = throwable.code
        viewModel.getPackageTimesPayRecordData.value = StateData.Error(errorCode, errorMsg)
    }
}
