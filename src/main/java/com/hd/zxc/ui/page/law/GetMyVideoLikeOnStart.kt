/*
 * Sets the list state to Loading before the encrypted request starts; nothing is emitted.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class GetMyVideoLikeOnStart(private val viewModel: LawViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        viewModel.getMyVideoListData.value = StateData.Loading
    }
}
