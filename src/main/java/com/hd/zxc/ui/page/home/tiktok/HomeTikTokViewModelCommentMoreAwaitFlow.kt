/*
 * Suspends on a pending string Await and emits its result once; if await throws, nothing is
 * emitted and the exception reaches the flow.
 */
package com.hd.zxc.ui.page.home.tiktok

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class HomeTikTokViewModelCommentMoreAwaitFlow(private val await: Await<String>) :
    suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        await.await().let { collector.emit(it) }
    }
}
