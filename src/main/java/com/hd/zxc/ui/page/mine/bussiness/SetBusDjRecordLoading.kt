/*
 * Suspending collector extension that sets BusViewModel.getBusDjRecordData to Loading.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.setBusDjRecordLoading(
    model: BusViewModel,
) {
    model.getBusDjRecordData.value = StateData.Loading
}
