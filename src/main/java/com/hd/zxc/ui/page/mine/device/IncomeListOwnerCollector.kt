/*
 * A FlowCollector that publishes each list it receives to incomeListOwnerData as
 * StateData.Success, replacing the previous state.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData
import com.hd.zxc.bean.DeviceIncomeListBean
import kotlinx.coroutines.flow.FlowCollector

class IncomeListOwnerCollector(private val viewModel: DeviceListViewModel) :
    FlowCollector<List<DeviceIncomeListBean>> {
    override suspend fun emit(value: List<DeviceIncomeListBean>) {
        viewModel.incomeListOwnerData.value = StateData.Success(value)
    }
}
