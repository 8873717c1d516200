/*
 * Flow error handler that ignores the collector and publishes the throwable's code and message,
 * read with getCode and getMsg, as an Error on model.jtkShangquanData.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class JtkShangquanErrorCatch(private val model: ZhuanViewModel) : suspend (FlowCollector<String>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val msg = e.getMsg()
        val code = e.getCode()
        model.jtkShangquanData.value = StateData.Error(code, msg)
    }
}
