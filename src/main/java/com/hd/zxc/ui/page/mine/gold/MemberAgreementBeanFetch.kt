/*
 * Awaits the wrapped request's WebBean and emits that single value to the FlowCollector it is
 * called on.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.zxc.bean.WebBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

class MemberAgreementBeanFetch(private val await: Await<WebBean>) {
    suspend fun FlowCollector<WebBean>.emitAwaited() {
        @Suppress("DEPRECATION")
        emit(await.await())
    }
}
