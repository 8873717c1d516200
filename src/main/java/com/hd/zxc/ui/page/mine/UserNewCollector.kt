/*
 * Receives the parsed UserBean from a user-info request flow and publishes it as a Success state
 * on the view model's getUserNewData.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取用户信息请求回调接收器
 */
class UserNewCollector(
    private val viewModel: MineViewModel,
) : FlowCollector<UserBean> {
    override suspend fun emit(value: UserBean) {
        viewModel.getUserNewData.value = StateData.Success(value)
    }
}
