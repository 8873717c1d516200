/*
 * Flow body that awaits the share-URL request and emits its String result once to the collector.
 */
package com.hd.zxc.ui.page.home.tiktok

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class ShareUrlFlow(private val await: Await<String>) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
