/*
 * Builds an onStart action that sets the view model's createOrderData to Loading before upstream
 * work runs.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun createOrderOnStart(viewModel: VipPayViewModel): suspend FlowCollector<String>.() -> Unit {
    return { viewModel.createOrderData.value = StateData.Loading }
}
