/*
 * Posts each emitted String unchanged as Success on RMBExchangeData, with none of
 * RMBExchangeResponseCollector's code checks or decryption.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

internal class RMBExchangeSuccessCollector(
    private val viewModel: GoldDetailViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.RMBExchangeData.value = StateData.Success(value)
    }
}
