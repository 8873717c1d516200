package com.hd.zxc.ui.page.mine.monthReport

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

/**
 * Emits the one String result; a failing await throws instead of emitting.
 */
internal suspend fun FlowCollector<String>.rechargeReportFlow(
    await: Await<String>,
) {
    emit(await.await())
}
