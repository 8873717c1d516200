/*
 * Sets the view model's video-list data to an error state built from the throwable's code and msg
 * when the string response stream fails.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class MineVideoListCatchHandler(private val viewModel: MineViewModel) {
    suspend operator fun invoke(
        flow: FlowCollector<String>,
        throwable: Throwable
    ) {
        viewModel.getMyVideoListData.value = StateData.Error(
            throwable.code,
            throwable.msg
        )
    }
}
