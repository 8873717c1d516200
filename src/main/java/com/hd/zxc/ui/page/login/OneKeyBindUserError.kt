/*
 * Same as the String error handler but typed for UserBean flows: any throwable sets oneKeyBindData
 * to Error from its code and msg extensions.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

fun oneKeyBindUserError(viewModel: LoginViewModel): suspend FlowCollector<UserBean>.(Throwable) -> Unit =
            { e ->
                viewModel.oneKeyBindData.value = StateData.Error(
                    e.code,
                    e.msg
                )
            }
