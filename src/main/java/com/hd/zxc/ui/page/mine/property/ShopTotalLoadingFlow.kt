/*
 * Run with the flow's collector when the request starts, it sets the shared shop-total state to
 * Loading and emits nothing.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ShopTotalBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求开始时发布加载状态
 */
class ShopTotalLoadingFlow(
    private val model: MinePropertyViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ShopTotalBean>) {
        model.queryShopTotalData.value = StateData.Loading
    }
}
