/*
 * Publishes an already parsed JinDouDKBean as StateData.Success on myJindouData; a null or
 * non-bean value throws at the cast.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

// Bean解析收集器（非加密响应）
class MyJindouBeanCollector(private val model: BigDBH5Model) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // 直接接收已解析的JinDouDKBean对象
        val bean = value as JinDouDKBean
        model.myJindouData.value = StateData.Success(bean)
    }
}
