/*
 * Sets the share-code state to Loading for a String-typed flow, emitting nothing.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<String>.setShareCodeLoadingString(viewModel: MineViewModel) {
    viewModel.updateShareCodeData.value = StateData.Loading
}
