/*
 * Suspends on the awaited request and emits its response text downstream.
 */
package com.hd.zxc.ui.page.zhuan

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

suspend fun FlowCollector<String?>.jtkActTransformBody(await: Await<String?>) {
    emit(await.await())
}
