/*
 * Builds an onStart action that sets queryShopTotalData to Loading before the flow emits anything.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal fun MinePropertyViewModel.createShopTotalOnStart(): suspend FlowCollector<String>.() -> Unit =
    {
        queryShopTotalData.value = StateData.Loading
    }
