/*
 * Acts as a flow collector that publishes each emitted JTKBean as a Success state on the model.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JTKBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把收到的 JTKBean 作为成功状态写入 moreDealData
 */
class MoreDealCollector(val model: ZhuanViewModel) : FlowCollector<JTKBean> {
    /**
     * Each value replaces the current state; Loading and Error are never set here.
     */
    override suspend fun emit(value: JTKBean) {
        model.moreDealData.value = StateData.Success(value)
    }
}
