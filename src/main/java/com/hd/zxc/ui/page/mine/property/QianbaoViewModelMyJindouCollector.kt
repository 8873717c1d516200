/*
 * Publishes every JinDouDKBean it receives to the model's myJindouData as StateData.Success.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

class QianbaoViewModelMyJindouCollector(private val model: QianbaoViewModel) : FlowCollector<JinDouDKBean> {
    override suspend fun emit(value: JinDouDKBean) {
        model.myJindouData.value = StateData.Success(value)
    }

}
