/*
 * Posts each parsed UserBean to getUserNewData as StateData.Success, while userNewOnStart and
 * userNewOnError set the other states.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class UserNewSuccessCollector( private val model:MinePropertyViewModel): FlowCollector<UserBean> {
    override suspend fun emit(value: UserBean) {
        model.getUserNewData.value= StateData.Success(value)
    }
}
