/*
 * Sets getOddjobsData to StateData.Loading without emitting anything into the passed collector, so
 * later success or error states overwrite it.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.LingUser

import kotlinx.coroutines.flow.FlowCollector

class GetOddjobsLoadingHandler(
    private val viewModel: VipPayViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<LingUser?>) {
        viewModel.getOddjobsData.value = StateData.Loading
    }
}
