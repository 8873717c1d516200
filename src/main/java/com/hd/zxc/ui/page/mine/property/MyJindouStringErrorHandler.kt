/*
 * Error callback for the raw-string flow that, like the bean variant, copies the throwable's code
 * and msg into a StateData.Error on myJindouData and emits nothing.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class MyJindouStringErrorHandler(
    private val viewModel: QianbaoViewModel,
) : suspend (FlowCollector<String>, Throwable) -> Unit {

    /**
     * 处理接口报错
     */
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val msg = e.msg
        val code = e.code

        viewModel.myJindouData.value = StateData.Error(code = code, msg = msg)

    }
}
