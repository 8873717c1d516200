/*
 * onStart step that sets getExchangeListData to Loading. It emits nothing, so the request flow
 * continues unchanged.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class GetExchangeListOnStart(private val model: GoldDetailViewModel) {
    suspend operator fun invoke(flowCollector: FlowCollector<String>) {
        model.getExchangeListData.value = StateData.Loading
    }
}
