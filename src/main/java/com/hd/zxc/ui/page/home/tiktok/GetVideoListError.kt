/*
 * Flow catch handler that turns any upstream failure into StateData.Error on getVideoListData,
 * taking the code and message from the throwable; it emits nothing, so the flow ends.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

class GetVideoListError(private val model: HomeTikTokViewModel) : suspend (FlowCollector<List<VideoListItem>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<VideoListItem>>, e: Throwable) {
        model.getVideoListData.value = StateData.Error(getCode(e), getMsg(e))
    }
}
