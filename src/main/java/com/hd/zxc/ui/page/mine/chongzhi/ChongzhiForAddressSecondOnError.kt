/*
 * Turns a failure into an Error state on chongzhiForAddressSecondData, reading the code and
 * message from the Throwable through the code and msg extensions.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * @describe 充值列表之详细充值onError
 */
internal suspend fun FlowCollector<String>.chongzhiForAddressSecondOnError(
    e: Throwable,
    model: ChongzhiDetailViewModel,
) {
    val errMsg = e.msg
    val code = e.code
    model.chongzhiForAddressSecondData.value = StateData.Error(code, errMsg)
}
