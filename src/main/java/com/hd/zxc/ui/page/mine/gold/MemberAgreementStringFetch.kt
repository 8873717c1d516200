/*
 * Awaits the wrapped request's String body and emits it once to the FlowCollector receiver.
 */
package com.hd.zxc.ui.page.mine.gold

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class MemberAgreementStringFetch(private val await: Await<String>) {
    suspend fun FlowCollector<String>.emitAwaited() {
        @Suppress("DEPRECATION")
        emit(await.await())
    }
}
