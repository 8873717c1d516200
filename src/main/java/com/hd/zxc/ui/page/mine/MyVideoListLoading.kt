/*
 * Builds a flow block that marks the model's video list state as Loading and emits nothing.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun myVideoListLoading(model: MineViewModel): suspend FlowCollector<String>.() -> Unit = {
    model.getMyVideoListData.value = StateData.Loading
}
