/*
 * Sets the view model's jtkActListData to StateData.Loading and emits nothing into the flow.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JTKActParentBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<JTKActParentBean>.jtkActListLoading(
    viewModel: ZhuanViewModel
) {
    viewModel.jtkActListData.value = StateData.Loading
}
