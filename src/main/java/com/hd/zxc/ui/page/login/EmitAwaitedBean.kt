/*
 * Suspends on the request's await and emits its result to this collector.
 */
package com.hd.zxc.ui.page.login

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<Any?>.emitAwaitedBean(await: Await<*>) = emit(await.await())
