/*
 * Writes an error state built from the Throwable's code and msg into the same record data the list
 * handlers update.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

// 错误处理构造函数（捕获 viewModel 参数）
class TransactionRecordErrorHandler(private val viewModel: QianbaoViewModel) {
    suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        viewModel.getTransactionRecordData.value = StateData.Error(e.code, e.msg)
    }
}
