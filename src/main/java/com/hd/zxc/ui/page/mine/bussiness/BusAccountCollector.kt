/*
 * Receives flow emissions, casts each to BusAccountBean and posts it to BusViewModel's
 * getBusAccountData as Success.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.BusAccountBean
import kotlinx.coroutines.flow.FlowCollector

class BusAccountCollector(
    private val viewModel: BusViewModel
):FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        viewModel.getBusAccountData.value = StateData.Success(value as BusAccountBean)
    }
}
