/*
 * Collector that posts every list it receives, empty ones included, to marrageData as a Success
 * state.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.CommonBean
import kotlinx.coroutines.flow.FlowCollector

class MarrageSuccessCollector(
    private val model: ImproveSignInfoViewModel
) : FlowCollector<List<CommonBean>> {
 override suspend fun emit(value: List<CommonBean>) {
   model.marrageData.value = StateData.Success(value)

 }
}
