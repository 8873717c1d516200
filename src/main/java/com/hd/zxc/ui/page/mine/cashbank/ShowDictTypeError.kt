/*
 * Turns a flow failure, via getMsg and getCode, into StateData.Error on the given model's
 * dictTypeData.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.showDictTypeError(
    e: Throwable,
    model: AddCashBankViewModel
) {
    val msg = getMsg(e)
    val code = getCode(e)
    model.dictTypeData.value = StateData.Error(code, msg)
}
