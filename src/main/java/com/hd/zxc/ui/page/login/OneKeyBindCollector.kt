/*
 * Posts every UserBean a flow emits into the model's oneKeyBindData as Success, replacing whatever
 * state it held.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.state.StateData
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class OneKeyBindCollector(
    private val model: LoginViewModel
) : FlowCollector<UserBean> {
    override suspend fun emit(value: UserBean) {
        model.oneKeyBindData.value = StateData.Success(value)
    }
}
