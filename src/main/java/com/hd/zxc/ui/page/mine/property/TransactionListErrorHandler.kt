/*
 * Turns a failure in the transaction-list flow into an error state on the view model's transaction
 * record data.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.FanliDetailItem

import kotlinx.coroutines.flow.FlowCollector

// 错误处理构造函数（捕获 viewModel 参数）
class TransactionListErrorHandler(private val viewModel: QianbaoViewModel) {
    suspend fun invoke(collector: FlowCollector<List<FanliDetailItem>>, e: Throwable) {
        // The collector goes unused; the code and message are read from the Throwable through the
        // imported extensions.
        viewModel.getTransactionRecordData.value = StateData.Error(e.code, e.msg)
    }
}
