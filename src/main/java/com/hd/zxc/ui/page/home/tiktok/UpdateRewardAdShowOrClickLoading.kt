/*
 * Sets updateRewardAdShowOrClickData to StateData.Loading from an AppVersionBean flow collector,
 * marking a request in progress until Success or Error replaces it.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class UpdateRewardAdShowOrClickLoading constructor(
    private val viewModel: HomeTopViewModel
) {
    suspend fun FlowCollector<AppVersionBean>.onStart() {
        viewModel.updateRewardAdShowOrClickData.value = StateData.Loading
    }
}
