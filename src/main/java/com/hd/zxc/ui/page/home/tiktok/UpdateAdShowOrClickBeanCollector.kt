/*
 * Posts each AppVersionBean emitted by the flow as a Success on updateAdShowOrClickData, for
 * replies that already arrive as a bean.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateAdShowOrClickBeanCollector(
    private val viewModel: HomeTikTokViewModel
) : FlowCollector<AppVersionBean> {
    override suspend fun emit(value: AppVersionBean) {
        viewModel.updateAdShowOrClickData.setValue(StateData.Success(value))
    }
}
