/*
 * Collector for the unencrypted Jindou path: each emitted bean, possibly null, becomes a Success
 * state in myJindouData.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

class VipPayMyJindouSuccessCollector(private val model: VipPayViewModel) : FlowCollector<JinDouDKBean?> {
    override suspend fun emit(value: JinDouDKBean?) {
        model.myJindouData.value = StateData.Success(value)
    }
}
