/*
 * Publishes a thrown failure as StateData.Error on the view model's addCashAlipayData, taking the
 * throwable's code and msg; nothing is emitted to the collector.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class AddCashAlipayFailureHandler(private val viewModel: GoldDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val throwable = e
        val msg = throwable.msg
        val code = throwable.code
        viewModel.addCashAlipayData.value = StateData.Error(code, msg)
    }
}
