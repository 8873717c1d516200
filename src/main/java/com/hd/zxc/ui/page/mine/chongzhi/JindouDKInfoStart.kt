/*
 * Sets jindouDKInfoData to StateData.Loading without emitting anything into the flow.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.jindouDKInfoStart(model: VipPayViewModel) {
    model.jindouDKInfoData.value = StateData.Loading
}
