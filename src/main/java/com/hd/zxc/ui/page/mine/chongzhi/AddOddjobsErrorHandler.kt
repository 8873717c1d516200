/*
 * Flow error handler that posts the thrown error's code and message to addOddjobsContractData as
 * StateData.Error. It emits nothing to the collector, so the flow ends without a value.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class AddOddjobsErrorHandler(
    private val viewModel: VipPayViewModel
) : suspend (FlowCollector<String>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val errorMessage = e.msg
        val errorCode = e.code
        viewModel.addOddjobsContractData.value = StateData.Error(errorCode, errorMessage)
    }
}
