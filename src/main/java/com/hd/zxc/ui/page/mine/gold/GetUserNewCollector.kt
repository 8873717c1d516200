/*
 * Collects the user request's UserBean, null included, and publishes it to the view model's
 * getUserNewData as StateData.Success.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class GetUserNewCollector(private val viewModel: GoldDetailViewModel) : FlowCollector<UserBean?> {
    override suspend fun emit(userBean: UserBean?) {
        viewModel.getUserNewData.value = StateData.Success(userBean)
    }
}
