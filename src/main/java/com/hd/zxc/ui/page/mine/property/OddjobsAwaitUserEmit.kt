/*
 * Suspends until the RxHttp Await yields a LingUser, then emits that user into this collector.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.zxc.bean.LingUser
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<LingUser>.awaitAndEmitUser(await: Await<LingUser>) {
    emit(await.await())
}
