/*
 * Collector that publishes each emitted ShopTotalBean to queryShopTotalData as StateData.Success.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ShopTotalBean
import kotlinx.coroutines.flow.FlowCollector

internal class ShopTotalCollector(private val model: MinePropertyViewModel) : FlowCollector<ShopTotalBean> {
    override suspend fun emit(value: ShopTotalBean) {
        model.queryShopTotalData.value = StateData.Success(value)
    }
}
