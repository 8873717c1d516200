/*
 * Cold flow that awaits the pay-record request only when collected, then emits its single result.
 */
package com.hd.zxc.ui.page.mine.mypackage

import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

internal fun PackageTimesViewModel.payRecordFlow(await: Await<String?>) = flow {
    emit(await.await())
}
