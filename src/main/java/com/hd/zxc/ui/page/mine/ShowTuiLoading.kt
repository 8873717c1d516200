/*
 * Publishes StateData.Loading on the view model's tuiData through setValue.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<String>.showTuiLoading(viewModel: MineViewModel) {
    viewModel.tuiData.setValue(StateData.Loading)
}
