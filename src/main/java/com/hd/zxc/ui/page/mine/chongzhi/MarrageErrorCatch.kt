/*
 * Catch handler for the String flow; it posts the throwable's code and msg to marrageData as an
 * Error state, used as catch { invoke(model, it) }.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend operator fun FlowCollector<String>.invoke(
    model: ImproveSignInfoViewModel,
    it: Throwable
) {
   val msg = it.msg
   val code = it.code
   model.marrageData.value = StateData.Error(code, msg)
 }
