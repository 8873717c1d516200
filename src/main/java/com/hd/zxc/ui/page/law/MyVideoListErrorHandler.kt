/*
 * When a request fails, reads the throwable's msg and code and publishes them as StateData.Error
 * on the view model's getMyVideoListData. The collector argument is not used.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误处理器
 */
class MyVideoListErrorHandler(private val viewModel: LawViewModel) {
    suspend operator fun invoke(emit: FlowCollector<MutableList<VideoListItem>>, th: Throwable) {
        val msg = th.msg
        val code = th.code
        viewModel.getMyVideoListData.value = StateData.Error(code, msg)
    }
}
