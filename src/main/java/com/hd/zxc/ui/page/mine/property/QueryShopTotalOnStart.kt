/*
 * Builds an onStart block that sets queryShopTotalData to Loading before the string flow emits.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun queryShopTotalOnStart(viewModel: MinePropertyViewModel): suspend FlowCollector<String>.() -> Unit {
    return {
        viewModel.queryShopTotalData.value = StateData.Loading
    }
}
