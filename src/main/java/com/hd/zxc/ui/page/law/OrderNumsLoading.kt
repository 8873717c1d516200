/*
 * Sets the view model's getOrderNumsData to Loading, in the shape a flow onStart action expects.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class OrderNumsLoading(private val viewModel: LawViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        viewModel.getOrderNumsData.value = (StateData.Loading)
    }
}
