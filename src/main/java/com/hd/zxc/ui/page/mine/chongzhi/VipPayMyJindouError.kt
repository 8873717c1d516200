/*
 * Builds a flow catch handler that posts an Error with the throwable's code and msg to
 * myJindouData.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun vipPayMyJindouError(model: VipPayViewModel): suspend FlowCollector<String>.(cause: Throwable) -> Unit = { cause ->
    val msg = cause.msg
    val code = cause.code
    model.myJindouData.value = StateData.Error(code, msg)
}
