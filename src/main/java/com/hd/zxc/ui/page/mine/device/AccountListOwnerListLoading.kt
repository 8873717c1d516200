/*
 * Sets accountListOwnerData to the Loading state; nothing is emitted to the flow collector.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AccountListBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun DeviceListViewModel.accountListOwnerListLoading(flowCollector: FlowCollector<List<AccountListBean>>) {
    this.accountListOwnerData.value = StateData.Loading
}
