/*
 * Flow start action that sets noticeData to Loading before any notice value is emitted.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class NoticeLoadingStarter(private val model: LoginViewModel) {
	suspend operator fun invoke(collector: FlowCollector<String>) {
		model.noticeData.value = StateData.Loading
	}
}
