/*
 * Flow body that suspends on the notice request and emits its reply string once.
 */
package com.hd.zxc.ui.page.login

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class NoticeFlowBody(private val await: Await<String>) {
	suspend operator fun invoke(flow: FlowCollector<String>) {
		flow.emit(await.await())
	}
}
