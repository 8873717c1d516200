/*
 * Same as emitAwaitedBean: suspends on await, then emits the awaited value.
 */
package com.hd.zxc.ui.page.login

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<Any?>.emitAwaitedString(await: Await<*>) = emit(await.await())
