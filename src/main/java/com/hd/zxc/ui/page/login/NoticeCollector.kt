/*
 * Publishes each emitted value to noticeData as Success; any value that is not a MessageItem makes
 * the cast throw.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.state.StateData
import com.hd.zxc.bean.MessageItem
import kotlinx.coroutines.flow.FlowCollector

class NoticeCollector(private val model: LoginViewModel) : FlowCollector<Any> {
	override suspend fun emit(value: Any) {
		val data = value as MessageItem
		model.noticeData.value = StateData.Success(data)
	}
}
