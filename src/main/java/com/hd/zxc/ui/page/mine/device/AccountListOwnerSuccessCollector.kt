/*
 * Publishes an already parsed account list as a Success state; unlike the raw-string path, no
 * envelope checks or decryption happen here.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AccountListBean
import kotlinx.coroutines.flow.FlowCollector

class AccountListOwnerSuccessCollector(private val viewModel: DeviceListViewModel) :
    FlowCollector<List<AccountListBean>> {
    override suspend fun emit(value: List<AccountListBean>) {
        viewModel.accountListOwnerData.value = StateData.Success(value)
    }
}
