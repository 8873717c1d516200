/*
 * Start hook, shaped like an onStart action, that marks viewModel.jindouDKInfoData as Loading.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class JindouDKInfoOnStart(private val viewModel: MerchantViewModel) {

    suspend operator fun invoke(collector: FlowCollector<String>) {
        viewModel.jindouDKInfoData.value = StateData.Loading
    }
}
