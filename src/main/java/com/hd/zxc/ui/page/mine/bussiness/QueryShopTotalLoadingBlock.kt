/*
 * Flow start block that sets queryShopTotalData to Loading before any result; it emits nothing to
 * the collector.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ShopTotalBean
import kotlinx.coroutines.flow.FlowCollector

class QueryShopTotalLoadingBlock(
    private val model: MinePropertyViewModel
) : suspend (FlowCollector<ShopTotalBean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ShopTotalBean>) = with(collector) {
        model.queryShopTotalData.value = StateData.Loading
    }
}
