/*
 * Mirrors the bean-flow error handler for the raw string flow by posting the throwable's code and
 * msg as an Error.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.jtkActListStringError(
    viewModel: ZhuanViewModel, e: Throwable
) {
    val errorMsg = e.msg
    val errorCode = e.code
    viewModel.jtkActListData.value = StateData.Error(errorCode, errorMsg)
}
