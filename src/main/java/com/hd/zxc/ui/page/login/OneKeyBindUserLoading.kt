/*
 * UserBean-flow counterpart of the String loading action; it sets oneKeyBindData to Loading.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.state.StateData
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

fun oneKeyBindUserLoading(viewModel: LoginViewModel): suspend FlowCollector<UserBean>.() -> Unit = {
            viewModel.oneKeyBindData.value = StateData.Loading
        }
