/*
 * Collects price-log emissions by casting each value to a list of PriceLogItem and publishing it
 * as Success on getPriceLogData.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import com.hd.zxc.bean.PriceLogItem
import kotlinx.coroutines.flow.FlowCollector

class GetPriceLogCollector(private val viewModel: MinePropertyViewModel): FlowCollector<Any?> {
	override suspend fun emit(it: Any?) {
		@Suppress("UNCHECKED_CAST")
		val data = it as List<PriceLogItem>
		viewModel.getPriceLogData.value = StateData.Success(data)
	}

}
