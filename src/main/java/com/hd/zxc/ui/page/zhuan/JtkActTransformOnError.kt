/*
 * Flow error step: turns a throwable into an Error on jtkActTransformData, carrying its code and
 * msg.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.code
import com.hd.libs.net.msg
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String?>.jtkActTransformOnError(model: ZhuanViewModel, e: Throwable) {
    val msg = e.msg
    val code: String = e.code
    model.jtkActTransformData.value =
        com.hd.libs.state.StateData.Error(code, msg)
}
