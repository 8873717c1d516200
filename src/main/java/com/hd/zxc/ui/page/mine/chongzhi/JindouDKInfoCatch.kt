/*
 * Turns a flow failure into StateData.Error on jindouDKInfoData, using the code and message taken
 * from the throwable, and emits nothing.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.jindouDKInfoCatch(e: Throwable, model: VipPayViewModel) {
    val msg = e.getMsg()
    val code = e.getCode()
    model.jindouDKInfoData.value = StateData.Error(code, msg)
}
