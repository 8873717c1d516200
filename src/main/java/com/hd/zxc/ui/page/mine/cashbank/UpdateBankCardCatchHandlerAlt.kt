/*
 * Maps a thrown failure from the bank card update to an error state with its code and message, set
 * on the view model's update data.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData

class UpdateBankCardCatchHandlerAlt(private val viewModel: AddCashBankViewModel) {
    fun invoke(it: Throwable) {
        // 处理异步执行过程中发生的异常
        val errorMsg = it.getMsg()
        val errorCode = it.getCode()
        viewModel.updateBankCardData.value = StateData.Error(errorCode, errorMsg)
    }
}
