/*
 * Turns a request failure into an Error state on the view model's order-list data, using the code
 * and msg extensions from com.hd.libs.net.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

/**
 * 支付订单列表请求错误处理：将异常转换为错误状态。
 */
class BusPayOrderListErrorHandler(
    private val viewModel: BusViewModel,
) {
    fun handle(e: Throwable) {
        val errorMsg = e.msg
        val errorCode = e.code
        viewModel.getBusPayOrderListData.value = StateData.Error(errorCode, errorMsg)
    }
}
