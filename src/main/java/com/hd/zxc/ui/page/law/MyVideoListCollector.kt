/*
 * Final stage of the plain request: each emitted video list is published to the model as
 * StateData.Success.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

class MyVideoListCollector(private val model: LawViewModel) :
    FlowCollector<List<VideoListItem>> {

    override suspend fun emit(value: List<VideoListItem>) {
        model.getMyVideoListData.value = StateData.Success(value)
    }

}
