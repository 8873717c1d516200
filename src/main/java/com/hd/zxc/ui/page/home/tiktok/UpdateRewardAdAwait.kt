/*
 * Emits the awaited string reply into the given collector, so this class can act as the body of a
 * flow.
 */
package com.hd.zxc.ui.page.home.tiktok

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class UpdateRewardAdAwait(private val await: Await<String>) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(await.await())
    }
}
