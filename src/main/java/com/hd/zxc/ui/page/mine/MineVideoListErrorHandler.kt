/*
 * When the item-list stream fails, sets the view model's video-list data to an error state from
 * the throwable's code and msg, callable through invoke.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

class MineVideoListErrorHandler(private val viewModel: MineViewModel) {
    suspend operator fun invoke(
        flow: FlowCollector<List<VideoListItem>>,
        throwable: Throwable
    ) {
        viewModel.getMyVideoListData.value =
            StateData.Error(throwable.code, throwable.msg)
    }
}
