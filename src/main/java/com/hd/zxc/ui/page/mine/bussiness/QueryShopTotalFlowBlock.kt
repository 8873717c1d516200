/*
 * Flow body that suspends on the rxhttp Await and emits its single ShopTotalBean; anything await
 * throws propagates out.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.zxc.bean.ShopTotalBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class QueryShopTotalFlowBlock(
    private val await: Await<ShopTotalBean>
) : suspend (FlowCollector<ShopTotalBean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ShopTotalBean>) = with(collector) {
        emit(await.await())
    }
}
