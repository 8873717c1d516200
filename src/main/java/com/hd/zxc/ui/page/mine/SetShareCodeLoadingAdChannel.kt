/*
 * Marks the view model's share-code state as Loading, without emitting anything to the receiving
 * collector.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AdChannelBean
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<AdChannelBean>.setShareCodeLoadingAdChannel(viewModel: MineViewModel) {
    viewModel.updateShareCodeData.value = StateData.Loading
}
