/*
 * Like the list variant, but emits the raw string for a collector to decode.
 */
package com.hd.zxc.ui.page.mine.monthReport

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun emitPlanReportString(
    stateFlow: FlowCollector<String>,
    await: Await<String>
) {
    stateFlow.emit(await.await())
}
