/*
 * Writes each emitted order, even a null one, into addRechargeOrderBusData as StateData.Success on
 * the given view model.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector

class AddRechargeOrderBusCollector(private val model: RechangeViewModel) : FlowCollector<ChongzhiOrderBean?> {
    /**
     * 网络请求回调 - 接收Success网络数据
     */
    override suspend fun emit(value: ChongzhiOrderBean?) {
        model.addRechargeOrderBusData.value = StateData.Success(value)
    }
}
