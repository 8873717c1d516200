/*
 * Suspends on the Await for one string and emits it to the given collector.
 */
package com.hd.zxc.ui.page.home.tiktok

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class ShareUrlAwaitFlow(private val await: Await<String>) {

	suspend fun collect(collector: FlowCollector<String>) {
		collector.emit(await.await())
	}

}
