/*
 * Turns a failed order request into an error state on the view model, using the code and message
 * taken from the throwable.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误处理器
 */
class CreateOrderErrorHandler(private val viewModel: ChongzhiDetailViewModel) {
    suspend fun invoke(collector: FlowCollector<ChongzhiOrderBean>, error: Throwable) {
        viewModel.createOrder.value = StateData.Error(error.code,error.msg)
    }
}
