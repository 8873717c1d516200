/*
 * Suspends until the awaited request returns an AdChannelBean, then emits it downstream.
 */
package com.hd.zxc.ui.page.mine

import com.hd.zxc.bean.AdChannelBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend inline fun FlowCollector<AdChannelBean>.emitAwaitedAdChannel(await: Await<AdChannelBean>) {
    emit(await.await())
}
