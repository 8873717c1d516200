/*
 * Flow body that emits the single String result awaited from an RxHttp Await.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.GetOddjobsFlowBody(await: Await<String>) {
	emit(await.await())
}
