/*
 * Builds a flow catch handler that turns any upstream failure into an Error state, using the
 * throwable's code and msg.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal fun updateAdShowOrClickError(
    viewModel: HomeTikTokViewModel
): suspend FlowCollector<String>.(Throwable) -> Unit = {
    viewModel.updateAdShowOrClickData.setValue(StateData.Error(it.code, it.msg))
}
