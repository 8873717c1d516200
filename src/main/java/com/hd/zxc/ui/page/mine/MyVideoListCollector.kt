/*
 * Publishes each emitted video list to the model's getMyVideoListData as StateData.Success, acting
 * as the terminal collector of a list-typed flow.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

class MyVideoListCollector(
    private val model: MineViewModel,
) : FlowCollector<List<VideoListItem>> {

    override suspend fun emit(value: List<VideoListItem>) {
        model.getMyVideoListData.value = StateData.Success(value)
    }

}
