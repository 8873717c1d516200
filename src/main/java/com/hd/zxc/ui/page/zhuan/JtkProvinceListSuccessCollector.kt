/*
 * Stores every emitted String unchanged as a Success state in viewModel.jtkProvinceListData,
 * without the code check or decryption of the decrypting collector.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

private class JtkProvinceListSuccessCollector(
    private val viewModel: ZhuanViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.jtkProvinceListData.value = StateData.Success(value)
    }
}
