/*
 * When invoked, sets updateRewardAdShowOrClickData to Loading and emits nothing into the given
 * collector.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class UpdateRewardAdStart(private val model: HomeTopViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        model.updateRewardAdShowOrClickData.value=StateData.Loading
    }
}
