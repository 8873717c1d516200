/*
 * Sets accountListOwnerData to Loading for the raw-string path, without emitting anything.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun DeviceListViewModel.accountListOwnerStringLoading(flowCollector: FlowCollector<String>) {
    this.accountListOwnerData.value = StateData.Loading
}
