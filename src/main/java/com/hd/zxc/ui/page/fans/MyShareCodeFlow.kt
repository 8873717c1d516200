/*
 * Flow body: suspends on the awaited request and emits its response once.
 */
package com.hd.zxc.ui.page.fans

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 *@Description: 我的分享码
 */
suspend fun FlowCollector<String>.merchantYearNewCountFlow(
    await: Await<String>,
) {
    emit(await.await())
}
