/*
 * onStart hook that sets shareUrlData to Loading before the share-URL flow body awaits the
 * response.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class ShareUrlStart(private val model: HomeTikTokViewModel) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        model.shareUrlData.value = StateData.Loading
    }
}
