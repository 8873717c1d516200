/*
 * Error hook for an AppVersionBean flow, the typed counterpart of the String-flow handler: it
 * stores the thrown exception's code and msg as an Error on updateRewardAdShowOrClickData,
 * overwriting Loading or any earlier state.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class UpdateRewardAdShowOrClickVersionErrorHandler constructor(
    private val viewModel: HomeTopViewModel
) {
    suspend fun FlowCollector<AppVersionBean>.onError(e: Throwable) {
        val errorMsg = e.msg
        val errorCode = e.code
        viewModel.updateRewardAdShowOrClickData.value = StateData.Error(errorCode, errorMsg)
    }
}
