/*
 * Error handler for the raw String flow whose values QueryShopTotalCollector parses; the
 * throwable's code and msg become a StateData.Error in queryShopTotalData.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class QueryShopTotalRawErrorHandler(
    private val model: MinePropertyViewModel
) : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, throwable: Throwable) = with(collector) {
        model.queryShopTotalData.value = StateData.Error(
            throwable.code,
            throwable.msg
        )
    }
}
