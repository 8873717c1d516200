package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ShopTotalBean
import kotlinx.coroutines.flow.FlowCollector

class QueryShopTotalLoadingBlock(
    private val model: MinePropertyViewModel
) : suspend FlowCollector<ShopTotalBean>.() -> Unit {
    /**
     * Emits nothing itself; its only effect is setting queryShopTotalData to Loading.
     */
    override suspend fun FlowCollector<ShopTotalBean>.invoke() {
        model.queryShopTotalData.value = StateData.Loading
    }
}
