/*
 * Converts a failure during the bank card update into an error state carrying its code and
 * message, posted on the view model.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData

class UpdateBankCardCatchHandler(private val viewModel: AddCashBankViewModel) {
    fun invoke(it: Throwable) {
        // 处理异步执行过程中发生的异常
        val errorMsg = it.getMsg()
        val errorCode = it.getCode()
        viewModel.updateBankCardData.value = StateData.Error(errorCode, errorMsg)
    }
}
