/*
 * Publishes StateData.Loading to viewModel.getUserNewData each time it is invoked; the collector
 * receives nothing.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class LoadingStringBlock(private val viewModel: LawViewModel) {

    suspend operator fun invoke(collector: FlowCollector<String>) {
        viewModel.getUserNewData.value = StateData.Loading
    }
}
