/*
 * Flow error handler that turns any request Throwable into an Error state on getVipPriceData. It
 * takes the code and message from the throwable's code and msg extensions.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.vipPriceError(
    e: Throwable,
    model: VipPayViewModel
) {
    val msg = e.msg
    val code = e.code
    model.getVipPriceData.value = StateData.Error(code, msg)

}
