/*
 * Suspends on the given request and emits its string result into this collector.
 */
package com.hd.zxc.ui.page.home

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String>.emitVideoCommentMore(await: Await<String>) {
    emit(await.await())
}
