/*
 * Maps a failed string request to an Error state on the same order-list data that the list error
 * handler writes, taking the throwable's code and msg.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

/**
 * 字符串请求错误处理：将异常转换为错误状态。
 */
class BusPayOrderStringErrorHandler(
    private val viewModel: BusViewModel
) {
    fun handle(e: Throwable) {
        val errorMsg = e.msg
        val errorCode = e.code
        viewModel.getBusPayOrderListData.value = StateData.Error(errorCode, errorMsg)
    }
}
