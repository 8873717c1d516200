/*
 * Flow collector that posts each emitted WXLoginBean to the view model's userLoginWXData as
 * Success. It has no loading or error handling of its own.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.WXLoginBean
import kotlinx.coroutines.flow.FlowCollector

class VipPayUserLoginWXSuccessCollector(
    private val viewModel: VipPayViewModel
) : FlowCollector<WXLoginBean> {
    override suspend fun emit(value: WXLoginBean) {
        viewModel.userLoginWXData.value = StateData.Success(value)
    }
}
