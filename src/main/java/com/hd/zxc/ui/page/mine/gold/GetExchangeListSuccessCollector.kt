/*
 * Publishes each emitted GoldExchangeBean to getExchangeListData as Success. A null value is
 * passed through as Success(null) rather than treated as an error.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import com.hd.zxc.bean.GoldExchangeBean
import kotlinx.coroutines.flow.FlowCollector

class GetExchangeListSuccessCollector(private val model: GoldDetailViewModel) : FlowCollector<GoldExchangeBean?> {
    override suspend fun emit(value: GoldExchangeBean?) {
        model.getExchangeListData.value = StateData.Success(value)
    }
}
