/*
 * Sets the view model's oddjobs state to Loading and emits nothing to the collector.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.emitLoadingOddjobs(model: MinePropertyViewModel) {
    model.getOddjobsData.value= StateData.Loading
}
