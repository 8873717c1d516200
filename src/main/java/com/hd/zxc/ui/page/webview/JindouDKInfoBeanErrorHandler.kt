/*
 * Error handler for JinDouDKBean flows that emits nothing to the collector. It turns the exception
 * into a StateData.Error on the model's jindouDKInfoData, using the library's code and message
 * extraction.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.JinDouDKBean

class JindouDKInfoBeanErrorHandler(
    private val model: BigDBH5Model
) {

    suspend operator fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<JinDouDKBean?>,
        e: Throwable
    ) {
        val msg = getMsg(e)
        val code = getCode(e)
        model.jindouDKInfoData.value = StateData.Error(code, msg)
    }

}
