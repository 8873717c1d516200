/*
 * Publishes an Error state in incomeListData, built from the throwable's code and msg extensions.
 * Nothing is emitted to the collector.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<String>.onIncomeListError(e: Throwable, viewModel: DeviceListViewModel) {
    viewModel.incomeListData.value = StateData.Error(e.code, e.msg)
}
