/*
 * Awaits an RxHttp string response and emits it to the current flow collector.
 */
package com.hd.zxc.ui.page.mine.rechange

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend inline fun FlowCollector<String>.memberAgreementAwait(await: Await<String>) {
    emit(await.await())
}
