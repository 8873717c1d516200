/*
 * A suspend function object usable as an onStart action, setting incomeListOwnerData to
 * StateData.Loading without emitting anything.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class IncomeListOwnerStart(private val viewModel: DeviceListViewModel) :
    suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        viewModel.incomeListOwnerData.value = StateData.Loading
    }
}
