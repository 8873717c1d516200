/*
 * Builds a flow onStart action that publishes Loading on getPriceLogData before any value is
 * awaited.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun getPriceLogOnStart(viewModel: MinePropertyViewModel): suspend FlowCollector<String>.() -> Unit = {
	viewModel.getPriceLogData.value = StateData.Loading
}
