/*
 * Posts an Error state to couponDKPriceData, using the code and message that getCode and getMsg
 * take from the throwable.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.couponDKPriceOnError(
    e: Throwable, model: ChongzhiDetailViewModel
) {
    val msg = getMsg(e)
    val code = getCode(e)
    model.couponDKPriceData.value = StateData.Error(code, msg)
}
