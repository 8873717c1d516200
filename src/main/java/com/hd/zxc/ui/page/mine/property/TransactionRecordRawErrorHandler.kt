/*
 * Error hook for the raw string flow: it builds StateData.Error from the throwable's code and msg
 * and writes it to getTransactionRecordData, as the list hook does.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class TransactionRecordRawErrorHandler(private val viewModel: MinePropertyViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.getTransactionRecordData.value = StateData.Error(code, msg)
    }
}
