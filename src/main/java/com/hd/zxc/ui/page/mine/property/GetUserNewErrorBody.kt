/*
 * Flow catch stage that posts the failure's code and msg, read through library extension
 * properties, as an Error to getUserNewData.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class GetUserNewErrorBody(private val model: MinePropertyViewModel) : suspend (FlowCollector<String>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
		this@GetUserNewErrorBody.model.getUserNewData.value = StateData.Error(e.code, e.msg)
	}
}
