/*
 * Collector that publishes each received shop total as Success in the view model's
 * queryShopTotalData.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ShopTotalBean
import kotlinx.coroutines.flow.FlowCollector

class QueryShopTotalCollector(private val viewModel: MinePropertyViewModel) : FlowCollector<ShopTotalBean> {
    override suspend fun emit(value: ShopTotalBean) {
        viewModel.queryShopTotalData.value = StateData.Success(value)
    }
}
