/*
 * Casts each collected value to a list of DeviceIncomeListBean and publishes it as Success in
 * incomeListData. A value that is not a List throws at the cast.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData
import com.hd.zxc.bean.DeviceIncomeListBean
import kotlinx.coroutines.flow.FlowCollector

class IncomeListSuccessCollector(private val viewModel: DeviceListViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.incomeListData.value =
            StateData.Success(value as List<DeviceIncomeListBean>)
    }
}
