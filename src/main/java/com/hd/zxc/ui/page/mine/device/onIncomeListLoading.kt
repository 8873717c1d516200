/*
 * Sets incomeListData to Loading for the String-typed flow and emits nothing.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<String>.onIncomeListLoading(viewModel: DeviceListViewModel) {
    viewModel.incomeListData.value = StateData.Loading
}
