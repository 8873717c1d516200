/*
 * Publishes each received JinDouDKBean to the model's jindouDKInfoData as a Success state, so it
 * can end a flow.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

class JindouDKInfoCollector(private val model: BigDBH5Model) : FlowCollector<JinDouDKBean> {
    override suspend fun emit(value: JinDouDKBean) {
        model.jindouDKInfoData.value = StateData.Success(value)
    }

}
