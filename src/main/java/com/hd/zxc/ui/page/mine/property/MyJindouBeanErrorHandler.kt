/*
 * Error callback for JinDouDKBean flows that reads code and msg from the throwable and publishes
 * them as StateData.Error on the view model's myJindouData, emitting nothing downstream.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

class MyJindouBeanErrorHandler(
    private val viewModel: QianbaoViewModel,
) : suspend (FlowCollector<JinDouDKBean>, Throwable) -> Unit {

    /**
     * 处理接口报错
     */
    override suspend fun invoke(collector: FlowCollector<JinDouDKBean>, e: Throwable) {
        val msg = e.msg
        val code = e.code

        viewModel.myJindouData.value = StateData.Error(code = code, msg = msg)

    }
}
