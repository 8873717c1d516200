/*
 * Reports a failure of the raw JSON request by writing an error state with the throwable's code
 * and message to createOrder.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * JSON 错误处理器
 */
class CreateOrderJsonErrorHandler(private val viewModel: ChongzhiDetailViewModel) {
    suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.createOrder.value = StateData.Error(code, msg)
    }
}
