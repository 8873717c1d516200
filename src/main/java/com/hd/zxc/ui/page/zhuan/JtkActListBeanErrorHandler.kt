/*
 * Posts a flow failure to the view model's jtkActListData as an Error built from the throwable's
 * code and msg; nothing is emitted.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.JTKActParentBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<JTKActParentBean>.jtkActListBeanError(
    viewModel: ZhuanViewModel, e: Throwable
) {
    val errorMsg = e.msg
    val errorCode = e.code
    viewModel.jtkActListData.value = StateData.Error(errorCode, errorMsg)
}
