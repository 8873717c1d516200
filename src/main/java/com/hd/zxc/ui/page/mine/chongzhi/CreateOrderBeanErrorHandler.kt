/*
 * Reports a failed create-order flow by posting the throwable's code and msg, read through library
 * extensions, as StateData.Error to the view model's createOrderData.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean

import kotlinx.coroutines.flow.FlowCollector

class CreateOrderBeanErrorHandler(private val viewModel: VipPayViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<ChongzhiOrderBean>,
        e: Throwable
    ) {
        val errorMsg = e.msg
        val errorCode = e.code
        viewModel.createOrderData.value = StateData.Error(errorCode, errorMsg)
    }
}
