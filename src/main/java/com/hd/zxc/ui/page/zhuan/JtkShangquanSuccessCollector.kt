/*
 * Collector for already parsed beans: each emitted ShangquanBean is wrapped in StateData.Success
 * and written to model.jtkShangquanData.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ShangquanBean
import kotlinx.coroutines.flow.FlowCollector

class JtkShangquanSuccessCollector(private val model: ZhuanViewModel) : FlowCollector<ShangquanBean> {

    override suspend fun emit(value: ShangquanBean) {
        model.jtkShangquanData.value = StateData.Success(value)
    }
}
