/*
 * Marks the share-URL request as in progress by setting shareUrlData to Loading; nothing is
 * emitted into the collector.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector

class ShareUrlLoadingFlow(private val viewModel: HomeTopViewModel) {
    suspend operator fun invoke(collector: FlowCollector<AppVersionBean>) {
        viewModel.shareUrlData.value = StateData.Loading
    }
}
