/*
 * Suspends on the given request until it completes, then emits the resulting user downstream.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.zxc.bean.LingUser
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<LingUser>.emitAwaitedUser(await: Await<LingUser>) {
emit(await.await())

}
