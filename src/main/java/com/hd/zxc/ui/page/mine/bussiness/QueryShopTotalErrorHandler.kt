/*
 * Error handler for the typed ShopTotalBean flow: any throwable becomes a StateData.Error built
 * from its code and msg, and nothing is emitted downstream.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.ShopTotalBean
import kotlinx.coroutines.flow.FlowCollector

class QueryShopTotalErrorHandler(
    private val model: MinePropertyViewModel
) : suspend (FlowCollector<ShopTotalBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ShopTotalBean>, throwable: Throwable) = with(collector) {
        model.queryShopTotalData.value = StateData.Error(
            throwable.code,
            throwable.msg
        )
    }
}
