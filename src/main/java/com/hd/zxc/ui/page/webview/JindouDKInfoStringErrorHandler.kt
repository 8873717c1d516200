/*
 * Same error handling as the JinDouDKBean handler, but for flows of raw response strings. It
 * publishes StateData.Error on jindouDKInfoData.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData

class JindouDKInfoStringErrorHandler(
    private val model: BigDBH5Model
) {

    suspend operator fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<String>,
        e: Throwable
    ) {
        val msg = getMsg(e)
        val code = getCode(e)
        model.jindouDKInfoData.value = StateData.Error(code, msg)
    }

}
