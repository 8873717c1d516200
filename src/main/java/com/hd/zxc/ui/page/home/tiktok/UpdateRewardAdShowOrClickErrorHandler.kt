/*
 * Error hook for a String flow: it takes the code and msg extensions of the thrown exception and
 * stores them as an Error on updateRewardAdShowOrClickData, replacing whatever state was there.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class UpdateRewardAdShowOrClickErrorHandler constructor(
    private val viewModel: HomeTopViewModel
) {
    suspend fun FlowCollector<String>.onError(e: Throwable) {
        val errorMsg = e.msg
        val errorCode = e.code
        viewModel.updateRewardAdShowOrClickData.value = StateData.Error(errorCode, errorMsg)
    }
}
