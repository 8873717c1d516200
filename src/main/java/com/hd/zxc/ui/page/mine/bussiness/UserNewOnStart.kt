/*
 * Posts StateData.Loading to the model's getUserNewData so observers can show progress.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.userNewOnStart(model:MinePropertyViewModel) {
    model.getUserNewData.value = StateData.Loading
}
