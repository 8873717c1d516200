/*
 * onStart stage that marks getUserNewData as Loading before the request in the flow body is
 * awaited.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class GetUserNewLoadingBody(private val model: MinePropertyViewModel) : suspend (FlowCollector<String>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<String>) {
		this@GetUserNewLoadingBody.model.getUserNewData.value = StateData.Loading
	}
}
