/*
 * Marks the bind-phone request as loading by setting bindPhoneData to Loading. Nothing is emitted
 * into the String collector.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class BindPhoneLoadingStringFlow(
    private val viewModel: UpdatePhoneViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        viewModel.bindPhoneData.value = StateData.Loading
    }
}
