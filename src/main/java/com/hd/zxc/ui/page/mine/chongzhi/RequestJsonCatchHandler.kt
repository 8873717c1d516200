/*
 * Turns a request failure into StateData.Error on jieyueLingGongContractData, with the code and
 * message that getCode and getMsg read from the throwable; nothing is rethrown.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

private class RequestJsonCatchHandler(private val viewModel: VipPayViewModel) {
    suspend fun handle(collector: FlowCollector<String>, e: Throwable) {
        val error = e.getMsg()
        val code = e.getCode()
        viewModel.jieyueLingGongContractData.value =
            StateData.Error(code, error)
    }
}
