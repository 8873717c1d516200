/*
 * Marks getVipPriceData as Loading. It is shaped as a FlowCollector<String> extension so it can
 * serve as an onStart step.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.vipPriceLoading(model: VipPayViewModel) {
    model.getVipPriceData.value = StateData.Loading
}
