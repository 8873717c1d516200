/*
 * Turns a failed notice flow into an Error state on noticeData, carrying the throwable's code and
 * message.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class NoticeErrorHandler(private val model: LoginViewModel) {
	suspend operator fun invoke(flow: FlowCollector<String>, t: Throwable) {
		model.noticeData.value = StateData.Error(t.code, t.msg)
	}
}
