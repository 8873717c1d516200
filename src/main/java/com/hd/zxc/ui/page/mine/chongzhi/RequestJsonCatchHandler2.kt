/*
 * Does the same as RequestJsonCatchHandler: any throwable becomes StateData.Error(code, message)
 * on jieyueLingGongContractData, replacing the state posted before, and nothing is written to the
 * collector.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

private class RequestJsonCatchHandler2(private val viewModel: VipPayViewModel) {
    suspend fun handle(collector: FlowCollector<String>, e: Throwable) {
        val error = e.getMsg()
        val code = e.getCode()
        viewModel.jieyueLingGongContractData.value =
            StateData.Error(code, error)
    }
}
