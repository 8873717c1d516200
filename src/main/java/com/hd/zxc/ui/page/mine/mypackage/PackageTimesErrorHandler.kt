/*
 * Reports a failed String flow by setting the view model's pay-record state to an error built from
 * the throwable's code and message.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误处理拦截器
 */
class PackageTimesErrorHandler(private val viewModel: PackageTimesViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>, throwable: Throwable) {
        val errorMsg = throwable.msg
        val errorCode = throwable.code
        viewModel.getPackageTimesPayRecordData.value = StateData.Error(errorCode, errorMsg)
    }
}
