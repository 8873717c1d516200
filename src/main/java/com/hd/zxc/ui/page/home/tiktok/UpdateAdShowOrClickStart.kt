/*
 * Builds an onStart action that marks updateAdShowOrClickData as Loading before the request result
 * arrives.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal fun updateAdShowOrClickStart(viewModel: HomeTikTokViewModel): suspend FlowCollector<String>.() -> Unit = {
    viewModel.updateAdShowOrClickData.setValue(StateData.Loading)
}
