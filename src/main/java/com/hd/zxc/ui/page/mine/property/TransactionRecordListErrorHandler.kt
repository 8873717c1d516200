/*
 * Error hook for the list flow: it builds StateData.Error from the throwable's code and msg and
 * writes it to MinePropertyViewModel's getTransactionRecordData.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.PriceLogItem
import kotlinx.coroutines.flow.FlowCollector

class TransactionRecordListErrorHandler(private val viewModel: MinePropertyViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<PriceLogItem>>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.getTransactionRecordData.value = StateData.Error(code, msg)
    }
}
